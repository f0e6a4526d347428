package unnamed

/** The environment settings as the services read them; [kind] only tells the injection sites apart. */
class ClientConfig(@JvmField val settings: EnvironmentStore, @JvmField val kind: Byte) {
    /** Data cached for one backend environment belongs to that environment. */
    fun userId(): String = settings.environment.id
}
