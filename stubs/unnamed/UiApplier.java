package unnamed;

// Stand-in for Compose UI's UiApplier (the applier of every composition).
public class UiApplier extends j {
}
