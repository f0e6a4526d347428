package unnamed;

// Stand-in for Compose UI's UiApplier under its obfuscated name (the applier of every composition).
public class if4 extends j {
}
