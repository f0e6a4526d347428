// Stand-ins for the library roles R8 merged into ProtoWriter beside the push notification's parser
// (protobuf's coded writers over protobuf-java, Compose's text keys and popup placement, okhttp's
// connection planning, Play Services' Blockstore binder calls, Tink's verifier over Tink's Ed25519,
// DataTransport's component graph, which ProtoWriter builds into ResourceHolder): only the members
// ProtoWriter and ResourceHolder call, package-private since nothing else uses them.
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

interface KeyValueProvider {
    KeyValue getKeyValue();
}

interface ResultListener {
    void complete(Object result);
}

interface ConnectionFinder {
    PooledConnection execute();

    ConnectionPlanner getRequest();
}

interface PositionProvider {
    long resolveOffset(IntBounds anchor, long size, LayoutDir layoutDirection, long popupSize);
}

interface ConnectionCallback {
    void onResult(ConnectionStatus status);
}

interface RemoteInvocation {
    void accept(Object client, Object completionSource);
}

interface IndexedLookup {
    SizeValue get(int index);
}

// protobuf: a coded output stream (type 3) and the buffered one of the generated writers (type 2).
abstract class CodedWriterBase {
    final CodedOutputStream stream;
    ProtoWriter wrapper;

    CodedWriterBase(OutputStream out) {
        stream = CodedOutputStream.newInstance(out);
    }

    static int computeVarint32Size(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    static int computeVarint64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    static int computeSInt32SizeNoTag(int value) {
        return CodedOutputStream.computeSInt32SizeNoTag(value);
    }

    static int computeSInt64SizeNoTag(long value) {
        return CodedOutputStream.computeSInt64SizeNoTag(value);
    }

    private interface Write {
        void run() throws IOException;
    }

    /**
     * Any IOException comes out wrapped in UncheckedIOException, whereas CodedOutputStream's own
     * write and flush methods throw IOException directly.
     */
    private static void io(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void flush() {
        io(stream::flush);
    }

    void writeTag(int fieldNumber, int wireType) {
        io(() -> stream.writeTag(fieldNumber, wireType));
    }

    void writeRawByte(byte value) {
        io(() -> stream.write(value));
    }

    void writeBool(int fieldNumber, boolean value) {
        io(() -> stream.writeBool(fieldNumber, value));
    }

    /**
     * Takes the value before the field number, the reverse of CodedOutputStream.writeString, which
     * this calls with its own order.
     */
    void writeString(String value, int fieldNumber) {
        io(() -> stream.writeString(fieldNumber, value));
    }

    void writeInt32(int fieldNumber, int value) {
        io(() -> stream.writeInt32(fieldNumber, value));
    }

    void writeInt32NoTag(int value) {
        io(() -> stream.writeInt32NoTag(value));
    }

    void writeUInt32(int fieldNumber, int value) {
        io(() -> stream.writeUInt32(fieldNumber, value));
    }

    void writeUInt32NoTag(int value) {
        io(() -> stream.writeUInt32NoTag(value));
    }

    void writeUInt64(int fieldNumber, long value) {
        io(() -> stream.writeUInt64(fieldNumber, value));
    }

    void writeUInt64NoTag(long value) {
        io(() -> stream.writeUInt64NoTag(value));
    }

    void writeFixed32(int fieldNumber, int value) {
        io(() -> stream.writeFixed32(fieldNumber, value));
    }

    void writeFixed32NoTag(int value) {
        io(() -> stream.writeFixed32NoTag(value));
    }

    void writeFixed64(int fieldNumber, long value) {
        io(() -> stream.writeFixed64(fieldNumber, value));
    }

    void writeFixed64NoTag(long value) {
        io(() -> stream.writeFixed64NoTag(value));
    }

    void writeBytes(int fieldNumber, byte[] value) {
        io(() -> stream.writeByteArray(fieldNumber, value));
    }
}

class CodedWriter extends CodedWriterBase {
    CodedWriter(OutputStream out) {
        super(out);
    }

    void writeBytes(int fieldNumber, ByteSequence value) {
        writeBytes(fieldNumber, value.bytes);
    }
}

class BufferedCodedWriter extends CodedWriterBase {
    BufferedCodedWriter(OutputStream out) {
        super(out);
    }

    void writeBytes(int fieldNumber, ByteData value) {
        writeBytes(fieldNumber, value.bytes);
    }

    /** The message, written by its schema, as a length-delimited field. */
    void writeMessage(int fieldNumber, GroupMessage message, GroupSchema schema) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedCodedWriter inner = new BufferedCodedWriter(bytes);
        schema.writeTo(message, ProtoWriter.ofOutputBuffer(inner));
        inner.flush();
        writeBytes(fieldNumber, bytes.toByteArray());
    }
}

class ByteSequence {
    final byte[] bytes;

    ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }
}

class ByteData {
    final byte[] bytes;

    ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}

interface ProtoMessage {
    int serializedSize(ProtoSchema schema);
}

interface ProtoSchema {
    void writeTo(ProtoMessage message, ProtoWriter writer);
}

interface GroupMessage {
}

interface GroupSchema {
    void writeTo(GroupMessage message, ProtoWriter writer);
}

/** A list of primitive values, read by index. */
class PrimitiveList<T> extends AbstractList<T> {
    final Object values;
    final int size;

    /**
     * Keeps the given array without copying it, so later changes to the array show through, and a
     * non-array argument throws IllegalArgumentException from Array.getLength; the list is
     * fixed-size and read-only, add and set throwing UnsupportedOperationException from
     * AbstractList, whereas protobuf's IntArrayList and its siblings accept adds while mutable.
     */
    PrimitiveList(Object values) {
        this.values = values;
        this.size = java.lang.reflect.Array.getLength(values);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int index) {
        return (T) java.lang.reflect.Array.get(values, index);
    }

    @Override
    public int size() {
        return size;
    }
}

class IntArrayList extends PrimitiveList<Integer> {
    IntArrayList(int[] values) {
        super(values);
    }

    int getInt(int index) {
        return ((int[]) values)[index];
    }
}

class LongArrayList extends PrimitiveList<Long> {
    LongArrayList(long[] values) {
        super(values);
    }

    long getLong(int index) {
        return ((long[]) values)[index];
    }
}

class BooleanArrayList extends PrimitiveList<Boolean> {
    BooleanArrayList(boolean[] values) {
        super(values);
    }
}

class DoubleArrayList extends PrimitiveList<Double> {
    DoubleArrayList(double[] values) {
        super(values);
    }
}

class FloatArrayList extends PrimitiveList<Float> {
    FloatArrayList(float[] values) {
        super(values);
    }
}

/**
 * Only nine of protobuf's field types are here, with no sint, sfixed, double, float, enum, message
 * or group kind, so FieldEncoder and MapEntrySizes cannot take map keys or values of those types.
 */
enum FieldKind { INT32, INT64, UINT32, UINT64, BOOL, STRING, BYTES, FIXED32, FIXED64 }

class MapEntryMetadata {
    final Object keyType;
    final Object valueType;

    MapEntryMetadata(FieldKind keyType, FieldKind valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}

@SuppressWarnings("rawtypes")
class ProtoMap extends LinkedHashMap {
}

final class FieldEncoder {
    static void write(CodedWriterBase output, FieldKind kind, int fieldNumber, Object value) {
        switch (kind) {
            case INT32: output.writeInt32(fieldNumber, (Integer) value); break;
            case INT64: case UINT64: output.writeUInt64(fieldNumber, (Long) value); break;
            case UINT32: output.writeUInt32(fieldNumber, (Integer) value); break;
            case BOOL: output.writeBool(fieldNumber, (Boolean) value); break;
            case STRING: output.writeString((String) value, fieldNumber); break;
            case BYTES: output.writeBytes(fieldNumber, (byte[]) value); break;
            case FIXED32: output.writeFixed32(fieldNumber, (Integer) value); break;
            case FIXED64: output.writeFixed64(fieldNumber, (Long) value); break;
        }
    }
}

final class MapEntrySizes {
    /** The encoded size of a map entry: key as field 1, value as field 2. */
    static int computeSize(MapEntryMetadata metadata, Object key, Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedWriter entry = new CodedWriter(bytes);
        FieldEncoder.write(entry, (FieldKind) metadata.keyType, 1, key);
        FieldEncoder.write(entry, (FieldKind) metadata.valueType, 2, value);
        entry.flush();
        return bytes.size();
    }
}

final class ProtoChecks {
    static <T> T checkNotNull(T value, String name) {
        return Objects.requireNonNull(value, name);
    }
}

final class ProtoCharsets {
    static final Charset UTF_8 = StandardCharsets.UTF_8;
}

// Compose text: keys as packed key codes, the modifier mask (1 alt, 2 ctrl, 4 meta, 8 shift) and
// the editing commands keys map to.
final class KeyConversions {
    static long keyOf(int keyCode) {
        return ((long) keyCode) << 32;
    }
}

final class KeyEventSupport {
    static int modifierMask(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }
}

final class Keys {
    static final long BACKSPACE = KeyConversions.keyOf(KeyEvent.KEYCODE_DEL);
    static final long DELETE = KeyConversions.keyOf(KeyEvent.KEYCODE_FORWARD_DEL);
    static final long ENTER = KeyConversions.keyOf(KeyEvent.KEYCODE_ENTER);
    static final long NUMPAD_ENTER = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER);
    static final long TAB = KeyConversions.keyOf(KeyEvent.KEYCODE_TAB);
    static final long INSERT = KeyConversions.keyOf(KeyEvent.KEYCODE_INSERT);
    static final long DIRECTION_LEFT = KeyConversions.keyOf(KeyEvent.KEYCODE_DPAD_LEFT);
    static final long DIRECTION_RIGHT = KeyConversions.keyOf(KeyEvent.KEYCODE_DPAD_RIGHT);
    static final long DIRECTION_UP = KeyConversions.keyOf(KeyEvent.KEYCODE_DPAD_UP);
    static final long DIRECTION_DOWN = KeyConversions.keyOf(KeyEvent.KEYCODE_DPAD_DOWN);
    static final long DIRECTION_CENTER = KeyConversions.keyOf(KeyEvent.KEYCODE_DPAD_CENTER);
    static final long MOVE_HOME = KeyConversions.keyOf(KeyEvent.KEYCODE_MOVE_HOME);
    static final long MOVE_END = KeyConversions.keyOf(KeyEvent.KEYCODE_MOVE_END);
    static final long PAGE_UP = KeyConversions.keyOf(KeyEvent.KEYCODE_PAGE_UP);
    static final long PAGE_DOWN = KeyConversions.keyOf(KeyEvent.KEYCODE_PAGE_DOWN);
    static final long NUMPAD_LEFT = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_4);
    static final long NUMPAD_RIGHT = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_6);
    static final long NUMPAD_UP = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_8);
    static final long NUMPAD_DOWN = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_2);
    static final long NUMPAD_HOME = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_7);
    static final long NUMPAD_END = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_1);
    static final long NUMPAD_PAGE_UP = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_9);
    static final long NUMPAD_PAGE_DOWN = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_3);
    static final long NUMPAD_INSERT = KeyConversions.keyOf(KeyEvent.KEYCODE_NUMPAD_0);
    static final long COPY = KeyConversions.keyOf(KeyEvent.KEYCODE_COPY);
    static final long CUT = KeyConversions.keyOf(KeyEvent.KEYCODE_CUT);
    static final long PASTE = KeyConversions.keyOf(KeyEvent.KEYCODE_PASTE);
    static final long BACKSLASH = KeyConversions.keyOf(KeyEvent.KEYCODE_BACKSLASH);
    static final long KEY_A = KeyConversions.keyOf(KeyEvent.KEYCODE_A);
    static final long KEY_C = KeyConversions.keyOf(KeyEvent.KEYCODE_C);
    static final long KEY_H = KeyConversions.keyOf(KeyEvent.KEYCODE_H);
    static final long KEY_V = KeyConversions.keyOf(KeyEvent.KEYCODE_V);
    static final long KEY_X = KeyConversions.keyOf(KeyEvent.KEYCODE_X);
    static final long KEY_Y = KeyConversions.keyOf(KeyEvent.KEYCODE_Y);
    static final long KEY_Z = KeyConversions.keyOf(KeyEvent.KEYCODE_Z);

    static boolean same(long key, long other) {
        return key == other;
    }
}

enum TextKeyCommand {
    LEFT_CHAR, RIGHT_CHAR, LEFT_WORD, RIGHT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH, LINE_START, LINE_END, UP, DOWN,
    PAGE_UP, PAGE_DOWN, CENTER, TAB, NEW_LINE, DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD,
    DELETE_TO_LINE_END, SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_LEFT_WORD, SELECT_RIGHT_WORD,
    SELECT_PREV_PARAGRAPH, SELECT_NEXT_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END, SELECT_UP, SELECT_DOWN,
    SELECT_PAGE_UP, SELECT_PAGE_DOWN, DESELECT, COPY, CUT, PASTE, UNDO, REDO
}

// Compose: text units (the type in bits 32-39, the value as float bits below) and popup placement.
final class TextUnitCodec {
    static long rawType(long packed) {
        return packed & 0xFF00000000L;
    }

    static float rawValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

final class UnitTypes {
    static boolean equal(long type, long other) {
        return type == other;
    }
}

class IntBounds {
    final int left;
    final int top;

    IntBounds(int left, int top) {
        this.left = left;
        this.top = top;
    }
}

class IntOffsetBox {
    final long packedValue;

    IntOffsetBox(long packedValue) {
        this.packedValue = packedValue;
    }
}

final class PopupAlignment {
    /** The popup's start on one axis: after the anchor point forwards, before it backwards. */
    static int align(int anchor, int popupSize, int space, boolean forward) {
        return forward ? anchor : anchor - popupSize;
    }
}

class SizeValue {
}

class FixedSize extends SizeValue {
    final float width;
    final float height;

    FixedSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}

// okhttp: a route planner trying its plans in turn.
class PooledConnection {
}

class UnrecoverableIOException extends IOException {
    UnrecoverableIOException(String message) {
        super(message);
    }
}

class ConnectResult {
    final ConnectionPlan nextPlan;
    final Throwable failure;

    ConnectResult(ConnectionPlan nextPlan, Throwable failure) {
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}

interface ConnectionPlan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTlsEtc();

    PooledConnection handleSuccess();
}

class PlannerCall {
    volatile boolean canceled;
}

class ConnectionPlanner {
    final PlannerCall call = new PlannerCall();
    final ArrayDeque<ConnectionPlan> deferredPlans = new ArrayDeque<>();
    private final Iterator<ConnectionPlan> routes;

    ConnectionPlanner(List<ConnectionPlan> routes) {
        this.routes = routes.iterator();
    }

    /**
     * Hands out deferred plans first, then routes in list order, and throws IOException once both
     * are used up; okhttp's planner first tries to reuse the call's own connection and then a
     * pooled one, which this one never does.
     */
    ConnectionPlan plan() throws IOException {
        if (!deferredPlans.isEmpty()) {
            return deferredPlans.removeFirst();
        }
        if (routes.hasNext()) {
            return routes.next();
        }
        throw new IOException("exhausted all routes");
    }

    /**
     * failedConnection is ignored, so a failed connection's route is never offered again, unlike
     * okhttp's planner, which may retry that route.
     */
    boolean hasNext(PooledConnection failedConnection) {
        return !deferredPlans.isEmpty() || routes.hasNext();
    }
}

// Tink: a signature verifier with Tink's output prefix and message suffix, over Ed25519.
class PrefixedVerifier {
    final Object outputPrefix;
    final Object messageSuffix;
    private final Ed25519Verify verify;

    PrefixedVerifier(byte[] publicKey, byte[] outputPrefix, byte[] messageSuffix) {
        this.verify = new Ed25519Verify(publicKey);
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
    }

    /**
     * outputPrefix and messageSuffix take no part here: signature and data go to Ed25519 as given,
     * whereas Tink's verifier for a prefixed key checks and strips the prefix from the signature
     * and appends the suffix to the data before verifying.
     */
    void verifyRaw(byte[] signature, byte[] data) throws GeneralSecurityException {
        verify.verify(signature, data);
    }
}

final class CryptoUtil {
    static final int VERSION = 1;
}

// Play Services: Blockstore and module requests over binders, tasks and connection results.
class TaskCompletion {
    Object result;

    /**
     * Each call overwrites the last result and notifies no one; setException does the same, and a
     * source may hold both. Play Services' TaskCompletionSource.setResult instead throws once the
     * task is complete and runs the task's listeners.
     */
    void setResult(Object result) {
        this.result = result;
    }
}

class TaskSource extends TaskCompletion {
    Exception exception;

    void setException(Exception exception) {
        this.exception = exception;
    }
}

class BinderProxy {
    final String descriptor;
    final IBinder remote;

    BinderProxy(String descriptor, IBinder remote) {
        this.descriptor = descriptor;
        this.remote = remote;
    }
}

class ModuleServiceProxy extends BinderProxy {
    ModuleServiceProxy(IBinder remote) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", remote);
    }
}

class ApiServiceProxy extends BinderProxy {
    ApiServiceProxy(IBinder remote) {
        super("com.google.android.gms.common.internal.service.IClientTelemetryService", remote);
    }
}

class ConnectionStatus {
    final int errorCode;

    ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }
}

interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionStatus status);
}

class FailureListenerWrapper {
    final Object listener;

    FailureListenerWrapper(ConnectionFailureListener listener) {
        this.listener = listener;
    }
}

/** A client of a Play Services service: its binder once connected, the scopes it asks for. */
class ServiceClient {
    final Handler handler;
    final Set<?> scopes;
    FailureListenerWrapper failureListener;
    Object service;
    Set<?> requestedScopes;

    ServiceClient(Handler handler, Set<?> scopes) {
        this.handler = handler;
        this.scopes = scopes;
    }

    /**
     * Gives null until service is assigned, while BaseGmsClient.getService throws when the client
     * is not connected.
     */
    Object getService() {
        return service;
    }

    /**
     * Only records scopes; accountAccessor is ignored and no service is asked for, while
     * BaseGmsClient.getRemoteService sends a get-service request to Play Services through its
     * broker.
     */
    void getRemoteService(Object accountAccessor, Set<?> scopes) {
        requestedScopes = scopes;
    }
}

class ModuleServiceClient extends ServiceClient {
    ModuleServiceClient(Handler handler, Set<?> scopes) {
        super(handler, scopes);
    }
}

class ApiServiceClient extends ServiceClient {
    ApiServiceClient(Handler handler, Set<?> scopes) {
        super(handler, scopes);
    }
}

class BlockstoreClient extends ServiceClient {
    BlockstoreClient(Handler handler, Set<?> scopes) {
        super(handler, scopes);
    }
}

class BlockstoreApi {
}

class ConnectionHolder {
    final ServiceClient client;

    ConnectionHolder(ServiceClient client) {
        this.client = client;
    }
}

/** Kind 3 delivers the connection result the writer holds. */
class DispatchTask implements Runnable {
    final ProtoWriter owner;
    final byte kind;

    DispatchTask(ProtoWriter owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.onResult(new ConnectionStatus(0));
    }
}

final class ParcelUtil {
    static final int DEFAULT = 0;
}

final class BlockstoreParcelUtil {
    static final int DEFAULT = 0;
}

/** A request that writes its bytes into a parcel. */
class ParcelRequest {
    final byte[] payload;

    ParcelRequest(byte[] payload) {
        this.payload = payload;
    }

    void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(payload);
    }
}

class ModuleRequest extends ParcelRequest {
    ModuleRequest(byte[] payload) {
        super(payload);
    }
}

class BlockstoreRequest extends ParcelRequest {
    BlockstoreRequest(byte[] payload) {
        super(payload);
    }
}

class BlockstoreApiRequest extends ParcelRequest {
    BlockstoreApiRequest(byte[] payload) {
        super(payload);
    }
}

/** The binder the service answers on; its answer completes the task. */
class BlockstoreCallback extends Binder {
    final TaskCompletion completion;

    BlockstoreCallback(TaskCompletion completion) {
        this.completion = completion;
    }
}

class BlockstoreService extends BinderProxy {
    BlockstoreService(IBinder remote) {
        super("com.google.android.gms.auth.blockstore.internal.IBlockstoreService", remote);
    }

    void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

// DataTransport: the runtime's component graph, each node a provider memoized by SingleCheck.
interface ComponentProvider {
    Object get();
}

class GraphNode implements ComponentProvider {
    final Object[] dependencies;
    final byte kind;

    GraphNode(byte kind, Object... dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    /**
     * Returns the node itself instead of building a component from its dependencies as
     * DataTransport's generated factories do, so every provider in this graph yields a GraphNode
     * unless a subclass overrides get.
     */
    @Override
    public Object get() {
        return this;
    }
}

final class ApiInfoInfoRetriever extends GraphNode {
    static final ApiInfoInfoRetriever INSTANCE = new ApiInfoInfoRetriever();

    private ApiInfoInfoRetriever() {
        super((byte) 0);
    }
}

/** Kind 1 provides the context it holds; kind 0 what its source provides. */
class ContextProvider extends GraphNode {
    ContextProvider(Object source, byte kind) {
        super(kind, source);
    }

    @Override
    public Object get() {
        return kind == 1 ? dependencies[0] : ((ComponentProvider) dependencies[0]).get();
    }
}

class ContextDerivedProvider extends GraphNode {
    ContextDerivedProvider(ContextProvider context, byte kind) {
        super(kind, context);
    }
}

class RegistryProvider extends GraphNode {
    RegistryProvider(ComponentProvider first, ComponentProvider second, byte kind) {
        super(kind, first, second);
    }
}

class ConfigProvider extends GraphNode {
    ConfigProvider(byte kind) {
        super(kind);
    }
}

class CompositeProvider extends GraphNode {
    CompositeProvider(ComponentProvider first, ComponentProvider second, ComponentProvider third, byte kind) {
        super(kind, first, second, third);
    }
}

class SchedulerProvider extends GraphNode {
    SchedulerProvider(ComponentProvider... dependencies) {
        super((byte) 0, (Object[]) dependencies);
    }
}

class UploaderProvider extends GraphNode {
    UploaderProvider(ComponentProvider... dependencies) {
        super((byte) 0, (Object[]) dependencies);
    }
}

class InitializerProvider extends GraphNode {
    InitializerProvider(ComponentProvider... dependencies) {
        super((byte) 0, (Object[]) dependencies);
    }
}

final class SingleCheck implements ComponentProvider {
    private final ComponentProvider source;
    private Object value;

    private SingleCheck(ComponentProvider source) {
        this.source = source;
    }

    static ComponentProvider of(ComponentProvider source) {
        return source instanceof SingleCheck ? source : new SingleCheck(source);
    }

    /**
     * The lock makes source.get run once while it returns non-null, but a null result is not kept
     * and is asked for again on every call; DataTransport's own SingleCheck takes no lock, so
     * racing threads may each call the provider, and it keeps even a null result.
     */
    @Override
    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}

/** What the runtime component's close() closes (its event store). */
interface ClosableResource {
    void close();
}

// Result sinks, key-value holders and chains other roles hand in.
interface ResultSink {
    void complete(Object result);
}

class KeyValue {
}

class MutableKeyValue extends KeyValue {
}

class ChainLink {
}

class ChainCursor {
    final ChainLink start;

    ChainCursor(ChainLink start) {
        this.start = start;
    }
}
