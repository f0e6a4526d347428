// Stand-ins for the lambdas and the storage androidx.datastore's PreferenceDataStoreFactory builds,
// under the obfuscated names SingletonDataStore gives them; each hands on to the real library.
package unnamed;

import android.content.Context;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InterProcessCoordinatorKt;
import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;
import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferencesSerializer;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import okio.FileSystem;
import okio.Path;

/** Kind 21: the preferences file of the store's name. */
final class PreferencesFileProducer implements Function0<File> {
    final Context context;
    final SingletonDataStore store;
    final byte kind;

    PreferencesFileProducer(Context context, SingletonDataStore store, byte kind) {
        this.context = context;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, store.fileName);
    }
}

/** Kind 1: the produced file's absolute path. */
final class PreferencesPathProducer implements Function0<Path> {
    final Function0<File> file;
    final byte kind;

    PreferencesPathProducer(Function0<File> file, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Path invoke() {
        // The file's extension is not checked here, where PreferenceDataStoreFactory throws
        // IllegalStateException when the produced file does not end in the preferences extension.
        return Path.get(file.invoke().getAbsoluteFile());
    }
}

/** Kind 3: the initializer that runs the migrations before the first read. */
final class MigrationInitializerLambda implements Function2<Object, Object, Object> {
    final List migrations;
    final byte kind;

    MigrationInitializerLambda(List migrations, kotlin.coroutines.Continuation<Object> completion, byte kind) {
        this.migrations = migrations;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object api, Object continuation) {
        return DataMigrationInitializer.Companion.getInitializer(migrations).invoke(api, continuation);
    }
}

/** OkioStorage of the preferences file format, coordinated within this process. */
final class PreferencesOkioStorage implements Storage {
    final OkioStorage storage;

    PreferencesOkioStorage(FileSystem fileSystem, Function0<Path> producePath) {
        storage = new OkioStorage(fileSystem, PreferencesSerializer.INSTANCE,
                (path, system) -> InterProcessCoordinatorKt.createSingleProcessCoordinator(((Path) path).normalized().toString()),
                producePath);
    }

    @Override
    public StorageConnection createConnection() {
        return storage.createConnection();
    }
}
