package unnamed

import kotlinx.serialization.Serializable

/** The session config the server sends from `config`; DEFAULT stands until one has loaded. */
@Serializable
class PlanType {
    companion object {
        val DEFAULT = PlanType()
    }
}
