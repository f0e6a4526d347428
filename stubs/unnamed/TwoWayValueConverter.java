package unnamed;

// Stand-in for Compose animation's TwoWayConverter (a value's vector form).
public class TwoWayValueConverter {
}
