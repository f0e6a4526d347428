package unnamed;

// Stand-in for the Compose runtime's CompositionLocalMap under a name the decompiled files use.
public interface CompositionRef {
}
