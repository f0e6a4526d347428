package unnamed;

// Stand-in for Compose UI graphics' Shadow.
public class GraphicsShadow {
}
