package unnamed;

// Stand-in holder for Compose UI's FontWeight constants: EMPHASIS SemiBold, HEAVY ExtraBold.
public final class FontWeights {
    public static final FontWeight EMPHASIS = FontWeight.SEMI_BOLD;
    public static final FontWeight HEAVY = new FontWeight(800);
}
