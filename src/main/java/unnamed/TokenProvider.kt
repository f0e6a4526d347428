/*
 * get reads the endpoint preference afresh on every call, returning an empty string rather than
 * null when none is stored.
 */
package unnamed

/** The base URL calls go to: the endpoint the app stores (`endpoint` in the `veltetor` preferences). */
class TokenProvider(private val deviceStore: DeviceStore, private val environmentStore: EnvironmentStore, private val kind: Byte) {
    fun get(): String = environmentStore.prefs.getString("endpoint", null).orEmpty()
}
