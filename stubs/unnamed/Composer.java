package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for the Jetpack Compose runtime's Composer, the one real implementation behind the
 * names the decompiled files use (SlotComposer, UiComposer and id1 extend it and add their own
 * method names). It really runs the composable lambdas: groups keep their remembered slots across
 * recompositions (matched by key and position), nodes are Android views kept per node group, and
 * RememberObservers (RememberObserver) hear a() when remembered and c() when forgotten. Composition is always
 * from the root, so shouldExecute is always true and restart scopes are never handed out.
 */
public class Composer {
    public static final Object EMPTY = ComposerEmptyMarker.EMPTY;

    // Read directly by the decompiled callers, under two names each.
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long T;

    public final Composition composition;
    public final Context context;
    LocalsMap locals;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<NodeFrame> nodes = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View node;
        /** The node's children are its own (an AndroidView's), not the composer's. */
        boolean leaf;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        final LocalsMap locals;
        int slot;
        int child;

        Frame(Group group, boolean inserting, long hash, LocalsMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    private static final class NodeFrame {
        final View view;
        boolean leaf;
        final ArrayList<View> children = new ArrayList<>();

        NodeFrame(View view) {
            this.view = view;
        }
    }

    public Composer(Composition composition) {
        this.composition = composition;
        this.context = composition.host.getContext();
    }

    /** One composition pass of content over root, whose nodes go into host. */
    final void compose(Group root, ViewGroup host, LocalsMap base, Object content) {
        frames.clear();
        nodes.clear();
        locals = base;
        push(new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0, base));
        nodes.add(new NodeFrame(host));
        ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        endGroup();
        reconcile(nodes.remove(0));
    }

    /** Runs the remember callbacks and side effects recorded by the last pass. */
    final void dispatchEffects() {
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).c();
        }
        forgotten.clear();
        ArrayList<RememberObserver> now = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : now) {
            observer.a();
        }
        ArrayList<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object effect : effects) {
            ((kotlin.jvm.functions.Function0) effect).invoke();
        }
    }

    /** Forgets every remembered value under group (the composition is going away). */
    final void forgetAll(Group group) {
        forget(group);
        dispatchEffects();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void push(Frame frame) {
        frames.add(frame);
        inserting = S = frame.inserting;
        compoundKeyHash = T = frame.hash;
    }

    // ---- groups ----

    public void startGroup(int key) {
        start(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    private void start(int key, Object dataKey) {
        Frame parent = top();
        ArrayList<Group> siblings = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.child; i < siblings.size(); i++) {
                Group candidate = siblings.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    siblings.remove(i);
                    group = candidate;
                    break;
                }
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key, dataKey);
        }
        siblings.add(parent.child++, group);
        long hash = Long.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        push(new Frame(group, parent.inserting || fresh, hash, locals));
    }

    /** Ends the current group; slots and child groups not reached this pass are forgotten. */
    public void endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            forget(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        locals = frame.locals;
        if (!frames.isEmpty()) {
            Frame parent = top();
            inserting = S = parent.inserting;
            compoundKeyHash = T = parent.hash;
        }
    }

    /** Ends a node group when node is true, else a plain group. */
    public void endGroup(boolean node) {
        if (node) {
            endNode();
        } else {
            endGroup();
        }
    }

    /** Keeps what the current group already holds, nodes included. */
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        ArrayList<View> into = nodes.get(nodes.size() - 1).children;
        for (int i = frame.child; i < frame.group.children.size(); i++) {
            collectNodes(frame.group.children.get(i), into);
        }
        frame.child = frame.group.children.size();
    }

    private static void collectNodes(Group group, ArrayList<View> into) {
        if (group.node != null) {
            into.add(group.node);
        } else {
            for (Group child : group.children) {
                collectNodes(child, into);
            }
        }
    }

    private void forget(Group group) {
        for (Group child : group.children) {
            forget(child);
        }
        for (Object value : group.slots) {
            forgetValue(value);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add((RememberObserver) value);
        }
    }

    /** Always true: every pass recomposes from the root, so nothing is skipped. */
    public boolean shouldExecute(int changed, boolean parametersChanged) {
        return true;
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public void endDefaults() {
        endGroup();
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    /** Ends a restartable group; no restart scope is needed since passes start at the root. */
    public RestartScope endRestartGroup() {
        endGroup();
        return null;
    }

    // ---- slots ----

    /** While inserting, nothing is read (EMPTY) and updateRememberedValue appends the slot. */
    private Object nextSlot() {
        Frame frame = top();
        if (frame.inserting) {
            return EMPTY;
        }
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(EMPTY);
        frame.slot++;
        return EMPTY;
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        Frame frame = top();
        if (frame.inserting) {
            frame.group.slots.add(frame.slot++, EMPTY);
        }
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(125);
    }

    /**
     * Makes the node: a factory that is a Function1 of Context gives the view, a Function0 that
     * gives a View (AndroidView's) that view, any other a UiNode.
     */
    public void createNode(Object factory) {
        // The view is built during the pass itself. Compose's createNode only records the
        // insertion, and its applier performs it after composition.
        Object made = factory instanceof kotlin.jvm.functions.Function1
                ? ((kotlin.jvm.functions.Function1) factory).invoke(context)
                : factory instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) factory).invoke() : null;
        View view = made instanceof View ? (View) made : new UiNode(context);
        top().group.node = view;
        top().group.leaf = factory instanceof kotlin.jvm.functions.Function0 && made instanceof View;
        enterNode(view);
    }

    public void useNode() {
        Group group = top().group;
        if (group.node == null) {
            createNode(null);
        } else {
            enterNode(group.node);
        }
    }

    private void enterNode(View view) {
        nodes.get(nodes.size() - 1).children.add(view);
        NodeFrame frame = new NodeFrame(view);
        frame.leaf = top().group.leaf;
        nodes.add(frame);
    }

    public void endNode() {
        reconcile(nodes.remove(nodes.size() - 1));
        endGroup();
    }

    /** Starts a node group (keyed by its factory) and makes or reuses its view; endNode closes it. */
    public View node(Object factory) {
        startGroup(factory == null ? 125 : System.identityHashCode(factory));
        if (inserting) {
            createNode(factory);
        } else {
            useNode();
        }
        return currentNode();
    }

    /** Emits a layout node: policy, modifier, then content (receiving scope) inside it. */
    public void layout(Object policy, Object modifier, Object scope, Object content) {
        layout(null, policy, modifier, scope, content);
    }

    /** The same with a node made by factory (a UiNode subclass); gives the node. */
    public UiNode layout(Object factory, Object policy, Object modifier, Object scope, Object content) {
        UiNode node = (UiNode) node(factory);
        if (!java.util.Objects.equals(node.policy, policy)) {
            node.policy = policy;
            node.requestLayout();
        }
        UiNode.style(node, Modifier.of(modifier).materialize(this));
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, this, 0);
        } else if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        }
        endNode();
        return node;
    }

    /** The node the setters after createNode/useNode apply to. */
    public View currentNode() {
        return nodes.get(nodes.size() - 1).view;
    }

    /** Applies a node setter (a Function2, ComposeNodeKey …) to the current node. */
    public void apply(Object setter, Object value) {
        ((kotlin.jvm.functions.Function2) setter).invoke(currentNode(), value);
    }

    /** Updater.set: applies the setter when inserting or when value differs from the last pass. */
    public void set(Object setter, Object value) {
        if (inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            // The setter runs on the view immediately, whereas Compose's Updater.set records the
            // change for the applier to run after composition.
            apply(setter, value);
        }
    }

    private static void reconcile(NodeFrame frame) {
        if (!(frame.view instanceof ViewGroup) || frame.view instanceof UiNode.Leaf || frame.leaf) {
            return;
        }
        ViewGroup group = (ViewGroup) frame.view;
        ArrayList<View> wanted = frame.children;
        boolean same = group.getChildCount() == wanted.size();
        for (int i = 0; same && i < wanted.size(); i++) {
            same = group.getChildAt(i) == wanted.get(i);
        }
        if (same) {
            return;
        }
        group.removeAllViews();
        for (View child : wanted) {
            if (child.getParent() != null) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            group.addView(child);
        }
    }

    // ---- composition locals ----

    public Object consume(Object local) {
        return ((CompositionLocal) local).read(this);
    }

    public LocalsMap currentCompositionLocalMap() {
        return locals;
    }

    /** CompositionLocalProvider: runs content with values provided on top of the current locals. */
    public void provide(Object[] values, Object content) {
        startGroup(-1038469149);
        LocalsMap map = locals;
        for (Object value : values) {
            CompositionLocal.Provided provided = (CompositionLocal.Provided) value;
            map = map.plus(provided.local, provided.value);
        }
        locals = map;
        ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        endGroup();
    }

    // ---- remember helpers and effects ----

    /** remember(inputs) { factory() } in a group of its own. */
    public Object remember(Object[] inputs, Object factory) {
        startGroup(-1460655637);
        boolean changed = false;
        for (Object input : inputs) {
            changed |= changed(input);
        }
        Object value = rememberedValue();
        if (changed || value == EMPTY) {
            value = ((kotlin.jvm.functions.Function0) factory).invoke();
            updateRememberedValue(value);
        }
        endGroup();
        return value;
    }

    /** rememberComposableLambda: one lambda object per group, its body updated every pass. */
    public b70 rememberLambda(int key, Object block) {
        startGroup(key);
        Object value = rememberedValue();
        if (value == EMPTY) {
            value = new b70(key, true, block);
            updateRememberedValue(value);
        }
        ((ComposableLambdaFn) value).block = block;
        endGroup();
        return (b70) value;
    }

    public StateRef mutableState(Object initial) {
        return new StateRef(initial);
    }

    /** rememberUpdatedState: a remembered state that holds value as of this pass. */
    public StateRef rememberUpdated(Object value) {
        startGroup(-1058319986);
        Object state = rememberedValue();
        if (state == EMPTY) {
            state = new StateRef(value);
            updateRememberedValue(state);
        }
        ((StateRef) state).setValue(value);
        endGroup();
        return (StateRef) state;
    }

    /** collectAsState: a state set from the flow by a coroutine started with the composition. */
    public StateRef collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow) {
        startGroup(-1439883919);
        Object state = rememberedValue();
        if (state == EMPTY) {
            state = new StateRef(flow.getValue());
            updateRememberedValue(state);
        }
        launchedEffect(flow, FlowCollect.INSTANCE.into(flow, (StateRef) state));
        endGroup();
        return (StateRef) state;
    }

    /** LaunchedEffect(key): the block runs in a coroutine from the pass that (re)keys it on. */
    public void launchedEffect(Object key, Object block) {
        startGroup(1036442245);
        if (changed(key) | rememberedValue() == EMPTY) {
            updateRememberedValue(new Effect(block, false));
        }
        endGroup();
    }

    /** DisposableEffect(key): effect runs after the pass; its result is disposed when it leaves. */
    public void disposableEffect(Object key, Object effect) {
        startGroup(-1371986847);
        if (changed(key) | rememberedValue() == EMPTY) {
            updateRememberedValue(new Effect(effect, true));
        }
        endGroup();
    }

    /** SideEffect: runs after every pass. */
    public void sideEffect(Object effect) {
        sideEffects.add(effect);
    }

    public kotlinx.coroutines.CoroutineScope rememberCoroutineScope() {
        startGroup(773894976);
        Object scope = rememberedValue();
        if (scope == EMPTY) {
            scope = new Effect(null, false);
            updateRememberedValue(scope);
        }
        endGroup();
        return (kotlinx.coroutines.CoroutineScope) scope;
    }

    /**
     * A remembered effect: a coroutine scope on the main thread that is cancelled when forgotten,
     * running a LaunchedEffect block, or a DisposableEffect whose result is disposed when forgotten.
     */
    static final class Effect implements RememberObserver, kotlinx.coroutines.CoroutineScope {
        /**
         * Every effect gets its own SupervisorJob on Dispatchers.Main rather than the
         * composition's effect context, as in Compose. So no MonotonicFrameClock reaches a
         * LaunchedEffect block.
         */
        final kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                .plus(kotlinx.coroutines.Dispatchers.getMain());
        final Object block;
        final boolean disposable;
        Object result;

        Effect(Object block, boolean disposable) {
            this.block = block;
            this.disposable = disposable;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void a() {
            if (disposable) {
                result = ((kotlin.jvm.functions.Function1) block).invoke(this);
            } else if (block != null) {
                kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
            }
        }

        @Override
        public void c() {
            kotlinx.coroutines.JobKt.cancel(context, null);
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            } else if (result instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) result).invoke();
            }
        }

        @Override
        public void d() {
            c();
        }
    }

    // ---- the same operations under the other names callers of Composer use ----

    public void W(int key) {
        startGroup(key);
    }

    public void startReusableNode() {
        startNode();
    }

    public void endNode(boolean node) {
        endGroup(node);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public LocalsMap currentLocalMap() {
        return locals;
    }

    public boolean N(int changed, boolean parametersChanged) {
        return shouldExecute(changed, parametersChanged);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public void a0() {
        startNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void j0() {
        useNode();
    }

    public void p(boolean node) {
        endGroup(node);
    }

    public CompositionContext l() {
        return locals;
    }

    public Object K() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public void b(Object setter, Object value) {
        apply(setter, value);
    }
}
