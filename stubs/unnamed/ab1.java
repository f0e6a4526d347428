package unnamed;

// Stand-in for Compose UI's FontWeight companion under its obfuscated name: i Normal, k Medium, l SemiBold.
public class ab1 extends FontWeight {
    public static final ab1 i = new ab1(400);
    public static final ab1 k = new ab1(500);
    public static final ab1 l = new ab1(600);

    public ab1(int weight) {
        super(weight);
    }
}
