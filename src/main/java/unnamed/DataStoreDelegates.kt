/*
 * Declares the app's single Preferences DataStore as a Context extension. It also exposes the
 * delegate and the property reference, so Java code reaches the same instance.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

/** The app's Preferences DataStore, kept in the file "veltetor" (the device id lives there). */
val Context.dataStore: DataStore<Preferences> by DataStoreDelegates.dataStoreDelegate

/** The delegate behind Context.dataStore and the property it serves, as the component reads them. */
object DataStoreDelegates {
    @JvmField
    val dataStoreDelegate = preferencesDataStore("veltetor")

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::dataStore)
}
