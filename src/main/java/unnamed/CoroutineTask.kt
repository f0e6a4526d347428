/*
 * Runs one of many small suspendable bodies, chosen by caseId, each acting on the object held in
 * receiver. The bodies load device data or details, open the main activity from DataTileService,
 * collect flows, drive animations, edit text selections and wait on frames. invoke and create
 * build a fresh task with the same caseId and receiver, and invokeSuspend then runs the chosen
 * body. The invoked flag records whether a body has already made its suspending call, so a
 * resumption skips the setup and works with the value passed in as result.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import app.veltetor.MainActivity
import app.veltetor.widget.DataTileService
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Acts as a two-argument suspend lambda: invoke takes the lambda argument and a Continuation, and
 * the resulting task's invokeSuspend does the work.
 */
class CoroutineTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Starts false. Each body sets it just before its suspending call, so that when invokeSuspend
     * is re-entered with the resumed value, that branch skips its setup and finishes with result
     * instead of starting the call again.
     */
    var invoked: Boolean = false
    /**
     * Selects the body in create and invokeSuspend. Values 0 to 26 each have their own branch, and
     * any other value falls to the else branch, which treats receiver as a StateLambda.
     */
    val caseId: Byte
    /**
     * Holds the object the chosen body works on. It is cast to a different type per caseId, so a
     * task built with a mismatched receiver fails with a ClassCastException when create or
     * invokeSuspend casts it.
     */
    var receiver: Any?

    constructor(receiver: Any?, completion: Continuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
    }

    /**
     * Always fixes caseId at 16 with no receiver. create's case 16 then stores the lambda's value
     * argument as receiver, which that body later reads as a TaskScope.
     */
    constructor(arity: Int, completion: Continuation?) : super(arity, completion) {
        caseId = 16
        receiver = null
    }

    /**
     * Casts second to the Continuation. For case 2 the body's return value is discarded and Unit
     * is returned even if it suspended. Case 22 builds its task directly from the current receiver
     * and ignores first.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit: Any = Unit
        return when (caseId.toInt()) {
            2 -> {
                (create(second as Continuation, first) as CoroutineTask).invokeSuspend(unit)
                unit
            }
            22 -> CoroutineTask(receiver as TextFieldSession, second as Continuation, 22).invokeSuspend(unit)
            else -> (create(second as Continuation, first) as CoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * Copies this task's caseId and receiver into a new task bound to completion, so each call
     * runs with fresh invoked state. The value argument is ignored except in case 16, where it
     * becomes the receiver.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (caseId.toInt()) {
            0 -> CoroutineTask(receiver as DeviceUuidReader, completion, 0)
            1 -> CoroutineTask(receiver as DetailsLoader, completion, 1)
            2 -> CoroutineTask(receiver as CoroutineWorker, completion, 2)
            3 -> CoroutineTask(receiver as LaunchStep, completion, 3)
            4 -> CoroutineTask(receiver as DataTileService, completion, 4)
            5 -> CoroutineTask(receiver as SessionController, completion, 5)
            6 -> CoroutineTask(receiver as SyncStep, completion, 6)
            7 -> CoroutineTask(receiver as RefreshController, completion, 7)
            8 -> CoroutineTask(receiver as WidgetSession, completion, 8)
            9 -> CoroutineTask(receiver as ListItemsSession, completion, 9)
            10 -> CoroutineTask(receiver as InitStep, completion, 10)
            11 -> CoroutineTask(receiver as PlanRepository, completion, 11)
            12 -> CoroutineTask(receiver as OffsetAnimator, completion, 12)
            13 -> CoroutineTask(receiver as AnimatedHolder, completion, 13)
            14 -> CoroutineTask(receiver as BufferOwner, completion, 14)
            15 -> CoroutineTask(receiver as Context, completion, 15)
            16 -> {
                val task = CoroutineTask(2, completion)
                task.receiver = value
                task
            }
            17 -> CoroutineTask(receiver as Interactor, completion, 17)
            18 -> CoroutineTask(receiver as PagedScrollState, completion, 18)
            19 -> CoroutineTask(receiver as Screen, completion, 19)
            20 -> CoroutineTask(receiver as ResultWaiter, completion, 20)
            21 -> CoroutineTask(receiver as PollStep, completion, 21)
            22 -> CoroutineTask(receiver as TextFieldSession, completion, 22)
            23 -> CoroutineTask(receiver as DataLoader, completion, 23)
            24 -> CoroutineTask(receiver as TextSelectionManager, completion, 24)
            25 -> CoroutineTask(receiver as KeyEventPredicate, completion, 25)
            26 -> CoroutineTask(receiver as FlowWatcher, completion, 26)
            else -> CoroutineTask(receiver as StateLambda, completion, 27)
        }
    }

    /**
     * Each branch checks result, runs its setup and suspending call on first entry, and on
     * resumption returns either Unit or the resumed value. When a call returns the suspension
     * marker, the marker is passed back up so the caller waits for resumption.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        return when (caseId.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    result
                } else {
                    // Reads a single device-uuid key as bytes through the reader's client. On
                    // resumption, the awaited task value is returned unchanged as this body's
                    // result.
                    val client = (receiver as DeviceUuidReader).client
                    ArrayList<Any?>()
                    val keys = ListBuilders.singletonList("app.veltetor.device_uuid")
                    val request = BytesRequest(keys, false)
                    val builder = ApiCallBuilder.builder()
                    builder.features = arrayOf(SharedUtils.retrieveFeature)
                    builder.call = RetrieveCall(client, request)
                    builder.autoResolveMissingFeatures = false
                    // Sent unchanged with the call; it is not interpreted here.
                    builder.methodKey = 1668
                    val task = client.execute(0, builder.build())
                    invoked = true
                    // Returns whatever awaitTask returns, either the suspension marker or the
                    // task's value if it is already complete.
                    CoroutineHelpers.awaitTask(task, this)
                }
            }
            1 -> {
                // Sets loading to true on first entry, then publishes LoadedState for non-null
                // details or FailedState(true) for null.
                val owner = receiver as DetailsLoader
                val state = owner.state
                val loading = owner.loading
                var current = result
                if (!invoked) {
                    ResultChecks.throwOnFailure(result)
                    loading.update(null, true)
                }
                try {
                    try {
                        if (invoked) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            invoked = true
                            current = owner.repository.fetch(owner.itemId, true, this)
                            // Returning here leaves loading at true, because the finally-like
                            // reset below runs only on completion or on a thrown error, not on
                            // suspension.
                            if (current === suspended) return suspended
                        }
                        val details = current as Details?
                        val next: Any = if (details != null) LoadedState(details) else FailedState(true)
                        state.update(null, next)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown untouched so the coroutine stops, and loading
                        // is still cleared by the outer catch.
                        throw e
                    } catch (e: Exception) {
                        // keep an already loaded state, otherwise report a failure
                        if (state.value !is LoadedState) {
                            state.update(null, FailedState(false))
                        }
                    }
                } catch (e: Throwable) {
                    // Clears loading on any error that escapes, including cancellation, before
                    // rethrowing it, so the flag is reset on every exit except suspension.
                    loading.update(null, false)
                    throw e
                }
                loading.update(null, false)
                unit
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    result
                } else {
                    invoked = true
                    Errors.illegalState("Not implemented")
                    null
                }
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val owner = receiver as LaunchStep
                    invoked = true
                    // Returns Unit when perform finishes without suspending, so a resumption and a
                    // direct completion give the same result.
                    if (owner.perform(this) === suspended) suspended else unit
                }
            }
            4 -> {
                // Loads the widget snapshot, takes the first item's id if there is one, and opens
                // MainActivity with that id as the esim_id extra, then collapses the panel.
                val service = receiver as DataTileService
                var current = result
                ResultChecks.throwOnFailure(result)
                if (!invoked) {
                    invoked = true
                    val applicationContext = service.applicationContext
                    val repository = (Checks.getEntryPoint(applicationContext, TileEntryPoint::class.java) as AppComponent)
                        .repository()
                    // The snapshot call runs through callSuspend, and its resumed value arrives
                    // here as result when invoked is already true.
                    current = callSuspend(this) { repository.loadSnapshot() }
                    if (current === suspended) return suspended
                }
                // With an empty item list, entry is null, so the intent carries no esim_id extra.
                val entry = CollectionUtils.firstOrNull((current as WidgetSnapshot).items) as Item?
                val esimId = entry?.id
                val intent = Intent(service, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    if (esimId != null) putExtra("esim_id", esimId)
                }
                // On API 34 and higher the PendingIntent overload is used. The Intent overload is
                // deprecated there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent each
                    // time and replaces its extras, so a stale esim_id is not kept.
                    val pending = PendingIntent.getActivity(
                        service, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    service.startActivityAndCollapse(pending)
                } else {
                    @Suppress("DEPRECATION")
                    service.startActivityAndCollapse(intent)
                }
                unit
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val firstRef = ValueRef()
                    val secondRef = ValueRef()
                    val thirdRef = ValueRef()
                    val owner = receiver as SessionController
                    val flow = owner.store.flow
                    // Three fresh ValueRef holders are shared with the collector, which keeps them
                    // across emissions together with the controller.
                    val collector = RefCollector(firstRef, secondRef, thirdRef, owner)
                    invoked = true
                    // collecting a state flow never completes normally
                    SharedFlowState.collect(flow, collector, this)
                    // Returns the suspension marker unconditionally, whatever collect returned.
                    // The invoked branch yields Unit only if this task is ever resumed.
                    suspended
                }
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val owner = receiver as SyncStep
                    invoked = true
                    if (owner.perform(this) === suspended) suspended else unit
                }
            }
            7 -> {
                val owner = receiver as RefreshController
                ResultChecks.throwOnFailure(result)
                if (!invoked) {
                    // Marks refreshing before the refresh call and clears it once refresh
                    // completes, either directly or on resumption.
                    owner.refreshing.update(null, true)
                    invoked = true
                    if (owner.refresh(true, true, this) === suspended) return suspended
                }
                owner.refreshing.update(null, false)
                unit
            }
            8 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val owner = receiver as WidgetSession
                    invoked = true
                    if (ComposeUtils.runSession(owner, null, this) === suspended) suspended else unit
                }
            }
            9 -> {
                // Errors from both the first start and the resumption are caught and logged
                // instead of thrown, so a failed session start does not propagate to the caller.
                val error: Throwable = if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = receiver as ListItemsSession
                    val request = SessionRequest(owner.source)
                    try {
                        invoked = true
                        // invoked is set before start so that a resumption takes the first branch
                        // and only checks result.
                        return if (owner.start(request, this) === suspended) suspended else unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", error)
            }
            10 -> {
                ResultChecks.throwOnFailure(result)
                if (!invoked) {
                    val owner = receiver as InitStep
                    invoked = true
                    if (owner.perform(this) === suspended) return suspended
                }
                unit
            }
            11 -> {
                var current = result
                ResultChecks.throwOnFailure(result)
                if (!invoked) {
                    // Takes the first value of the source's observed flow. A null value yields the
                    // shared empty list instead of null.
                    val flow = (receiver as PlanRepository).source.observe()
                    invoked = true
                    current = FlowOps.firstOrNull(flow, this)
                    if (current === suspended) return suspended
                }
                val cached = current as CachedValue?
                if (cached != null) cached.items() else EmptyValues.list
            }
            12 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val offset = (receiver as OffsetAnimator).offset as AnimatableValue
                    val target = 0.0f
                    // The spring settings are passed as given; the offset is animated back to 0.
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    invoked = true
                    if (AnimationRunner.animateTo(offset, target, spec, AnimationLambda(23), this) === suspended) {
                        suspended
                    } else {
                        unit
                    }
                }
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val animatable = (receiver as AnimatedHolder).animatable
                    val target = 0.0f
                    invoked = true
                    // Animates back to 0 using the helper's default parameters.
                    if (AnimatedValue.animateToWithDefaults(animatable, target, null, null, this, 14) === suspended) {
                        suspended
                    } else {
                        unit
                    }
                }
            }
            14 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    result
                } else {
                    val buffer = (receiver as BufferOwner).buffer
                    invoked = true
                    // The result of runScoped is returned as is. On resumption, the resumed value
                    // is returned.
                    SharedUtils.runScoped(BufferLambda(buffer, null, 25), this)
                }
            }
            15 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    // A new WidgetUpdater is created around the stored Context for each run.
                    val updater = WidgetUpdater(receiver as Context)
                    invoked = true
                    if (updater.update(this) === suspended) suspended else unit
                }
            }
            16 -> {
                // Both branches obtain the scope from receiver. They differ only in whether the
                // result check comes before or after the cast.
                val scope: TaskScope
                if (invoked) {
                    scope = receiver as TaskScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = receiver as TaskScope
                }
                // wait for frames for as long as the scope stays active
                while (FlowOps.isActive(scope.taskContext())) {
                    val callback = FrameCallback(26)
                    // Stores the scope back into receiver before suspending, so the resumed call
                    // can read it again at the top of this branch.
                    receiver = scope
                    invoked = true
                    if (CoroutineHelpers.frameClock(context).awaitFrame(this, callback) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            17 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val owner = receiver as Interactor
                    val ready = owner.ready
                    val action = MonitorLambda(owner, null, 1)
                    invoked = true
                    // Suspends in awaitState on the interactor's ready state with MonitorLambda as
                    // the action, and ends with Unit.
                    if (StateWaits.awaitState(ready, true, true, action, this) === suspended) suspended else unit
                }
            }
            18 -> {
                val owner = receiver as PagedScrollState
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else if (!(owner.scroller.animation.running.value as Boolean)) {
                    val scroller = owner.scroller
                    // The target is the current position divided by the page size; for example, a
                    // position of 600 with a page size of 300 snaps to 2.
                    val fraction = owner.position.current() / owner.pageSize()
                    invoked = true
                    if (scroller.animation.snapTo(this, fraction) === suspended) suspended else unit
                } else {
                    unit
                }
            }
            19 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val owner = receiver as Screen
                    val active = owner.active
                    val action = StateLambda(owner, null, 3)
                    invoked = true
                    // Same pattern as case 17, but waits on the screen's active state with a
                    // StateLambda action.
                    if (StateWaits.awaitState(active, true, true, action, this) === suspended) suspended else unit
                }
            }
            20 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    result
                } else {
                    val owner: ResultSource = receiver as ResultWaiter
                    invoked = true
                    // The awaited value becomes this body's result both when it completes directly
                    // and when it is resumed, so the value is passed through rather than replaced
                    // by Unit.
                    owner.awaitResult(this)
                }
            }
            21 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val owner = receiver as PollStep
                    invoked = true
                    if (owner.perform(this) === suspended) suspended else unit
                }
            }
            22 -> {
                val owner = receiver as TextFieldSession
                ResultChecks.throwOnFailure(result)
                var outcome: Any = unit
                // Commits the current selection's text and packed range through the input handler.
                // With no selection or no handler, the body returns Unit and invoked stays false.
                if (!invoked) {
                    val selection = owner.currentSelection()
                    if (selection != null) {
                        val text = selection.first as StyledText
                        // The range stays in its packed form and is handed to commit as is.
                        val packed = (selection.second as TextSpan).packed
                        val handler = owner.inputHandler
                        if (handler != null) {
                            invoked = true
                            if (handler.commit(text, packed, this) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                outcome
            }
            23 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val owner = receiver as DataLoader
                    invoked = true
                    if (SharedUtils.runScoped(LoaderLambda(owner, null, 1), this) === suspended) suspended else unit
                }
            }
            24 -> {
                val owner = receiver as TextSelectionManager
                ResultChecks.throwOnFailure(result)
                // Nothing in this branch suspends, so a single entry cuts the selection, if any,
                // and returns Unit.
                if (!invoked) {
                    var selectedText: StyledText? = null
                    // cut: remove the selection from the field and put it on the clipboard
                    if (!TextSpan.isCollapsed(owner.currentValue().selection) && owner.isEditable()) {
                        selectedText = TextValueUtils.selectedText(owner.currentValue())
                        val before = TextValueUtils.textBeforeSelection(
                            owner.currentValue(), owner.currentValue().styledText.text.length
                        )
                        val after = TextValueUtils.textAfterSelection(
                            owner.currentValue(), owner.currentValue().styledText.text.length
                        )
                        val builder = StyledTextBuilder(before)
                        builder.append(after)
                        // The result joins the text before and after the selection. For "abcdef"
                        // with selection 2 to 4, that gives "abef".
                        val remaining = builder.build()
                        val start = TextSpan.start(owner.currentValue().selection)
                        // Places a collapsed caret at the old selection start, so in the example
                        // above the cursor sits at 2, between "ab" and "ef".
                        val newValue = TextSelectionManager.createValue(remaining, RangePacking.packRange(start, start))
                        owner.onValueChange.invoke(newValue)
                        owner.setHandleState(HandleState.None)
                        // The new value is reported through onValueChange, and the handles are
                        // hidden before the field state is flagged as changed.
                        owner.state.textChanged = true
                    }
                    if (selectedText != null) {
                        val clipboard = owner.clipboard
                        if (clipboard != null) {
                            val entry = ComposeUtils.toClipEntry(selectedText)
                            // invoked is set only when the clipboard exists and the cut text is
                            // written to it.
                            invoked = true
                            (clipboard as AndroidClipboardAccess).setEntry(entry)
                        }
                    }
                }
                unit
            }
            25 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val owner = receiver as KeyEventPredicate
                    invoked = true
                    // Invokes the predicate as a suspend call and maps a non-suspended return to
                    // Unit, discarding the predicate's own value.
                    if (owner.invoke(this) === suspended) suspended else unit
                }
            }
            26 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    val owner = receiver as FlowWatcher
                    invoked = true
                    // A fresh FlagRef is shared with the collector for the whole collection,
                    // together with the watcher.
                    val flag = FlagRef()
                    // collecting a state flow never completes normally
                    SharedFlowState.collect(owner.source.flow, WatchCollector(flag, owner, 1), this)
                    // As in case 5, the suspension marker is returned regardless of what collect
                    // returned.
                    suspended
                }
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    unit
                } else {
                    // Reached for caseId 27 and any other value outside 0 to 26.
                    val owner = receiver as StateLambda
                    invoked = true
                    if (owner.perform(this) === suspended) suspended else unit
                }
            }
        }
    }
}
