package unnamed;

// Stand-in for an R8-merged lambda class under the name ScreenLambda uses: kind 1 is the
// alignment lambda of Arrangement.spacedBy(space, alignment) (the stand-in's SpacedByArrangement keeps it unused).
public final class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }
}
