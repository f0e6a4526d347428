/*
 * Lazily builds one preferences DataStore per holder and caches it; the first getOrCreateStore
 * call does the construction under a lock. Construction runs the migration producer against the
 * application context, wires a file producer that receives this holder, and uses a no-op
 * corruption handler when none was given. The DataStoreImpl is wrapped in two PreferenceDataStore
 * layers, and later calls return the cached instance without locking.
 */
package unnamed;

import android.content.Context;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStore;
import kotlin.reflect.KProperty;

import java.util.List;

public final class SingletonDataStore {
    public final String fileName;

    public final ReplaceFileCorruptionHandler serializer;
    public final mc1 produceMigrations;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final Object lock;

    /**
     * Volatile so that a store published inside the lock is visible to threads that read it
     * without taking the lock; it stays null until the first getOrCreateStore call.
     */
    public volatile DataStore cachedStore;

    public SingletonDataStore(String fileName, ReplaceFileCorruptionHandler serializer, mc1 produceMigrations, kotlinx.coroutines.CoroutineScope scope) {
        this.fileName = fileName;
        this.serializer = serializer;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final DataStore getOrCreateStore(Object o, KProperty property) {
        Context context = (Context) o;
        DataStore locked = this.cachedStore;
        // Double-checked: the unlocked read returns quickly once the store exists, and the second
        // check inside the lock stops two threads that both saw null from building two stores.
        if (locked == null) {
            synchronized (this.lock) {
                if (this.cachedStore == null) {
                    // The application context is used so the cached store does not keep the
                    // caller's own context alive.
                    Context context2 = context.getApplicationContext();
                    CorruptionHandler serializerValue = this.serializer;
                    mc1 produceMigrationsValue = this.produceMigrations;
                    // Migrations are produced only here, so only once, during the first creation.
                    List list = (List) produceMigrationsValue.h(context2);
                    kotlinx.coroutines.CoroutineScope scopeValue = this.scope;
                    PreferencesFileProducer produceValue = new PreferencesFileProducer(context2, this, (byte) 21);
                    PreferencesOkioStorage pair = new PreferencesOkioStorage(dj1.B, new PreferencesPathProducer(produceValue, (byte) 1));
                    if (serializerValue == null) {
                        serializerValue = new NoOpCorruptionHandler();
                    }
                    DataStoreImpl ref = new DataStoreImpl(pair, wd4.R(new MigrationInitializerLambda(list, null, (byte) 3)), serializerValue, scopeValue);
                    this.cachedStore = new PreferenceDataStore(new PreferenceDataStore(ref));
                }
                locked = this.cachedStore;
                locked.getClass();
            }
        }
        return locked;
    }
}
