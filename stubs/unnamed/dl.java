package unnamed;

// Stand-in for Coil's ImageRequest under its obfuscated name: what to load (data, here a URL) and by whom.
public class dl {
    public final Object data;
    public final Object equality;
    public final da3 imageLoader;

    public dl(Object data, Object equality, da3 imageLoader) {
        this.data = data;
        this.imageLoader = imageLoader;
        this.equality = equality;
    }
}
