/*
 * Builds Android home-screen widget and quick-settings tile state from eSIM profiles, and carries
 * the helpers that pipeline needs: gradient brushes, the theme accent as hex, entry-point lookup,
 * WorkManager scheduling of WidgetRefreshWorker, preference serialization to a proto map, and
 * attested EC key generation in the Android Keystore. A single class stands in for many small
 * interfaces, and its kind byte picks behavior only in provideExecutor and toString. The widget
 * path runs from syncWidgets or refreshWidgetState into updateWidgetInstances. That method turns
 * profiles into items, applies notes and pinned order, and stores a WidgetSnapshot. Widgets and
 * the tile are refreshed through refreshTileState only when saveSnapshotIfChanged reports a
 * change, and refreshWidgetPins reuses that last step for stored items.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.StrongBoxUnavailableException
import android.service.quicksettings.TileService
import app.veltetor.VelteTorApplication
import app.veltetor.widget.DataTileService
import app.veltetor.widget.WidgetRefreshWorker
import app.veltetor.widget.glance.GlassWidgetReceiver
import app.veltetor.widget.glance.GlowWidgetReceiver
import app.veltetor.widget.glance.TripWidgetReceiver
import java.io.FileInputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.concurrent.Executor
import kotlinx.serialization.DeserializationStrategy

/**
 * Most methods ignore kind; only provideExecutor (8 versus any other value) and toString (16 and
 * 26) read it, so the companion instances differ just there.
 */
class WidgetHelper(@JvmField val kind: Byte) : ExecutorComponentFactory, ArrangementSpacing, StateResetter,
    EquivalencePolicy, HorizontalPlacement, ValueComparison, VerticalPlacement, PreferencesCodec, ByteCopier {

    companion object {
        @JvmField
        val valueXSmall = WidgetHelper(1)

        @JvmField
        val valueMedium = WidgetHelper(2)

        @JvmField
        val typeTwentyTwo = ComposeNodeKey(22)

        @JvmField
        val typeTwentyThree = ComposeNodeKey(23)

        @JvmField
        val typeTwentyFour = ComposeNodeKey(24)

        @JvmField
        val typeTwentyFive = ComposeNodeKey(25)

        @JvmField
        val saver = StateSaver(17)

        @JvmField
        val maximumLineWidth = SizeMeasureSpec(0)

        @JvmField
        val sizeNode = SizeMeasureSpec(1)

        @JvmField
        val sizeMinIntrinsicWidthMeasureBlock = SizeMeasureSpec(2)

        @JvmField
        val widthInPx = WidgetHelper(4)

        @JvmField
        val widthInDp = WidgetHelper(5)

        @JvmField
        val expressive = WidgetHelper(6)

        @JvmField
        val strict = WidgetHelper(7)

        @JvmField
        val editEnabled = WidgetHelper(8)

        @JvmField
        val editBlocked = WidgetHelper(9)

        @JvmField
        val editUnsupported = WidgetHelper(10)

        @JvmField
        val valueTailLeather = WidgetHelper(11)

        @JvmField
        val leather = WidgetHelper(12)

        @JvmField
        val shadow = WidgetHelper(13)

        @JvmField
        val tooltip = WidgetHelper(14)

        @JvmField
        val hotkey = WidgetHelper(15)

        /**
         * Kind 16 is the value toString maps to the text "ReferentialEqualityPolicy".
         */
        @JvmField
        val referentialEqualityPolicy = WidgetHelper(16)

        @JvmField
        val duplicate = CollectionKind(0)

        @JvmField
        val single = CollectionKind(1)

        @JvmField
        val set = CollectionKind(2)

        @JvmField
        val context = CollectionKind(3)

        @JvmField
        val JvmSystem = SystemEnvironment(26)

        @JvmField
        val isLandscape = WidgetHelper(19)

        @JvmField
        val widgets = WidgetHelper(20)

        /**
         * The colors go to GradientBrush with null offsets, unlike createRangeFromPairs, which
         * passes explicit ones.
         */
        @JvmStatic
        fun createRangeFromList(colors: List<*>): GradientBrush {
            // start and end offsets, each packed as two raw float bits
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            // The end differs from the start only in its low half, which holds the bits of
            // positive infinity, so end is 0x000000007F800000L while start is 0L.
            val end = (0.0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            return GradientBrush(colors, null, start, end)
        }

        @JvmStatic
        fun createRangeFromPairs(colorStops: Array<ValuePair>): GradientBrush {
            // Both loops read this copy, so the colors and offsets lists keep the same order and
            // size. A pair that is not (Number, BoxedColor) throws ClassCastException.
            val stops = colorStops.copyOf()
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (0.0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            // The capacity is the stop count, so neither list grows while it is filled.
            val listOfColors = ArrayList<Any?>(stops.size)
            for (stop in stops) {
                listOfColors.add(stop.second as BoxedColor)
            }
            val listOfFloat = ArrayList<Any?>(stops.size)
            for (stop in stops) {
                // Any Number is accepted and narrowed, so an Int offset of 1 becomes 1.0f and a
                // Double of 0.25 becomes 0.25f.
                listOfFloat.add((stop.first as Number).toFloat())
            }
            return GradientBrush(listOfColors, listOfFloat, start, end)
        }

        @JvmStatic
        fun formatHexColor(theme: ThemeRepository): String {
            // The cast throws ClassCastException if the accent setting holds anything other than a
            // StatusColor, and only its lightColor is used.
            val color = theme.settings.accentColor.value as StatusColor
            // Masking with 0xffffff drops the alpha byte so the result has six digits. For
            // example, ARGB 0xFF00A0FF becomes 0x00A0FF and formats as "00A0FF". An unmasked
            // negative Int would print eight digits.
            return String.format("%06X", ColorValue.toArgb(color.lightColor) and 0xffffff)
        }

        @JvmStatic
        fun getRepository(context: Context): WidgetEntryPoint {
            val applicationContext = context.applicationContext
            // The lookup uses the application context rather than the one passed in, and the cast
            // fails if the entry point is not a WidgetEntryPoint.
            return Checks.getEntryPoint(applicationContext, WidgetEntryPoint::class.java) as WidgetEntryPoint
        }

        @JvmStatic
        fun findByName(name: String): StatusColor =
            StatusColor.entries.firstOrNull { it.key == name } ?: StatusColor.Coral

        @JvmStatic
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            CertificateException::class
        )
        /**
         * A P-256 signing key is made under alias, with the challenge embedded in its attestation.
         * The key's certificate chain is then read back as encoded certificate bytes, in the order
         * the keystore returns it.
         */
        fun generateAttestedKeyChain(alias: String, challenge: ByteArray): List<ByteArray> {
            val keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore")
            try {
                keyPairGenerator.initialize(buildKeySpec(alias, true, challenge))
                keyPairGenerator.generateKeyPair()
            } catch (e: StrongBoxUnavailableException) {
                keyPairGenerator.initialize(buildKeySpec(alias, false, challenge))
                keyPairGenerator.generateKeyPair()
            }
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // An AndroidKeyStore instance must be loaded, with a null parameter, before entries
            // can be read from it.
            keyStore.load(null)
            val certificateChain = keyStore.getCertificateChain(alias)
            // A null chain gives an empty list instead of null.
            return certificateChain?.map { it.encoded } ?: emptyList()
        }

        @JvmStatic
        fun buildKeySpec(alias: String, strongBox: Boolean, challenge: ByteArray): KeyGenParameterSpec {
            // Purpose 4 is KeyProperties.PURPOSE_SIGN, so the key can sign but not encrypt. It
            // uses curve secp256r1 with SHA-256 digests.
            val builder = KeyGenParameterSpec.Builder(alias, 4)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests("SHA-256")
                .setAttestationChallenge(challenge)
            // The flag is set only when requested, which lets generateAttestedKeyChain retry with
            // the same alias and challenge on hardware without StrongBox.
            if (strongBox) {
                builder.setIsStrongBoxBacked(true)
            }
            return builder.build()
        }

        @JvmStatic
        fun <T> createGetRequest(parser: DeserializationStrategy<T>, path: String): ApiRequest<T> {
            // Builds a GET request with no body, which the caller then executes; nothing is sent
            // here.
            return ApiRequest("GET", path, parser)
        }

        @JvmStatic
        fun enqueueRefreshNow(context: Context, fresh: Boolean) {
            // The one-time request carries the caller's fresh flag under the input key "fresh" for
            // WidgetRefreshWorker.
            val builder: BaseRequestBuilder = WorkRequestBuilder(WidgetRefreshWorker::class.java, false)
            val pairs = arrayOf(ValuePair("fresh", fresh))
            val dataBuilder = DataBuilder(1)
            val pair = pairs[0]
            val key = pair.first as String
            dataBuilder.put(key, pair.second)
            builder.workSpec.input = dataBuilder.build()
            // The same WorkConstraints(14) value is used for the periodic refresh below.
            builder.workSpec.constraints = WorkConstraints(14)
            val request = builder.build() as OneTimeRequest
            // REPLACE cancels any pending "widget-refresh-now" work and enqueues this request, so
            // rapid calls collapse into the latest one.
            WorkManagerHelper.getInstance(context).enqueueUniqueWork("widget-refresh-now", ExistingWorkMode.REPLACE, request)
        }

        @JvmStatic
        fun schedulePeriodicRefresh(context: Context) {
            val builder: BaseRequestBuilder = WorkRequestBuilder(WidgetRefreshWorker::class.java, 1.toByte())
            val spec = builder.workSpec
            // 30 minute interval; flex kept between 5 minutes and the interval
            spec.intervalDuration = 1800000L
            // 1800000 already lies within 300000..1800000, so coerceIn returns it unchanged and
            // the flex window spans the whole 30 minutes.
            spec.flexDuration = 1800000L.coerceIn(300000L, 1800000L)
            builder.workSpec.constraints = WorkConstraints(14)
            val request = builder.build() as PeriodicRequest
            val workManager = WorkManagerHelper.getInstance(context)
            val requests = Collections.singletonList(request)
            // KEEP leaves an existing "widget-refresh" schedule in place and drops this request,
            // so repeated calls do not restart the period.
            UniqueWorkChain(workManager, "widget-refresh", ExistingWorkMode.KEEP, requests, 0).enqueue()
        }
    }

    fun <T> createPostRequest(path: String, parser: DeserializationStrategy<T>, body: RequestBody): ApiRequest<T> {
        // Unlike createGetRequest, this is an instance method and attaches a body and an empty
        // header map.
        return ApiRequest("POST", path, parser, body = body, headers = emptyMap())
    }

    /**
     * The two steps are guarded separately, so a failed widget update still lets the tile request
     * run. Because one try wraps the whole loop, the first failing widget skips the rest.
     */
    suspend fun refreshTileState(context: Context) {
        try {
            for (widget in WidgetRegistry.widgets) {
                widget.updateAll(context)
            }
        } catch (e: Throwable) {
            // widget updates are best effort
        }
        try {
            // Asks the system to bind DataTileService in listening mode so the tile can re-read
            // state.
            TileService.requestListeningState(context, ComponentName(context, DataTileService::class.java))
        } catch (e: Throwable) {
            // tile refresh is best effort
        }
    }

    override fun defaultFloat(): Float {
        return 0.0f
    }

    /**
     * Copies length bytes starting at offset; for a 10-byte array, offset 4 and length 3 return
     * bytes 4 to 6. Ranges outside data throw from System.arraycopy, and a negative length throws
     * when the array is allocated.
     */
    override fun copyBytes(data: ByteArray, offset: Int, length: Int): ByteArray {
        val bytes = ByteArray(length)
        System.arraycopy(data, offset, bytes, 0, length)
        return bytes
    }

    override fun isSameReference(first: Any?, second: Any?): Boolean {
        return first === second
    }

    /**
     * Kind 8 (editEnabled) resolves the worker-qualified Executor, and every other kind resolves
     * the default-qualified one. Both are wrapped the same way, and a non-Executor result fails
     * the cast.
     */
    override fun provideExecutor(container: ComponentLookup): Any {
        when (kind.toInt()) {
            8 -> {
                val executor = container.get(QualifiedType(WorkerExecutorQualifier::class.java, Executor::class.java))
                return ExecutorDispatchers.from(executor as Executor)
            }
            else -> {
                val executor = container.get(QualifiedType(DefaultExecutorQualifier::class.java, Executor::class.java))
                return ExecutorDispatchers.from(executor as Executor)
            }
        }
    }

    override fun newDefaultState(): Any {
        return PreferenceMap(true)
    }

    override fun clearState(state: ResettableState) {
        state.clear()
    }

    /**
     * Each entry becomes a one-of proto value chosen by the runtime type of the value, and the
     * filled map proto is then written through a buffered coded stream.
     */
    override fun writePreferences(preferences: Any?, output: UncloseableOutput) {
        val map = (preferences as PreferenceMap).asMap()
        val builder = PreferenceMapProto.newBuilder()
        for (entry in map.entries) {
            val key = entry.key as PreferenceKey
            val value = entry.value
            val name = key.name
            // Int and Long, and Float and Double, go to separate setters, so a value is read back
            // as the same numeric type it was stored as.
            val protoValue: PreferenceValueProto = when (value) {
                is Boolean -> {
                    val valueBuilder = PreferenceValueProto.newBuilder()
                    valueBuilder.setBoolean(value)
                    valueBuilder.build() as PreferenceValueProto
                }
                is Float -> {
                    val valueBuilder = PreferenceValueProto.newBuilder()
                    valueBuilder.setFloat(value)
                    valueBuilder.build() as PreferenceValueProto
                }
                is Double -> {
                    val valueBuilder = PreferenceValueProto.newBuilder()
                    valueBuilder.setDouble(value)
                    valueBuilder.build() as PreferenceValueProto
                }
                is Int -> {
                    val valueBuilder = PreferenceValueProto.newBuilder()
                    valueBuilder.setInteger(value)
                    valueBuilder.build() as PreferenceValueProto
                }
                is Long -> {
                    val valueBuilder = PreferenceValueProto.newBuilder()
                    valueBuilder.setLong(value)
                    valueBuilder.build() as PreferenceValueProto
                }
                is String -> {
                    val valueBuilder = PreferenceValueProto.newBuilder()
                    valueBuilder.setString(value)
                    valueBuilder.build() as PreferenceValueProto
                }
                is Set<*> -> {
                    val valueBuilder = PreferenceValueProto.newBuilder()
                    val setBuilder = StringSetProto.newBuilder()
                    setBuilder.addAllStrings(value)
                    valueBuilder.setStringSet(setBuilder)
                    valueBuilder.build() as PreferenceValueProto
                }
                is ByteArray -> {
                    val valueBuilder = PreferenceValueProto.newBuilder()
                    valueBuilder.setBytes(ByteBlock.copyFrom(value, 0, value.size))
                    valueBuilder.build() as PreferenceValueProto
                }
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: " + value!!.javaClass.name
                )
            }
            builder.putPreferences(name, protoValue)
        }
        val proto = builder.build() as PreferenceMapProto
        // The buffer size comes from the proto's serialized size, so small maps do not allocate a
        // large buffer.
        val coded = CodedOutput.newInstance(output, CodedOutput.computePreferredBufferSize(proto.serializedSize(null)))
        proto.writeTo(coded)
        // Flushing pushes the buffered bytes into output; output itself is left open.
        coded.flush()
    }

    override fun readPreferences(stream: FileInputStream): Any {
        val proto: PreferenceMapProto
        try {
            proto = PreferenceMapProto.parseFrom(stream)
        } catch (e: InvalidProtoException) {
            // Unreadable bytes surface as DataCorruptionException, with the parse error kept as
            // its cause.
            throw DataCorruptionException("Unable to parse preferences proto.", e)
        }
        val prefs = PreferenceMap(false)
        // The fresh map is checked before any setUnchecked writes, and the result is returned
        // through toPreferences at the end.
        prefs.checkNotFrozen()
        val map = proto.getPreferencesMap()
        for (entry in map.entries) {
            val key = entry.key as String
            val value = entry.value as PreferenceValueProto
            val valueCase = value.getValueCaseNumber()
            // Value case 0 means no value was set and maps to -1; other cases are translated
            // through ValueCaseMapping into branches 1 to 9, and 9 is also rejected as unset.
            when (if (valueCase == 0) -1 else ValueCaseMapping.cases[EnumOrdinals.ordinalOf(valueCase)]) {
                -1 -> throw DataCorruptionException("Value case is null.", null)
                1 -> prefs.setUnchecked(PreferenceKey(key), value.getBoolean())
                2 -> prefs.setUnchecked(PreferenceKey(key), value.getFloat())
                3 -> prefs.setUnchecked(PreferenceKey(key), value.getDouble())
                4 -> prefs.setUnchecked(PreferenceKey(key), value.getInteger())
                5 -> prefs.setUnchecked(PreferenceKey(key), value.getLong())
                6 -> prefs.setUnchecked(PreferenceKey(key), value.getString())
                7 -> {
                    val preferenceKey = PreferenceKey(key)
                    val strings = value.getStringSet().getStringsList()
                    // Converting the list to a set drops duplicate strings, so ["a","a","b"] is
                    // read back as {"a","b"}.
                    prefs.setUnchecked(preferenceKey, strings.toSet())
                }
                8 -> {
                    val preferenceKey = PreferenceKey(key)
                    val bytesValue = value.getBytes()
                    val size = bytesValue.size()
                    val bytes: ByteArray
                    // An empty byte value reuses the shared empty array rather than allocating
                    // one.
                    if (size == 0) {
                        bytes = ProtoInternal.EMPTY_BYTES
                    } else {
                        bytes = ByteArray(size)
                        bytesValue.copyInto(size, bytes)
                    }
                    prefs.setUnchecked(preferenceKey, bytes)
                }
                9 -> throw DataCorruptionException("Value not set.", null)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return prefs.toPreferences()
    }

    /**
     * Returning false for every pair, even the same object, makes each new value count as a
     * change.
     */
    override fun neverEqual(first: Any?, second: Any?): Boolean {
        return false
    }

    /**
     * Children are centered in both directions; the final flag is true only for right-to-left
     * layouts.
     */
    override fun placeChildren(density: LayoutDensity, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDir, outPositions: IntArray) {
        if (layoutDirection == LayoutDir.Ltr) {
            ListUtils.placeCenter(totalSize, sizes, outPositions, false)
            return
        }
        ListUtils.placeCenter(totalSize, sizes, outPositions, true)
    }

    /**
     * This variant has no layout direction and passes false, like the left-to-right case above.
     */
    override fun placeChildrenStart(totalSize: Int, density: LayoutDensity, sizes: IntArray, outPositions: IntArray) {
        ListUtils.placeCenter(totalSize, sizes, outPositions, false)
    }

    /**
     * The check stops at the first widget class that has any placed instance.
     */
    suspend fun hasAnyWidgetInstances(context: Context): Boolean {
        val manager = WidgetInstanceManager(context)
        return WidgetRegistry.widgets.any { widget ->
            manager.getWidgetIds(widget.javaClass).isNotEmpty()
        }
    }

    suspend fun syncWidgets(context: Context, profiles: List<EsimProfile>) {
        // nothing is updated while any profile is pending
        if (profiles.any { it.isPending }) {
            return
        }
        // Loading is cleared only after an update; an early return for pending profiles leaves the
        // store's loading flag as it was.
        updateWidgetInstances(context, profiles)
        val store = (getRepository(context) as AppComponent).widgetStore()
        store.setLoading(false)
    }

    /**
     * Kind 26 reports "Arrangement#Center", matching the centering in placeChildren; other kinds
     * fall back to the default text.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            16 -> "ReferentialEqualityPolicy"
            26 -> "Arrangement#Center"
            else -> super.toString()
        }
    }

    suspend fun updateWidgetPreviews(application: VelteTorApplication) {
        // Widget previews are set only on API 35 and above; older devices return without work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }
        val manager = WidgetInstanceManager(application)
        val receivers = listOf(GlowWidgetReceiver::class, GlassWidgetReceiver::class, TripWidgetReceiver::class)
        for (receiver in receivers) {
            // Each receiver runs in its own runCatching, so a failure for one still lets the
            // others get their previews.
            runCatching {
                // 7 covers all widget categories
                val categories = MutableIntHashSet(1)
                // The slot is looked up first and the category is then written directly into that
                // element.
                val slot = categories.findInsertSlot(7)
                categories.elements[slot] = 7
                manager.setWidgetPreviews(receiver, categories)
            }
        }
    }

    suspend fun refreshWidgetState(context: Context, refresh: Boolean) {
        val store = (getRepository(context) as AppComponent).widgetStore()
        val profiles = store.loadWidgets(refresh)
        // A null result from loadWidgets leaves the stored snapshot and the widgets as they were.
        if (profiles != null) {
            updateWidgetInstances(context, profiles)
        }
    }

    /**
     * Rebuilds the stored snapshot instead of reloading profiles, reapplying current notes, accent
     * color and pinned order while keeping the original lastUpdated time.
     */
    suspend fun refreshWidgetPins(context: Context) {
        val component = getRepository(context) as AppComponent
        val snapshot = component.widgetStore().loadSnapshot()
        val items = snapshot.items.map { item ->
            Item.copyWithNote(item, (component.notesProvider.get() as EsimNotes).noteFor(item.id))
        }
        val color = formatHexColor(component.themeProvider.get() as ThemeRepository)
        // Null when no profile is pinned, which orderByPinned receives as is.
        val pinned = component.widgetStore().prefs.getString("widget_pinned_esim", null)
        val orderedItems = WidgetSnapshot.orderByPinned(pinned, items)
        val updated = WidgetSnapshot(snapshot.lastUpdated, color, orderedItems)
        // The widgets and tile are refreshed only when the saved snapshot actually changed.
        if (component.widgetStore().saveSnapshotIfChanged(updated)) {
            refreshTileState(context)
        }
    }

    suspend fun updateWidgetInstances(context: Context, profiles: List<EsimProfile>) {
        val entryPoint = getRepository(context)
        val formatter = PlanTextFormatter(context.resources)
        val component = entryPoint as AppComponent
        val color = formatHexColor(component.themeProvider.get() as ThemeRepository)
        // This timestamp becomes the snapshot's lastUpdated, unlike refreshWidgetPins, which keeps
        // the old one.
        val now = System.currentTimeMillis()
        val notes = component.notesProvider.get() as EsimNotes
        val pinned = component.widgetStore().prefs.getString("widget_pinned_esim", null)
        val items = ArrayList<Item>()
        for (profile in profiles) {
            val plan = profile.plan
            // Status ordinals 0, 1, 2 and 7 show as waiting to install, 3 to 5 map to their own
            // states, and 6 and 8 produce no item. Any other ordinal throws.
            val state = when (profile.status.ordinal) {
                0, 1, 2, 7 -> WidgetProfileState.WaitingInstall
                3 -> WidgetProfileState.Installed
                4 -> WidgetProfileState.Active
                5 -> WidgetProfileState.Depleted
                6, 8 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            val item: Item? = if (state != null) {
                val usage = profile.usage
                // Usage fields stay null when the profile has no usage. Total and daily bytes are
                // set only for a plan with a fixed or a daily allowance.
                Item(
                    profile.id,
                    formatter.destinationName(profile.destination),
                    state,
                    usage?.remainingBytes,
                    plan.totalBytes,
                    plan.dailyBytes,
                    plan.validityDays,
                    profile.startedAt?.toEpochMilli(),
                    profile.expiresAt?.toEpochMilli(),
                    profile.details.networks,
                    usage?.updatedAt?.toEpochMilli(),
                    null
                )
            } else {
                null
            }
            // Notes are attached after the item is built, so a profile without an item never looks
            // up a note.
            val itemWithNote = if (item != null) {
                Item.copyWithNote(item, notes.noteFor(profile.id))
            } else {
                null
            }
            if (itemWithNote != null) {
                items.add(itemWithNote)
            }
        }
        // Pinned ordering is applied after filtering, so a pinned profile that produced no item
        // has nothing to move.
        val orderedItems = WidgetSnapshot.orderByPinned(pinned, items)
        val snapshot = WidgetSnapshot(now, color, orderedItems)
        if (component.widgetStore().saveSnapshotIfChanged(snapshot)) {
            refreshTileState(context)
        }
    }
}
