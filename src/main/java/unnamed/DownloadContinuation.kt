/*
 * Runs one of two suspendable bodies, chosen by kind, and stores its captured values in the shared
 * fields primary, subject, extra, argument and holder, whose meaning differs per kind. A caller
 * invokes f, which uses l to build a fresh instance bound to the new completion and then drives it
 * with n(Unit); each later resume calls n again on that same instance. The state field holds the
 * resume point. Because locals in n are rebuilt from fields on every entry, anything needed after
 * a suspension is first parked in pending or holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.net.Uri

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Two state machines share this class. Kind 0 builds an CoilSourceFetchResult result, from the snapshot when one
 * exists or else from the response body, with NETWORK as its data source. Kind 1 reads an optional
 * Uri, submits the trimmed input through the navigator's repository, and emits a success or error
 * state.
 */
class DownloadContinuation : SuspendLambdaAdapter, qc1 {
    /**
     * Resume label: 0 on first entry, then 1 or 2 for the suspension point reached; any other
     * value ends in the g0.n branch and returns null.
     */
    @JvmField var state: Byte = 0
    /**
     * Value saved before a suspension and read back on resume: the snapshot reference in kind 0,
     * the sheet state flow in kind 1.
     */
    @JvmField var pending: Any? = null
    /**
     * 0 selects the fetch-result body; every other value takes the else branches in f, l and n.
     */
    @JvmField val kind: Byte
    @JvmField val primary: Any?
    @JvmField var argument: Any? = null
    @JvmField val subject: Any?
    @JvmField val extra: Any?
    @JvmField var holder: Any? = null

    /**
     * Kind 0 leaves argument null here; l fills it with the response passed to f.
     */
    constructor(snapshotRef: ObjectReference, fetcher: CoilNetworkFetcher, responseRef: ObjectReference, options: CoilFetchOptions, completion: Continuation?) : super(2, completion) {
        kind = 0
        holder = snapshotRef
        subject = fetcher
        primary = responseRef
        extra = options
    }

    /**
     * Kind 1 keeps the optional Uri in argument, so l can rebuild this instance from fields alone
     * and ignores the value it is given.
     */
    constructor(
        navigator: Navigator,
        uri: Uri?,
        input: String,
        context: Context,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 1
        primary = navigator
        argument = uri
        subject = input
        extra = context
    }

    /**
     * The second parameter is the completion and the first is the input, the reverse of l's order;
     * the input is a response for kind 0 and a scope that kind 1 never uses.
     */
    override fun f(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> (l(p2 as Continuation?, p1 as CoilNetworkResponse?) as DownloadContinuation).n(Unit)
        else -> (l(p2 as Continuation?, p1 as CoroutineScope?) as DownloadContinuation).n(Unit)
    }

    override fun l(completion: Continuation?, value: Any?): Continuation = when (kind.toInt()) {
        // The copy shares the same reference objects, so values that n writes into snapshotRef.f
        // and responseRef.f are seen by whoever passed them in.
        0 -> DownloadContinuation(holder as ObjectReference, subject as CoilNetworkFetcher, primary as ObjectReference, extra as CoilFetchOptions, completion).also { created: DownloadContinuation ->
            created.argument = value
        }

        else -> DownloadContinuation(primary as Navigator, argument as Uri?, subject as String, extra as Context, completion)
    }

    override fun n(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = o
        when (kind.toInt()) {
            0 -> {
                val responseRef = primary as ObjectReference
                val snapshotRef = holder as ObjectReference
                val fetcher = subject as CoilNetworkFetcher
                val response = argument as CoilNetworkResponse?
                val label = state.toInt()
                val dataSource = CoilDataSource.NETWORK
                // Label 2 skips straight to the buffer handling, because the body read already ran
                // before that suspension.
                if (label != 2) {
                    val ref: ObjectReference
                    if (label == 0) {
                        r71.Q(value)
                        val snapshot = snapshotRef.f as CoilDiskCacheSnapshot?
                        val cached = responseRef.f as CoilNetworkResponse?
                        argument = response
                        // The snapshot reference is parked in pending so the label 1 path can
                        // store the resumed value into it.
                        pending = snapshotRef
                        state = 1
                        value = fetcher.j(snapshot, cached, response, this)
                        if (value === suspended) return suspended
                        ref = snapshotRef
                    } else if (label == 1) {
                        ref = pending as ObjectReference
                        r71.Q(value)
                    } else {
                        g0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Whether fetcher.j returned directly or resumed later, its result replaces
                    // the value in the snapshot reference.
                    ref.f = value
                    CoilNetworkFetcher.f(response)
                    val stored = snapshotRef.f
                    // A non-null snapshot wins: the result is built from it, and the response body
                    // is never read.
                    if (stored != null) {
                        responseRef.f = fetcher.i(stored as CoilDiskCacheSnapshot)
                        val image = fetcher.g(snapshotRef.f as CoilDiskCacheSnapshot)
                        val url = fetcher.a
                        // Content type stays null when the response derived from the snapshot, or
                        // its d field, is null, and is then passed as null to
                        // CoilNetworkFetcher.d.
                        var contentType: String? = null
                        val cachedResponse = responseRef.f as CoilNetworkResponse?
                        if (cachedResponse != null) {
                            val headers = cachedResponse.d
                            if (headers != null) {
                                contentType = headers.a()
                            }
                        }
                        return CoilSourceFetchResult(image, CoilNetworkFetcher.d(url, contentType), dataSource)
                    }
                    // Reaching this line requires a non-null response; a null body ends the call
                    // through g0.n and returns null.
                    val body = response!!.e
                    if (body == null) {
                        g0.n("body == null")
                        return null
                    }
                    // The response is stored in argument so the label 2 resume can reach it for
                    // the content type below.
                    argument = response
                    pending = null
                    state = 2
                    value = ButtonComposables.L(body, this)
                    if (value === suspended) return suspended
                } else {
                    r71.Q(value)
                }
                val buffer = value as OkioBuffer
                if (buffer.g > 0L) {
                    val fileSystem = fetcher.c()
                    // Here the content type comes from the network response itself, unlike the
                    // snapshot path, which reads it from the response derived from the snapshot.
                    return CoilSourceFetchResult(CoilImageSource(buffer, fileSystem, null), CoilNetworkFetcher.d(fetcher.a, response!!.d!!.a()), dataSource)
                }
                return null
            }

            else -> {
                val navigator = primary as Navigator
                val label = state.toInt()
                var current: MutableStateFlow<Any?>? = null
                var target: MutableStateFlow<Any?>? = null
                // Label 0 starts from the navigator's sheetState; labels 1 and 2 restore the flows
                // saved before suspending.
                when (label) {
                    0 -> {
                        r71.Q(value)
                        current = navigator.sheetState
                    }

                    1, 2 -> {
                        target = holder as MutableStateFlow<Any?>
                        current = pending as MutableStateFlow<Any?>
                    }

                    else -> {
                        g0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome: Any = try {
                    if (label != 2) {
                        val text: String?
                        if (label == 1) {
                            r71.Q(value)
                            text = value as String?
                        } else {
                            val uri = argument as Uri?
                            if (uri == null) {
                                target = current
                                text = null
                            } else {
                                val context = extra as Context
                                // Both pending and holder get the same flow, so after either
                                // suspension target and current both refer to sheetState, and the
                                // outcome below is written there.
                                pending = current
                                holder = current
                                state = 1
                                value = callSuspend(this) { Navigator.readUri(context, uri) }
                                if (value === suspended) return suspended
                                target = current
                                text = value as String?
                            }
                        }
                        val repository = navigator.repository
                        // The input is trimmed on every submit; for example "  hi " is sent as
                        // "hi".
                        val trimmed = (subject as String).trim()
                        pending = current
                        holder = target
                        state = 2
                        if (callSuspend(this) { repository.submit(trimmed, text) } === suspended) return suspended
                    } else {
                        r71.Q(value)
                    }
                    SuccessState
                } catch (e: CancellationException) {
                    throw e
                } catch (e: RateLimitedException) {
                    target = current
                    ErrorState(true)
                } catch (e: Exception) {
                    target = current
                    ErrorState(false)
                }
                // Each completed run writes exactly one SuccessState or ErrorState; a suspended
                // return leaves the flow unchanged until the resume finishes.
                target!!.value = outcome
                return Unit
            }
        }
    }
}
