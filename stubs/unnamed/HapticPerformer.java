package unnamed;

// Stand-in for Compose UI's HapticFeedback under the name HapticFeedbackHandler implements.
public interface HapticPerformer {
    void performHaptic(int type);
}
