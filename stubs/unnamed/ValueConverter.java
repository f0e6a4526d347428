package unnamed;

// Stand-in for Compose animation's TwoWayConverter under the name ScreenLambda uses.
public class ValueConverter extends TwoWayValueConverter {
}
