package unnamed;

// Stand-in for the Compose runtime's CompositionContext (a parent composition) under its obfuscated name.
public class gd1 {
}
