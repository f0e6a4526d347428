/*
 * Applies a freshly loaded config. It publishes the config to SessionCache, hands its review
 * policy to the review manager, and filters its update and announcement against what the user has
 * postponed or dismissed.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The session: the config the server sent and the endpoint discovery found. */
class SessionManager(
    private val configLoader: ConfigLoader,
    private val source: SessionSource,
    @JvmField val planState: SessionCache,
    @JvmField val accountStore: SessionStorage,
) {
    /** The update the config asks for (ReloadAction kind 20 answers it), unless a soft one waits out its "later"; null: none. */
    @JvmField val cooldown = MutableStateFlow<UpdateConfig?>(null)

    /** The config's announcement, unless it was dismissed (ReloadAction kind 22). */
    @JvmField val announcement = MutableStateFlow<String?>(null)

    /** Loads the config; a load that gives none keeps the one in force. */
    suspend fun refresh() {
        val config = configLoader.loadConfig() ?: return
        planState.state.value = config
        source.reviewManager.config = config.reviewPolicy
        val prefs = accountStore.prefs
        val now = planState.defaults?.invoke() as Long? ?: System.currentTimeMillis()
        cooldown.value = config.update?.takeIf {
            // && binds tighter than ||, so a hard update always shows. A soft update with a
            // deadline of 5000 stays hidden at now 4999 and shows from 5000; a missing stored
            // deadline reads as 0, so the update shows.
            it.mode == UpdateKind.Hard || it.mode == UpdateKind.Soft && now >= prefs.getLong("softUpdateCooldownDeadline", 0L)
        }
        announcement.value = config.announcement?.takeIf { it.isNotBlank() && it != prefs.getString("dismissedAnnouncement", null) }
    }
}
