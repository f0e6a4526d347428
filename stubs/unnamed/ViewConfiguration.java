package unnamed;

// Stand-in for Compose UI's ViewConfiguration.
public class ViewConfiguration {
    static final ViewConfiguration DEFAULT = new ViewConfiguration();
}
