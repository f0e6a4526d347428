package unnamed

/** The session's parts together: environment, device, endpoint discovery and session. */
class SessionRepository(
    val environmentStore: EnvironmentStore,
    val deviceInfo: DeviceInfo,
    val endpointRepository: EndpointRepository,
    val sessionManager: SessionManager,
)
