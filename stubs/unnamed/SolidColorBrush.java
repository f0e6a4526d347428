package unnamed;

// Stand-in for Compose UI's SolidColor brush (a = the packed colour).
public class SolidColorBrush implements GraphicsBrush {
    public final long a;

    public SolidColorBrush(long color) {
        this.a = color;
    }
}
