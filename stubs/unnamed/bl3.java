package unnamed;

// Stand-in for Compose UI's SecureFlagPolicy under its obfuscated name.
public enum bl3 {
    Inherit,
    SecureOn,
    SecureOff
}
