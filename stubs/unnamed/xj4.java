package unnamed;

// Stand-in for Compose UI's ViewConfiguration under its obfuscated name.
public class xj4 {
    static final xj4 DEFAULT = new xj4();
}
