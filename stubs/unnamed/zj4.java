package unnamed;

// Stand-in for Compose UI's ViewFactoryHolder under its obfuscated name.
public class zj4 extends yd {
}
