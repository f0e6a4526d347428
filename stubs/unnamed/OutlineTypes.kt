// Stand-ins for the types that only CommonUtils' uncalled R8 outlines name (enum-unboxing,
// pair, flow and seek outlines of bundled libraries); nothing in the app calls those outlines.
package unnamed

interface HelperContract

class CheckedValue

class IntBox(val value: Int)

class IndexBox(val value: Int)

class FirstKey

class SecondKey

class ThirdKey

class IndexedSource(val source: Any?, val limit: Int)

class ResultFlow(val source: IndexedSource)

interface SeekTarget {
    fun h(): Flushable

    fun x(position: Long)

    interface Flushable {
        fun i()
    }
}

object InputChecks {
    @JvmStatic
    fun b(value: String) = requireNotNull(value)
}

object ArgumentChecks {
    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)
}

object FlowBuilders {
    @JvmStatic
    fun a(source: IndexedSource) = ResultFlow(source)
}

object NonNullHandler {
    @JvmStatic
    fun s() = Unit
}
