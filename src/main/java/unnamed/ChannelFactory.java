/*
 * Static entry points that forward to Kotlin library functions and to the app's composables, so
 * Java callers reach them through plain method calls. The coroutine helpers build and cancel
 * scopes and run a suspending block. checkSelfPermission asks the Context about the current
 * process, and isValid parses a health response body. The one- and two-letter methods forward to
 * EsimUi, ActionButtons and Dividers, except p, which lays out a row itself. None of the methods
 * keep state.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

// Merged helpers; the coroutine ones: createScope = CoroutineScope(context), cancel = scope.cancel,
// runSuspending = coroutineScope.
public final class ChannelFactory {
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        Helpers.cancel(scope, cause);
    }

    public static Object runSuspending(Function2 block, Continuation continuation) {
        return Helpers.coroutineScope(block, continuation);
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        // Passing myPid and myUid makes the check answer for the running app itself rather than
        // for another caller.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The backend's `health` answer: {"status":"ok"}. */
    public static boolean isValid(String body) {
        try {
            // A body that fails to parse, is not an object, lacks a status key or has a
            // non-primitive status throws inside the try and yields false. A missing key throws
            // because get returns null and getJsonPrimitive does not accept null. For example,
            // {"status":"down"} parses but gives false.
            return "ok".equals(JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body)).get("status")).getContent());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope c(kotlin.coroutines.CoroutineContext context) {
        return CoroutineAndGraphicsHelpers.c(context);
    }

    // The app's composables under the names ComposeLambda and InstallationShareSection call them by.

    public static void a(int icon, String label, boolean highlighted, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        ActionButtons.actionRow(icon, label, highlighted, onClick, composer, changed);
    }

    public static void d(Destination destination, float size, Composer composer, int changed, int defaults) {
        EsimUi.flag(destination, size, composer, changed, defaults);
    }

    /** A destination's row: its flag and name. */
    public static void p(Destination destination, PlanTextFormatter labels, Composer composer, int changed) {
        // The row fills the width with symmetric padding of 16 and 12, and spaces its children 12
        // apart, centred vertically.
        composer.layout(new RowPolicy(new SpacedByArrangement(12f, null), BoxAlign.CENTER_VERTICALLY), Paddings.paddingSymmetric(Sizes.FILL_WIDTH, 16f, 12f),
                ComposeScope.INSTANCE, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    // The flag is composed first and the name lambda second, so the name sits
                    // after the flag in the row.
                    d(destination, 0f, composer, 0, 2);
                    new DestinationLambda(labels, destination, (byte) 19).invoke(composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static void f(float inset, Composer composer, int changed) {
        Dividers.divider(inset, composer, changed, 0);
    }

    public static void l(EsimDetails details, EsimViewModel viewModel, Composer composer, int changed) {
        EsimUi.detailsSection(details, viewModel, composer, changed);
    }

    public static void o(EsimStatus status, Composer composer, int changed) {
        EsimUi.statusBadge(status, composer, changed);
    }

    public static String Y(PlanTextFormatter labels, EsimProfile profile) {
        return EsimUi.title(labels, profile);
    }
}
