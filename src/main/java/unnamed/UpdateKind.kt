/*
 * Three update strengths, with a serializer built once, on first use.
 */
package unnamed

import kotlinx.serialization.KSerializer

/** How strongly the backend asks for an app update (`app.veltetor.core.session.UpdateInfo.Kind`: none, soft, hard). */
enum class UpdateKind {
    None,
    Soft,
    Hard;

    companion object {
        /**
         * PUBLICATION lets racing threads each build a serializer, but only the first one stored
         * is kept and returned to all.
         */
        private val cached = lazy(LazyThreadSafetyMode.PUBLICATION, LazyValueFactory(7))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<UpdateKind> = cached.value as KSerializer<UpdateKind>
    }
}
