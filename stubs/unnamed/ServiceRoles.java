// Stand-ins for Play Services and Firebase internals under the names the decompiled files give them
// (none is served from Maven Central): DataTransport's client info, event and encoder types, the
// GmsClientSupervisor's connections, BaseGmsClient's callback types, the SafeParcel format, and Room's
// multi-instance invalidation binder interface. Nothing the app runs reaches them.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/** DataTransport's ClientInfo, its Android part and its client type. */
abstract class ClientInfoBase {
}

abstract class AndroidInfo {
}

enum TransportClientType {
    UNKNOWN, ANDROID_FIREBASE
}

/** Firebase's ObjectEncoder: writes a value into an encoder context. */
interface ObjectEncoder {
    void encode(Object value, Object context);
}

/** Firebase's FieldDescriptor: a field's name. */
final class FieldKeys {
    final String name;

    private FieldKeys(String name) {
        this.name = name;
    }

    static FieldKeys of(String name) {
        return new FieldKeys(name);
    }
}

/** DataTransport's TransportContext and EventInternal. */
abstract class TransportRoute {
}

abstract class EventEntry {
}

/** BaseGmsClient and the ConnectionResult its callbacks deliver. */
interface LifecycleHost {
}

interface LoaderResult {
}

/** GmsClientSupervisor: one service connection per config; handler runs its delayed unbinds and timeouts. */
class ClientSupervisor {
    final HashMap connections = new HashMap();
    final Context context;
    final Handler handler;
    final ConnectionTracker connectionTracker = new ConnectionTracker();

    ClientSupervisor(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper, new SupervisorMessageHandler(this));
    }
}

class ConnectionTracker {
    void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}

/** What a connection binds to: an intent action in a package. */
final class ConnectionConfig {
    final String action;
    final String packageName;

    ConnectionConfig(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionConfig && action.equals(((ConnectionConfig) other).action)
                && Objects.equals(packageName, ((ConnectionConfig) other).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName);
    }

    @Override
    public String toString() {
        return action;
    }
}

/** A bound service shared by its clients; state 1 connected, 2 disconnected, 3 connecting. */
class ConnectionState implements ServiceConnection {
    final Set clients = new HashSet();
    final ConnectionConfig config;
    final ClientSupervisor supervisor;
    boolean bound;
    int state = 2;
    ComponentName componentName;

    ConnectionState(ClientSupervisor supervisor, ConnectionConfig config) {
        this.supervisor = supervisor;
        this.config = config;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        componentName = name;
        state = 1;
        for (Object client : clients) {
            ((ServiceConnection) client).onServiceConnected(name, binder);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        componentName = name;
        state = 2;
        for (Object client : clients) {
            ((ServiceConnection) client).onServiceDisconnected(name);
        }
    }
}

/** SafeParcelable: a Parcelable written in the SafeParcel format. */
abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

/**
 * SafeParcelWriter: each field is a header int (its size in the high 16 bits and its id in the
 * low ones; 0xFFFF in the high bits and the size in the next int for objects and large fields).
 * U begins an object and returns where its data starts, T writes a header, Q a string field, V
 * fills in an object's size.
 */
final class ParcelWriter {
    static int U(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    static void T(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    static void Q(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = U(parcel, id);
            parcel.writeString(value);
            V(parcel, start);
        }
    }

    static void V(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}

/** An R8-merged Parcelable.Creator; kind 8 (the one used) reads a SettingParcel's fields 1 to 5. */
final class SwitchingCreator implements Parcelable.Creator {
    final byte kind;

    SwitchingCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Unlike SafeParcelReader, this checks neither the object header's id nor that the
        // object's end fits within the parcel. It doesn't check that each int field is four bytes
        // long. It doesn't throw when the fields run past end.
        int end = fieldEnd(parcel, parcel.readInt());
        int priority = 0;
        int count = 0;
        String label = null;
        long timestamp = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = fieldEnd(parcel, header);
            switch (header & 0xFFFF) {
                case 1: priority = parcel.readInt(); break;
                case 2: label = parcel.readString(); break;
                case 3: timestamp = parcel.readLong(); break;
                case 4: count = parcel.readInt(); break;
                case 5: enabled = parcel.readInt() != 0; break;
                default: break;
            }
            parcel.setDataPosition(next);
        }
        return new SettingParcel(priority, label, timestamp, count, enabled);
    }

    /** Where the field whose header was just read ends. */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = header >>> 16 == 0xFFFF ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }

    @Override
    public Object[] newArray(int size) {
        return new SettingParcel[size];
    }
}

/** Room's IMultiInstanceInvalidationCallback. */
interface RulesService extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void setRules(String[] tables) throws RemoteException;
}
