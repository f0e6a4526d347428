// Stand-ins for the library pieces AnimationConfigs names under obfuscated names: Play Services'
// WakeLock (WakefulIntentWakeLock), kotlinx.serialization's KClass name and SerializationException (SerialClassReference, SubtypeNotRegisteredException),
// activity's PickVisualMedia types, contract and launcher (VisualMediaType/ImageOnly/ImageAndVideo, PickVisualMediaContract, ManagedActivityResultLauncher), NotificationManagerCompat
// (CoreNotificationManagerCompat), Material's LocalContentColor (MaterialLocalContentColor), stdlib's areEqual (EqualityIntrinsics), and
// semantics blocks the stand-in keeps no semantics for (AccentCellSemantics, AccentRowSemantics).
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import kotlinx.serialization.SerializationException

/** A partial wake lock held while a wakeful intent's service starts, released by c(). */
class WakefulIntentWakeLock(context: Context) {
    @JvmField val a = Any()
    /** Reference-counted. */
    @JvmField var g = false
    private val lock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder")

    fun a() = synchronized(a) {
        lock.setReferenceCounted(g)
        lock.acquire(60_000L)
    }

    fun c() = synchronized(a) {
        if (lock.isHeld) lock.release()
    }
}

/** An element anyMatches looks for. */
class AnyMatchesElement

object EqualityIntrinsics {
    @JvmStatic
    fun r(first: Any?, second: Any?) = first == second
}

/** PickVisualMedia's media types: ImageOnly images only, ImageAndVideo images and videos. */
interface VisualMediaType

object ImageOnly : VisualMediaType

object ImageAndVideo : VisualMediaType

/** A KClass as the polymorphic errors name it: c() its qualified name. */
class SerialClassReference(private val type: Class<*>) {
    /**
     * Gives the Java class name, which puts $ before a nested class's simple name and is never
     * null, while KClass.qualifiedName uses dots and gives null for local or anonymous classes.
     */
    fun c(): String? = type.name
}

class SubtypeNotRegisteredException(message: String) : SerializationException(message)

/** NotificationManagerCompat: b the platform's manager. */
class CoreNotificationManagerCompat(context: Context) {
    @JvmField val b = context.getSystemService(NotificationManager::class.java)!!
}

/** PickVisualMedia: the picker's intent for a media type. */
class PickVisualMediaContract {
    /**
     * This is always an ACTION_GET_CONTENT intent here, while androidx.activity's PickVisualMedia
     * uses the system photo picker (MediaStore.ACTION_PICK_IMAGES) where it is available and
     * ACTION_OPEN_DOCUMENT otherwise.
     */
    fun createIntent(type: VisualMediaType): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType(AnimationConfigs.mimeTypeOf(type) ?: "*/*").addCategory(Intent.CATEGORY_OPENABLE)
}

/** An activity-result launcher: launch starts [contract]'s intent; the activity hands the result to [onResult]. */
class ManagedActivityResultLauncher(private val activity: BaseComponentActivity, private val contract: PickVisualMediaContract, private val onResult: mc1) {
    fun launch(input: Any?) = activity.startForResult(contract.createIntent(input as VisualMediaType)) { data -> onResult.h(data?.data) }
}

/** LocalContentColor: a gives the colour content is drawn in. */
object MaterialLocalContentColor {
    @JvmField val a = CompositionLocal.CONTENT_COLOR
}

class AccentCellSemantics(private val kind: Byte, private val selected: Boolean) : mc1 {
    override fun h(receiver: Any?): Any? = kotlin.Unit
}

class AccentRowSemantics(private val kind: Byte) : mc1 {
    override fun h(receiver: Any?): Any? = kotlin.Unit
}

// Restart lambdas of the library composables AnimationConfigs holds (the stand-in composes from the
// root, so they are kept but not run): each composes its function again.

class ce(private val kind: Byte, private val changed: Int, private val factory: mc1, private val modifier: fg2) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? = AnimationConfigs.androidView(changed or 1, factory, composer as id1, modifier).let { kotlin.Unit }
}

class DropdownMenuContentRestart(
    private val modifier: fg2, private val expandedState: MutableTransitionState, private val transformOrigin: fj2, private val scrollState: FoundationScrollState, private val shape: ComposeShape,
    private val containerColor: Long, private val shadowElevation: Float, private val content: b70, private val changed: Int,
) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        AnimationConfigs.dropdownMenuContent(modifier, expandedState, transformOrigin, scrollState, shape, containerColor, shadowElevation, content, composer as id1, changed or 1)
        return kotlin.Unit
    }
}

class DropdownMenuItemRestart(
    private val text: b70, private val onClick: () -> Any?, private val modifier: fg2, private val trailingIcon: qc1, private val enabled: Boolean,
    private val colors: MenuItemColors, private val contentPadding: FoundationPaddingValues, private val changed: Int,
) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        AnimationConfigs.dropdownMenuItem(text, onClick, modifier, trailingIcon, enabled, colors, contentPadding, composer as id1, changed or 1)
        return kotlin.Unit
    }
}

class TooltipPopupRestart(private val tooltipScope: TooltipContentScope, private val alignment: TooltipPopupAlignment, private val content: b70, private val changed: Int, private val kind: Byte) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        AnimationConfigs.tooltipPopup(tooltipScope, alignment, content, composer as id1, changed or 1)
        return kotlin.Unit
    }
}

class CaretTooltipRestart(
    private val tooltipScope: TooltipContentScope, private val isStart: Boolean, private val layoutDirection: TooltipLayoutDirection, private val flipped: Boolean,
    private val caretColor: Long, private val caretSize: Float, private val modifier: fg2, private val changed: Int,
) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        AnimationConfigs.caretTooltip(tooltipScope, isStart, layoutDirection, flipped, caretColor, caretSize, modifier, composer as id1, changed or 1)
        return kotlin.Unit
    }
}

class TooltipCaretRestart(private val modifier: fg2, private val onDraw: () -> Any?, private val pointsLeft: Boolean, private val changed: Int) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        AnimationConfigs.tooltipCaret(modifier, onDraw, pointsLeft, composer as id1, changed or 1)
        return kotlin.Unit
    }
}

/** A caret tooltip's content: the caret, pointing left or right, in [color]. */
class CaretTooltipContent(private val viewConfiguration: ViewConfiguration, private val color: Long, private val pointsLeft: Boolean, private val modifier: fg2, private val tooltipScope: TooltipContentScope) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        AnimationConfigs.tooltipCaret(Modifier.of(modifier).then(Modifier.Background(color, null)), { kotlin.Unit }, pointsLeft, composer as id1, 0)
        return kotlin.Unit
    }
}
