// Stand-in for Kotlin's FunctionReferenceImpl (a bound function reference: arity, receiver, owner,
// name, signature) under the name ReloadAction extends; the real one cannot be its base beside the
// Function0 it also is, as Java sees their Function supertypes.
package unnamed

abstract class FunctionAdapter(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>?,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
)
