package unnamed

enum class SessionDefaults { DEFAULT }
