package unnamed;

// Stand-in for Compose animation's TwoWayConverter under its obfuscated name (a value's vector form).
public class vd4 {
}
