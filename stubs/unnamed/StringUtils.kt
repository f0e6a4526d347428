// Kotlin's kotlin.text helpers under the names the decompiled files use (StringUtils, TextChecks).
package unnamed

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun take(text: String, n: Int): String = text.take(n)
}

object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
