package unnamed;

// Stand-in for Coil's ImageLoader (the stand-in loads nothing).
public class ImageLoader {
}
