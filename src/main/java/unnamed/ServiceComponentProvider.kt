/*
 * Gives a service one component, built on first request from its application's AppComponent, which
 * the messaging service injects from.
 */
package unnamed

import android.app.Service

/** What the messaging service injects itself with. */
interface MessagingServiceInjector

/** A service's component: the app component it draws its dependencies from. */
class ServiceComponentImpl(@JvmField val appComponent: AppComponent) : MessagingServiceInjector

/** Makes a service's component once, from its application's component. */
class ServiceComponentProvider(private val service: Service) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * component.
     */
    private val component by lazy {
        ServiceComponentImpl((service.application as ComponentHolder).generatedComponent() as AppComponent)
    }

    fun generatedComponent(): Any = component
}
