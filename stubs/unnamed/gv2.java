package unnamed;

// Stand-in for the Compose runtime's State under another obfuscated name (a transition's target).
public interface gv2 extends State {
}
