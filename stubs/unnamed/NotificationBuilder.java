package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

// Stand-in for androidx.core's NotificationCompat.Builder (the core AAR's resources can't be built
// here), over the platform builder: icon taken from notification.icon, tap from contentIntent.
public class NotificationBuilder {
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    private final Notification.Builder builder;

    /**
     * Platform builder needs API 26, unlike NotificationCompat.
     */
    public NotificationBuilder(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public NotificationBuilder setTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationBuilder setStyle(ExpandedTextStyle style) {
        builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /**
     * Icon and tap intent come from public fields, read only here.
     */
    public Notification build() {
        return builder.setSmallIcon(notification.icon).setContentIntent(contentIntent).build();
    }
}
