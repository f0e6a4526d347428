package unnamed;

// Stand-in for Compose UI's SubcomposeMeasureScope, a Density, under the name BoxConstraintsScope takes.
public class SubcomposeScope extends Density {
    public SubcomposeScope(float density) {
        super(density);
    }
}
