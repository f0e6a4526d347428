package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

// Stand-in for androidx.core's NotificationManagerCompat: posts through the platform manager.
public class NotificationPoster {
    private final NotificationManager manager;

    public NotificationPoster(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public void post(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
