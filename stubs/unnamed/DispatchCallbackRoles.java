// Stand-ins for the library roles R8 merged into DispatchCallback: the Tasks success listener and
// FCM's topics subscriber, androidx.sqlite's open-helper factory (FrameworkSQLiteOpenHelper over
// the framework's SQLiteOpenHelper), and Compose's snapshot observer registry. Only the members
// DispatchCallback calls; the app reaches none of them.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Play Services' OnSuccessListener. */
interface RegistrationHook {
    void onSuccess(Object result);
}

/** SupportSQLiteOpenHelper.Factory. */
interface ConfigFactory {
    DatabaseResult create(ConfigArgs configArgs);
}

/** SupportSQLiteOpenHelper. */
interface DatabaseResult {
    SQLiteDatabase getWritableDatabase();
}

/** SupportSQLiteOpenHelper.Configuration: the database's name and its callback. */
final class ConfigArgs {
    final String name;
    final DatabaseConfig config;

    ConfigArgs(String name, DatabaseConfig config) {
        this.name = name;
        this.config = config;
    }
}

/** SupportSQLiteOpenHelper.Callback: the schema's version and what creates and upgrades it. */
abstract class DatabaseConfig {
    final int version;

    DatabaseConfig(int version) {
        this.version = version;
    }

    abstract void onCreate(SQLiteDatabase db);

    abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}

/** FrameworkSQLiteOpenHelper: the database file goes in the no-backup directory if asked. */
final class NoBackupDatabase extends SQLiteOpenHelper implements DatabaseResult {
    final DatabaseConfig config;

    NoBackupDatabase(Context context, String name, DatabaseConfig config, boolean noBackup, boolean allowDataLossOnRecovery) {
        // A null name with noBackup makes new File(dir, null) throw NullPointerException here,
        // where FrameworkSQLiteOpenHelper opens an in-memory database; allowDataLossOnRecovery is
        // ignored, so a database that fails to open is never deleted and reopened.
        super(context, noBackup ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null, config.version);
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        config.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        config.onUpgrade(db, oldVersion, newVersion);
    }
}

/** Compose's snapshot observers: apply observers and global write observers, each list replaced under LOCK. */
final class CallbackRegistry {
    static final Object LOCK = new Object();
    static List callbacks = Collections.emptyList();
    static List otherCallbacks = Collections.emptyList();

    /** Applies the global snapshot's pending writes: the stand-in's state writes apply at once, so none is pending. */
    static void dispatchPending() {
    }
}

interface ObserverCallback {
}

/**
 * FCM's topics subscriber: token holds its next pending topic operation, syncScheduled whether a
 * sync is scheduled; there is no topics server here, so retryAfter only marks one scheduled.
 */
class TopicTask {
    final AtomicReference token = new AtomicReference();
    boolean syncScheduled;

    synchronized void retryAfter(long delaySeconds) {
        syncScheduled = true;
    }
}
