package unnamed;

/** Stand-in for Compose animation's AnimatedContentScope: there is no transition to report. */
public final class EnterExitScope {
    public static final EnterExitScope INSTANCE = new EnterExitScope();
}
