package unnamed;

// Stand-in for Glance's FontWeight under its obfuscated name.
public class za1 extends FontWeight {
    public za1(int weight) {
        super(weight);
    }
}
