package unnamed;

// Stand-in for Compose foundation's scroll layout element under its obfuscated name (ek3 does the work).
public class uk3 extends Modifier {
    public uk3(Object state) {
    }
}
