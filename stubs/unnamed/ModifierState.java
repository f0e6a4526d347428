package unnamed;

// Stand-in for Compose foundation's ScrollState (the stand-in scrolls nothing; it is a key).
public class ModifierState {
}
