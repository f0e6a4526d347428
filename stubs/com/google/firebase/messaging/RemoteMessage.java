// Stand-in for Firebase Cloud Messaging's message: the raw bundle as delivered, its data (the
// sender's own keys, without the "google."/"gcm." control keys) and the notification part, which
// the service parses from the bundle on first use.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import unnamed.FcmNotificationParams;

public final class RemoteMessage {
    public final Bundle bundle;
    /**
     * Stays null unless set from outside, while the library's getNotification() parses it from the
     * bundle itself.
     */
    public FcmNotificationParams notification;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
