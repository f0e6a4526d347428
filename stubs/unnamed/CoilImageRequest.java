package unnamed;

// Stand-in for Coil's ImageRequest: what to load (data, here a URL) and by whom.
public class CoilImageRequest {
    public final Object data;
    public final Object equality;
    public final ImageLoader imageLoader;

    public CoilImageRequest(Object data, Object equality, ImageLoader imageLoader) {
        this.data = data;
        this.imageLoader = imageLoader;
        this.equality = equality;
    }
}
