package unnamed;

// Stand-in holder: fromImage = BitmapPainter(image).
public final class Painters {
    public static ImagePainter fromImage(BitmapImage image) {
        return new ImagePainter(0, image.bitmap);
    }
}
