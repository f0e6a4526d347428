package unnamed;

// Stand-in for Compose UI's FontWeight companion: i Normal, k Medium, l SemiBold.
public class StandardFontWeights extends FontWeight {
    public static final StandardFontWeights i = new StandardFontWeights(400);
    public static final StandardFontWeights k = new StandardFontWeights(500);
    public static final StandardFontWeights l = new StandardFontWeights(600);

    public StandardFontWeights(int weight) {
        super(weight);
    }
}
