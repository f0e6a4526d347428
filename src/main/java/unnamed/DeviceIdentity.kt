package unnamed

/** The device's display name and whether its eSIM is enabled (null when that is unknown). */
class DeviceIdentity(@JvmField val model: String, @JvmField val esimCapable: Boolean?)
