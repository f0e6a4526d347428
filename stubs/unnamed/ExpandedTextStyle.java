package unnamed;

// Stand-in for androidx.core's NotificationCompat.BigTextStyle: the long text a notification expands to.
public class ExpandedTextStyle {
    public CharSequence bigText;

    public ExpandedTextStyle(int kind) {
    }

    public ExpandedTextStyle setBigText(CharSequence text) {
        bigText = text;
        return this;
    }
}
