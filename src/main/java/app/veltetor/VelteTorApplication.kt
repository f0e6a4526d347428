/*
 * Boots the application process. onCreate first calls inject, which pulls each service out of the
 * component made by ComponentManager and only then runs the platform onCreate, so every lateinit
 * field is set before the rest of onCreate reads it. It then registers activity tracking, creates
 * two notification channels and hooks a default-network callback. It also wires attestation into
 * the API client, launches four coroutines on the shared scope and adds a lifecycle observer.
 * refreshDiscovery is a separate suspend entry point that probes endpoints only on the default
 * plan and stores the outcome in the account store.
 */
package app.veltetor

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import unnamed.ActivityLifecycleTracker
import unnamed.ApiCallbackFactory
import unnamed.ApiClient
import unnamed.AppComponentFactory
import unnamed.AppComponentImpl
import unnamed.AppLifecycleObserver
import unnamed.AppStateStore
import unnamed.CatalogRepository
import unnamed.ComponentHolder
import unnamed.ComponentManager
import unnamed.ConnectivityLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.EndpointRepository
import unnamed.GlobalSettings
import unnamed.HttpClient
import unnamed.KeyAttestor
import unnamed.NetworkChangeCallback
import unnamed.NetworkMonitor
import unnamed.NetworkStateHolder
import unnamed.PlanType
import unnamed.PreferenceStore
import unnamed.RefreshLoop
import unnamed.SessionManager
import unnamed.StartupTask
import unnamed.WidgetUpdater
import kotlinx.coroutines.launch

class VelteTorApplication : Application(), ComponentHolder {

    /**
     * inject and generatedComponent both read their component from this manager.
     */
    val component = ComponentManager(AppComponentFactory(this, 7.toByte()))

    /**
     * Each lateinit field here is assigned only inside inject. Reading one before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var store: AppStateStore
    lateinit var httpClient: HttpClient
    lateinit var discovery: EndpointRepository
    lateinit var preferences: PreferenceStore
    lateinit var scope: CoroutineScope
    lateinit var purchases: CatalogRepository
    lateinit var api: ApiClient
    lateinit var attestation: KeyAttestor
    lateinit var session: SessionManager
    lateinit var network: NetworkMonitor

    /**
     * Guards only the field assignments in inject. The super.onCreate call after the guard runs on
     * every call.
     */
    var initialized = false

    // Pulls the dependencies from the component once, then runs the platform onCreate.
    fun inject() {
        if (!initialized) {
            initialized = true
            // The cast requires the factory to build an AppComponentImpl. Any other type throws
            // ClassCastException here, before any field is set.
            val comp = component.getComponent() as AppComponentImpl
            discovery = comp.endpointRepository.get()
            session = comp.sessionManager.get()
            network = comp.networkMonitor.get()
            scope = comp.appScope.get()
            store = comp.stateStore.get()
            purchases = comp.catalogRepository.get()
            preferences = comp.preferenceStore.get()
            api = comp.apiClient.get()
            attestation = comp.keyAttestor.get()
            httpClient = comp.httpClient.get()
        }
        super.onCreate()
    }

    override fun onCreate() {
        inject()

        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance)

        val notificationManager = getSystemService(NotificationManager::class.java)
        // getSystemService may return null, and then neither channel is created. The purchases
        // channel uses high importance and the traffic channel uses default importance.
        if (notificationManager != null) {
            val purchaseChannel = NotificationChannel(
                "purchases",
                getString(R.string.push_channel_purchases),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(purchaseChannel)

            val trafficChannel = NotificationChannel(
                "traffic",
                getString(R.string.push_channel_traffic),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(trafficChannel)
        }

        val connectivityHandler = ConnectivityLambda(this, 20.toByte())
        val callbackHolder = NetworkStateHolder()
        val connectivityManager = network.connectivityManager
        // With no connectivity manager, no default-network callback is registered, so network
        // changes are not observed.
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(
                NetworkChangeCallback(callbackHolder, connectivityHandler)
            )
        }

        // The bound reference makes the API client call assertion on the same KeyAttestor instance
        // held in this class.
        api.assertionProvider = attestation::assertion

        api.attestationHandler = ApiCallbackFactory(this, null, 4.toByte())
        // launch returns at once, so onCreate does not wait for any of these four coroutines to
        // finish.
        scope.launch(block = RefreshLoop(this, null, 0.toByte()))

        scope.launch(block = RefreshLoop(this, null, 1.toByte()))

        scope.launch(block = StartupTask(this, null, 2.toByte()))

        scope.launch(block = WidgetUpdater(this, null, 1.toByte()))

        // Observes the lifecycle exposed by GlobalSettings and passes this application to the
        // observer.
        GlobalSettings.instance.lifecycle.addObserver(AppLifecycleObserver(this))
    }

    /**
     * A probe runs only when the plan is DEFAULT. A null probe result leaves the account store
     * untouched. A probe that found nothing stores null, and a found result with no base URL
     * stores an empty string.
     */
    suspend fun refreshDiscovery() {
        val planType = session.planState.state.value
        if (planType == PlanType.DEFAULT) {
            val probeResult = discovery.probeEndpoints()
            if (probeResult != null) {
                val endpoint = if (probeResult.found()) probeResult.baseUrl() ?: "" else null
                session.accountStore.update(endpoint)
            }
        }
    }

    /**
     * Gives ComponentHolder callers the component from the same manager that inject reads from.
     */
    override fun generatedComponent(): Any {
        return component.getComponent()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
