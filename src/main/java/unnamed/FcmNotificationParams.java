/*
 * Holds a notification's title and body, given directly or read from the gcm.n.* notification keys
 * of message data. Its toInstant never returns a value: every call throws an InstantParseException
 * whose message is built from these two strings.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class FcmNotificationParams implements InstantParseResult {

    public final String title;
    public final String body;

    @Override
    public TimeInstant toInstant() {
        // Message layout: the title, then the text about parsing an Instant, then the body passed
        // through TextLimits.take with 64, wrapped in double quotes.
        throw new InstantParseException(new StringBuilder(this.title).append(" when parsing an Instant from \"")
                .append(TextLimits.take(this.body, 64)).append('"').toString());
    }

    public FcmNotificationParams(NotificationData messageData) {
        title = messageData.getNotificationString("gcm.n.title");
        messageData.getLocalizationKey("gcm.n.title");
        Object[] titleArgs = messageData.getLocalizationArgs("gcm.n.title");
        if (titleArgs != null) {
            // Each argument is turned into text with String.valueOf, so a null element becomes the
            // string "null" instead of failing.
            String[] titleStrings = new String[titleArgs.length];

            for (int i = 0; i < titleArgs.length; ++i) {
                titleStrings[i] = String.valueOf(titleArgs[i]);
            }
        }

        body = messageData.getNotificationString("gcm.n.body");
        messageData.getLocalizationKey("gcm.n.body");
        Object[] bodyArgs = messageData.getLocalizationArgs("gcm.n.body");
        if (bodyArgs != null) {
            String[] bodyStrings = new String[bodyArgs.length];

            for (int i = 0; i < bodyArgs.length; ++i) {
                bodyStrings[i] = String.valueOf(bodyArgs[i]);
            }
        }

        messageData.getNotificationString("gcm.n.icon");
        // gcm.n.sound2 takes precedence; gcm.n.sound is read only when sound2 is null or empty.
        if (TextUtils.isEmpty(messageData.getNotificationString("gcm.n.sound2"))) {
            messageData.getNotificationString("gcm.n.sound");
        }
        messageData.getNotificationString("gcm.n.tag");
        messageData.getNotificationString("gcm.n.color");
        messageData.getNotificationString("gcm.n.click_action");
        messageData.getNotificationString("gcm.n.android_channel_id");
        String notificationString = messageData.getNotificationString("gcm.n.link_android");
        // gcm.n.link_android is preferred and gcm.n.link is the fallback when it is null or empty;
        // the chosen link is parsed as a Uri only when it is non-empty.
        if (TextUtils.isEmpty(notificationString))
            notificationString = messageData.getNotificationString("gcm.n.link");

        if (!TextUtils.isEmpty(notificationString))
            Uri.parse(notificationString);

        messageData.getNotificationString("gcm.n.image");
        messageData.getNotificationString("gcm.n.ticker");
        messageData.getInteger("gcm.n.notification_priority");
        messageData.getInteger("gcm.n.visibility");
        messageData.getInteger("gcm.n.notification_count");
        messageData.getBoolean("gcm.n.sticky");
        messageData.getBoolean("gcm.n.local_only");
        messageData.getBoolean("gcm.n.default_sound");
        messageData.getBoolean("gcm.n.default_vibrate_timings");
        messageData.getBoolean("gcm.n.default_light_settings");
        String eventTime = messageData.getNotificationString("gcm.n.event_time");
        if (!TextUtils.isEmpty(eventTime)) {
            // An event time that is not a whole number within long range throws
            // NumberFormatException, which is caught so construction goes on, and
            // stripNotificationPrefix is called on the key instead.
            try {
                Long.parseLong(eventTime);
            } catch (NumberFormatException e) {
                NotificationData.stripNotificationPrefix("gcm.n.event_time");
            }
        }

        messageData.getLightSettings();
        messageData.getVibrateTimings();
    }

    /**
     * Stores title and body exactly as given, without reading any message data.
     */
    public FcmNotificationParams(String title, String body) {
        super();
        this.title = title;
        this.body = body;
    }
}
