/*
 * Provides an Application that implements ComponentHolder, so code that reads the generated
 * component gets services built over a given TestServices. install must run before anything reads
 * component, because the lateinit property throws until it is set.
 */
package unnamed

import javax.inject.Provider
import android.app.Application
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/** An application holding the app component, its services built over TestServices as ServiceFactory builds them. */
class ComponentTestApp : Application(), ComponentHolder {
    lateinit var component: AppComponent

    override fun generatedComponent(): Any = component

    /** ServiceFactory's cases 2, 6, 19 and 23 over [services]. */
    fun install(services: TestServices) {
        // SupervisorJob keeps one failing child from cancelling the rest of the app scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        component = object : AppComponent() {}.apply {
            preferences = Provider { services.prefs }
            appScope = Provider { scope }
            pushTokenUploader = Provider { PushTokenUploader(services.api, services.auth) }
            // DoubleCheck keeps the first repository the provider builds and returns it on every
            // later get.
            widgetCredentialsRepository = DoubleCheck(Provider {
                WidgetCredentialsRepository(services.api, services.auth, OkHttpClient(), services.prefs, File(filesDir, "cache"),
                    ClientConfig(EnvironmentStore(services.prefs), 1))
            })
        }
    }
}
