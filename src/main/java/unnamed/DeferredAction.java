/*
 * One ClickHandler class whose invoke runs one of fourteen numbered actions, or a default for any
 * other byte, chosen by state. Each action reads its two operands from first and second and casts
 * them to the types it expects. Every branch returns Unit except case 11, which returns a
 * magnifier centre Offset, or null for an unmatched handle. A caller must pair each state with
 * operands of the right types, since a mismatch only shows up as a ClassCastException when invoke
 * runs. The constructor that takes a ScopeOwner always selects branch 12.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import kotlinx.coroutines.CoroutineStart;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.Map;

public final class DeferredAction implements ClickHandler {
    public final byte state;
    public final Object first;
    public final Object second;

    @Override
    public Object invoke() {
        switch (this.state) {
            // Releases the activity reference with true, then closes the store only when one was
            // given, so a null store is allowed.
            case 0: {
                ActivityRef activityRef = (ActivityRef) this.first;
                StoreHandle store = (StoreHandle) this.second;
                ((Releasable) activityRef).release(true);

                if (store != null) {
                    ((ClosableStore) store).close();
                }

                return Unit.INSTANCE;
            }
            // Clears the StateRef flag first, then publishes IdleEvent on the navigator's
            // sheetState flow, so the flag is already false when collectors react.
            case 1: {
                Navigator navigator = (Navigator) this.first;
                ((StateRef) this.second).setValue(false);
                kotlinx.coroutines.flow.MutableStateFlow flow = navigator.sheetState;
                IdleEvent value = IdleEvent.INSTANCE;
                flow.setValue(value);
                return Unit.INSTANCE;
            }
            // Hands the StatusColor operand to the stored Function1.
            case 2: {
                ((kotlin.jvm.functions.Function1) this.first).invoke((StatusColor) this.second);
                return Unit.INSTANCE;
            }
            // Decides whether to run onProceed or to open the system notification settings for
            // this package.
            case 3: {
                Context context = (Context) this.first;
                ClickHandler onProceed = (ClickHandler) this.second;
                Activity activity = Activities.findActivity(context);
                PermissionStatus notDetermined = PermissionStatus.NotDetermined;
                // status starts as Denied and changes only in the two branches below.
                PermissionStatus status = PermissionStatus.Denied;
                // Enabled notifications give Authorized. Otherwise NotDetermined needs API 33 or
                // later, the notification permission not granted, and either the app's private
                // preference push_permission_asked still false or a rationale due. For example, on
                // API 32 with notifications off the status stays Denied and settings open; on API
                // 33, not granted and never asked, onProceed runs.
                if (new CoreNotificationManagerCompat(context).b.areNotificationsEnabled()) {
                    status = PermissionStatus.Authorized;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && (ChannelFactory.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0
                        && (!context.getSharedPreferences("veltetor", Context.MODE_PRIVATE).getBoolean("push_permission_asked", false)
                        || activity != null && Activities.shouldShowRationale(activity)))) {
                    status = notDetermined;
                }

                // Both Authorized and Denied take the settings path; only NotDetermined proceeds.
                if (status == notDetermined) {
                    onProceed.invoke();
                } else {
                    Intent intent = (new Intent("android.settings.APP_NOTIFICATION_SETTINGS")).putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).addFlags(268435456);

                    // A failure to start the settings screen is swallowed, so the tap then does
                    // nothing.
                    try {
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        // settings screen unavailable
                    }
                }

                return Unit.INSTANCE;
            }
            // Opens the app's store page: a browser catalogue URL for the one store name checked,
            // otherwise the market details intent pinned to the store package.
            case 4: {
                Context context = (Context) this.first;
                Navigator navigator = (Navigator) this.second;
                kotlin.Unit unit = Unit.INSTANCE;
                String store = navigator.storeName;
                String pkg = context.getPackageName();
                if (Checks.areEqual(store, "rustore")) {
                    AnimationConfigs.openUrl(context, "https://www.rustore.ru/catalog/app/" + pkg);
                } else {
                    // outcome is unit on success or a CaughtFailure on any Throwable; only a
                    // failure leads to the web fallback with the same package id.
                    Object outcome;
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + pkg)).setPackage("com.android.vending")
                                .addFlags(268435456));
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = new CaughtFailure(e);
                    }

                    if (outcome instanceof CaughtFailure) {
                        AnimationConfigs.openUrl(context, "https://play.google.com/store/apps/details?id=" + pkg);
                    }
                }

                return unit;
            }
            // Removes this key's entry while holding NetworkStateMonitor.LOCK, so other code that
            // locks on it never sees the map half-updated.
            case 5: {
                KeyEventPredicate key = (KeyEventPredicate) this.first;
                ConnectivityManager cm = (ConnectivityManager) this.second;
                synchronized (NetworkStateMonitor.LOCK) {
                    Map requests = NetworkStateMonitor.requestsByCallback;
                    requests.remove(key);
                    // When the last entry goes, the shared callback is unregistered and blocked,
                    // capabilities and hasNetwork are reset, so a later registration starts from
                    // empty state.
                    if (requests.isEmpty()) {
                        Logger logger = Logger.getInstance();
                        String tag = LogTags.TAG;
                        cm.unregisterNetworkCallback(NetworkStateMonitor.INSTANCE);
                        NetworkStateMonitor.blocked = null;
                        NetworkStateMonitor.capabilities = null;
                        NetworkStateMonitor.hasNetwork = false;
                    }
                }

                return Unit.INSTANCE;
            }
            // Clears the owner's view models with ClearAction before calling onCleared, so the
            // callback runs after the clearing.
            case 6: {
                ViewModelOwner owner = (ViewModelOwner) this.first;
                ClickHandler onCleared = (ClickHandler) this.second;
                ViewModelOwner.clearViewModels(owner, ClearAction.INSTANCE);
                onCleared.invoke();
                return Unit.INSTANCE;
            }
            // visible becomes false and text becomes empty, in that order.
            case 7: {
                StateRef visible = (StateRef) this.first;
                StateRef text = (StateRef) this.second;
                visible.setValue(false);
                text.setValue("");
                return Unit.INSTANCE;
            }
            // Passes the destination's route to the predicate.
            case 8: {
                ((KeyEventPredicate) this.first).apply(((Destination) this.second).route);
                return Unit.INSTANCE;
            }
            // Sends the classification's intent as an activity PendingIntent to ButtonGroup.show.
            case 9: {
                Context context = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                String text = classification.getText();
                // The request code is the text's hashCode, or 0 when the text is null, so
                // different texts get distinct PendingIntents unless their hashes collide.
                ButtonGroup.show(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592));
                return Unit.INSTANCE;
            }
            // Starts a CoroutineTask around the handler in the given scope through
            // ListUtils.launch, passing CoroutineStart.UNDISPATCHED.
            case 10: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                KeyEventPredicate handler = (KeyEventPredicate) this.second;
                ListUtils.launch(scope, null, CoroutineStart.UNDISPATCHED, new CoroutineTask(handler, null, (byte) 25), 1);
                return Unit.INSTANCE;
            }
            // Works out where the magnifier centre should be while a handle is dragged. Any
            // missing piece (drag position, non-empty text, dragging handle, layout state, layout
            // result or layout text) falls through to the unspecified Offset.
            case 11: {
                TextFieldState manager = (TextFieldState) this.first;
                // The magnifier size comes packed in a long; its high 32 bits, read as an int, are
                // its width.
                long magnifierSize = ((PackedSize) ((StateRef) this.second).getValue()).packedValue;
                Offset dragPosition = manager.getLayout();
                long center;
                computed:
                {
                    if (dragPosition != null) {
                        long localPosition = dragPosition.packedValue;
                        AnnotatedText text = manager.getResult();
                        if (text != null && text.text.length() != 0) {
                            HandleState handle = (HandleState) manager.draggingHandle.getValue();
                            if (handle != null) {
                                long rawOffset;
                                switch (handle) {
                                    case Cursor:
                                    case SelectionStart: {
                                        long selection = manager.currentValue().selection;
                                        int marker = TextRanges.marker;
                                        // The selection keeps its start in the high 32 bits and
                                        // its end in the low 32 bits; for example, a selection
                                        // from 3 to 7 is 3 << 32 | 7. Cursor and SelectionStart
                                        // both follow the start.
                                        rawOffset = selection >> 32;
                                        break;
                                    }
                                    case SelectionEnd: {
                                        long selection = manager.currentValue().selection;
                                        int marker = TextRanges.marker;
                                        rawOffset = selection & 0xffffffffL;
                                        break;
                                    }
                                    // Any other handle value makes invoke return null rather than
                                    // an Offset.
                                    default:
                                        CoroutineLog.unmatchedBranch();
                                        return null;
                                }

                                int originalOffset = (int) rawOffset;
                                TextLayoutHolder holder = manager.layoutState;
                                if (holder != null) {
                                    LayoutResultProxy layoutResult = holder.getLayoutResult();
                                    if (layoutResult != null) {
                                        TextLayoutHolder currentHolder = manager.layoutState;
                                        if (currentHolder != null) {
                                            AnnotatedText layoutText = currentHolder.delegate.text;
                                            if (layoutText != null) {
                                                // The offset is mapped into transformed text and
                                                // clamped to 0..length, so an offset past the
                                                // laid-out text still finds a line.
                                                int offset = RangeCoercion.clampInt(manager.offsetMapping.originalToTransformed(originalOffset), 0, layoutText.text.length());
                                                // The x coordinate is the float stored in the high
                                                // 32 bits of the position converted to inner
                                                // coordinates.
                                                float x = Float.intBitsToFloat((int) (layoutResult.toInnerCoordinates(localPosition) >> 32));
                                                TextLayoutData layout = layoutResult.layout;
                                                ParagraphSet paragraphs = layout.paragraphs;
                                                int line = paragraphs.getLineForOffset(offset);
                                                float lineLeft = layout.getLineLeft(line);
                                                float lineRight = layout.getLineRight(line);
                                                // Taking the min and max of lineLeft and lineRight
                                                // keeps the clamp range valid whichever of the two
                                                // is larger.
                                                float clampedX = RangeCoercion.clampFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // A zero magnifier size always accepts the point.
                                                // Otherwise the drag must lie within half the width
                                                // of the line. For example, with a line spanning
                                                // 10..200 and width 100, x=230 clamps to 200 (30 ≤
                                                // 50, so it is accepted), while x=260 gives 60 > 50
                                                // and the result is unspecified.
                                                if (PackedSize.areEqual(magnifierSize, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (magnifierSize >> 32) / 2)) {
                                                    float lineTop = paragraphs.getLineTop(line);
                                                    // The vertical centre is the midpoint of the line's
                                                    // top and bottom.
                                                    float centerY = (paragraphs.getLineBottom(line) - lineTop) / 2.0F + lineTop;
                                                    // Packs clampedX into the high 32 bits and centerY
                                                    // into the low 32 bits as raw float bits, the same
                                                    // layout the x read above uses.
                                                    center = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break computed;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Offset.Unspecified
                    center = 9205357640488583168L;
                }

                return new Offset(center);
            }
            // Delivers a held result: a success goes to its own callback if set, otherwise its
            // value goes to onResult. An error goes only to its callback, and any other value is
            // ignored.
            case 12: {
                ResultHolder holder = (ResultHolder) this.first;
                ResultHandler onResult = (ResultHandler) this.second;
                Object result = holder.value;
                if (result instanceof SuccessResult) {
                    kotlin.jvm.functions.Function1 callback = ((SuccessResult) result).callback;
                    if (callback != null) {
                        callback.invoke(result);
                    } else {
                        // An IllegalArgumentException thrown by onResult is dropped, so invoke
                        // still returns Unit.
                        try {
                            onResult.handle(((SuccessResult) result).value);
                        } catch (IllegalArgumentException e) {
                            // ignored
                        }
                    }
                } else if (result instanceof ErrorResult) {
                    kotlin.jvm.functions.Function1 callback = ((ErrorResult) result).callback;
                    if (callback != null) {
                        callback.invoke(result);
                    }
                }

                return Unit.INSTANCE;
            }
            // Passes the profile's details id to the predicate.
            case 13: {
                ((KeyEventPredicate) this.first).apply(((EsimProfile) this.second).details.id);
                return Unit.INSTANCE;
            }
            // For any other state byte, rebuilds the screen's view state for the expected TopUp,
            // and only while valueFlow holds a ReadyValue.
            default: {
                ScreenState screen = (ScreenState) this.first;
                TopUp expected = (TopUp) this.second;
                kotlinx.coroutines.flow.MutableStateFlow routeFlow = screen.routeFlow;
                Object current = screen.valueFlow.getValue();
                ReadyValue ready;
                if (current instanceof ReadyValue) {
                    ready = (ReadyValue) current;
                } else {
                    ready = null;
                }

                if (ready != null) {
                    ViewState viewState = (ViewState) routeFlow.getValue();
                    // With no current ViewState it always publishes a new one; with one, the
                    // checks below may stop early.
                    if (viewState != null) {
                        LoadState loadState = viewState.model.flow.getValue();
                        // It stops while loading is neither success nor error, and on an error
                        // whose reason is Timeout, Network or Maintenance. Other errors and
                        // successes go on to the content check.
                        if (!(loadState instanceof LoadSuccess)) {
                            if (!(loadState instanceof LoadError)) {
                                return Unit.INSTANCE;
                            }

                            ErrorReason reason = ((LoadError) loadState).reason;
                            if (reason instanceof Timeout || reason instanceof Network || reason instanceof Maintenance) {
                                return Unit.INSTANCE;
                            }
                        }

                        Content content = viewState.content;
                        ContentData data;
                        if (content instanceof ContentData) {
                            data = (ContentData) content;
                        } else {
                            data = null;
                        }

                        // When the current content already carries an equal topUp it stops, so an
                        // unchanged selection does not publish again. A null data with a null
                        // expected also counts as equal.
                        if (Checks.areEqual(data != null ? data.topUp : null, expected)) {
                            return Unit.INSTANCE;
                        }
                    }

                    EsimProfile profile = ready.profile;
                    ContentData newContent = new ContentData(screen.sourceId, expected, profile.details, profile.destination);
                    ViewState next = new ViewState(newContent, screen.kind, screen.arg, screen.tag, screen.extra);
                    // init runs before setValue, so routeFlow collectors receive the ViewState
                    // only after it is initialised.
                    next.init();
                    routeFlow.setValue(next);
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order differs from field order: state comes last.
     */
    public DeferredAction(Object first, Object second, byte state) {
        this.state = state;
        this.first = first;
        this.second = second;
    }

    /**
     * owner is not kept; holder becomes first and onResult becomes second.
     */
    public DeferredAction(ScopeOwner owner, ResultHolder holder, ResultHandler onResult) {
        this(holder, onResult, (byte) 12);
    }
}
