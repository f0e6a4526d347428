package unnamed;

// Stand-in for kotlin.Unit under a readable name.
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
