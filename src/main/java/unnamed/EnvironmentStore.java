/*
 * Loads the active environment from shared preferences at construction. The stored id picks the
 * matching Environment entry and falls back to Prod when nothing matches or nothing is stored. A
 * non-Prod choice without the dev-access flag is forced back to Prod, and "prod" is written back.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class EnvironmentStore {
    public final SharedPreferences prefs;
    /**
     * Volatile, so a change made on one thread is visible to readers on other threads.
     */
    public volatile Environment environment;
    public volatile boolean devAccessGranted;

    public EnvironmentStore(final SharedPreferences prefs) {
        super();
        Environment prod = Environment.Prod;
        this.prefs = prefs;
        String storedId = prefs.getString("currentEnvironment", (String) null);
        Environment match = null;
        Iterator iterator = Environment.entries.iterator();
        while (iterator.hasNext()) {
            Environment candidate = (Environment) iterator.next();
            if (candidate.id.equals(storedId)) {
                match = candidate;
                break;
            }
        }
        this.environment = match == null ? prod : match;
        this.devAccessGranted = this.prefs.getBoolean("veltetor.devAccessGranted", false);
        if (environment != prod && !devAccessGranted) {
            environment = prod;
            this.prefs.edit().putString("currentEnvironment", "prod").apply();
        }
    }
}
