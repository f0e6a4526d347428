/*
 * Aliases only: ObjectRef fixes the element type to Any?, and the other two stay as they are.
 */
package unnamed

// Kotlin's own Ref classes under the names the decompiled files use.
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias BooleanRef = kotlin.jvm.internal.Ref.BooleanRef
typealias FloatRef = kotlin.jvm.internal.Ref.FloatRef
