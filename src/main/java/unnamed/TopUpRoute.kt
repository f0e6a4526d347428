package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The top-up route DeferredAction's default kind moves to when a top-up is picked for a ready eSIM.
// (The eSIMs screen offers its top-ups through EsimViewModel; nothing builds a ScreenState yet.)

/** An eSIM screen's state: [valueFlow] the eSIM once ready ([ReadyValue]), [routeFlow] the top-up view shown. */
class ScreenState(
    @JvmField val routeFlow: MutableStateFlow<ViewState?>,
    @JvmField val valueFlow: StateFlow<Any?>,
    @JvmField val sourceId: String,
    @JvmField val kind: Any?,
    @JvmField val arg: Any?,
    @JvmField val tag: Any?,
    @JvmField val extra: Any?,
)

class ReadyValue(@JvmField val profile: EsimProfile)

interface Content

/** A top-up picked for an eSIM. */
class ContentData(@JvmField val sourceId: String, @JvmField val topUp: TopUp, @JvmField val details: EsimDetails, @JvmField val destination: Destination) : Content

/** What a view loads: [flow] where its data is. */
class ViewModelState(@JvmField val flow: MutableStateFlow<LoadState>)

/** The view of [content]; [init] makes it ready to show. */
class ViewState(@JvmField val content: Content, @JvmField val kind: Any?, @JvmField val arg: Any?, @JvmField val tag: Any?, @JvmField val extra: Any?) {
    @JvmField val model = ViewModelState(MutableStateFlow(LoadingState))

    fun init() {
        model.flow.value = LoadSuccess(content)
    }
}
