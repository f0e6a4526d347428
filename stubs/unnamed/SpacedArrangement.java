package unnamed;

// Stand-in for Arrangement.spacedBy(space, alignment) under the name ScreenLambda uses.
public class SpacedArrangement extends SpacedByArrangement {
    public SpacedArrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
