package unnamed;

// Stand-in for Compose UI graphics' Brush.
public interface GraphicsBrush {
}
