package unnamed

/** The base URL calls go to: the endpoint the device store holds. */
class TokenProvider(private val deviceStore: DeviceStore, private val environmentStore: EnvironmentStore, private val kind: Byte) {
    fun get(): String = deviceStore.endpoint ?: ""
}

/** The backend endpoint in use; EndpointRepository loads and keeps it. */
class DeviceStore {
    @Volatile
    var endpoint: String? = null
}
