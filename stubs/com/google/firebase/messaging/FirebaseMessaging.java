/*
 * Made with new here, where the library's FirebaseMessaging is only had through getInstance().
 */
package com.google.firebase.messaging;

// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (Play Services can't be had here): only
// what DispatchCallback reads, f its auto-init setting (c: whether it is on, as by default).
public class FirebaseMessaging {
    public final AutoInit f = new AutoInit();

    public static final class AutoInit {
        public boolean enabled = true;

        public boolean c() {
            return enabled;
        }
    }
}
