/*
 * Keeps the eSIM list and the state of one opened eSIM as state flows that the screens observe,
 * and runs every backend call as a coroutine in the chosen scope. The list comes from load, which
 * also passes each eSIM's status to reviews and refreshes the widgets and the tile. open, install,
 * reissue, hide and loadTopUps work on the selected eSIM and report a failure only as a string id
 * in message. select is the one place a selection changes, so the previous eSIM's installation,
 * activation, top-ups and pin flag never carry over, and back unwinds installing first, then the
 * selection.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.veltetor.R
import app.veltetor.widget.DataTileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The "My eSIMs" tab: the user's eSIMs, the one [selected] (its details, or how to install it when
 * [installing]), its top-ups and whether the home-screen widget shows it (pinned in the repository's
 * preferences, as Factories.populate gives them; the widgets and tile of [context] follow the list and the pin). It
 * works in [scope] (by default its own); each load tells [reviews] which eSIMs are in use.
 */
class EsimViewModel(
    private val repository: EsimCatalogRepository,
    scope: CoroutineScope? = null,
    private val reviews: ReviewManager? = null,
    private val context: Context? = null,
) : ViewModel() {
    /**
     * Without a given scope the work runs in viewModelScope and is cancelled when the view model
     * is cleared.
     */
    private val scope = scope ?: viewModelScope
    /**
     * Read on every use, so preferences assigned to the repository after construction are still
     * seen; they must be set before select or setPinned reads them.
     */
    private val prefs get() = repository.preferences

    /** Null until the first load ends. */
    val profiles = MutableStateFlow<List<EsimProfile>?>(null)
    val failed = MutableStateFlow(false)
    val selected = MutableStateFlow<EsimProfile?>(null)
    val installing = MutableStateFlow(false)
    val activation = MutableStateFlow<Activation?>(null)
    val topUps = MutableStateFlow<TopUpsResult?>(null)

    /** The top-up picked (DeferredAction's default kind), until its checkout opens. */
    @JvmField
    val topUpRoute = MutableStateFlow<ViewState?>(null)
    @JvmField
    val pinned = MutableStateFlow(false)

    /** The string telling why the last action failed, until the next one starts. */
    val message = MutableStateFlow<Int?>(null)

    init {
        load(false)
    }

    /** Loads the list; when neither the backend nor the offline copy has it, [failed] says so. */
    fun load(fresh: Boolean) {
        // Cleared before the launch so a retry hides the old error while it runs; profiles keeps
        // its previous list until the new one arrives.
        failed.value = false
        scope.launch {
            try {
                // profiles changes only on success, so a failed reload leaves the last list, or
                // null, in place.
                profiles.value = repository.fetchProfiles(fresh).also { list ->
                    // An eSIM that was idle at the last load and is in use now is a moment to ask for a review.
                    reviews?.storeIdleESIMs(ArrayList(list.map { ValuePair(it.id, it.status == EsimStatus.Active) }))
                    context?.let { WidgetHelper.widgets.syncWidgets(it, list) }
                    // With an eSIM to show, the quick-settings tile is offered (AppUtils asks once).
                    if (list.isNotEmpty()) context?.let { DataTileService.DEFAULT_FORMATTER.offerTile(it) }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine instead of showing a
                // failed load; this catch must stay before the general one.
                throw e
            } catch (e: Exception) {
                failed.value = true
            }
        }
    }

    /** The eSIM being opened, until its details come or the user goes back. */
    private var opening: String? = null

    /** Shows an eSIM's details: at once from the list when it is there, then as the backend has it. */
    fun open(id: String) {
        select(profiles.value?.firstOrNull { it.id == id })
        opening = id
        launchAction(R.string.esims_not_found) {
            // A null from the repository becomes an exception, so the user sees esims_not_found
            // through launchAction.
            val profile = repository.fetchProfile(id, fresh = true) ?: throw NoSuchElementException(id)
            val shown = selected.value
            // If the list had no entry and the user is still on this id, the fetched profile is
            // fully selected; if the same eSIM is shown, only its data is replaced, keeping the
            // install and top-up state. E.g. open("a") then back() before the fetch ends: opening
            // is null and nothing is shown, so the result is dropped.
            if (shown == null && opening == id) select(profile) else if (shown?.id == id) selected.value = profile
        }
    }

    private fun select(profile: EsimProfile?) {
        selected.value = profile
        installing.value = false
        activation.value = null
        topUps.value = null
        // With PINNED holding "a", selecting "a" gives true; with a null profile the preference is
        // not read at all.
        pinned.value = profile != null && prefs.getString(PINNED, null) == profile.id
    }

    fun back() {
        opening = null
        // From the installation screen a first back returns to the details and keeps activation; a
        // second back clears the selection.
        if (installing.value) installing.value = false else select(null)
    }

    fun install() = withSelected(R.string.installation_unavailable) { profile ->
        activation.value = repository.getInstallation(profile.id) ?: throw IllegalStateException("no activation")
        // Set only after activation has a value, so the installation screen never opens without
        // one.
        installing.value = true
    }

    fun reissue() = withSelected(R.string.esims_reissue_failed) { profile ->
        try {
            activation.value = repository.reissueActivation(profile.id)
            installing.value = true
        } catch (e: ActivationException) {
            // Caught here so it never reaches launchAction; any other exception still ends as
            // esims_reissue_failed there.
            message.value = if (e.status == ActivationStatus.LimitReached) R.string.esims_reissue_limit else R.string.esims_reissue_failed
        }
    }

    fun hide() = withSelected(R.string.common_error_title) { profile ->
        repository.hideProfile(profile.id)
        // Reached only when hideProfile returned, so a failed hide leaves the list and the
        // selection as they were.
        profiles.value = profiles.value?.filter { it.id != profile.id }
        profiles.value?.let { list -> context?.let { WidgetHelper.widgets.syncWidgets(it, list) } }
        // Must run before select(null), because setPinned needs a selected id and returns early
        // without one.
        if (pinned.value) setPinned(false)
        select(null)
    }

    fun loadTopUps() = withSelected(R.string.common_error_title) { profile ->
        topUps.value = repository.fetchTopUps(profile.id)
    }

    fun setPinned(pinned: Boolean) {
        // With nothing selected, nothing is written. There is a single key, so pinning one eSIM
        // replaces any earlier pin.
        val id = selected.value?.id ?: return
        prefs.edit().apply { if (pinned) putString(PINNED, id) else remove(PINNED) }.apply()
        this.pinned.value = pinned
        // The refresh starts after apply(), which updates the in-memory preferences at once, so
        // the refresh reads the new pin.
        context?.let { scope.launch { WidgetHelper.widgets.refreshWidgetPins(it) } }
    }

    private fun withSelected(failure: Int, action: suspend (EsimProfile) -> Unit) {
        // The profile is captured here, so the action keeps working on it even if the selection
        // changes meanwhile; with none selected, message is left as it is.
        val profile = selected.value ?: return
        launchAction(failure) { action(profile) }
    }

    private fun launchAction(failure: Int, action: suspend () -> Unit) {
        // Cleared synchronously so the old error disappears as soon as an action starts; only an
        // Exception sets failure, and the last failing action wins.
        message.value = null
        scope.launch {
            try {
                action()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = failure
            }
        }
    }

    companion object {
        /** The widget's pinned eSIM, in the main preferences. */
        const val PINNED = "widget_pinned_esim"
    }
}
