/*
 * Gives typed, key-based access to a push message's notification fields. The two default methods
 * only forward to the matching abstract getters, so an implementation supplies just those.
 */
package unnamed;

/**
 * A push message's notification keys as FcmNotificationParams reads them; ProtoWriter (kind 17,
 * over the message bundle) is the parser.
 */
public interface NotificationData {
    String getString(String key);

    String getLocalizationResourceKey(String key);

    Object[] getLocalizationArgs(String key);

    Integer getInteger(String key);

    boolean getBoolean(String key);

    int[] getLightSettings();

    long[] getVibrateTimings();

    default String getNotificationString(String key) {
        return getString(key);
    }

    default String getLocalizationKey(String key) {
        return getLocalizationResourceKey(key);
    }

    /**
     * Only forwards the key to ProtoWriter and returns nothing.
     */
    static void stripNotificationPrefix(String key) {
        ProtoWriter.stripNotificationPrefix(key);
    }
}
