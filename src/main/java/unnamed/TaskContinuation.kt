/*
 * Runs one of many small coroutine bodies, chosen by a numeric variant, and reads each body's
 * inputs from three untyped argument slots. A caller invokes f. f calls create, which copies the
 * slots into a fresh instance tied to the caller's continuation and puts the incoming value in the
 * slot that variant expects. f then runs invokeSuspend on that copy with Unit. Most branches of
 * invokeSuspend do their setup, set started and make one suspending call; on resume they skip the
 * setup and finish with the result. Slots written before a suspension carry state into the resumed
 * call, and variant 11 builds a variant-10 instance to run its refresh work.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.intrinsics.intercepted

import android.content.Context
import android.net.NetworkRequest
import android.os.Build
import java.io.Closeable
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Several suspend blocks sharing one class: [variant] selects the block, [started] records that the
 * block has already suspended once (variant 24 stores its captured flag there instead).
 */
class TaskContinuation : SuspendLambda, qc1 {
    /**
     * Picks the branch in create and invokeSuspend and is fixed at construction. The first
     * constructor always sets 24, and create swaps in 26 for any variant it does not list.
     */
    val variant: Byte
    /**
     * First argument slot, which may be overwritten after construction. Variants 2, 3, 4, 7, 10,
     * 17 and 19 to 22 receive the value passed to f here. Variants 5, 8, 9 and 14 store state here
     * that the resumed call reads.
     */
    var firstArg: Any? = null
    /**
     * Second argument slot. Variant 5 receives the value passed to f here and clears it before
     * awaiting, and variants 8 and 14 reuse it to remember the state flow across a suspension.
     */
    var secondArg: Any? = null
    /**
     * Third argument slot and the only one that is read-only after construction. It holds each
     * variant's main dependency, such as a model, client, callback or default value.
     */
    val thirdArg: Any?
    var started: Boolean = false

    /**
     * This is the only constructor that takes started as a parameter. The three MutableValue slots
     * are the previous flag, the enabled flag and the text that variant 24 compares and updates.
     */
    constructor(
        started: Boolean,
        firstArg: MutableValue,
        secondArg: MutableValue,
        thirdArg: MutableValue,
        continuation: Continuation?
    ) : super(2, continuation) {
        variant = 24
        this.started = started
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Leaves firstArg null. create uses it for variants that then fill firstArg with the value
     * passed to f, and for variant 9, which writes firstArg only just before it suspends.
     */
    constructor(secondArg: Any?, thirdArg: Any?, continuation: Continuation?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Copies all three slots. create uses it for variants whose inputs are fixed when they are
     * built and that ignore the value passed to f, and for the fallback variant 26.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        continuation: Continuation?,
        variant: Byte
    ) : super(2, continuation) {
        this.variant = variant
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Leaves firstArg and secondArg null. Variant 5 then receives the value passed to f in
     * secondArg, and variants 8 and 14 fill both slots themselves before suspending.
     */
    constructor(thirdArg: Any?, continuation: Continuation?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.thirdArg = thirdArg
    }

    /**
     * Entry point taking the value and the caller's continuation. create makes a fresh instance
     * bound to that continuation, and invokeSuspend runs it from the start with Unit as the
     * result. Variant 24 discards what invokeSuspend returns and returns Unit. The default branch
     * returns invokeSuspend's result, which is COROUTINE_SUSPENDED when the body paused.
     */
    override fun f(value: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val done = Unit
        when (variant.toInt()) {
            23 -> {
                (create(continuation as Continuation?, value) as TaskContinuation).invokeSuspend(done)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            24 -> {
                (create(continuation as Continuation?, value) as TaskContinuation).invokeSuspend(done)
                return done
            }
            else -> return (create(continuation as Continuation?, value) as TaskContinuation).invokeSuspend(done)
        }
    }

    /**
     * Copies this instance's slots into a new one tied to continuation and places value where that
     * variant reads it. Example: for variant 3, create(cont, position) copies secondArg and
     * thirdArg and sets firstArg = position, which invokeSuspend reads as the pointer position.
     * For variant 5 the value lands in secondArg. Variants 8, 9, 14, 24 and those in the first
     * list ignore value. Any unlisted variant comes back as 26 and is handled by invokeSuspend's
     * final branch.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        val variant = this.variant
        val thirdArg = this.thirdArg
        when (variant.toInt()) {
            0, 1, 6, 11, 12, 13, 15, 16, 18, 23, 25 ->
                return TaskContinuation(firstArg, secondArg, thirdArg, continuation, variant)
            2, 3, 4, 7, 10, 17, 19, 20, 21, 22 -> {
                val task = TaskContinuation(secondArg, thirdArg, continuation, variant)
                task.firstArg = value
                return task
            }
            5 -> {
                val task = TaskContinuation(thirdArg, continuation, variant)
                task.secondArg = value
                return task
            }
            8, 14 -> return TaskContinuation(thirdArg, continuation, variant)
            9 -> return TaskContinuation(secondArg, thirdArg, continuation, variant)
            // Variant 24 copies started rather than resetting it, because that branch reads
            // started as captured data and not as a suspension marker.
            24 -> return TaskContinuation(
                started,
                firstArg as MutableValue,
                secondArg as MutableValue,
                thirdArg as MutableValue,
                continuation
            )
            else -> return TaskContinuation(firstArg, secondArg, thirdArg, continuation, 26)
        }
    }

    /**
     * Each branch is a resumable body. On the first entry started is false: the branch rethrows
     * any failure carried by result, sets up, marks started and makes one suspending call,
     * returning COROUTINE_SUSPENDED if that call paused. On resume started is true, so the branch
     * only unwraps result and runs its finishing steps. Anything needed after resuming must be in
     * a field before the suspending call, because locals are rebuilt on every entry.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        when (variant.toInt()) {
            // Emits the pending event into the sink, then completes the optional handle. The
            // handle is completed only after emit returns, either directly or through a resume.
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sink = firstArg as EventSink
                    val event = secondArg as PendingEvent
                    // started is set before the call, so a resume after a pause lands in the
                    // finishing path instead of emitting the event a second time.
                    this.started = true
                    if (callSuspend(this) { sink.emit(event) } === suspended) {
                        return suspended
                    }
                }
                // A null handle skips completion, and the block still returns Unit.
                val handle = thirdArg as CompletionHandle?
                if (handle != null) {
                    handle.complete()
                }
                return Unit
            }
            // Runs the action with its argument, then cancels the scope in thirdArg with
            // ScopeCancellation. If the action throws, or resumes with a failure that
            // throwOnFailure rethrows, the cancel is never reached.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val action = firstArg as Function2<Any?, Any?, Any?>
                    val argument = secondArg
                    this.started = true
                    if (action.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                Helpers.cancel(thirdArg as CoroutineScope, ScopeCancellation())
                return Unit
            }
            // Turns the function in secondArg into a snapshot flow and collects it until
            // collection returns. The ChangeCollector gets the scope from firstArg, the function
            // from thirdArg and a fresh ObjectRef that only that collector holds.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val latest = ObjectRef()
                    val flow = FlowHelpers.snapshotFlow(secondArg as Function0<Any?>)
                    val collector = ChangeCollector(latest, scope, thirdArg as Function2<Any?, Any?, Any?>)
                    this.started = true
                    if (callSuspend(this) { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Calls the handler in secondArg with the gesture node's scope and the position
            // delivered through f, which create placed in firstArg.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val position = firstArg
                    val handler = secondArg as Function3<Any?, Any?, Any?, Any?>
                    val scope = (thirdArg as GestureNode).scope
                    this.started = true
                    if (handler.invoke(scope, position, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as variant 3, except the value from f is a ValuePair whose two halves are
            // passed to the handler as separate arguments after the scope.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val pair = firstArg as ValuePair
                    val first = pair.first
                    val second = pair.second
                    val handler = secondArg as Function4<Any?, Any?, Any?, Any?, Any?>
                    val scope = (thirdArg as GestureNode).scope
                    this.started = true
                    if (handler.invoke(scope, first, second, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Health request that feeds the server clock. It calls the client's health URL and
            // passes the response's Date header to serverClock.update. Any failure in building,
            // sending, awaiting or reading is caught and the block returns Unit, so a failed
            // request never reaches update.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                val clock: ApiClient
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the client comes from firstArg, where the setup path stored it
                    // just before awaiting.
                    clock = firstArg as ApiClient
                    response = try {
                        ResultUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        return Unit
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The call goes through a client built from httpClient.newBuilder() with a
                    // 5-second call timeout. thirdArg itself is not modified.
                    val builder = (thirdArg as ApiClient).httpClient.newBuilder()
                    builder.callTimeout(5L, java.util.concurrent.TimeUnit.SECONDS)
                    val client = builder.build()
                    clock = thirdArg as ApiClient
                    response = try {
                        val requestBuilder = RequestBuilder()
                        requestBuilder.url(clock.buildUrl("health"))
                        val request = requestBuilder.build()
                        val call = client.newCall(request)
                        // The slots are rewritten before awaiting: the value from f in secondArg
                        // is dropped, and the client is kept in firstArg for the resumed path.
                        secondArg = null
                        firstArg = clock
                        this.started = true
                        AsyncUtils.await(call, this)
                    } catch (e: Throwable) {
                        return Unit
                    }
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The awaited response is treated as a Closeable so that both the success path and
                // the failure path below can close it.
                val closeable = try {
                    response as Closeable?
                } catch (e: Throwable) {
                    return Unit
                }
                try {
                    val httpResponse = closeable as HttpResponse
                    val serverTime = clock.serverClock
                    val header: String? = httpResponse.headers.get("Date")
                    // Parses the Date header. A missing or empty header gives null. The standard
                    // format must consume the whole header: a 29-character header needs
                    // position.index to reach 29. Otherwise each fallback format is tried in
                    // order, and the first one that moves the position past 0 wins. If none
                    // matches, the result is null.
                    val date: Date? = run parse@{
                        if (header == null || header.length == 0) {
                            return@parse null
                        }
                        val position = ParsePosition(0)
                        var parsed = (HttpDates.STANDARD_FORMAT.get() as DateFormat).parse(header, position)
                        if (position.index == header.length) {
                            return@parse parsed
                        }
                        val formats = HttpDates.BROWSER_FORMATS
                        // The fallback list is locked while iterating because the lazily filled
                        // cache and its SimpleDateFormat instances are shared, and
                        // SimpleDateFormat is not thread-safe.
                        synchronized(formats) {
                            val count = formats.size
                            var i = 0
                            while (i < count) {
                                val cache = HttpDates.BROWSER_FORMAT_CACHE
                                var format = cache[i]
                                // Each fallback format is created on first use with the US locale
                                // and UTC, then kept in the cache slot matching its pattern index.
                                if (format == null) {
                                    format = SimpleDateFormat(HttpDates.BROWSER_FORMATS[i], Locale.US)
                                    format.timeZone = TimeZones.UTC
                                    cache[i] = format
                                }
                                // The position is reset for each attempt because the standard
                                // parse above may have moved it part way. A fallback match is then
                                // detected by any advance from 0.
                                position.index = 0
                                parsed = format.parse(header, position)
                                if (position.index != 0) {
                                    return@parse parsed
                                }
                                i++
                            }
                        }
                        null
                    }
                    // update also receives null when the header was missing or no format matched.
                    serverTime.update(date)
                } catch (e: Throwable) {
                    // On a failure while reading, the response is closed with the failure as
                    // cause. The rethrow is caught too, so the block still ends with Unit.
                    try {
                        Closeables.closeFinally(closeable, e)
                        throw e
                    } catch (ignored: Throwable) {
                        return Unit
                    }
                }
                // On the normal path the response is closed with no cause, and any exception from
                // closing is dropped.
                try {
                    Closeables.closeFinally(closeable, null)
                } catch (e: Throwable) {
                    // failures while closing the response are ignored
                }
                return Unit
            }
            // Brings a child into view. The bounds come from ChildBounds. If they are null or
            // already inside the viewport, the block finishes at once. Otherwise it queues a
            // ViewRequest holding a cancellable continuation on the responder and waits on that
            // continuation's result.
            6 -> {
                val done = Unit
                val node = firstArg as ScrollableNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val responder = node.contentResponder
                    val childBounds = ChildBounds(node, secondArg as LayoutHandle, thirdArg as BoundsSource)
                    this.started = true
                    val bounds = childBounds.invoke() as Bounds?
                    val outcome: Any?
                    if (bounds != null && !ViewportResponder.isInViewport(responder, bounds, 0L, 0L, 3)) {
                        // This cancellable continuation is intercepted from this coroutine, and
                        // the block's suspension hangs on it. It is resumed straight away if the
                        // bounds have turned null since the viewport check.
                        val continuation = ResumableContinuation(1, this.intercepted())
                        continuation.initCancellability()
                        val request = ViewRequest(childBounds, continuation)
                        val requests = responder.requests
                        val items = requests.items
                        val current = childBounds.invoke() as Bounds?
                        if (current == null) {
                            continuation.resume(done)
                        } else {
                            // Registers a CallbackLambda, built from the request list and this
                            // request, to run if the continuation is cancelled.
                            continuation.onCancellation(CallbackLambda(requests, request, 7))
                            // Walks the queued requests from the newest end. If this request's
                            // bounds lie inside an existing request's bounds (their intersection
                            // equals current), it is inserted right after that entry and the walk
                            // stops. If the existing bounds do not lie inside current either,
                            // every entry from that index to the end is cancelled. Entries with
                            // null bounds are passed over. Example: with three queued requests, a
                            // containing match at index 1 inserts at 2; with no containing match,
                            // the new request goes to index 0.
                            run insert@{
                                val range = 0 until items.size
                                val first = range.first
                                var index = range.last
                                if (first <= index) {
                                    while (true) {
                                        val existing = (items.content[index] as ViewRequest).bounds.invoke() as Bounds?
                                        if (existing != null) {
                                            val overlap = current.intersect(existing)
                                            if (overlap == current) {
                                                items.add(index + 1, request)
                                                return@insert
                                            }
                                            if (overlap != existing) {
                                                // Cancels from the last entry down to and including
                                                // index, all with the same cause.
                                                val cause = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                                )
                                                var i = items.size - 1
                                                if (i >= index) {
                                                    while (true) {
                                                        (items.content[i] as ViewRequest).continuation.cancel(cause)
                                                        if (i == index) {
                                                            break
                                                        }
                                                        i--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                items.add(0, request)
                            }
                            // Starts the responder's animation only when it is not already
                            // running, so queued requests share one animation.
                            if (!responder.animating) {
                                responder.startAnimation(0L)
                            }
                        }
                        // COROUTINE_SUSPENDED from getResult is passed up so this block pauses.
                        // Any other value is replaced by Unit.
                        var pending = continuation.getResult()
                        if (pending !== suspended) {
                            pending = done
                        }
                        outcome = pending
                    } else {
                        outcome = done
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }
            // Fetches the item whose id is in the ItemRef. If a non-null item comes back, it is
            // stored on the model and the model is refreshed. Any Throwable from the fetch, or a
            // result of the wrong type, is wrapped in ResultFailure and treated as no item, so the
            // model keeps its current item.
            7 -> {
                val model = secondArg as DetailsModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                val fetched: Any? = if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val ref = thirdArg as ItemRef
                    try {
                        val api = model.api
                        val id = ref.id
                        // firstArg, which held the value from f, is cleared before the suspending
                        // call, and nothing after resuming reads it.
                        firstArg = null
                        this.started = true
                        val value = api.fetchItem(id, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A fetched value that is not ItemData fails the cast here and becomes a
                // ResultFailure. It is then ignored like a failed fetch.
                val outcome: Any? = if (fetched is ResultFailure) {
                    fetched
                } else {
                    try {
                        fetched as ItemData?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val item = (if (outcome !is ResultFailure) outcome else null) as ItemData?
                if (item != null) {
                    model.item = item
                    model.refresh()
                }
                return Unit
            }
            // Loads details for the model's target in the model's current language and publishes
            // each step to model.state: LoadingState first, then LoadSuccess wrapping the loaded
            // value, or LoadError(false) when an Exception occurs. CancellationException is
            // rethrown in every catch, so cancelling the coroutine publishes no error and leaves
            // LoadingState in place.
            8 -> {
                val model = thirdArg as DetailsModel
                var state: MutableStateFlow<Any?> = model.state
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                val next: Any = run load@{
                    val value: Any?
                    val previous: MutableStateFlow<Any?>
                    if (started) {
                        if (!started) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On resume the flow comes back from the slots written before the call, so
                        // the outcome is published to the same flow that received LoadingState.
                        state = secondArg as MutableStateFlow<Any?>
                        previous = firstArg as MutableStateFlow<Any?>
                        value = try {
                            ResultUtils.throwOnFailure(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            state = previous
                            return@load LoadError(false)
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        state.value = LoadingState
                        value = try {
                            val api = model.api
                            val target = model.target
                            val language = model.language.value as String
                            firstArg = state
                            secondArg = state
                            this.started = true
                            api.loadDetails(target, language, this)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@load LoadError(false)
                        }
                        if (value === suspended) {
                            return suspended
                        }
                        previous = state
                    }
                    try {
                        LoadSuccess(value)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        state = previous
                        LoadError(false)
                    }
                }
                state.value = next
                return Unit
            }
            // Runs the loader once and stores its value in the shared ObjectRef. The ref is copied
            // into firstArg before suspending, because the resumed path reads it from there.
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                val value: Any?
                val ref: ObjectRef
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = firstArg as ObjectRef
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    ref = secondArg as ObjectRef
                    val loader = thirdArg as ValueLoader
                    firstArg = ref
                    this.started = true
                    value = loader.load(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                ref.element = value
                return Unit
            }
            // Runs the action with the value from f while refreshing is true. The flag goes back
            // to false whether the action returns, throws synchronously or resumes with a failure,
            // and any failure is then rethrown.
            10 -> {
                val refreshing = (secondArg as RefreshState).refreshing
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        refreshing.value = false
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val event = firstArg
                    refreshing.value = true
                    try {
                        val action = thirdArg as Function2<Any?, Any?, Any?>
                        this.started = true
                        if (action.invoke(event, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        refreshing.value = false
                        throw e
                    }
                }
                refreshing.value = false
                return Unit
            }
            // Builds a variant-10 instance with the RefreshState as its secondArg and the action
            // from thirdArg. It passes that instance, the trigger, and the state's indicator and
            // dispatcher to RefreshBlock, and runs RefreshBlock through Helpers.coroutineScope.
            // The block returns Unit once that call returns, directly or through a resume.
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val state = firstArg as RefreshState
                    val indicator = state.indicator
                    val dispatcher = state.dispatcher
                    val trigger = secondArg as RefreshTrigger
                    val block = TaskContinuation(state, thirdArg, null, 10)
                    this.started = true
                    if (Helpers.coroutineScope(RefreshBlock(trigger, indicator, block, dispatcher, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same flow as variant 0, but for a FollowUpEvent: emit into the sink, then complete
            // the handle in thirdArg if there is one.
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sink = firstArg as EventSink
                    val event = secondArg as FollowUpEvent
                    this.started = true
                    if (callSuspend(this) { sink.emit(event) } === suspended) {
                        return suspended
                    }
                }
                val handle = thirdArg as CompletionHandle?
                if (handle != null) {
                    handle.complete()
                }
                return Unit
            }
            // Runs RevealBlock over secondArg and thirdArg through FlowHelpers.withTimeout with
            // 450L, then calls the function in firstArg. A failure from the timed call is thrown
            // before the function is reached.
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val block = RevealBlock(secondArg, thirdArg, null, 0)
                    this.started = true
                    if (FlowHelpers.withTimeout(450L, block, this) === suspended) {
                        return suspended
                    }
                }
                (firstArg as Function0<Any?>).invoke()
                return Unit
            }
            // The CatalogQuery result must already be a LoadSuccess. A null or any other type
            // fails the cast, which is an Exception, so LoadError(false) is published instead.
            14 -> {
                val model = thirdArg as CatalogModel
                var state: MutableStateFlow<LoadState> = model.state
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                val next: Any = run load@{
                    val value: Any?
                    val previous: MutableStateFlow<LoadState>
                    if (started) {
                        if (!started) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        state = secondArg as MutableStateFlow<LoadState>
                        previous = firstArg as MutableStateFlow<LoadState>
                        value = try {
                            ResultUtils.throwOnFailure(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            state = previous
                            return@load LoadError(false)
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        // Loading is published before the query runs. The structure mirrors
                        // variant 8.
                        state.value = LoadingState
                        value = try {
                            val query = CatalogQuery(model, null, 2)
                            firstArg = state
                            secondArg = state
                            this.started = true
                            Helpers.coroutineScope(query, this)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@load LoadError(false)
                        }
                        if (value === suspended) {
                            return suspended
                        }
                        previous = state
                    }
                    try {
                        value as LoadSuccess
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        state = previous
                        LoadError(false)
                    }
                }
                state.value = next as LoadState
                return Unit
            }
            // Reads the whole preference map once through a one-element flow. It returns the entry
            // for the key in secondArg, or thirdArg as the default when the map is null or the
            // entry is missing or null. Example: with no entry stored under that key, the result
            // is thirdArg.
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                val value: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val data = flowOf((firstArg as PreferenceStore).prefs.all)
                    this.started = true
                    value = FlowTerminals.firstOrNull(data, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val preferences = value as Map<*, *>?
                if (preferences != null) {
                    val stored = preferences.get(secondArg as String)
                    if (stored != null) {
                        return stored
                    }
                }
                return thirdArg
            }
            16 -> {
                // The value is written to the preferences at once; whether it was stored is
                // returned.
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val prefs = (firstArg as PreferenceStore).prefs
                    this.started = true
                    // commit writes synchronously and returns a Boolean. Under the
                    // SharedPreferences editor contract, putString with a null value removes the
                    // key.
                    val updated = prefs.edit().putString(secondArg as String, thirdArg as String?).commit()
                    if (updated !== outcome) {
                        outcome = updated
                    }
                }
                return outcome
            }
            // Tracks a network constraint inside a channel producer scope. It turns the work
            // constraints into a NetworkRequest, and closes the channel at once if none is needed.
            // Otherwise it launches a LaunchedTask on the scope, registers a network callback that
            // reports through listener, and suspends in awaitClose with a block built from the
            // unregister action.
            17 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = firstArg as ConstraintScope
                    val constraints = secondArg as WorkConstraints
                    // A request supplied by the constraints is used as is. Otherwise one is built
                    // from the network type, and NOT_REQUIRED means no request at all.
                    var request: NetworkRequest? = constraints.networkRequest()
                    if (request == null) {
                        val networkType = constraints.networkType
                        if (networkType == NetworkType.NOT_REQUIRED) {
                            request = null
                        } else {
                            // The base request adds and removes capabilities by their numeric
                            // constants. On API level R and above, TEMPORARILY_UNMETERED adds one
                            // more capability. Ordinals 2, 3 and 4 each add one capability or
                            // transport, and every other type uses the base request unchanged.
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                val ordinal = networkType.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    // When the work needs no network request, the channel is closed with no cause
                    // and the block returns without registering anything.
                    if (request == null) {
                        scope.channel.close(null)
                        return Unit
                    }
                    val networkRequest: NetworkRequest = request
                    val job = Launchers.launch(scope, null, null, LaunchedTask(thirdArg, scope, null, 23), 3)
                    val listener = CallbackLambda(job, scope, 20)
                    // unregister becomes the undo action handed to awaitClose. Each path returns
                    // an object built from what it registered, or a SimpleCallback when
                    // registration was refused.
                    val unregister: Function0<Any?> = run register@{
                        // From API level R, one default-network callback is shared by all
                        // listeners. It is registered only while the listener map is empty. A
                        // later listener instead gets an immediate result from the last known
                        // state when that state exists.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val callback = NetworkStateMonitor.INSTANCE
                            val manager = (thirdArg as NetworkTracker).connectivityManager
                            synchronized(NetworkStateMonitor.LOCK) {
                                val requests = NetworkStateMonitor.requestsByCallback
                                if (requests.isEmpty()) {
                                    Logger.get()
                                    try {
                                        manager.registerDefaultNetworkCallback(callback)
                                    } catch (e: SecurityException) {
                                        Logger.get().error(
                                            LogTags.TAG,
                                            "NetworkRequestConstraintController couldn't register callback",
                                            e
                                        )
                                        // When registration is refused, the listener is told the
                                        // constraint is not met. The early return skips adding it
                                        // to the map and skips building DeferredAction.
                                        listener.accept(ConstraintNotMet(7))
                                        return@register SimpleCallback(29)
                                    }
                                } else if (NetworkStateMonitor.hasNetwork && NetworkStateMonitor.blocked != null) {
                                    Logger.get()
                                    val capabilities = NetworkStateMonitor.capabilities
                                    val blocked = NetworkStateMonitor.blocked!!
                                    listener.accept(
                                        if (!blocked && networkRequest.canBeSatisfiedBy(capabilities)) ConstraintMet
                                        else ConstraintNotMet(7)
                                    )
                                }
                                // The listener and its request are recorded under the same lock
                                // that guards the emptiness check above, before DeferredAction is
                                // built from the listener and the manager.
                                requests.put(listener, networkRequest)
                            }
                            DeferredAction(listener, manager, 5)
                        } else {
                            // Below API level R, each listener gets its own callback registered
                            // with this request. registered stays false when registration failed
                            // and is passed to UnregisterCallback.
                            val manager = (thirdArg as NetworkTracker).connectivityManager
                            val callback = NetworkCallbackImpl(listener)
                            val registered = BooleanRef()
                            try {
                                Logger.get()
                                manager.registerNetworkCallback(networkRequest, callback)
                                registered.element = true
                            } catch (e: SecurityException) {
                                Logger.get().error(
                                    LogTags.TAG,
                                    "NetworkRequestConstraintController couldn't register callback",
                                    e
                                )
                                listener.accept(ConstraintNotMet(7))
                            } catch (e: RuntimeException) {
                                // A runtime exception is absorbed and reported as not met only
                                // when its class name ends in TooManyRequestsException. Any other
                                // runtime exception is rethrown.
                                if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                    throw e
                                }
                                Logger.get()
                                listener.accept(ConstraintNotMet(7))
                            }
                            UnregisterCallback(registered, manager, callback, 6)
                        }
                    }
                    val awaitBlock = AwaitCloseBlock(unregister, 3)
                    this.started = true
                    if (ChannelUtils.awaitClose(scope, awaitBlock, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Decides once whether to offer a notification permission prompt. It waits with
            // Helpers.delay(900L), marks the check as done, then sets showPrompt to true only when
            // the status is NotDetermined.
            18 -> {
                val notDetermined = PermissionStatus.NotDetermined
                var status = PermissionStatus.Denied
                val context = firstArg as Context
                val done = Unit
                val checked = secondArg as MutableValue
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // checked makes the check run only once: later runs return at once. It is set
                    // only after the wait completes, so a run cancelled during the wait leaves it
                    // false.
                    if (checked.value as Boolean) {
                        return done
                    }
                    this.started = true
                    if (Helpers.delay(900L, this) === suspended) {
                        return suspended
                    }
                }
                checked.value = true
                val showPrompt = thirdArg as MutableValue
                val activity = Activities.findActivity(context)
                // Example: on API level 33, with notifications off, the permission not granted and
                // push_permission_asked false, the status is NotDetermined and showPrompt becomes
                // true. With the flag true and no rationale to show, the status stays Denied and
                // showPrompt is false.
                if (CoreNotificationManagerCompat(context).b.areNotificationsEnabled()) {
                    status = PermissionStatus.Authorized
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ChannelFactory.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0 &&
                    (!context.getSharedPreferences("veltetor", Context.MODE_PRIVATE).getBoolean("push_permission_asked", false) ||
                        activity != null && Activities.shouldShowRationale(activity))
                ) {
                    status = notDetermined
                }
                showPrompt.value = status == notDetermined
                return done
            }
            // Starts the runner's RequestBlock with async on the scope in firstArg, using the
            // dispatcher from the runner's settings. It passes that job to DeferredUtils.track
            // with the TrackedJob, awaits the deferred it gets back, and returns the awaited value
            // as the block's result.
            19 -> {
                val tracked = thirdArg as TrackedJob
                val runner = secondArg as RequestRunner
                val scope = firstArg as CoroutineScope
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val deferred = DeferredUtils.track(
                        tracked,
                        Launchers.async(
                            scope,
                            runner.settings.dispatcher.value as DispatcherContext,
                            RequestBlock(runner, tracked, null, 1),
                            2
                        )
                    ).deferred()
                    // firstArg is cleared before awaiting, and the resumed path returns result
                    // directly.
                    firstArg = null
                    this.started = true
                    outcome = callSuspend(this) { deferred.await() }
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Collects the event stream into a CallbackLambda built from the value from f and the
            // controller in thirdArg, until collection returns.
            20 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val event = firstArg
                    val stream = secondArg as EventStream
                    val controller = thirdArg
                    val listener = CallbackLambda(event, controller, 24)
                    this.started = true
                    if (callSuspend(this) { stream.collect(listener) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Records the incoming PageEvent on the controller before invoking the action with the
            // controller's current page, so lastEvent is already updated when the action runs.
            21 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val controller = secondArg as PagerController
                    controller.lastEvent = firstArg as PageEvent
                    val action = thirdArg as Function2<Any?, Any?, Any?>
                    val page = controller.currentPage
                    this.started = true
                    if (action.invoke(page, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects a snapshot flow over SnapshotLambda(secondArg) and hands each value to a
            // ForwardingCollector built from thirdArg and the value from f.
            22 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = FlowHelpers.snapshotFlow(SnapshotLambda(secondArg, 1))
                    val collector = ForwardingCollector(thirdArg, firstArg, 3)
                    this.started = true
                    if (callSuspend(this) { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Sends the message through the channel's sender, then invokes the SimpleCallback in
            // thirdArg. The callback runs only after send has returned without failure.
            23 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sender = (firstArg as MessageChannel).sender
                    val message = secondArg as Message
                    this.started = true
                    if (callSuspend(this) { sender.send(message) } === suspended) {
                        return suspended
                    }
                }
                (thirdArg as SimpleCallback).invoke()
                throw NullPointerException()
            }
            // Never suspends, and started holds the captured current flag. Example: previous true,
            // current false, enabled true and a blank text turn enabled off and clear the text. In
            // every case previous is then set to current, so the next run compares against this
            // one.
            24 -> {
                val text = thirdArg as MutableValue
                val enabled = secondArg as MutableValue
                val current = this.started
                ResultUtils.throwOnFailure(result)
                val previous = firstArg as MutableValue
                if ((previous.value as Boolean) && !current && enabled.value == true &&
                    StringChecks.isBlank(text.value as String)
                ) {
                    enabled.value = false
                    text.value = ""
                }
                previous.value = current
                return Unit
            }
            // Starts a new GestureTask copied from the one in firstArg, with this as its
            // continuation and with the new input and uptime. It calls that task's invokeSuspend
            // directly and passes COROUTINE_SUSPENDED up when the task pauses.
            25 -> {
                val done = Unit
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = firstArg as GestureTask
                    val input = secondArg as PointerInput
                    val uptime = (thirdArg as PointerSample).uptime
                    this.started = true
                    val next = GestureTask(task.owner, task.handler, task.target, this)
                    next.input = input
                    next.timestamp = uptime
                    if (next.invokeSuspend(done) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            else -> {
                // Fallback branch for variant 26. It keeps only the controllers whose appliesTo
                // accepts the WorkSpec, asks each one to track the spec's constraints, and
                // combines the resulting flows. The combined flow goes through
                // AsyncUtils.deduplicate and is collected into a ForwardingCollector built with
                // thirdArg and the spec.
                val spec = secondArg as WorkSpec
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val constraintSet = firstArg as ConstraintSet
                    val controllers = constraintSet.controllers as ArrayList<*>
                    val matching = ArrayList<Any?>()
                    val size = controllers.size
                    var i = 0
                    while (i < size) {
                        val controller = controllers[i]
                        i++
                        if ((controller as ConstraintController).appliesTo(spec)) {
                            matching.add(controller)
                        }
                    }
                    // The list is presized with collectionSizeOrDefault(matching, 10). With no
                    // matching controllers, the flow array passed to CombinedFlow is empty.
                    val tracked = ArrayList<Any?>(CollectionSizer.collectionSizeOrDefault(matching, 10))
                    val matchingSize = matching.size
                    var j = 0
                    while (j < matchingSize) {
                        val controller = matching[j]
                        j++
                        tracked.add((controller as ConstraintController).track(spec.constraints))
                    }
                    @Suppress("UNCHECKED_CAST")
                    val flows = (tracked.toList() as List<kotlinx.coroutines.flow.Flow<Any?>>).toTypedArray()
                    val combined = AsyncUtils.deduplicate(CombinedFlow(flows, 2))
                    val collector = ForwardingCollector(thirdArg, spec, 5)
                    this.started = true
                    if (SharedFlowState.collect(combined, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
