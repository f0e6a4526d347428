package unnamed;

// Stand-in for Compose UI's FontWeight under the name ScreenLambda uses.
public class WeightValue extends FontWeight {
    public WeightValue(int weight) {
        super(weight);
    }
}
