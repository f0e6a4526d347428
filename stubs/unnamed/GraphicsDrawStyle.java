package unnamed;

// Stand-in for Compose UI graphics' DrawStyle.
public class GraphicsDrawStyle {
}
