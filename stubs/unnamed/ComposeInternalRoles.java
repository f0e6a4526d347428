// Stand-ins for the Compose runtime/ui/foundation internals that the app's uncalled
// library files name (change-list operations, a nested snapshot, the pending groups' key map, the
// accessibility page iterator, the IME's edit buffer, window-insets union, column placement, a
// shadow draw, an animation frame), and for the types of a few unidentified library pieces
// (CachedSetWrapper, IndexedSnapshotBuilder, WaitingFlagFilter, DelegatingProvider,
// DefaultStateFactory, WindowBoundsProvider): only the members those files call, package-private
// since nothing else uses them. The stand-in composer keeps no slot table and takes no snapshots,
// so no change list or snapshot is ever made.
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.Layout;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Predicate;

/** A change-list operation: its int and object argument counts and the arguments' applier, slots, remember manager. */
abstract class FlowOperation {
    final int ints;
    final int objects;
    final int tag;

    FlowOperation(int ints, int objects, int tag) {
        this.ints = ints;
        this.objects = objects;
        this.tag = tag;
    }

    abstract void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker tracker, ErrorContext errorContext);
}

interface OperationArgs {
    Object get(int index);

    int getInt(int index);
}

interface NodeApplier {
    void move(int from, int to, int count);
}

interface SlotTableWriter {
    int anchorIndex(Anchor anchor);

    void ensureStarted(int index);

    void positionToParentOf(NodeApplier applier, int index);

    void endGroup();
}

interface RememberTracker {
}

interface ErrorContext {
}

interface Anchor {
}

interface ChangeBatch {
    void executeAll(NodeApplier applier, SlotTableWriter slots, RememberTracker tracker, TaggedCallback errorContext);
}

final class IntHolder {
    int value;
}

/** An applier whose node indexes start [offset] further on. */
final class ShiftedApplier implements NodeApplier {
    final NodeApplier applier;
    final int offset;

    ShiftedApplier(NodeApplier applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    @Override
    public void move(int from, int to, int count) {
        applier.move(from + offset, to + offset, count);
    }
}

/** A snapshot: its id, invalid set and nested children. */
abstract class BaseScope {
    final long id;
    final ScopeSource source;
    boolean disposed;
    int children;

    BaseScope(long id, ScopeSource source) {
        this.id = id;
        this.source = source;
    }

    long currentId() {
        return id;
    }

    void onChildCreated() {
        children++;
    }

    void onChildDisposed() {
        children--;
    }

    void close() {
        disposed = true;
    }

    /** Nothing is pinned: the stand-in keeps no old state records. */
    void releasePinned() {
    }

    abstract void dispose();

    abstract KeyEventPredicate readObserver();

    abstract boolean isReadOnly();

    abstract BaseScope derive(KeyEventPredicate observer);
}

interface ScopeSource {
}

final class ScopeRegistry {
    static final Object LOCK = new Object();

    /** Both read observers, the given one first. */
    static KeyEventPredicate mergeObservers(KeyEventPredicate observer, KeyEventPredicate parent, boolean merge) {
        if (observer == null || parent == null || !merge) {
            return observer != null ? observer : parent;
        }
        return value -> {
            observer.onEvent(value);
            return parent.onEvent(value);
        };
    }
}

/** PersistentCompositionLocalHashMap as EntryMapView builds it: the locals of a builder's node. */
class ObservableMap extends LocalsMap {
    final MapNode node;

    ObservableMap(MapNode node, int size) {
        super(node.entries);
        this.node = node;
    }
}

/** A map's content as a builder last left it. */
final class MapNode {
    final HashMap<Object, Object> entries;

    MapNode(HashMap<Object, Object> entries) {
        this.entries = entries;
    }
}

/** PersistentHashMapBuilder: a mutable copy of a map's locals; each change makes a new node. */
class PersistentMapBuilder extends HashMap<Object, Object> {
    MapNode node;
    Object ownership;
    int entryCount;

    PersistentMapBuilder(ObservableMap map) {
        super(map.node.entries);
        node = map.node;
        entryCount = size();
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        // Each put or remove copies the whole map into a new node, so one change costs time in
        // proportion to the map's size. Compose's persistent builder shares the parts that did not
        // change.
        node = new MapNode(new HashMap<>(this));
        entryCount = size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        node = new MapNode(new HashMap<>(this));
        entryCount = size();
        return old;
    }

    public CompositionRef view() {
        return new ObservableMap(node, entryCount);
    }

    public ObservableMap snapshot() {
        return (ObservableMap) view();
    }
}

interface LocalValueHolder {
}

/** Pending's groups: their key infos. */
final class NodeGroup {
    final ArrayList<Object> entries = new ArrayList<>();
}

final class KeyedNode {
    int id;
    Object extra;
}

record CompositeKey(int id, Object extra) {
}

/** A small map of slots: findSlot gives a key's slot, or the complement of the slot it takes. */
final class HashSlots {
    Object[] keys;
    Object[] values;
    int size;

    HashSlots(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    int findSlot(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return ~size++;
    }
}

final class ValueList extends ArrayList<Object> {
    ValueList(int capacity) {
        super(capacity);
    }
}

record GroupedMap(HashSlots slots) {
}

final class EmptyArrays {
    static final Object[] OBJECTS = new Object[0];
}

/** A text segment iterator: its text and the ranges it gives. */
abstract class TextHelper {
    String text;

    String getText() {
        return text;
    }

    abstract int[] getRangeStart(int offset);

    abstract int[] getRangeEnd(int offset);

    int[] createRange(int start, int end) {
        return start < 0 || end < 0 || start == end ? null : new int[] {start, end};
    }
}

/** A text layout result over the platform layout: getLineX a line's top, getOffsetForX the line at a height, getOffsetAt a line's end. */
final class LayoutResult {
    final Lines layout;

    LayoutResult(Layout text) {
        layout = new Lines(text);
    }

    int getLineOf(int line) {
        return layout.text.getLineStart(line);
    }

    TextDirection getDirectionAt(int offset) {
        return layout.text.getParagraphDirection(layout.text.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? TextDirection.Rtl : TextDirection.Ltr;
    }

    static final class Lines {
        final Layout text;
        final int lineCount;

        Lines(Layout text) {
            this.text = text;
            lineCount = text.getLineCount();
        }

        int getLineForOffset(int offset) {
            return text.getLineForOffset(offset);
        }

        float getLineX(int line) {
            return text.getLineTop(line);
        }

        int getOffsetForX(float top) {
            return text.getLineForVertical((int) top);
        }

        int getOffsetAt(int line, boolean visibleEnd) {
            return visibleEnd ? text.getLineVisibleEnd(line) : text.getLineEnd(line);
        }
    }
}

/** A semantics node's view: its bounds in the window. */
final class AccessNode {
    final View view;

    AccessNode(View view) {
        this.view = view;
    }

    Bounds getBounds() {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Bounds(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}

enum TextDirection {
    Ltr,
    Rtl
}

interface TextEditCommand {
    void apply(TextEditBuffer buffer);
}

/** The IME's text: selection and composition (-1 when none); replace leaves the cursor after the new text. */
final class TextEditBuffer {
    final StringBuilder content;
    int selectionStart;
    int selectionEnd;
    int composingStart = -1;
    int composingEnd = -1;

    TextEditBuffer(String text) {
        content = new StringBuilder(text);
        selectionStart = selectionEnd = text.length();
    }

    void replace(int start, int end, String text) {
        content.replace(start, end, text);
        selectionStart = selectionEnd = start + text.length();
        composingStart = composingEnd = -1;
    }

    void setComposition(int start, int end) {
        composingStart = start;
        composingEnd = end;
    }

    void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}

/** Window insets in px: top, bottom, left, right. */
interface IntrinsicMetric {
    int minIntrinsicWidth(LayoutDensity density);

    int minIntrinsicHeight(LayoutDensity density);

    int maxIntrinsicWidth(LayoutDensity density, LayoutDir layoutDirection);

    int maxIntrinsicHeight(LayoutDensity density, LayoutDir layoutDirection);
}

/** A measured child: its width and parent data. */
final class MeasuredPlaceable implements PlaceableItem {
    int f;
    Object parentData;

    Object D() {
        return parentData;
    }
}

interface MeasureScope {
    ComposeLayoutDirection getLayoutDirection();
}

/** A row/column child's data: its cross-axis alignment. */
final class RowColumnParentData {
    CrossAxisAlignment c;
}

interface CrossAxisAlignment {
    int a(int space, int size, ComposeLayoutDirection layoutDirection);
}

// A draw scope's context (g its transform, h() its canvas), the translation, outline drawing, paints.
interface DrawScope {
    DrawScopeContext X();
}

final class DrawScopeContext {
    final Object g;
    final DrawContext canvas;

    DrawScopeContext(CanvasTransform transform, DrawContext canvas) {
        this.g = transform;
        this.canvas = canvas;
    }

    DrawContext h() {
        return canvas;
    }
}

interface CanvasTransform {
    void q(float dx, float dy);
}

final class OutlineStyle {
    final Paint w = new Paint(Paint.ANTI_ALIAS_FLAG);
}

final class BasePaints {
    static final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        a.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
}

final class OutlineDrawing {
    static void r(DrawContext canvas, Path outline, Paint paint) {
        ((NativeCanvasWrapper) canvas).a.drawPath(outline, paint);
    }
}

/** An animation vector: a value's components. */
final class AnimationVector {
    final float[] values;

    AnimationVector(float... values) {
        this.values = values;
    }
}

/** An animation: its target value. */
interface ComposeAnimation {
    Object a();
}

interface ComposeAnimationState {
}

interface NodeLifecycle {
    default void onStop() {
    }
}

final class FlagHolder {
    boolean value;
}

interface GestureEvent {
    String getStatus();

    PositionInfo getPosition();
}

interface PositionInfo {
    float distance();
}

final class GestureMath {
    static boolean exceeds(PositionInfo position, float threshold) {
        return position.distance() > threshold;
    }
}

/** An R8-merged Function0 whose role is unidentified; nothing invokes it. */
final class ProviderVariant {
    final byte kind;

    ProviderVariant(byte kind) {
        this.kind = kind;
    }
}

final class DefaultState {
}

/**
 * Kotlin's AdaptedFunctionReference (a constructor reference as a function) as DefaultStateFactory
 * extends it: the stdlib's implements FunctionBase raw, which a Function0<Object> can't also inherit.
 */
abstract class AdaptedFunctionReference {
    final int arity;
    final Class<?> owner;
    final String name;
    final String signature;
    final int flags;

    AdaptedFunctionReference(int arity, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}

enum WindowStrategy {
    DEFAULT
}

// CachedSetWrapper's cache: an ordered key table (REMOVED marks a dropped slot) and the entries.
interface CacheView {
    int getSize();

    int getCapacity();

    java.util.Map asMap();

    void trim();

    KeySet getKeys();

    Function1 getValues();

    Function1 getStats();
}

interface KeySet {
}

interface Evictable {
    void onEvict();
}

final class Cache {
    int maxSize;
    int targetSize;
    final Table table = new Table();
    final EntryArray entries = new EntryArray();
    Predicate<Object> evictionPolicy = key -> true;

    /** Drops the removed slots, then keeps the first [size] keys. */
    void trimTo(int size) {
        int kept = 0;
        for (int i = 0; i < table.size; i++) {
            if (table.values[i] != Modifiers.REMOVED) {
                table.values[kept++] = table.values[i];
            }
        }
        table.size = Math.min(kept, size);
        Arrays.fill(table.values, table.size, table.values.length, null);
    }
}

final class Table {
    Object[] values = new Object[8];
    int size;

    int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(values[i], key)) {
                return i;
            }
        }
        return -1;
    }
}

/** Entries in groups of eight slots, a control byte each (below 0x80 occupied, 0xFE deleted, 0x80 empty). */
final class EntryArray {
    long[] control = {0x8080808080808080L, 0x8080808080808080L};
    Object[] keys = new Object[7];
    Object[] values = new Object[7];

    void removeAt(int slot) {
        int shift = (slot & 7) << 3;
        control[slot >> 3] = control[slot >> 3] & ~(0xFFL << shift) | 0xFEL << shift;
        keys[slot] = null;
        values[slot] = null;
    }
}

// IndexedSnapshotBuilder's snapshot: the ids in order and each id's resolved value.
interface SnapshotFactory {
    Snapshot build(SnapshotReader reader);
}

final class SnapshotHolder {
    ScatterMapBase map;
    int index;
}

final class SnapshotReader {
    Resolver resolver;

    interface Resolver {
        Object resolve(Object key);
    }
}

final class Entry {
    Object key;
    Object record;
}

interface Type {
}

final class Value {
    final Type type;
    final Object record;

    Value(Type type, Object record) {
        this.type = type;
        this.record = record;
    }
}

/** An int list: add, and resize to hold at least [capacity]. */
final class GrowableIntList {
    int[] values;
    int size;

    GrowableIntList(int capacity) {
        values = new int[capacity];
    }

    void add(int value) {
        resize(size + 1);
        values[size++] = value;
    }

    void resize(int capacity) {
        if (values.length < capacity) {
            values = Arrays.copyOf(values, Math.max(capacity, values.length * 2));
        }
    }
}

final class ValueMap extends HashMap<Integer, Object> {
    ValueMap(int capacity) {
        super(capacity);
    }
}

final class Defaults {
    static final Object EMPTY = java.util.Collections.emptyMap();
}

record Snapshot(GrowableIntList ids, ValueMap values, int index, Object extras) {
}
