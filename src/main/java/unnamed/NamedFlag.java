package unnamed;

/**
 * Именованный flag.
 */
public final class NamedFlag {
    public final boolean enabled;
    public final String label;

    /**
     * Named flag.
     *
     * @param label   the label
     * @param enabled the enabled
     */
    public NamedFlag(String label, boolean enabled) {
        // Both fields are final and set only here, so a flag never changes after construction.
        this.enabled = enabled;
        this.label = label;
    }
}
