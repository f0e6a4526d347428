package unnamed;

// Stand-in holder for Compose UI's KeyEvent value class (boxing the platform event).
public final class KeyEventBox {
    public static Object of(android.view.KeyEvent event) {
        // Gives back the platform event itself rather than a boxed Compose KeyEvent.
        return event;
    }
}
