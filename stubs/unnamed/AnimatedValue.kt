package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in for Compose animation's Animatable: the value lives in state (a state object, so
 * readers recompose); animateTo and snapTo set it at once (no frames are animated).
 */
class AnimatedValue<T>(initial: T, converter: Any?, visibilityThreshold: Any?, mask: Int) {
    @JvmField
    val state = AnimState(initial)

    @Suppress("UNCHECKED_CAST")
    fun currentValue(): T = state.value as T

    /**
     * spec and block are ignored and no AnimationResult comes back, while Animatable runs frames,
     * calling block on each one.
     */
    suspend fun animateTo(target: T, spec: Any? = null, block: Any? = null) {
        state.value = target
    }

    suspend fun snapTo(value: T) {
        state.value = value
    }

    companion object {
        /** animateTo(target, spec, block) in its $default form. */
        @JvmStatic
        suspend fun <T> animateTo(animatable: AnimatedValue<T>, target: T, spec: Any?, block: Any?, mask: Int): Any? {
            animatable.state.value = target
            return kotlin.Unit
        }

        /** animateTo in continuation-passing form (never suspends). */
        @JvmStatic
        fun animateToWithDefaults(animatable: AnimatedValue<*>, target: Any?, spec: Any?, block: Any?,
            continuation: Continuation<*>?, mask: Int): Any? {
            animatable.state.value = target
            return kotlin.Unit
        }
    }
}
