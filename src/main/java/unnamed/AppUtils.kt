/*
 * Groups unrelated helpers behind one class whose `kind` byte only changes `toString`. The main
 * jobs are caching `CipherSuite` objects by name, packing a float ratio into a long, naming
 * profile-install results, and loading a widget's stored layout set with a fallback to defaults.
 * It also offers the quick settings tile once, and its companion builds typefaces, looks up
 * versions and protocols, and re-wraps Firebase component specs. Two pieces of state are shared:
 * the static `CipherSuite.byName` map, written by `getCipherSuite` and `createCipherSuite`, and
 * the "veltetor" preferences holding the `tile_offered` and `tile_added` flags.
 */
package unnamed

import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.veltetor.R
import app.veltetor.widget.DataTileService
import androidx.lifecycle.ViewModelStoreOwner as ExtrasOwner
import okhttp3.Protocol
import com.google.firebase.components.ComponentRegistrar
import java.io.IOException
import java.time.Instant

/**
 * Only `toString` reads `kind`; every other method behaves the same for any value.
 */
class AppUtils(
    val kind: Byte,
) : IndexMapping, ScaleComputer, CommandSource, CorruptionPolicy, ViewTagKey, ContextKey, DiagnosticsListener, ClockSource, ExtrasKey, SlotMarker {

    override fun identity(i: Int): Int = i

    /**
     * Tries the exact name first, then the name with its `TLS_`/`SSL_` prefix swapped, and builds
     * a new suite only if both miss. Whatever it finds is cached under the requested name, so the
     * next call hits directly.
     */
    @Synchronized
    fun getCipherSuite(s: String): CipherSuite {
        var suite = CipherSuite.byName[s]
        if (suite == null) {
            // For example, "TLS_X" is also checked as "SSL_X", "SSL_X" as "TLS_X", and a name with
            // neither prefix is checked unchanged.
            val nameToCheck = if (s.startsWith("TLS_")) {
                "SSL_" + s.substring(4)
            } else if (s.startsWith("SSL_")) {
                "TLS_" + s.substring(4)
            } else s

            suite = CipherSuite.byName[nameToCheck] ?: CipherSuite(s)
            // Caches under `s`, not `nameToCheck`, so a suite found under the swapped prefix then
            // answers to both names.
            CipherSuite.byName[s] = suite
        }
        return suite
    }

    /**
     * Copies the float's 32 raw bits into both halves of the long. For example, a ratio of 1.0f
     * (bits 0x3F800000) gives 0x3F8000003F800000. Masking the low half stops sign extension from
     * spilling into the high half.
     */
    override fun combineFloatBits(l: Long, l1: Long): Long {
        val f = ColorUtils.ratio(l, l1)
        val bits = java.lang.Float.floatToRawIntBits(f).toLong()
        val flag = ScaleFactors.flag
        return (bits shl 32) or (bits and 0xFFFFFFFFL)
    }

    override fun wrapInput(g: CountFlow): CommandFlow = MappedFlow(g, 1.toByte())

    /**
     * Never returns normally; `Any` only satisfies the interface.
     */
    override fun rethrowChecked(me: CorruptedDataException): Any {
        throw me
    }

    override fun passThrough(i: Int): Int = i

    override fun getViewTreeOwnerId(): Int = app.veltetor.R.id.view_tree_view_model_store_owner

    /**
     * Kinds 3, 25, 26, 28 and 29 have fixed labels, and any other kind falls back to the default
     * `Object` text. Kinds 25 and 26 add the hash code in hex and a class's simple name.
     */
    override fun toString(): String {
        return when (kind) {
            3.toByte() -> "CompositionErrorContext"
            25.toByte() -> "CreationExtras.Key@${hashCode().toString(16)}<${ClassRefs.classOf(ExtrasOwner::class.java).simpleName}>"
            26.toByte() -> "CreationExtras.Key@${hashCode().toString(16)}<${ClassRefs.classOf(Bundle::class.java).simpleName}>"
            28.toByte() -> "SharingStarted.Lazily"
            29.toByte() -> "ReusedSlotId"
            else -> super.toString()
        }
    }

    /**
     * Maps the result code to its name, where 9 or any unlisted code gives an empty string. Only
     * codes 6, 7 and 8 are logged, so for those `message` must be a `Throwable` or null, or the
     * cast fails.
     */
    override fun logInstallResult(i: Int, message: Any?) {
        val string = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (i) {
            6, 7, 8 -> Log.e("ProfileInstaller", string, message as Throwable?)
        }
    }

    override fun getDataSource(): Timestamp {
        val instant = Instant.now()
        val h = Timestamp.Companion
        // Passes the nanosecond part first and the epoch seconds second.
        return ValueFormatter.fromEpoch(instant.nano, instant.epochSecond)
    }

    /**
     * Reads the stored layout set for widget id `j`. A corrupted file or an I/O error is logged
     * and replaced by the default set, so every path ends in `finish` and the caller always gets a
     * config.
     */
    suspend fun loadLayoutStructures(context: Context, j: Int): LayoutConfig {
        val structures = try {
            LayoutStore.instance.read(context, LayoutSerializer.instance, LayoutFileNames.forWidget(j)) as LayoutSet
        } catch (e: CorruptedDataException) {
            return logCorrupted(context, j, e)
        } catch (e: IOException) {
            return logIoError(context, j, e)
        }
        return finish(context, j, structures)
    }

    private fun logIoError(context: Context, j: Int, e: IOException): LayoutConfig {
        Log.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id $j", e)
        return finish(context, j, LayoutSet.defaultInstance())
    }

    private fun logCorrupted(context: Context, j: Int, me: CorruptedDataException): LayoutConfig {
        Log.e("GlanceAppWidget", "Set of layout structures for App Widget id $j is corrupted", me)
        return finish(context, j, LayoutSet.defaultInstance())
    }

    /**
     * Maps each layout to its index; if a layout repeats, the last index wins. The set of used
     * indices is a copy of the map's values, and the set's next free index is carried over
     * unchanged.
     */
    private fun finish(context: Context, j: Int, s: LayoutSet): LayoutConfig {
        val layoutIds = s.layouts().associate { it.layout() to it.index() }.toMutableMap()
        return LayoutConfig(context, layoutIds, s.nextIndex(), j, layoutIds.values.toMutableSet(), 16)
    }

    /** Asks once, on API 33+, to add the quick settings tile unless it is already added. */
    fun offerTile(context: Context) {
        // `requestAddTileService` only exists from API 33.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (isTileAdded(context)) return
        val prefs = context.getSharedPreferences("veltetor", Context.MODE_PRIVATE)
        if (prefs.getBoolean("tile_offered", false)) return
        // The flag is written before the request, so the tile is offered at most once even if the
        // service is missing or the call throws.
        prefs.edit().putBoolean("tile_offered", true).apply()
        val sbm = context.getSystemService(StatusBarManager::class.java) ?: return
        // `runCatching` swallows any exception from the request, and the outcome arrives only
        // through the callback.
        runCatching {
            sbm.requestAddTileService(
                ComponentName(context, DataTileService::class.java),
                context.getString(R.string.tile_label),
                Icon.createWithResource(context, R.drawable.ic_mark),
                context.mainExecutor,
                TileAddCallback(this, context),
            )
        }
    }

    companion object {
        /**
         * With no family name, no italic (`i == 0`) and NORMAL or BOLD weight, returns the shared
         * default typefaces. Otherwise it starts from the named family, or DEFAULT when `s` is
         * null, and applies the weight, italic only when `i == 1`.
         */
        fun createTypeface(s: String?, weight: FontWeight, i: Int): Typeface {
            if (i == 0 && weight == FontWeight.NORMAL &&
                (s == null || s.isEmpty())) {
                return Typeface.DEFAULT
            }
            if (i == 0 && weight == FontWeight.BOLD &&
                (s == null || s.isEmpty())) {
                return Typeface.DEFAULT_BOLD
            }
            val orDefault = if (s == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(s, 0)
            }
            return Typeface.create(orDefault, weight.weight, i == 1)
        }

        /**
         * For a name with at least one underscore, keeps the first part and joins the rest through
         * `TaggedLambda(19)` into a second candidate. It returns the first entry, in declaration
         * order, whose id equals either form, or null if none does.
         */
        fun findVersion(s: String): VersionEntry? {
            val parts = s.split('_')
            val s1 = if (parts.size < 2) {
                s
            } else {
                parts[0] + parts.drop(1).joinToString("", transform = TaggedLambda(19.toByte()))
            }
            for (entry in VersionEntry.entries) {
                if (entry.id.equals(s) || entry.id.equals(s1)) {
                    return entry
                }
            }
            return null
        }

        fun parseProtocol(s: String): Protocol? {
            if (s == "http/1.0") return Protocol.HTTP_1_0
            if (s == "http/1.1") return Protocol.HTTP_1_1
            if (s == "h2_prior_knowledge") return Protocol.H2_PRIOR_KNOWLEDGE
            if (s == "h2") return Protocol.HTTP_2
            if (s == "spdy/3.1") return Protocol.SPDY_3
            if (s == "quic") return Protocol.QUIC
            // Any name starting with "h3" maps to HTTP_3, for example "h3-29".
            if (s.startsWith("h3")) return Protocol.HTTP_3
            // Null is returned only if `Errors.fail` returns.
            Errors.fail("Unexpected protocol: $s")
            return null
        }

        /**
         * Always builds a new suite and replaces any cached entry for that name, unlike
         * `getCipherSuite`, which reuses one.
         */
        fun createCipherSuite(s: String): CipherSuite {
            val suite = CipherSuite(s)
            CipherSuite.byName[s] = suite
            return suite
        }

        /** Reads the stored flag telling whether the quick settings tile was added. */
        fun isTileAdded(context: Context): Boolean {
            val prefs =
                context.getSharedPreferences("veltetor", Context.MODE_PRIVATE)
            // False when the flag was never written.
            return prefs.getBoolean("tile_added", false)
        }
    }

        /**
         * Keeps the order of the specs. A spec with a name is rebuilt with the same types,
         * dependencies and events, its booleans turned into 1/0, and its factory wrapped in a
         * `NamedFactory`. A spec without a name is kept as it is.
         */
        fun wrapComponents(c: ComponentRegistrar): List<ComponentSpec<*>> {
            val newComponents = ArrayList<ComponentSpec<*>>()
            for (componentRegistrar in c.components as List<ComponentSpec<*>>) {
                val type = componentRegistrar.name
                if (type != null) {
                    val memberRetirement = NamedFactory(type, componentRegistrar, 0.toByte())
                    newComponents.add(ComponentSpec(type, componentRegistrar.providedTypes, componentRegistrar.dependencies, if (componentRegistrar.eager) 1 else 0, if (componentRegistrar.setValued) 1 else 0, memberRetirement, componentRegistrar.events))
                } else {
                    newComponents.add(componentRegistrar)
                }
            }
            return newComponents
        }

}
