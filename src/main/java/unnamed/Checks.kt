/*
 * Static helpers for Java callers: scope lookups, equality, Base64, a check of an error body, and
 * a few composables built directly on Composer. It also covers dependency lookup and Kotlin
 * runtime errors. The composables take composer as Any and cast it, so a non-Composer argument
 * throws ClassCastException. None of the functions keep state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.Base64

object Checks {
    /** viewModelScope of the profile tab's model. */
    @JvmStatic
    fun scopeOf(model: Navigator) = model.scope

    /** viewModelScope of a screen's model. */
    @JvmStatic
    fun scopeOf(model: androidx.lifecycle.ViewModel) = model.viewModelScope

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /**
     * Uses the standard alphabet, not the URL-safe one, with padding; for example, three bytes
     * become four characters.
     */
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    /** A 2xx answer whose error code says the signature was not accepted. */
    @JvmStatic
    fun isSignatureRejected(body: ByteArray): Boolean = runCatching {
        // Any failure to decode, such as a body that is not an error object, turns into false
        // through getOrDefault. The bytes are read as UTF-8.
        ApiClient.json.decodeFromString(ErrorResponse.serializer(), String(body, Charsets.UTF_8)).error.code == "signature_rejected"
    }.getOrDefault(false)

    /** A card of at least [minHeight] dp that runs [onClick]; [content] gets its column scope. */
    @JvmStatic
    fun l(onClick: Function0<*>, modifier: Any?, elevation: Float, minHeight: Float, selected: Boolean, disabled: Boolean, content: Any, composer: Any, changed: Int, defaults: Int) {
        val c = composer as Composer
        // Order matters: the outer padding comes before the background and the click, and the
        // inner padding comes after them.
        val card = Modifier.of(modifier).then(Sizes.FILL_WIDTH).then(Modifier.Size(Float.NaN, Float.NaN, Float.NaN, minHeight, Float.NaN, Float.NaN))
            .then(Modifier.Padding(16f, 4f, 16f, 4f)).then(Modifier.Background(c.palette.surface, CornerShapes.rounded(12f))).clickable(onClick)
            .then(Modifier.Padding(4f, 4f, 4f, 4f))
        c.layout(ColumnPolicy(SpacedByArrangement(0f, null), BoxAlign.START), card, ComposeScope.INSTANCE, content)
    }

    /** A row of [label] and a switch showing [checked]; flipping it calls [onChange] with the new value. */
    @JvmStatic
    fun n(label: String, checked: Boolean, onChange: Function1<Any?, Any?>, composer: Any, changed: Int) {
        val c = composer as Composer
        c.row(padding(20f, 8f), 12f) {
            // The label takes weight 1, which pushes the switch to the row's end.
            c.text(label, AppTypography.BODY, modifier = ComposeScope.INSTANCE.weight(null, 1f, true))
            Widgets.toggle(false, checked, onChange, null, true, 0L, c)
        }
    }

    /** Two lines in the remaining width: [headline] over [supporting]; a slot that takes a value gets true (ScreenLambda's kind 14 takes it). */
    @JvmStatic
    fun a(modifier: Any?, spacing: Float, padding: Float, headline: Any, supporting: Any, composer: Any, changed: Int, defaults: Int) {
        val c = composer as Composer
        c.column(modifier, 2f) {
            @Suppress("UNCHECKED_CAST")
            for (slot in listOf(headline, supporting)) if (slot is rc1) slot.e(true, c, 0) else (slot as Function2<Any?, Any?, Any?>)(c, 0)
        }
    }

    @JvmStatic
    fun container(modifier: Any?, spacing: Float, padding: Float, headline: Any, supporting: Any, composer: Any, changed: Int, defaults: Int) =
        a(modifier, spacing, padding, headline, supporting, composer, changed, defaults)

    /** EntryPoints.get: the holder's component, as the entry point it implements. */
    @JvmStatic
    fun getEntryPoint(holder: Any, entryPoint: Class<*>): Any = entryPoint.cast((holder as ComponentHolder).generatedComponent())

    /** Glance's actionParametersOf: the action's parameters. */
    @JvmStatic
    fun toArgs(pairs: Array<ActionArg>): List<ActionArg> = pairs.toList()

    /** A lateinit property read before it was set. */
    @JvmStatic
    fun throwUninitialized(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    @JvmStatic
    fun uninitialized(name: String): Nothing = throwUninitialized(name)

    /** Kotlin's Throwable.addSuppressed. */
    @JvmStatic
    fun addSuppressed(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)
}
