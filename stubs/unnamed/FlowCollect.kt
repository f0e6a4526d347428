package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Stand-in helper for collectAsState: the effect block that collects a flow into a state.
object FlowCollect {
    fun into(flow: Flow<*>, state: StateRef): suspend CoroutineScope.() -> kotlin.Unit =
        { flow.collect { state.value = it } }
}
