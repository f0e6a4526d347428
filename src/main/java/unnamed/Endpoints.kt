/*
 * Two host pairs, one per environment, held together as plain values.
 */
package unnamed

/** Per environment: its host and its signing key, both as ServiceFactory takes them from the encoded tables. */
class HostPair(val host: String, val path: String)

class Endpoints(val live: HostPair, val stable: HostPair)
