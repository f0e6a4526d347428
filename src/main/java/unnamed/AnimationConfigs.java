package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Declared abstract and holds only static members, so it is used through its static fields and
 * methods, not through instances.
 */
public abstract class AnimationConfigs {
    /**
     * Null until initWakeHelper creates it. No code in this class replaces it after that.
     * releaseWakeLock and releaseAndStart read it only while holding lockF.
     */
    public static WakefulIntentWakeLock wakeHelper;
    /**
     * A TransformLambdas with tag 10. androidView passes it to both the be(1) and be(2) setters
     * where an update callback would go, and androidViewDefault assigns it to update before
     * storing its restart lambda.
     */
    public static final TransformLambdas hashSeed = new TransformLambdas((byte) 10);
    /**
     * In this class the tables from dataTableB through dataTableI are reached only through the
     * ENDPOINT aliases below, and each alias names the same array object as its table. public
     * static final fixes only the array reference, not the elements, so a write through either
     * name is seen through the other and by every reader.
     */
    public static final byte[] dataTableB = {124, 97, 4, 65, -70, -10, 58, -92, 70, -27, -111, -70, -82, -55, 4, 48, -43, -118,
            -94, -56, 41, 51, 69, 21, -30, 107, -3, 83, 33, 127, 82, 109, -62, 118, 126, 121, 103, 6, -48, -53, -79,
            -33, 23, -123};
    public static final byte[] dataTableC = {57, 14, 109, 110, -50, -94, 21, -46, 17, -118, -39, -18, -37, -116, 51, 92, -69,
            -64, -25, -3, 104, 127, 46, 58, -115, 30, -110, 50, 106, 75, 27, 1, -83, 36, 20, 26, 87, 78, -68, -116,
            -128, -68, 39, -72};
    public static final byte[] dataTableD = {113, -112, -91, 29, -70, 78, -33, -36, 102, 99, 23, -45, 29, -75, -62, -1, 46, -66,
            -48, -97, -96, -47, 28, -26, 45, 87, -65, 123, 119, 3, 31, -116, -90, -76, 70, -98, 23, 31, -120, -3, 48,
            -121, -41, -8};
    public static final byte[] dataTableE = {1, -24, -50, 45, -115, 52, -83, -123, 81, 1, 32, -75, 54, -10, -5, -114, 74, -48,
            -26, -47, -6, -95, 51, -51, 85, 39, -36, 44, 79, 76, 40, -38, -34, -11, 17, -82, 32, 80, -38, -103, 105,
            -24, -96, -59};
    public static final byte[] dataTableF = {24, -118, 59, -113, -125, -32, 111, 25, -122, 3, 39, 70, -78, 30, -9, -51, 86, -67,
            -45, -74, 8, -109, -80, -48, -105, 82, -11, 59, 31, -98, -1, 18, -127, 107, -88, 41, -108, -50, -60, 126,
            17, -54, -100, 29, 2, -18, 82, -61, 44, -39, 12, 122, 78, -14, -34, 105, -77, -127, -71, -94, -78, -36, -84,
            -70};
    public static final byte[] dataTableG = {43, -17, 88, -23, -76, -125, 93, 125, -74, 49, 19, 39, -47, 124, -49, -88, 101, -34,
            -79, -125, 107, -16, -45, -26, -14, 106, -64, 95, 44, -90, -54, 115, -25, 95, -103, 30, -11, -9, -14, 76,
            41, -88, -85, 126, 55, -116, 98, -12, 26, -72, 109, 66, 44, -58, -70, 80, -123, -77, -38, -58, -122, -19,
            -102, -37};
    public static final byte[] dataTableH = {-56, -58, -126, -61, -93, -108, -45, -106, -73, -37, 40, -81, 72, 24, 16, 64, -32,
            -18, 34, -50, -113, 1, -74, -49, 116, 45, -7, -102, -91, -8, 51, 4, 59, 79, -9, 126, -32, 13, -41, 120, -44,
            -18, 98, 9, 111, 88, -12, 48, -81, -47, 28, 78, -106, 111, -101, -101, 87, -98, 104, 18, 21, 57, -14, 87};
    public static final byte[] dataTableI = {-4, -14, -29, -12, -112, -11, -73, -96, -127, -71, 76, -99, 112, 121, 35, 119, -122,
            -113, 16, -88, -66, 101, -41, -3, 77, 72, -53, -8, -106, -51, 1, 61, 89, 126, -111, 26, -122, 107, -30, 72,
            -73, -118, 80, 63, 12, 61, -110, 2, -52, -80, 42, 42, -95, 94, -82, -8, 49, -85, 9, 115, 119, 8, -61, 51};
    // The endpoint tables as ServiceFactory reads them (live host and signing key, stable host and key).
    public static final byte[] ENDPOINT_A = dataTableB, ENDPOINT_A_FALLBACK = dataTableC, ENDPOINT_B = dataTableD,
            ENDPOINT_B_FALLBACK = dataTableE, ENDPOINT_C = dataTableF, ENDPOINT_C_FALLBACK = dataTableG,
            ENDPOINT_D = dataTableH, ENDPOINT_D_FALLBACK = dataTableI;
    /**
     * The static block assigns each b70 field below exactly once. Each is a b70 built from an int
     * key, false, and an e70, be, h70 or c70 instance with a byte tag, so one instance per class
     * loader is shared by every screen that passes it.
     */
    public static final b70 sizeLargeStyle;
    public static final b70 sizeMediumStyle;
    public static final b70 cardStyle;
    public static final b70 chipStyle;
    public static final b70 buttonStyle;
    public static final b70 headerStyle;
    public static final b70 footerStyle;
    public static final b70 labelStyle;
    public static final b70 captionStyle;
    public static final b70 bodyStyle;
    public static final b70 titleStyle;
    public static final b70 subtitleStyle;
    public static final b70 warningStyle;
    public static final b70 errorStyle;
    public static final b70 successStyle;
    public static final b70 linkStyle;
    public static final b70 iconStyleA;
    public static final b70 iconStyleB;
    public static final b70 inputStyle;
    public static final b70 toggleStyle;
    public static final b70 sliderStyle;
    public static final b70 tabStyle;
    public static final b70 menuStyle;
    public static final b70 dialogStyle;
    public static final b70 sheetStyle;
    public static final b70 navStyleA;
    public static final b70 navStyleB;
    public static final b70 navStyleC;
    public static final b70 navStyleD;
    public static final b70 progressStyle;
    public static final b70 spinnerStyle;
    public static final b70 tooltipStyle;
    public static final b70 badgeStyle;
    public static final b70 imageStyle;
    public static final b70 previewStyle;
    public static final b70 thumbStyle;
    public static final b70 stripStyle;
    public static final b70 gridStyle;
    public static final b70 listStyle;
    public static final b70 rowStyle;
    public static final b70 columnStyle;
    public static final b70 panelStyle;
    public static final b70 surfaceStyle;
    public static final b70 overlayStyle;
    public static final b70 ribbonStyle;
    public static final b70 bannerStyle;
    public static final b70 hintStyle;
    public static final b70 stepStyle;
    public static final b70 pillStyle;
    public static final b70 dividerStyle;
    public static final b70 frameStyle;
    public static final b70 cornerStyle;
    public static final b70 shadowStyle;
    public static final b70 rippleStyle;
    public static final b70 focusStyle;
    public static final b70 pressStyle;
    public static final b70 hoverStyle;
    public static final b70 disabledStyle;
    public static final b70 selectedStyle;
    public static final b70 activeStyle;
    public static final b70 inactiveStyle;
    public static final b70 pendingStyle;
    public static final v21 defaultSlot;
    /**
     * Indexed by a nibble value from 0 to 15, so position i holds the digit for i. The letters are
     * upper case, so toHexString never produces lower-case output.
     */
    public static final char[] hexDigits;
    public static final h2 flagHolder;
    public static final m8 protoWriter;
    public static final int[] colorIndices;
    /**
     * There are 29 q30 fields, but the static block gives them only five distinct values:
     * q30.Primary, q30.OnSurface, q30.Error, q30.OnSurfaceVariant and q30.Outline. Every other
     * field is an alias of one of these.
     */
    public static final q30 colorPrimary;
    public static final q30 colorOnSurface;
    public static final q30 colorOnSurfaceAlt;
    public static final q30 colorOnSurfaceDim;
    public static final q30 colorOnSurfaceFaint;
    public static final q30 colorOnSurfaceMuted;
    public static final q30 colorOnSurfaceSoft;
    public static final q30 colorError;
    public static final q30 colorOnSurfaceStrong;
    public static final q30 colorErrorAlt;
    public static final q30 colorOnSurfaceVariant;
    public static final q30 colorErrorDim;
    public static final q30 colorErrorSoft;
    public static final q30 colorErrorMuted;
    public static final q30 colorOnSurfaceLight;
    public static final q30 colorPrimaryAlt;
    public static final q30 colorVariant;
    public static final q30 colorPrimaryDim;
    public static final q30 colorVariantAlt;
    public static final q30 colorVariantDim;
    public static final q30 colorOnSurfaceDark;
    public static final q30 colorVariantSoft;
    public static final q30 colorVariantMuted;
    public static final q30 colorVariantFaint;
    public static final q30 colorVariantStrong;
    public static final q30 colorVariantLight;
    public static final q30 colorOutline;
    public static final q30 colorVariantDark;
    public static final q30 colorVariantDeep;
    public static final hs1 sharedHolder;
    public static final z33 lockObject;
    /**
     * Plain monitors. Of these, only lockF is locked in this class, by releaseWakeLock and
     * releaseAndStart, which both read wakeHelper and the intent's wakeful extra under it.
     */
    public static final Object lockA;
    public static final Object lockB;
    public static final Object lockC;
    public static final Object lockD;
    public static final Object lockE;
    public static final Object lockF;

    static {
        // All b70 values are built once at class load. focusStyle, stepStyle, cornerStyle and
        // badgeStyle are passed as ScreenScaffold.c's fourth argument by the list screens.
        sizeLargeStyle = new b70(1290428059, false, new e70((byte) 1));
        sizeMediumStyle = new b70(-1101439700, false, new e70((byte) 2));
        cardStyle = new b70(103060172, false, new be((byte) 13));
        chipStyle = new b70(-681887663, false, new e70((byte) 3));
        buttonStyle = new b70(-1794674693, false, new e70((byte) 4));
        headerStyle = new b70(-1877284089, false, new be((byte) 14));
        footerStyle = new b70(-1684352888, false, new be((byte) 15));
        labelStyle = new b70(-1124436173, false, new e70((byte) 5));
        captionStyle = new b70(1530831373, false, new e70((byte) 6));
        bodyStyle = new b70(40900822, false, new e70((byte) 7));
        titleStyle = new b70(-850087647, false, new be((byte) 16));
        subtitleStyle = new b70(699831146, false, new e70((byte) 10));
        warningStyle = new b70(-1861924319, false, new e70((byte) 11));
        errorStyle = new b70(1825327907, false, new e70((byte) 12));
        successStyle = new b70(1521470372, false, new e70((byte) 13));
        linkStyle = new b70(-1894873963, false, new be((byte) 17));
        iconStyleA = new b70(-1570931001, false, new h70((byte) 4));
        iconStyleB = new b70(-2020085122, false, new h70((byte) 5));
        inputStyle = new b70(-473198539, false, new e70((byte) 23));
        toggleStyle = new b70(-434808404, false, new e70((byte) 24));
        sliderStyle = new b70(839578386, false, new e70((byte) 25));
        tabStyle = new b70(725967891, false, new e70((byte) 26));
        menuStyle = new b70(498746901, false, new e70((byte) 27));
        dialogStyle = new b70(385136406, false, new e70((byte) 28));
        sheetStyle = new b70(-1662335060, false, new e70((byte) 29));
        navStyleA = new b70(870846307, false, new h70((byte) 0));
        navStyleB = new b70(157915416, false, new h70((byte) 1));
        navStyleC = new b70(44304921, false, new h70((byte) 2));
        navStyleD = new b70(650908396, false, new h70((byte) 3));
        progressStyle = new b70(650652768, false, new be((byte) 18));
        spinnerStyle = new b70(1597819711, false, new be((byte) 19));
        tooltipStyle = new b70(-1714287786, false, new be((byte) 20));
        badgeStyle = new b70(171409073, false, new be((byte) 24));
        imageStyle = new b70(-1720757719, false, new h70((byte) 9));
        previewStyle = new b70(-2141272558, false, new h70((byte) 16));
        thumbStyle = new b70(-1413395299, false, new c70((byte) 5));
        stripStyle = new b70(201144784, false, new h70((byte) 17));
        gridStyle = new b70(1176236934, false, new c70((byte) 6));
        listStyle = new b70(-1751405170, false, new h70((byte) 18));
        rowStyle = new b70(-1947521691, false, new c70((byte) 7));
        columnStyle = new b70(591012172, false, new h70((byte) 19));
        panelStyle = new b70(-776313020, false, new c70((byte) 8));
        surfaceStyle = new b70(934912314, false, new be((byte) 27));
        overlayStyle = new b70(-1361537782, false, new h70((byte) 20));
        ribbonStyle = new b70(394895651, false, new c70((byte) 9));
        bannerStyle = new b70(1957199726, false, new h70((byte) 21));
        hintStyle = new b70(1676343522, false, new c70((byte) 10));
        stepStyle = new b70(-470560545, false, new be((byte) 28));
        pillStyle = new b70(992435617, false, new h70((byte) 22));
        dividerStyle = new b70(1585924288, false, new h70((byte) 23));
        frameStyle = new b70(-1930048154, false, new h70((byte) 24));
        cornerStyle = new b70(1319191867, false, new be((byte) 25));
        shadowStyle = new b70(645712250, false, new h70((byte) 10));
        rippleStyle = new b70(1863991867, false, new h70((byte) 11));
        focusStyle = new b70(590389262, false, new be((byte) 26));
        pressStyle = new b70(1589127740, false, new c70((byte) 2));
        hoverStyle = new b70(-1119258969, false, new h70((byte) 12));
        disabledStyle = new b70(-9392927, false, new c70((byte) 3));
        selectedStyle = new b70(-867293171, false, new h70((byte) 13));
        activeStyle = new b70(1687902232, false, new c70((byte) 4));
        inactiveStyle = new b70(-557214589, false, new h70((byte) 14));
        pendingStyle = new b70(862662314, false, new h70((byte) 15));
        defaultSlot = new v21((byte) 0);
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        flagHolder = new h2(Boolean.FALSE);
        protoWriter = new m8(new my0((byte) 9), (byte) 14);
        colorIndices = new int[]{13, 15, 14};
        // Each alias below copies a field assigned on an earlier line, so the chain must keep its
        // order, because Java rejects reading a blank static final by its simple name before its
        // assignment. Worked: colorOnSurfaceLight reads colorOnSurfaceStrong, which reads
        // colorOnSurfaceSoft, and so on back to q30.OnSurface.
        colorPrimary = q30.Primary;
        colorOnSurface = q30.OnSurface;
        colorOnSurfaceAlt = colorOnSurface;
        colorOnSurfaceDim = colorOnSurfaceAlt;
        colorOnSurfaceFaint = colorOnSurfaceDim;
        colorOnSurfaceMuted = colorOnSurfaceFaint;
        colorOnSurfaceSoft = colorOnSurfaceMuted;
        colorError = q30.Error;
        colorOnSurfaceStrong = colorOnSurfaceSoft;
        colorErrorAlt = colorError;
        colorOnSurfaceVariant = q30.OnSurfaceVariant;
        colorErrorDim = colorErrorAlt;
        colorErrorSoft = colorErrorDim;
        colorErrorMuted = colorErrorSoft;
        colorOnSurfaceLight = colorOnSurfaceStrong;
        colorPrimaryAlt = colorPrimary;
        colorVariant = colorOnSurfaceVariant;
        colorPrimaryDim = colorPrimaryAlt;
        colorVariantAlt = colorVariant;
        colorVariantDim = colorVariantAlt;
        colorOnSurfaceDark = colorOnSurfaceLight;
        colorVariantSoft = colorVariantDim;
        colorVariantMuted = colorVariantSoft;
        colorVariantFaint = colorVariantMuted;
        colorVariantStrong = colorVariantFaint;
        colorVariantLight = colorVariantStrong;
        colorOutline = q30.Outline;
        colorVariantDark = colorVariantLight;
        colorVariantDeep = colorVariantDark;
        sharedHolder = new hs1((byte) 28);
        lockObject = new z33();
        lockA = new Object();
        lockB = new Object();
        lockC = new Object();
        lockD = new Object();
        lockE = new Object();
        lockF = new Object();
    }

    /**
     * Encodes each byte as two upper-case hex digits, high nibble first, so the result is exactly
     * twice the array length and the builder is sized for it up front. Worked: {10, -1} gives
     * "0AFF". An empty array gives a string of length 0, and a null array fails at bytes.length.
     */
    public static String toHexString(byte[] bytes) {
        int length = bytes.length;
        StringBuilder builder = new StringBuilder(length + length);
        for (int index = 0; index < length; index++) {
            // The mask comes before the shift because bytes are signed: -1 widens to 0xFFFFFFFF,
            // and >>> 4 on that gives 0x0FFFFFFF, far outside hexDigits. With the mask first, 0xF0
            // >>> 4 = 15, which indexes 'F'.
            int high = (bytes[index] & 0xf0) >>> 4;
            char[] digits = hexDigits;
            builder.append(digits[high]);
            builder.append(digits[bytes[index] & 0xf]);
        }
        return builder.toString();
    }

    /**
     * Creates wakeHelper on the first call only, so only the first caller's Context reaches the
     * WakefulIntentWakeLock constructor; later calls do nothing. The null check takes no lock of
     * its own, and releaseAndStart calls this method while already holding lockF.
     */
    public static void initWakeHelper(Context context) {
        if (wakeHelper == null) {
            WakefulIntentWakeLock wakeLock = new WakefulIntentWakeLock(context);
            wakeHelper = wakeLock;
            // g is written inside a block synchronized on the helper's field a, so the write is
            // ordered with any other code that locks the same object.
            synchronized (wakeLock.a) {
                wakeLock.g = true;
            }
        }
    }

    /**
     * ClipboardManager.clearPrimaryClip exists only from API level 28, and there is no version
     * check here, so callers must reach this method only on such devices.
     */
    public static final void clearClipboard(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    /**
     * Undoes one releaseAndStart. Only when wakeHelper exists and the intent still carries the
     * wakeful extra as true does it clear the extra and call wakeHelper.c(). Worked: calling it
     * twice with the same intent calls c() once, because the first call set the extra to false.
     */
    public static void releaseWakeLock(Intent intent) {
        synchronized (lockF) {
            if (wakeHelper != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                // The extra is cleared before c() runs, which is what makes a repeat call with
                // this intent do nothing. If c() throws, the extra is already false.
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeHelper.c();
            }
        }
    }

    /**
     * Scans linearly and returns at the first equal element. An empty array gives false, and a
     * null array throws NullPointerException from the for-each.
     */
    public static boolean containsInt(int[] values, int value) {
        for (int element : values) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares with EqualityIntrinsics.r and returns at the first match. An empty array gives false.
     */
    public static boolean anyMatches(Object[] elements, AnyMatchesElement element) {
        for (Object candidate : elements) {
            if (EqualityIntrinsics.r(candidate, element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws three shapes of one radius into a cached bitmap and returns that bitmap. It ensures
     * BlurShadowCache holds a bitmap and canvas large enough, borrows the shared
     * CanvasDrawingScope by swapping in its own draw parameters, draws, and then puts the
     * parameters back. The three BlurShadowCache fields are written only when replaced or first
     * created, so all callers share one bitmap, canvas and scope.
     */
    public static final PlatformImageBitmap renderBlurredBitmap(ComposeDrawScope drawScope, float radius) {
        // The cast applies to Math.ceil's result before the doubling, so size is twice the
        // rounded-up radius. Worked: radius 3.2 gives ceil 4.0 and then 4 * 2 = 8; radius 5.0
        // gives 10.
        int size = (int) (float) Math.ceil(radius) * 2;
        PlatformImageBitmap bitmap = BlurShadowCache.a;
        PlatformCanvas canvas = BlurShadowCache.b;
        CanvasDrawingScope canvasScope = BlurShadowCache.c;
        // The cached bitmap in BlurShadowCache.a is kept whenever it is at least size in both dimensions. It is
        // replaced by a new size × size one only when it is too small. The result can therefore be
        // larger than size, and every call returns and redraws the same shared instance, so a
        // caller must not rely on its pixels after the next call.
        reuse: {
            if (bitmap != null && canvas != null) {
                Bitmap androidBitmap = bitmap.a;
                if (size <= androidBitmap.getWidth() && size <= androidBitmap.getHeight()) {
                    break reuse;
                }
            }
            // The replacement is exactly size × size, made by ListAndPermissionHelpers.a with 1 as
            // its third argument. Both it and the canvas that wraps it are stored back into
            // BlurShadowCache, so later calls reuse them.
            bitmap = ListAndPermissionHelpers.a(size, size, 1);
            BlurShadowCache.a = bitmap;
            Canvas emptyCanvas = EmptyCanvas.a;
            canvas = new PlatformCanvas();
            // The new PlatformCanvas wraps an Android Canvas built over the Bitmap that
            // CoroutineAndGraphicsHelpers.s returns for the new image, so drawing through canvas
            // writes into that Bitmap.
            canvas.a = new Canvas(CoroutineAndGraphicsHelpers.s(bitmap));
            BlurShadowCache.b = canvas;
        }
        // canvasScope is created on the first call only and reused from BlurShadowCache.c afterwards.
        if (canvasScope == null) {
            canvasScope = new CanvasDrawingScope();
            BlurShadowCache.c = canvasScope;
        }
        // drawParams belongs to the shared canvasScope, so its four fields are saved here and
        // restored after drawing. Without the restore, the next user of canvasScope would find
        // this call's density, direction, canvas and size still in place.
        DrawParams drawParams = canvasScope.f;
        ComposeLayoutDirection layoutDirection = drawScope.f.getLayoutDirection();
        Bitmap androidBitmap = bitmap.a;
        float width = androidBitmap.getWidth();
        float height = androidBitmap.getHeight();
        // Packs two float bit patterns into one long, with width in the high 32 bits and height in
        // the low 32. The & 0xffffffffL is needed because an int widens with sign extension: a bit
        // pattern with its top bit set would otherwise fill the high half and wipe out the width.
        // The radius × radius values below are packed the same way.
        long bitmapSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        ComposeDensity previousDensity = drawParams.a;
        ComposeLayoutDirection previousDirection = drawParams.b;
        GraphicsCanvas previousCanvas = drawParams.c;
        long previousSize = drawParams.d;
        drawParams.a = drawScope;
        drawParams.b = layoutDirection;
        drawParams.c = canvas;
        drawParams.d = bitmapSize;
        // canvas.l() here and canvas.i() after the drawing bracket the three draw calls.
        // drawBrushedPath uses the same pairing around its segments.
        canvas.l();
        // The first call covers the full scope size from canvasScope.a() with g30.b at offset 0.
        // The next two both use the colour from dq4.e(4278190080L) and the packed (radius, radius)
        // value: first through DrawScopeShapes.m0 at offset 0, then through DrawScopeShapes.Y with
        // radius.
        DrawScopeShapes.m0(canvasScope, g30.b, 0L, canvasScope.a(), 0.0F, 0, 58);
        DrawScopeShapes.m0(canvasScope, dq4.e(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 0, 120);
        DrawScopeShapes.Y(canvasScope, dq4.e(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 120);
        canvas.i();
        // Restores all four fields, so canvasScope leaves this method as it came in. The returned
        // bitmap is still the shared instance held in BlurShadowCache.a.
        drawParams.a = previousDensity;
        drawParams.b = previousDirection;
        drawParams.c = previousCanvas;
        drawParams.d = previousSize;
        return bitmap;
    }

    /**
     * Draws every segment of a paragraph with one brush, bracketed by canvas.l() and canvas.i().
     * It either delegates to drawPathSegments or, for a ShaderBackedBrush, builds one shader for
     * the combined area and draws each segment through a FixedShaderBrush that wraps it.
     */
    public static final void drawBrushedPath(MultiParagraphLayout paragraph, GraphicsCanvas canvas, GraphicsBrush brush, float alpha, GraphicsShadow shadow, TextDecoration decoration, GraphicsDrawStyle drawStyle) {
        canvas.l();
        ArrayList list = paragraph.h;
        // One segment, or a SolidColorBrush brush, is drawn through drawPathSegments as is. Only a ShaderBackedBrush brush
        // over several segments takes the shared-shader path below. Any other brush type goes to
        // g0.c().
        if (list.size() <= 1) {
            drawPathSegments(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof SolidColorBrush) {
            drawPathSegments(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else {
            if (!(brush instanceof ShaderBackedBrush)) {
                g0.c();
                return;
            }
            // The combined box is as wide as the widest segment and as tall as the sum of all
            // segment heights. Worked: segments of 100 × 20 and 80 × 30 give a shader sized 100 ×
            // 50.
            int size = list.size();
            float maxWidth = 0.0F;
            float totalHeight = 0.0F;
            for (int i = 0; i < size; i++) {
                PlatformParagraph segment = ((ParagraphEntry) list.get(i)).a;
                totalHeight += segment.f;
                maxWidth = Math.max(maxWidth, segment.c());
            }
            // b is called once with the packed (maxWidth, totalHeight) size, so every segment
            // shares this one Shader instance rather than getting its own.
            Shader shader = ((ShaderBackedBrush) brush)
                    .b((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 0xffffffffL);
            // matrix starts as a copy of the shader's current local matrix, read by
            // getLocalMatrix.
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int size2 = list.size();
            for (int i2 = 0; i2 < size2; i2++) {
                PlatformParagraph segmentToDraw = ((ParagraphEntry) list.get(i2)).a;
                segmentToDraw.f(canvas, new FixedShaderBrush(shader), alpha, shadow, decoration, drawStyle);
                canvas.g(0.0F, segmentToDraw.f);
                // setTranslate replaces the whole matrix, dropping both the copy read above and
                // the previous offset. While segment i+1 is drawn, the shader's local offset is
                // therefore minus the height of segment i alone. Worked: heights 10, 20 and 30
                // leave the first segment on the shader's original matrix and give offsets -10 and
                // -20 to the next two. canvas.g(0.0F, f) is called after each segment.
                matrix.setTranslate(0.0F, -segmentToDraw.f);
                shader.setLocalMatrix(matrix);
            }
        }
        canvas.i();
    }

    /**
     * Draws every entry's paragraph in list order with the same brush, alpha, shadow, decoration
     * and style, calling canvas.g(0.0F, f) with that entry's height f after each. It does not call
     * canvas.l() or canvas.i() itself; drawBrushedPath supplies that bracket around it.
     */
    public static final void drawPathSegments(MultiParagraphLayout paragraph, GraphicsCanvas canvas, GraphicsBrush brush, float alpha, GraphicsShadow shadow, TextDecoration decoration, GraphicsDrawStyle drawStyle) {
        List list = paragraph.h;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ParagraphEntry info = (ParagraphEntry) list.get(i);
            info.a.f(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.g(0.0F, info.a.f);
        }
    }

    /**
     * On API 31 (Build.VERSION_CODES.S) and later, the platform getter returns the capability list
     * directly. On older releases the code probes a fixed list of capability ids with
     * hasCapability and keeps the ones present. That path returns them in probe-list order, not
     * sorted, and never reports an id missing from the list.
     */
    public static final int[] getNetworkCapabilities(NetworkRequest networkRequest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return networkRequest.getCapabilities();
        }
        ArrayList arrayList = new ArrayList<>();
        for (int i : new int[]{17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9}) {
            if (networkRequest.hasCapability(i)) {
                arrayList.add(Integer.valueOf(i));
            }
        }
        return CollectionConversions.P0(arrayList);
    }

    public static TextSegmentIterator getRectHelper() {
        TextSegmentIterator instance = TextSegmentIterator.e;
        // Created on the first call, stored in TextSegmentIterator.e and returned on later calls.
        if (instance == null) {
            instance = new TextSegmentIterator();
            new Rect();
            TextSegmentIterator.e = instance;
        }
        return instance;
    }

    /**
     * Maps a StatusColor by ordinal to its accent name string resource, so these cases depend on
     * the enum's declaration order: reordering StatusColor entries would relabel the accents
     * without any error. accentColorPicker and accentColorRow both take their visible labels from
     * here.
     */
    public static final int accentColorRes(StatusColor statusColor) {
        switch (statusColor.ordinal()) {
            case 0:
                return app.veltetor.R.string.accent_mint;
            case 1:
                return app.veltetor.R.string.accent_indigo;
            case 2:
                return app.veltetor.R.string.accent_coral;
            case 3:
                return app.veltetor.R.string.accent_amber;
            case 4:
                return app.veltetor.R.string.accent_sky;
            case 5:
                return app.veltetor.R.string.accent_sage;
            case 6:
                return app.veltetor.R.string.accent_steel;
            case 7:
                return app.veltetor.R.string.accent_rose;
            case 8:
                return app.veltetor.R.string.accent_plum;
            // An ordinal above 8 goes to g0.c() and then returns 0, which is not one of the
            // resource ids in this table.
            default:
                g0.c();
                return 0;
        }
    }

    /**
     * Same approach as getNetworkCapabilities, applied to transport types: the platform getter
     * from API 31, and otherwise hasTransport over a fixed probe list, with results in that list's
     * order.
     */
    public static final int[] getNetworkTransports(NetworkRequest networkRequest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return networkRequest.getTransportTypes();
        }
        ArrayList arrayList = new ArrayList<>();
        for (int i : new int[]{2, 0, 3, 6, 10, 9, 8, 4, 1, 5}) {
            if (networkRequest.hasTransport(i)) {
                arrayList.add(Integer.valueOf(i));
            }
        }
        return CollectionConversions.P0(arrayList);
    }

    public static String mimeTypeOf(VisualMediaType mediaType) {
        if (mediaType instanceof ImageOnly) {
            return "image/*";
        }
        if (mediaType instanceof ImageAndVideo) {
            return null;
        }
        g0.c();
        return null;
    }

    /**
     * Opens url with an ACTION_VIEW intent. Uri.parse does not validate the string. Any Throwable
     * from startActivity, such as ActivityNotFoundException when nothing handles the URI, is
     * caught and dropped, so the caller gets no sign of failure.
     */
    public static final void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Name aside, this stores a InitialStateLambdas initializer and hands it, with FoundationScrollState.k and no inputs, to n71.U.
     * purchaseSuccessScreen passes the result to applyPaddingModifier.
     */
    public static final FoundationScrollState rememberDefaultValue(id1 composer) {
        Object[] inputs = new Object[0];
        boolean changed = composer.d(0);
        Object remembered = composer.K();
        // The initializer is rebuilt when composer.d(0) returns true or the slot still holds
        // j80.a, the marker that every remembered value in this class is compared against.
        // Otherwise the stored InitialStateLambdas is reused.
        if (changed || remembered == j80.a) {
            remembered = new InitialStateLambdas((byte) 17);
            composer.g0(remembered);
        }
        Function0 init = (Function0) remembered;
        return (FoundationScrollState) n71.U(inputs, FoundationScrollState.k, init, composer, 0);
    }

    /**
     * Throws with "Required value was null." when t is null. A non-null t that is not a FactoryViewHolder fails
     * the cast with ClassCastException.
     */
    public static final FactoryViewHolder requireNonNullValue(k02 node) {
        AndroidViewHolder value = node.t;
        if (value == null) {
            throw qs2.d("Required value was null.");
        }
        return (FactoryViewHolder) value;
    }

    /**
     * Name aside, this starts a service and holds a wake lock for it. Under lockF it ensures
     * wakeHelper exists, marks the intent with the wakeful extra, and starts the service. It calls
     * wakeHelper.a() only if the service was found and the intent was not already marked. Worked:
     * a fresh intent triggers a(), while resending the same intent before releaseWakeLock clears
     * it does not call a() again.
     */
    public static ComponentName releaseAndStart(Context context, Intent intent) {
        synchronized (lockF) {
            initWakeHelper(context);
            // The old value must be read before the putExtra below overwrites it, because it is
            // what prevents a second a() for an intent already counted.
            boolean wasWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            // If startService returns null, control falls through and the method returns null,
            // with the extra left true and no a() call. If startService throws, the extra is also
            // left true.
            ComponentName startService = context.startService(intent);
            if (startService != null) {
                if (!wasWakeful) {
                    wakeHelper.a();
                }
                return startService;
            }
        }
        return null;
    }

    /**
     * Takes the name for the error from subclass.c(), falling back to String.valueOf(subclass)
     * when that is null, and passes it to throwSubclassNotFound. String.valueOf never returns
     * null, so the missing-discriminator message is never produced from here. The trailing throw
     * null is never reached, because throwSubclassNotFound throws on every path.
     */
    public static final void throwPolymorphicError(SerialClassReference subclass, SerialClassReference baseClass) {
        String name = subclass.c();
        throwSubclassNotFound(baseClass, name == null ? String.valueOf(subclass) : name);
        throw null;
    }

    /**
     * Always throws SubtypeNotRegisteredException. A null serialName gives the
     * missing-discriminator message. Any other value gives the longer not-found message, which
     * repeats serialName three times and names baseClass.c() twice.
     */
    public static final void throwSubclassNotFound(SerialClassReference baseClass, String serialName) {
        String scope = "in the polymorphic scope of '" + baseClass.c() + "'";
        String message;
        // Worked: with baseClass.c() returning "Shape", the null case reads "Class discriminator
        // was missing and no default serializers were registered in the polymorphic scope of
        // 'Shape'."
        if (serialName == null) {
            message = "Class discriminator was missing and no default serializers were registered " + scope + ".";
        } else {
            StringBuilder builder = qs2.u("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            qs2.z(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.c()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SubtypeNotRegisteredException(message);
    }

    /**
     * Name aside, one scrollState feeds both the ScrollingContainerElement (vertical, with scrollState.e as its
     * interaction source) and the ScrollingLayoutElement. The .d calls apply in the order written.
     */
    public static fg2 applyPaddingModifier(fg2 modifier, FoundationScrollState scrollState) {
        FoundationInteractionSource interactionSource = scrollState.e;
        return modifier.d(mu1.s(cg2.b, ScrollContainerClip.b))
                .d(new ScrollingContainerElement(null, null, null, interactionSource, LayoutOrientation.Vertical, scrollState, true, true))
                .d(new ScrollingLayoutElement(scrollState));
    }

    /**
     * List screen fed from navigator.itemsState. A full-size column holds the shared top bar, with
     * a back button bound to onBack, and then a list whose content is an
     * AboutOrAppearanceListContent built over palette, navigator, itemsState and context.
     */
    public static final void contextListScreen(Navigator navigator, Function0 onBack, id1 composer, int changed) {
        composer.Y(-1648524662);
        // Each argument has a three-bit slot in dirty: navigator in bits 1–3 (4 when composer.h
        // returns true, otherwise 2) and onBack in bits 4–6 (32 or 16). The caller's changed bits
        // are ORed in. Worked: navigator reported and onBack not gives 4 | 16 = 20.
        int dirty = (composer.h(navigator) ? 4 : 2) | changed | (composer.h(onBack) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the low bit of each slot. The result equals 18 only when
        // both slots hold their unreported values (2 and 16) and bit 0 is clear. Worked: dirty 20
        // masks to 16, so the second argument to composer.N is true. When N returns false,
        // composer.Q() runs instead of the body.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            fj2 itemsState = n71.v(navigator.itemsState, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals.b);
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            FillModifierElement fillMaxSize = au3.c;
            f40 columnPolicy = ColumnMeasurePolicies.a(wd4.c, nh1.t, composer, 0);
            // Long.hashCode folds composer.T's 64 bits into an int as (int) (T ^ T >>> 32). The
            // result is written to the node through dj1.l below.
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, fillMaxSize);
            d80.c.getClass();
            composer.a0();
            // composer.S chooses between k(k02.X), which supplies a node factory, and j0(). Every
            // a0() in this class is matched by a later composer.p(true), and every W(key) by a
            // composer.p(false); adding or removing a branch must keep these pairs balanced.
            if (composer.S) {
                composer.k(k02.X);
            } else {
                composer.j0();
            }
            // The setters run in a fixed order: the measure policy through dj1.k, the composer.l()
            // local map through dj1.j, the folded key through dj1.l followed by d71.R, and then
            // the materialized modifier through dj1.i.
            d71.V(dj1.k, composer, columnPolicy);
            d71.V(dj1.j, composer, localMap);
            Integer keyValue = compositeKey;
            d71.V(dj1.l, composer, keyValue);
            d71.R(composer);
            d71.V(dj1.i, composer, materialized);
            // The back button reaches ScreenScaffold.c as a wd4.a0 wrapper around
            // TopBarBackButton(onBack, 11), in the third argument.
            ScreenScaffold.c(null, 0L, wd4.a0(-1881390771, new TopBarBackButton(onBack, (byte) 11), composer), focusStyle, null, composer, 3456, 19);
            // The content padding is the TabBarInset f read from ScreenScaffold.a, plus 12.
            // Worked: f = 56 gives 68.
            FixedPaddingValues contentPadding = ki0.i(((TabBarInset) composer.j(ScreenScaffold.a)).f + 12.0F);
            // The || short-circuits, so when navigator's slot already holds 4,
            // composer.h(navigator) is not called again. The other checks are joined with |, so
            // all of them run on every pass.
            boolean invalid = composer.h(palette) | ((dirty & 0xe) == 4 || composer.h(navigator)) | composer.f(itemsState)
                    | composer.h(context);
            Object listContent = composer.K();
            if (invalid || listContent == j80.a) {
                listContent = new AboutOrAppearanceListContent(palette, navigator, itemsState, context);
                composer.g0(listContent);
            }
            // The list gets fillMaxSize and contentPadding, with null in the position where
            // planScreen and navigatorScreen pass a LazyListScrollState.
            ListAndPermissionHelpers.b(6, 506, null, null, null, null, (mc1) listContent, composer, null, fillMaxSize, contentPadding, false);
            composer.p(true);
        } else {
            composer.Q();
        }
        // ProfilePageRestart with tag 1 keeps navigator, onBack and the caller's original changed,
        // not dirty.
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new ProfilePageRestart(navigator, onBack, changed, (byte) 1);
        }
    }

    /**
     * Grid of StatusColor accents, three per row. Each cell is a clickable column holding a swatch
     * in the accent's dark or light colour and its label. The cell equal to current gets a border
     * and a heavier label in the accent colour. Clicking a cell runs a DeferredAction built from
     * onSelect and that cell's accent.
     */
    public static final void accentColorPicker(StatusColor current, mc1 onSelect, id1 composer, int changed) {
        Function2 setModifier = dj1.i;
        Function2 setCompositeKey = dj1.l;
        Function2 setLocalMap = dj1.j;
        Function2 setPolicy = dj1.k;
        composer.Y(585499195);
        // current is compared by ordinal through composer.d, so two calls with the same
        // StatusColor count as unreported.
        int dirty = changed | (composer.d(current.ordinal()) ? 4 : 2) | (composer.h(onSelect) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            // isDark is true only when mu1.p finds the palette equal to AppPalette.DARK. Every
            // other palette uses each accent's lightColor for the swatch.
            boolean isDark = mu1.p(palette, AppPalette.DARK);
            cg2 base = cg2.b;
            fg2 padded = ki0.H(base, 16.0F, 6.0F);
            f40 columnPolicy = ColumnMeasurePolicies.a(new SpacedByArrangement(8.0F, new g0((byte) 1)), nh1.t, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            lx2 columnLocals = composer.l();
            fg2 columnModifier = vs.I(composer, padded);
            d80.c.getClass();
            composer.a0();
            boolean inserting = composer.S;
            FactoryLambdas nodeFactory = k02.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d71.V(setPolicy, composer, columnPolicy);
            d71.V(setLocalMap, composer, columnLocals);
            d71.V(setCompositeKey, composer, columnKey);
            d71.R(composer);
            d71.V(setModifier, composer, columnModifier);
            composer.W(980452211);
            List entries = StatusColor.entries;
            int count = entries.size();
            // Preallocates room for the rows: the full rows of three, plus one more if there is a
            // remainder. Worked: 9 accents give 3 + 0 = 3 rows; 10 would give 3 + 1 = 4, with the
            // last row holding one accent.
            int fullRows = count / 3;
            int partialRow = count % 3 == 0 ? 0 : 1;
            ArrayList rows = new ArrayList<>(fullRows + partialRow);
            // split the accents into rows of three
            for (int start = 0; start >= 0 && start < count; start += 3) {
                int rowSize = count - start;
                // rowSize is the smaller of 3 and the number of accents still left. Worked: with
                // 10 entries, start 9 leaves 1, so the last row has a single cell.
                if (3 <= rowSize) {
                    rowSize = 3;
                }
                ArrayList row = new ArrayList<>(rowSize);
                for (int offset = 0; offset < rowSize; offset++) {
                    row.add(entries.get(offset + start));
                }
                rows.add(row);
            }
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItems = rows.get(rowIndex);
                rowIndex++;
                Iterable accents = (List) rowItems;
                AlignedRowPolicy rowPolicy = RowMeasurePolicies.a(new SpacedByArrangement(8.0F, new g0((byte) 1)), nh1.q, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                lx2 rowLocals = composer.l();
                fg2 rowModifier = vs.I(composer, base);
                d80.c.getClass();
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                d71.V(setPolicy, composer, rowPolicy);
                d71.V(setLocalMap, composer, rowLocals);
                d71.V(setCompositeKey, composer, rowKey);
                d71.R(composer);
                d71.V(setModifier, composer, rowModifier);
                composer.W(1904742505);
                for (StatusColor accent : (Iterable<StatusColor>) accents) {
                    // Identity comparison is enough for enum constants, and current is itself a
                    // StatusColor, so exactly one cell in the whole grid is selected.
                    boolean selected = accent == current;
                    String label = c81.G(accentColorRes(accent), composer);
                    fg2 cellShape = mu1.s(au3.c(new LayoutWeightModifier(1.0F, true), 72.0F, Float.NaN), FoundationShapes.a(12.0F));
                    // The first test reads onSelect's slot, where 32 means reported. The
                    // non-short-circuit | makes composer.d(accent.ordinal()) run on every pass,
                    // whatever the first test gives.
                    boolean selectChanged = (dirty & 0x70) == 32 | composer.d(accent.ordinal());
                    Object onClick = composer.K();
                    ComposerEmptyType empty = j80.a;
                    if (selectChanged || onClick == empty) {
                        // The DeferredAction with tag 2 holds onSelect and this cell's own accent,
                        // so a click reports the accent of the cell it belongs to, not that of the
                        // last cell composed.
                        onClick = new DeferredAction(onSelect, accent, (byte) 2);
                        composer.g0(onClick);
                    }
                    fg2 clickable = ClickableModifiers.m(cellShape, false, label, null, (Function0) onClick, 13);
                    boolean selectedChanged = composer.g(selected);
                    Object semantics = composer.K();
                    if (selectedChanged || semantics == empty) {
                        semantics = new AccentCellSemantics((byte) 1, selected);
                        composer.g0(semantics);
                    }
                    fg2 cellModifier = ki0.I(SemanticsModifier.a(clickable, false, (mc1) semantics), 0.0F, 6.0F, 1);
                    HorizontalAlignment centerHorizontally = nh1.u;
                    f40 cellPolicy = ColumnMeasurePolicies.a(new SpacedByArrangement(6.0F, new g0((byte) 1)), centerHorizontally, composer, 54);
                    int cellKey = Long.hashCode(composer.T);
                    lx2 cellLocals = composer.l();
                    fg2 cellMaterialized = vs.I(composer, cellModifier);
                    d80.c.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    d71.V(setPolicy, composer, cellPolicy);
                    d71.V(setLocalMap, composer, cellLocals);
                    d71.V(setCompositeKey, composer, cellKey);
                    d71.R(composer);
                    d71.V(setModifier, composer, cellMaterialized);
                    fg2 swatchSize = au3.e(base, 46.0F);
                    fg2 border;
                    // Only the selected cell gets an os border of width 2.5 in palette.accent on
                    // FoundationShapes.a. The other cells chain base in its place.
                    if (selected) {
                        long accentColor = palette.accent;
                        FoundationRoundedCornerShape circle = FoundationShapes.a;
                        SolidColorBrush borderBrush = new SolidColorBrush(accentColor);
                        border = new os(2.5F, borderBrush, circle);
                    } else {
                        border = base;
                    }
                    // The swatch modifier chain applies, in this order: the 46 size, the border or
                    // base, ki0.G with 5, mu1.s with FoundationShapes.a, and dq4.u with the dark
                    // or light colour.
                    BoxFunctions.a(dq4.u(mu1.s(ki0.G(swatchSize.d(border), 5.0F), FoundationShapes.a), isDark ? accent.darkColor : accent.lightColor, ki0.j), composer, 0);
                    ComposeTextStyle textStyle = TypeScaleTokens.i;
                    // Selection changes both the weight (StandardFontWeights.l against StandardFontWeights.i) and the colour of
                    // the label (palette.accent against textSecondary).
                    StandardFontWeights weight = selected ? StandardFontWeights.l : StandardFontWeights.i;
                    g74.b(label, null, selected ? palette.accent : palette.textSecondary, 0L, weight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131002);
                    // This p(true) closes the cell node. The p(false) and p(true) after the loop
                    // close the row's W(1904742505) group and then the row node.
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // PageTitleAndPickerLambdas with tag 18 keeps changed, current and onSelect.
            scope.d = new PageTitleAndPickerLambdas((byte) 18, changed, current, onSelect);
        }
    }

    /**
     * Same screen shape as contextListScreen, but fed from navigator's selection, options and
     * extra-options states, with stepStyle beside the back button and AboutOrAppearanceListContent
     * tag 6 as the list content. onBack reaches only the top bar, so it is not one of the list's
     * rebuild checks.
     */
    public static final void threeStateListScreen(Navigator navigator, Function0 onBack, id1 composer, int changed) {
        composer.Y(-1157415453);
        int dirty = changed | (composer.h(navigator) ? 4 : 2) | (composer.h(onBack) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            fj2 selection = n71.v(navigator.selectionState, composer);
            fj2 options = n71.v(navigator.optionsState, composer);
            fj2 extraOptions = n71.v(navigator.extraOptionsState, composer);
            FillModifierElement fillMaxSize = au3.c;
            f40 columnPolicy = ColumnMeasurePolicies.a(wd4.c, nh1.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, fillMaxSize);
            d80.c.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(k02.X);
            } else {
                composer.j0();
            }
            d71.V(dj1.k, composer, columnPolicy);
            d71.V(dj1.j, composer, localMap);
            Integer keyValue = compositeKey;
            d71.V(dj1.l, composer, keyValue);
            d71.R(composer);
            d71.V(dj1.i, composer, materialized);
            ScreenScaffold.c(null, 0L, wd4.a0(213669760, new TopBarBackButton(onBack, (byte) 12), composer), stepStyle, null, composer, 3456, 19);
            FixedPaddingValues contentPadding = ki0.i(((TabBarInset) composer.j(ScreenScaffold.a)).f + 12.0F);
            // The list content is rebuilt when any of the three states or navigator is reported
            // changed. Palette and context are not read by this screen.
            boolean invalid = composer.f(selection) | ((dirty & 0xe) == 4 || composer.h(navigator)) | composer.f(extraOptions)
                    | composer.f(options);
            Object listContent = composer.K();
            if (invalid || listContent == j80.a) {
                AboutOrAppearanceListContent content = new AboutOrAppearanceListContent(navigator, selection, extraOptions, options, (byte) 6);
                composer.g0(content);
                listContent = content;
            }
            ListAndPermissionHelpers.b(6, 506, null, null, null, null, (mc1) listContent, composer, null, fillMaxSize, contentPadding, false);
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // The tag tells the screens apart within ProfilePageRestart: 3 here, 1 for
            // contextListScreen, 0 for twoStateListScreen and 2 for navigatorSheet.
            scope.d = new ProfilePageRestart(navigator, onBack, changed, (byte) 3);
        }
    }

    /**
     * Hosts a platform View. It records change bits for factory and modifier, emits a node through
     * an AndroidViewNodeFactory, and writes into the node the local map, the modifier, density,
     * lifecycle owner, saved-state owner, layout direction, key and two hashSeed values. There are
     * no update-callback parameters; both update slots compare hashSeed.
     */
    public static final void androidView(int changed, mc1 factory, id1 composer, fg2 modifier) {
        composer.Y(-180024211);
        j applier = composer.a;
        int dirty;
        // Slot 0 is checked only when the caller left it zero; a non-zero value from the caller is
        // taken as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.h(factory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (modifier) is handled the same way, and 0x180 fills slot 2 outright, since no
        // argument sits there. Worked: changed 0 with both factory and modifier reported gives 4 |
        // 32 | 0x180.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) | 0x180;
        int updateBits = changed & 0xc00;
        TransformLambdas noOp = AnimationConfigs.hashSeed;
        if (updateBits == 0) {
            dirty2 |= composer.h(noOp) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.h(noOp) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of slots 0 to 4. 9362 is 2 + 16 + 128 + 1024 + 8192,
        // so the test is false only when all five slots hold their unreported values and bit 0 is
        // clear.
        if (composer.N(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            int compositeKey = Long.hashCode(composer.T);
            // Four fixed elements, b91.b, z91.b, ba1.b and w91.b, are appended after the caller's
            // modifier in that order before vs.I materializes the chain.
            fg2 materialized = vs.I(composer, modifier.d(b91.b).d(z91.b).d(ba1.b).d(w91.b));
            ComposeDensity density = (ComposeDensity) composer.j(CompositionLocals.h);
            ComposeLayoutDirection layoutDirection = (ComposeLayoutDirection) composer.j(CompositionLocals.n);
            lx2 localMap = composer.l();
            Object lifecycleOwner = composer.j(LifecycleOwnerLocal.a);
            Object savedStateOwner = composer.j(SavedStateRegistryOwnerLocal.a);
            composer.W(1314774735);
            // factoryKey is read after W(1314774735) opens, and it is one of the inputs that
            // rebuild the AndroidViewNodeFactory factory.
            int factoryKey = Long.hashCode(composer.T);
            Context context = (Context) composer.j(AndroidCompositionLocals.b);
            ParentComposition parentContext = dq4.Z(composer);
            SaveableStateRegistry stateRegistry = (SaveableStateRegistry) composer.j(LocalSaveableStateRegistry.a);
            int factoryBits = dirty2 & 0xe;
            View ownerView = (View) composer.j(AndroidCompositionLocals.f);
            // The factory test depends on slot 0 of dirty2 and parses as (A &&
            // composer.f(factory)) || B. With slot value 0 (the caller gave no state), 0 ^ 6 = 6 >
            // 4, so composer.f(factory) decides. With 4, 4 ^ 6 = 2 fails A, but 4 & 6 = 4 makes B
            // true. With 2, 2 ^ 6 = 4 is not > 4 and 2 & 6 = 2, so the factory alone does not
            // rebuild the AndroidViewNodeFactory instance.
            boolean invalid = composer.h(context) | ((factoryBits & 0xe ^ 6) > 4 && composer.f(factory) || (factoryBits & 6) == 4)
                    | composer.h(parentContext) | composer.h(stateRegistry) | composer.d(factoryKey) | composer.h(ownerView);
            Object nodeFactory = composer.K();
            if (invalid || nodeFactory == j80.a) {
                nodeFactory = new AndroidViewNodeFactory(context, factory, parentContext, stateRegistry, factoryKey, ownerView);
                composer.g0(nodeFactory);
            }
            Function0 createNode = (Function0) nodeFactory;
            // Only an UiApplier applier is accepted. Any other reaches dq4.Q() and throw null, and no
            // node is emitted.
            if (!(applier instanceof UiApplier)) {
                dq4.Q();
                throw null;
            }
            // composer.U() opens this node instead of a0(). The p(true) and p(false) at the end
            // close the node and then the W(1314774735) group.
            composer.U();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.j0();
            }
            d80.c.getClass();
            // dj1.j writes the local map as in the other nodes. The modifier, density, lifecycle
            // owner, saved-state owner and layout direction go through be setters with tags 3, 4,
            // 5, 6 and 0, followed by the key through dj1.l and hashSeed through be tags 1 and 2.
            // This sequence has no d71.R call.
            d71.V(dj1.j, composer, localMap);
            d71.V(new be((byte) 3), composer, materialized);
            d71.V(new be((byte) 4), composer, density);
            d71.V(new be((byte) 5), composer, lifecycleOwner);
            d71.V(new be((byte) 6), composer, savedStateOwner);
            d71.V(new be((byte) 0), composer, layoutDirection);
            Integer keyValue = compositeKey;
            d71.V(dj1.l, composer, keyValue);
            d71.V(new be((byte) 1), composer, noOp);
            d71.V(new be((byte) 2), composer, noOp);
            composer.p(true);
            composer.p(false);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // ce with tag 0 keeps changed, factory and modifier.
            scope.d = new ce((byte) 0, changed, factory, modifier);
        }
    }

    /**
     * Calls androidView with factory and modifier, and marks slots 1, 3 and 4 of that call as
     * fixed, so on this path androidView never compares modifier or its two hashSeed slots.
     */
    public static final void androidViewDefault(mc1 factory, fg2 modifier, mc1 update, id1 composer, int changed) {
        composer.Y(-1783766393);
        // 0x180 fills slot 2 (update) outright. Modifier's slot 1 is not checked here, so only the
        // caller's bits for slot 1 reach the skip test.
        int dirty = (composer.h(factory) ? 4 : 2) | changed | 0x180;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty & 0xe forwards factory's slot, and 0x6c30 sets 0x30, 0xc00 and 0x6000. Worked,
            // through androidView's mask: 0x30 contributes 16, 0xc00 contributes 1024 and 0x6000
            // contributes 8192, the same values unreported slots would give.
            androidView(dirty & 0xe | 0x6c30, factory, composer, modifier);
            // update is overwritten only on passes that run the body. The bd restart lambda
            // therefore gets hashSeed after such a pass and the caller's update after a skipped
            // one.
            update = hashSeed;
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new bd(factory, modifier, update, changed);
        }
    }

    /**
     * Row for one StatusColor: an image from ListAndPermissionHelpers.C(color, isDark) at size 56,
     * clipped with FoundationShapes.a(13.0F), then the colour's label from accentColorRes in
     * TypeScaleTokens.e, with 14 spacing between them.
     */
    public static final void accentColorRow(StatusColor color, id1 composer, int changed) {
        composer.Y(-1503754770);
        int dirty = changed | (composer.d(color.ordinal()) ? 4 : 2);
        // (dirty & 3) != 2 is false only when color's slot holds 2 and bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            boolean isDark = mu1.p(composer.j(AppTheme.localPalette), AppPalette.DARK);
            fg2 padded = ki0.H(au3.a, 16.0F, 8.0F);
            // Stored once with no inputs, so the same AccentRowSemantics is reused on every pass.
            Object semantics = composer.K();
            if (semantics == j80.a) {
                semantics = new AccentRowSemantics((byte) 19);
                composer.g0(semantics);
            }
            fg2 rowModifier = SemanticsModifier.a(padded, true, (mc1) semantics);
            VerticalAlignment centerVertically = nh1.r;
            AlignedRowPolicy rowPolicy = RowMeasurePolicies.a(new SpacedByArrangement(14.0F, new g0((byte) 1)), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, rowModifier);
            d80.c.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(k02.X);
            } else {
                composer.j0();
            }
            d71.V(dj1.k, composer, rowPolicy);
            d71.V(dj1.j, composer, localMap);
            Integer keyValue = compositeKey;
            d71.V(dj1.l, composer, keyValue);
            d71.R(composer);
            d71.V(dj1.i, composer, materialized);
            n71.b(ResourceAndUnitHelpers.D(ListAndPermissionHelpers.C(color, isDark), composer, 0), null, mu1.s(au3.e(cg2.b, 56.0F), FoundationShapes.a(13.0F)), null, null, 0.0F, composer, 56,
                    120);
            g74.b(c81.G(accentColorRes(color), composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypeScaleTokens.e, composer, 0, 0, 131070);
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // AccentColorRowRestart with tag 23 keeps color and changed.
            scope.d = new AccentColorRowRestart(color, changed, (byte) 23);
        }
    }

    /**
     * Same screen shape, fed from navigator's options and details states, with cornerStyle beside
     * the back button and a DiagnosticsListContent (tag 14) over options, navigator and details.
     */
    public static final void twoStateListScreen(Navigator navigator, Function0 onBack, id1 composer, int changed) {
        composer.Y(1501526199);
        int dirty = (composer.h(navigator) ? 4 : 2) | changed | (composer.h(onBack) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            fj2 options = n71.v(navigator.optionsState, composer);
            fj2 details = n71.v(navigator.detailsState, composer);
            FillModifierElement fillMaxSize = au3.c;
            f40 columnPolicy = ColumnMeasurePolicies.a(wd4.c, nh1.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, fillMaxSize);
            d80.c.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(k02.X);
            } else {
                composer.j0();
            }
            d71.V(dj1.k, composer, columnPolicy);
            d71.V(dj1.j, composer, localMap);
            Integer keyValue = compositeKey;
            d71.V(dj1.l, composer, keyValue);
            d71.R(composer);
            d71.V(dj1.i, composer, materialized);
            ScreenScaffold.c(null, 0L, wd4.a0(1055494842, new TopBarBackButton(onBack, (byte) 13), composer), cornerStyle, null, composer, 3456, 19);
            FixedPaddingValues contentPadding = ki0.i(((TabBarInset) composer.j(ScreenScaffold.a)).f + 12.0F);
            // onBack is again absent from the rebuild checks, because only the top bar reads it.
            boolean invalid = composer.f(options) | ((dirty & 0xe) == 4 || composer.h(navigator)) | composer.f(details);
            Object listContent = composer.K();
            if (invalid || listContent == j80.a) {
                listContent = new DiagnosticsListContent(options, navigator, details, (byte) 14);
                composer.g0(listContent);
            }
            ListAndPermissionHelpers.b(6, 506, null, null, null, null, (mc1) listContent, composer, null, fillMaxSize, contentPadding, false);
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new ProfilePageRestart(navigator, onBack, changed, (byte) 0);
        }
    }

    /**
     * Shows the compatibility state above a clickable row. A blocked state adds a warning row in
     * palette.warning, an unknown state adds a notice in textSecondary, and a confirmed state adds
     * nothing before the row. The row, with a phone icon and the check label, is built from
     * onCheck.
     */
    public static final void compatibilityContent(CompatibilityStatus compat, Function0 onCheck, id1 composer, int changed) {
        composer.Y(194211430);
        int dirty = changed | (composer.h(compat) ? 4 : 2) | (composer.h(onCheck) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            FillModifierElement fillMaxWidth = au3.a;
            fg2 padded = ki0.H(fillMaxWidth, 20.0F, 12.0F);
            f40 columnPolicy = ColumnMeasurePolicies.a(new SpacedByArrangement(12.0F, new g0((byte) 1)), nh1.t, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, padded);
            d80.c.getClass();
            composer.a0();
            boolean inserting = composer.S;
            FactoryLambdas nodeFactory = k02.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = dj1.k;
            d71.V(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = dj1.j;
            d71.V(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = dj1.l;
            d71.V(setCompositeKey, composer, keyValue);
            d71.R(composer);
            Function2 setModifier = dj1.i;
            d71.V(setModifier, composer, materialized);
            Boolean compatible = compat.compatible;
            // mu1.p finding compatible equal to Boolean.FALSE selects the warning row. A null
            // compatible selects the notice, and TRUE opens an empty group. Each branch opens its
            // own W key.
            boolean blocked = mu1.p(compatible, Boolean.FALSE);
            cg2 base = cg2.b;
            if (blocked) {
                composer.W(-1258828411);
                AlignedRowPolicy rowPolicy = RowMeasurePolicies.a(new SpacedByArrangement(10.0F, new g0((byte) 1)), nh1.q, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                lx2 rowLocals = composer.l();
                fg2 rowModifier = vs.I(composer, base);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                d71.V(setPolicy, composer, rowPolicy);
                d71.V(setLocalMap, composer, rowLocals);
                // qs2.w takes the place that the d71.V call through setCompositeKey and the d71.R
                // call fill in the outer node.
                qs2.w(rowKey, composer, setCompositeKey, composer);
                d71.V(setModifier, composer, rowModifier);
                ResourcePainter warningIcon = ResourceAndUnitHelpers.D(app.veltetor.R.drawable.ic_notice_warning, composer, 0);
                long warningColor = palette.warning;
                IconComposables.a(warningIcon, null, au3.e(base, 20.0F), warningColor, composer, 440, 0);
                String warningText = c81.G(app.veltetor.R.string.compatibility_blocked_warning, composer);
                ComposeTextStyle textStyle = TypeScaleTokens.h;
                g74.b(warningText, null, palette.warning, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                composer.p(true);
                composer.p(false);
            } else if (compatible == null) {
                composer.W(-368634633);
                String noticeText = c81.G(app.veltetor.R.string.compatibility_unverified_notice, composer);
                ComposeTextStyle textStyle = TypeScaleTokens.h;
                g74.b(noticeText, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                if (!compatible.equals(Boolean.TRUE)) {
                    composer.W(-1258829763);
                    composer.p(false);
                    g0.c();
                    return;
                }
                composer.W(-1258813312);
                composer.p(false);
            }
            // The row built by ButtonComposables.H with onCheck is emitted in every state that gets this far,
            // including the blocked one.
            fg2 clickableRow = ButtonComposables.H(fillMaxWidth, onCheck, composer);
            VerticalAlignment centerVertically = nh1.r;
            AlignedRowPolicy rowPolicy = RowMeasurePolicies.a(new SpacedByArrangement(14.0F, new g0((byte) 1)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            lx2 rowLocals = composer.l();
            fg2 rowModifier = vs.I(composer, clickableRow);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d71.V(setPolicy, composer, rowPolicy);
            d71.V(setLocalMap, composer, rowLocals);
            qs2.w(rowKey, composer, setCompositeKey, composer);
            d71.V(setModifier, composer, rowModifier);
            ResourcePainter phoneIcon = ResourceAndUnitHelpers.D(app.veltetor.R.drawable.ic_smartphone, composer, 0);
            long iconColor = ((g30) composer.j(MaterialLocalContentColor.a)).a;
            // The phone icon takes the current MaterialLocalContentColor rather than a palette
            // colour, unlike the warning icon above.
            IconComposables.a(phoneIcon, null, au3.e(base, 24.0F), iconColor, composer, 440, 0);
            g74.b(c81.G(app.veltetor.R.string.plan_check_compatibility, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, TypeScaleTokens.e, composer, 0, 0, 131070);
            composer.p(true);
            // These close the clickable row and then the outer column.
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // Tag 1 marks compatibilityContent; compatibilitySheet stores the same restart class
            // with tag 0.
            scope.d = new CompatibilitySheetOrContentRestart(compat, onCheck, changed, (byte) 1);
        }
    }

    /**
     * Shows CompatibilitySheetContent in a modal bottom sheet on palette.background, with
     * onDismiss passed to both the sheet and the content. ModalBottomSheets.f(null, composer, 6,
     * 2), which supplies the sheet state, is called on every pass that runs the body.
     */
    public static final void compatibilitySheet(CompatibilityStatus compat, Function0 onDismiss, id1 composer, int changed) {
        composer.Y(372728748);
        int dirty = changed | (composer.h(compat) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            // dirty >> 3 & 0xe hands onDismiss's slot 1 bits to ModalBottomSheets.a as its slot 0. Worked: 32 >>
            // 3 = 4.
            ModalBottomSheets.a(onDismiss, null, ModalBottomSheets.f(null, composer, 6, 2), 0.0F, false, null, palette.background, 0L, 0L, null, null, null,
                    wd4.a0(1294598538, new CompatibilitySheetContent(compat, palette, onDismiss, (byte) 0), composer), composer, dirty >> 3 & 0xe, 8122);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new CompatibilitySheetOrContentRestart(compat, onDismiss, changed, (byte) 0);
        }
    }

    /**
     * Header for a destination photo: a clipped box of height 220 + extraHeight holds a surface
     * placeholder, the photo loaded through AsyncImages, a bottom gradient into palette.background
     * and, once captionVisible is true, the photo's caption. Worked: extraHeight 24 gives 244.
     */
    public static final void destinationHeader(Destination destination, float extraHeight, id1 composer, int changed) {
        composer.Y(1096664998);
        // extraHeight takes slot 1 and is compared with composer.c, the float check.
        int dirty = (composer.h(destination) ? 4 : 2) | changed | (composer.c(extraHeight) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            DestinationPhoto photo = destination.photo;
            // Without a photo nothing is emitted. A DestinationHeaderRestart lambda with tag 0 is installed before
            // returning, where the normal exit installs one with tag 1.
            if (photo == null) {
                sa3 scope = composer.r();
                if (scope != null) {
                    scope.d = new DestinationHeaderRestart(destination, extraHeight, changed, (byte) 0);
                    return;
                }
                return;
            }
            // captionState is stored with no inputs, so it survives a change of destination or
            // photo: a new photo starts with whatever value the previous one left.
            Object captionState = composer.K();
            ComposerEmptyType empty = j80.a;
            if (captionState == empty) {
                captionState = n71.O(Boolean.FALSE);
                composer.g0(captionState);
            }
            fj2 captionVisible = (fj2) captionState;
            FillModifierElement fillMaxWidth = au3.a;
            fg2 clipped = mu1.t(au3.b(fillMaxWidth, 220.0F + extraHeight));
            boolean photoChanged = composer.h(photo);
            Object semantics = composer.K();
            // The w(photo, 15) semantics lambda is rebuilt whenever photo is reported changed.
            if (photoChanged || semantics == empty) {
                semantics = new w(photo, (byte) 15);
                composer.g0(semantics);
            }
            fg2 outerModifier = SemanticsModifier.a(clipped, false, (mc1) semantics);
            BoxAlignment topStart = nh1.h;
            AlignedBoxPolicy outerPolicy = BoxFunctions.c(topStart, false);
            int outerKey = Long.hashCode(composer.T);
            lx2 outerLocals = composer.l();
            fg2 outerMaterialized = vs.I(composer, outerModifier);
            d80.c.getClass();
            composer.a0();
            boolean inserting = composer.S;
            FactoryLambdas nodeFactory = k02.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = dj1.k;
            d71.V(setPolicy, composer, outerPolicy);
            Function2 setLocalMap = dj1.j;
            d71.V(setLocalMap, composer, outerLocals);
            Integer keyValue = outerKey;
            Function2 setCompositeKey = dj1.l;
            d71.V(setCompositeKey, composer, keyValue);
            d71.R(composer);
            Function2 setModifier = dj1.i;
            d71.V(setModifier, composer, outerMaterialized);
            FillModifierElement fillMaxSize = au3.c;
            long surface = palette.surface;
            long background = palette.background;
            // The placeholder box fills the header with palette.surface and uses a nh1.l box
            // policy for its content.
            fg2 placeholder = dq4.u(fillMaxSize, surface, ki0.j);
            BoxAlignment center = nh1.l;
            AlignedBoxPolicy placeholderPolicy = BoxFunctions.c(center, false);
            int placeholderKey = Long.hashCode(composer.T);
            lx2 placeholderLocals = composer.l();
            fg2 placeholderMaterialized = vs.I(composer, placeholder);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d71.V(setPolicy, composer, placeholderPolicy);
            d71.V(setLocalMap, composer, placeholderLocals);
            qs2.w(placeholderKey, composer, setCompositeKey, composer);
            d71.V(setModifier, composer, placeholderMaterialized);
            // CoroutineAndGraphicsHelpers.d's placeholder shows at 0.35 alpha until captionVisible turns true, then at 0.
            // captionVisible starts false. The only writer handed it is the PhotoLoadedOrFilePickedSetter lambda wrapped into
            // the image request's stateListener.
            float fallbackAlpha = ((Boolean) captionVisible.getValue()).booleanValue() ? 0.0F : 0.35F;
            cg2 base = cg2.b;
            fg2 fallbackModifier = CoroutineAndGraphicsHelpers.r(base, fallbackAlpha);
            AlignedBoxPolicy fallbackPolicy = BoxFunctions.c(topStart, false);
            int fallbackKey = Long.hashCode(composer.T);
            lx2 fallbackLocals = composer.l();
            fg2 fallbackMaterialized = vs.I(composer, fallbackModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d71.V(setPolicy, composer, fallbackPolicy);
            d71.V(setLocalMap, composer, fallbackLocals);
            qs2.w(fallbackKey, composer, setCompositeKey, composer);
            d71.V(setModifier, composer, fallbackMaterialized);
            // dirty & 0xe forwards destination's slot, and 0x30 fills slot 1, which holds the
            // fixed 60.0F.
            CoroutineAndGraphicsHelpers.d(destination, 60.0F, composer, dirty & 0xe | 0x30, 0);
            composer.p(true);
            composer.p(true);
            String url = photo.url;
            Object onLoaded = composer.K();
            if (onLoaded == empty) {
                // Stored once with no inputs. The setter holds this captionVisible, which is
                // itself stored once, so nothing needs to trigger a rebuild.
                onLoaded = new PhotoLoadedOrFilePickedSetter(captionVisible, (byte) 4);
                composer.g0(onLoaded);
            }
            mc1 onSuccess = (mc1) onLoaded;
            // The loader is SingletonImageLoader's for the current Context. The request combines
            // photo.url with the LocalAsyncImageModelEqualityDelegate value and that loader.
            ImageLoader imageLoader = SingletonImageLoader.a((Context) composer.j(AndroidCompositionLocals.b));
            CoilImageRequest request = new CoilImageRequest(url, (AsyncImageModelEqualityDelegate) composer.j(LocalAsyncImageModelEqualityDelegate.a), imageLoader);
            int defaultFlags = FilterQualityDefaults.b;
            // onSuccess always comes from the stored PhotoLoadedOrFilePickedSetter, so it is not
            // null here and the stateListener is a SheetAndImageStateLambdas with tag 16.
            SheetAndImageStateLambdas stateListener = onSuccess == null ? null : new SheetAndImageStateLambdas(onSuccess, (byte) 16);
            TransformLambdas transform = DefaultTransform.z;
            ComposerEmptyType crop = ContentScaleCrop.a;
            RuntimeState captionShown = captionVisible;
            kotlin.Pair[] stops = new kotlin.Pair[3];
            AsyncImages.a(request, null, fillMaxSize, transform, stateListener, center, crop, composer, 1573296, 0);
            BoxAlignment bottomCenter = nh1.o;
            BoxScopeSingleton boxScope = BoxScopeSingleton.a;
            // The gradient strip is 99 tall, full width, and placed at the box's nh1.o alignment.
            fg2 gradientModifier = au3.b(boxScope.a(base, bottomCenter).d(fillMaxWidth), 99.0F);
            Float stop0 = 0.0F;
            stops[0] = new kotlin.Pair(stop0, new g30(g30.b(0.0F, background)));
            // Stop 0.7373737 of 99 is 73, so the strip reaches 0.85 alpha of background 73 units
            // from its top and full background at its bottom edge. purchaseSuccessScreen uses 0.74
            // for the same strip.
            Float stop1 = 0.7373737F;
            stops[1] = new kotlin.Pair(stop1, new g30(g30.b(0.85F, background)));
            Float stop2 = 1.0F;
            stops[2] = new kotlin.Pair(stop2, new g30(background));
            BoxFunctions.a(dq4.t(gradientModifier, dj1.C(stops)), composer, 0);
            // Reads the same state as fallbackAlpha above, through the captionShown alias, so the
            // caption appears on the same pass that the placeholder drops to alpha 0.
            if ((Boolean) captionShown.getValue()) {
                composer.W(1303037158);
                String caption = photo.caption;
                // The caption style copies TypeScaleTokens.i with weight StandardFontWeights.k and
                // ResourceAndUnitHelpers.u(0.5) in the copy's arguments.
                ComposeTextStyle captionStyle = ComposeTextStyle.a(TypeScaleTokens.i, 0L, 0L, StandardFontWeights.k, null, ResourceAndUnitHelpers.u(0.5), 0L, null, 16777083);
                long captionColor = palette.textSecondary;
                g74.b(caption, ki0.H(boxScope.a(base, nh1.n), 20.0F, 8.0F), captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                        131064);
                composer.p(false);
            } else {
                composer.W(1303339222);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new DestinationHeaderRestart(destination, extraHeight, changed, (byte) 1);
        }
    }

    /**
     * Destination detail screen driven by viewModel.state. Loading shows a top bar and mu1.k. An
     * error shows either a not-found message or mu1.j with a retry action. Success shows a
     * refreshable list plus a second top bar drawn over the content. When the loaded destination
     * has a photo, the list starts at the top edge and the overlaid bar's background animates in
     * only once the photo has scrolled past.
     */
    public static final void destinationScreen(DestinationViewModel viewModel, Function0 onBack, mc1 onOpenPlan, mc1 onOpenStore, id1 composer, int changed) {
        HorizontalAlignment start = nh1.t;
        VerticalArrangement top = wd4.c;
        composer.Y(1252251494);
        // Four slots: viewModel 4/2, onBack 32/16, onOpenPlan 256/128 and onOpenStore 2048/1024.
        // The skip test masks with 0x493 against 1170 (2 + 16 + 128 + 1024), which requires all
        // four to be unreported.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onOpenPlan) ? 256 : 128)
                | (composer.h(onOpenStore) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            RuntimeState stateValue = n71.v(viewModel.state, composer);
            RuntimeState refreshingState = n71.v(viewModel.refreshing, composer);
            PlanTextFormatter formatter = CoroutineAndGraphicsHelpers.W(composer);
            // photo is read only from a LoadSuccess holding non-null details and a non-null
            // destination; every other state leaves hasPhoto false.
            LoadState current = (LoadState) stateValue.getValue();
            LoadSuccess success = current instanceof LoadSuccess ? (LoadSuccess) current : null;
            DestinationDetails details = success != null ? (DestinationDetails) success.data : null;
            Destination destination;
            DestinationPhoto photo;
            if (details != null && (destination = details.destination) != null) {
                photo = destination.photo;
            } else {
                photo = null;
            }
            boolean hasPhoto = photo != null;
            FillModifierElement fillMaxSize = au3.c;
            BoxAlignment topStart = nh1.h;
            AlignedBoxPolicy boxPolicy = BoxFunctions.c(topStart, false);
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, fillMaxSize);
            d80.c.getClass();
            composer.a0();
            boolean inserting = composer.S;
            FactoryLambdas nodeFactory = k02.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = dj1.k;
            d71.V(setPolicy, composer, boxPolicy);
            Function2 setLocalMap = dj1.j;
            d71.V(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = dj1.l;
            d71.V(setCompositeKey, composer, keyValue);
            d71.R(composer);
            Function2 setModifier = dj1.i;
            d71.V(setModifier, composer, materialized);
            // listState is created before the state branches, so the success list and the
            // scrolled-past check below share it.
            LazyListScrollState listState = LazyListStates.a(composer);
            // The title lambda is built for every state but is used only by the overlaid bar on
            // success.
            b70 titleContent = wd4.a0(403398763, new PageTitleAndPickerLambdas(details, formatter, (byte) 10), composer);
            LoadState state = (LoadState) stateValue.getValue();
            boolean loading = mu1.p(state, LoadingState.INSTANCE);
            ComposerEmptyType empty = j80.a;
            cg2 base = cg2.b;
            if (loading) {
                composer.W(-193700711);
                f40 columnPolicy = ColumnMeasurePolicies.a(top, start, composer, 0);
                int columnKey = Long.hashCode(composer.T);
                lx2 columnLocals = composer.l();
                fg2 columnModifier = vs.I(composer, base);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                d71.V(setPolicy, composer, columnPolicy);
                d71.V(setLocalMap, composer, columnLocals);
                qs2.w(columnKey, composer, setCompositeKey, composer);
                d71.V(setModifier, composer, columnModifier);
                // The loading and error bars pass the back button with null as the fourth
                // argument, and 384 and 27 instead of the 3456 and 19 used by the list screens.
                ScreenScaffold.c(null, 0L, wd4.a0(-170540185, new TopBarBackButton(onBack, (byte) 4), composer), null, null, composer, 384, 27);
                mu1.k(null, composer, 0, 1);
                composer.p(true);
                composer.p(false);
            } else if (state instanceof LoadError) {
                composer.W(-193695684);
                f40 columnPolicy = ColumnMeasurePolicies.a(top, start, composer, 0);
                int columnKey = Long.hashCode(composer.T);
                lx2 columnLocals = composer.l();
                fg2 columnModifier = vs.I(composer, base);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                d71.V(setPolicy, composer, columnPolicy);
                d71.V(setLocalMap, composer, columnLocals);
                qs2.w(columnKey, composer, setCompositeKey, composer);
                d71.V(setModifier, composer, columnModifier);
                ScreenScaffold.c(null, 0L, wd4.a0(-989282352, new TopBarBackButton(onBack, (byte) 5), composer), null, null, composer, 384, 27);
                // notFound selects the fixed not-found message with the ic_location_off icon; any
                // other LoadError gets a retry action instead.
                if (((LoadError) state).notFound) {
                    composer.W(-1889180498);
                    mu1.f(app.veltetor.R.drawable.ic_location_off, c81.G(app.veltetor.R.string.common_error_title, composer),
                            c81.G(app.veltetor.R.string.store_destination_not_found, composer), null, null, composer, 0, 24);
                    composer.p(false);
                } else {
                    composer.W(-1888879302);
                    boolean invalid = (dirty & 0xe) == 4 || composer.h(viewModel);
                    Object retry = composer.K();
                    if (invalid || retry == empty) {
                        // PageReloadReference with tag 10 binds viewModel's retry() by name and
                        // signature. It is rebuilt only when viewModel's slot is 4 or
                        // composer.h(viewModel) returns true.
                        PageReloadReference reference = new PageReloadReference(0, viewModel, DestinationViewModel.class, "retry", "retry()V", 0, (byte) 10);
                        composer.g0(reference);
                        retry = reference;
                    }
                    mu1.j((Function0) retry, null, composer, 0);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            } else {
                if (!(state instanceof LoadSuccess)) {
                    composer.W(-193699819);
                    composer.p(false);
                    g0.c();
                    return;
                }
                composer.W(-1709017222);
                WeakHashMap insetsCache = WindowInsetsViewCache.w;
                // statusBarTop is the status-bar top inset, from WindowInsetsStore through
                // ContextAndInsetsHelpers.g and d(). It is used both for the list padding below
                // and inside DestinationListContent.
                float statusBarTop = ContextAndInsetsHelpers.g(WindowInsetsStore.a(composer).f, composer).d();
                boolean refreshing = (Boolean) refreshingState.getValue();
                boolean invalid = (dirty & 0xe) == 4 || composer.h(viewModel);
                Object refresh = composer.K();
                if (invalid || refresh == empty) {
                    PageReloadReference reference = new PageReloadReference(0, viewModel, DestinationViewModel.class, "refresh", "refresh()V", 0, (byte) 11);
                    composer.g0(reference);
                    refresh = reference;
                }
                Function0 onRefresh = (Function0) refresh;
                float topPadding;
                // Without a photo, the list is pushed down by the status-bar inset plus 56 so it
                // starts below the overlaid bar. Worked: an inset of 24 gives 80. With a photo,
                // the list starts at 0.
                if (hasPhoto) {
                    topPadding = 0.0F;
                } else {
                    ProvidableLocal insets = ScreenScaffold.a;
                    topPadding = statusBarTop + 56.0F;
                }
                fg2 refreshModifier = ki0.K(fillMaxSize, 0.0F, topPadding, 0.0F, 0.0F, 13);
                // DestinationListContent is built fresh on every pass, with no remembered slot. It
                // carries listState, the LoadSuccess, statusBarTop and both open callbacks.
                DestinationListContent listContent = new DestinationListContent(listState, (LoadSuccess) state, statusBarTop, onOpenStore, onOpenPlan);
                // c81.e receives the refreshing flag, the refresh() reference, the padded modifier
                // and the list content.
                c81.e(refreshing, onRefresh, refreshModifier, null, null, null, wd4.a0(-890511226, listContent, composer), composer, 1572864);
                composer.p(false);
            }
            // The overlaid bar is drawn only for LoadSuccess. The loading and error branches emit
            // their own ScreenScaffold.c bar inside their column instead.
            if ((LoadState) stateValue.getValue() instanceof LoadSuccess) {
                composer.W(-1706749541);
                // The 220 header height goes through the density's S before the scrolled-past
                // check compares against it.
                float photoHeightPx = ((ComposeDensity) composer.j(CompositionLocals.h)).S(220.0F);
                boolean invalid = composer.f(listState) | composer.c(photoHeightPx);
                Object scrolledState = composer.K();
                if (invalid || scrolledState == empty) {
                    // HeaderScrolledPastCheck is wrapped by DerivedStates.b and rebuilt when
                    // listState or photoHeightPx changes.
                    scrolledState = DerivedStates.b(new HeaderScrolledPastCheck(listState, photoHeightPx, (byte) 2));
                    composer.g0(scrolledState);
                }
                RuntimeState scrolledPastPhoto = (RuntimeState) scrolledState;
                long background = ((AppPalette) composer.j(AppTheme.localPalette)).background;
                // While a photo is present and not yet scrolled past, the bar colour target is
                // g30.b(0.0F, background). Otherwise it is background itself. The change goes
                // through ColorAnimations.a rather than switching at once.
                RuntimeState barColor = ColorAnimations.a(hasPhoto && !((Boolean) scrolledPastPhoto.getValue()).booleanValue() ? g30.b(0.0F, background) : background, null, composer,
                        384, 10);
                // overPhoto animates toward 1 while a photo is not yet scrolled past, and toward 0
                // otherwise. It drives both the scrim's alpha and the icon-colour blend below.
                RuntimeState overPhoto = AnimateAsState.b(hasPhoto && !((Boolean) scrolledPastPhoto.getValue()).booleanValue() ? 1.0F : 0.0F, null, "overPhoto",
                        composer, 3072, 22);
                ProvidableLocal localContentColor = ContentColorLocal.a;
                long contentColor = ((g30) composer.j(localContentColor)).a;
                AlignedBoxPolicy barPolicy = BoxFunctions.c(topStart, false);
                int barKey = Long.hashCode(composer.T);
                lx2 barLocals = composer.l();
                fg2 barModifier = vs.I(composer, base);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                d71.V(setPolicy, composer, barPolicy);
                d71.V(setLocalMap, composer, barLocals);
                qs2.w(barKey, composer, setCompositeKey, composer);
                d71.V(setModifier, composer, barModifier);
                // The scrim is composed only while overPhoto is above 0, so it leaves the tree
                // once fully faded.
                if (((Number) overPhoto.getValue()).floatValue() > 0.0F) {
                    composer.W(-2132537865);
                    fg2 scrimModifier = CoroutineAndGraphicsHelpers.r(new at(nh1.l, true), ((Number) overPhoto.getValue()).floatValue());
                    g30[] scrimColors = new g30[3];
                    long black = g30.b;
                    // The scrim colours run from 0.55 alpha of g30.b, through 0.25 alpha, to
                    // g30.f, passed through wd4.S and dj1.B.
                    scrimColors[0] = new g30(g30.b(0.55F, black));
                    scrimColors[1] = new g30(g30.b(0.25F, black));
                    scrimColors[2] = new g30(g30.f);
                    BoxFunctions.a(dq4.t(scrimModifier, dj1.B(wd4.S(scrimColors))), composer, 0);
                    composer.p(false);
                } else {
                    composer.W(-2132201515);
                    composer.p(false);
                }
                // iconColor is dq4.W over contentColor and g30.c with overPhoto as the fraction.
                // It is then provided as the local content colour for the bar.
                long iconColor = dq4.W(contentColor, g30.c, ((Number) overPhoto.getValue()).floatValue());
                // The bd bar content combines titleContent, the animated barColor and onBack.
                ki0.d(localContentColor.a(new g30(iconColor)), wd4.a0(709102925, new bd(titleContent, barColor, onBack), composer), composer, 56);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-1704663210);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // Tag 2 marks destinationScreen; navigatorScreen stores the same restart class with
            // tag 3.
            scope.d = new DestinationNavigatorScreenRestart(viewModel, onBack, onOpenPlan, onOpenStore, changed, (byte) 2);
        }
    }

    /**
     * Hosts content in a ComposeDialogWrapper. The wrapper is created when securePolicy, view or
     * density changes and is given the parent composition and content. It is passed to a dq4.i
     * effect with a DialogLambdas, and kept current with onDismissRequest, properties and layout
     * direction through a DialogEffectLambdas passed to dq4.r.
     */
    public static final void dialogHost(Function0 onDismissRequest, DialogProperties properties, b70 content, id1 composer, int changed) {
        composer.Y(826668973);
        int dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        // Slot 1 (properties) is checked only when the caller left it zero. content in slot 2 is
        // never compared here, so only the caller's bits decide that slot in the skip test.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.f(properties) ? 32 : 16) : dirty;
        if (composer.N(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            View view = (View) composer.j(AndroidCompositionLocals.f);
            ComposeDensity density = (ComposeDensity) composer.j(CompositionLocals.h);
            ComposeLayoutDirection layoutDirection = (ComposeLayoutDirection) composer.j(CompositionLocals.n);
            ParentComposition parentContext = dq4.Z(composer);
            // currentContent holds the latest content, and the dialog body reads content through
            // it, so new content reaches an existing wrapper without a rebuild.
            fj2 currentContent = n71.V(content, composer);
            Object[] inputs = new Object[0];
            Object idFactory = composer.K();
            ComposerEmptyType empty = j80.a;
            if (idFactory == empty) {
                idFactory = new h((byte) 3);
                composer.g0(idFactory);
            }
            // dialogId comes from n71.S with no inputs and the h(3) initializer, which is itself
            // stored once.
            UUID dialogId = (UUID) n71.S(inputs, (Function0) idFactory, composer, 48);
            // securePolicy is properties.g, the only field of properties that takes part in the
            // rebuild key.
            byte securePolicy = properties.g;
            boolean viewChanged = composer.f(view) | composer.f(density);
            // The ComposeDialogWrapper is rebuilt only when securePolicy, view or density changes; composer.f(null)
            // compares a constant. Layout direction, onDismissRequest and properties reach an
            // existing ComposeDialogWrapper through updateEffect instead.
            boolean invalid = composer.d(securePolicy) | viewChanged | composer.f(null);
            Object wrapper = composer.K();
            if (invalid || wrapper == empty) {
                ComposeDialogWrapper dialog = new ComposeDialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId);
                DialogContentLambdas body = new DialogContentLambdas(currentContent, (byte) 0);
                b70 dialogContent = new b70(-1338939603, true, body);
                DialogContentLayout layout = dialog.m;
                // The layout gets the parent composition before its content is set, t is set, and
                // e() is called.
                layout.setParentCompositionContext(parentContext);
                layout.p.setValue(dialogContent);
                layout.t = true;
                layout.e();
                composer.g0(dialog);
                wrapper = dialog;
            }
            ComposeDialogWrapper dialog = (ComposeDialogWrapper) wrapper;
            boolean dialogChanged = composer.h(dialog);
            Object disposeEffect = composer.K();
            // The dispose effect is keyed on the ComposeDialogWrapper instance, so a rebuilt dialog gets its own
            // DialogLambdas.
            if (dialogChanged || disposeEffect == empty) {
                disposeEffect = new DialogLambdas(dialog, (byte) 0);
                composer.g0(disposeEffect);
            }
            dq4.i(dialog, (mc1) disposeEffect, composer);
            // The update effect is rebuilt when the dialog changes, onDismissRequest's slot is 4,
            // properties' slot is 32, or the layout direction's ordinal changes; it is then passed
            // to dq4.r.
            boolean updateChanged = composer.h(dialog) | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32 | composer.d(layoutDirection.ordinal());
            Object updateEffect = composer.K();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new DialogEffectLambdas(dialog, onDismissRequest, properties, layoutDirection, (byte) 1);
                composer.g0(updateEffect);
            }
            dq4.r((Function0) updateEffect, composer);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // PurchaseSuccessOrDialogRestart is shared with purchaseSuccessScreen, but here it is
            // built from the dialog's three arguments and changed, with no tag.
            scope.d = new PurchaseSuccessOrDialogRestart(onDismissRequest, properties, content, changed);
        }
    }

    /**
     * Lays content out in a single node using SimpleLayoutPolicy.b. The modifier is materialized
     * onto the node, and content.f is then called inside it.
     */
    public static final void simpleLayout(fg2 modifier, qc1 content, id1 composer, int changed) {
        composer.Y(1090521195);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(content) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            // The policy SimpleLayoutPolicy.b is stored once with no inputs.
            Object policy = composer.K();
            if (policy == j80.a) {
                policy = SimpleLayoutPolicy.b;
                composer.g0(policy);
            }
            AlignedBoxPolicy measurePolicy = (AlignedBoxPolicy) policy;
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, modifier);
            d80.c.getClass();
            // Only content's slot survives this expression. dirty >> 3 & 0xe moves slot 1 to slot
            // 0, << 6 & 0x380 lifts it to bits 7–9, and the >> 6 & 0xe below brings it back, while
            // every other part falls outside 0x380. Worked: content reported gives 32 >> 3 = 4,
            // then 4 << 6 = 256, then 256 >> 6 = 4.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.a0();
            if (composer.S) {
                composer.k(k02.X);
            } else {
                composer.j0();
            }
            d71.V(dj1.k, composer, measurePolicy);
            d71.V(dj1.j, composer, localMap);
            Integer keyValue = compositeKey;
            d71.V(dj1.l, composer, keyValue);
            d71.R(composer);
            d71.V(dj1.i, composer, materialized);
            content.f(composer, contentChanged >> 6 & 0xe);
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // PageTitleAndPickerLambdas with tag 1 keeps changed, modifier and content.
            scope.d = new PageTitleAndPickerLambdas((byte) 1, changed, modifier, content);
        }
    }

    /**
     * Draws a 0.5-thick divider in mu1.G(palette), with ki0.K given startPadding and 16 in its
     * first and third positions. Bit 0 of defaults makes the method ignore the argument and use
     * 16.
     */
    public static final void insetDivider(float startPadding, id1 composer, int changed, int defaults) {
        composer.Y(-596749821);
        int useDefault = defaults & 1;
        int dirty;
        if (useDefault != 0) {
            // When the default is in use, slot 0 is forced to 6 and startPadding is never
            // compared. Worked: defaults 1 and changed 0 give dirty 6, and 6 & 3 = 2, so the
            // second argument to composer.N is false.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.c(startPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            if (useDefault != 0) {
                // Only passes that run the body switch to 16, so the IconRenderer lambda stores 16
                // after such a pass and the caller's value after a skipped one. defaults is stored
                // alongside it.
                startPadding = 16.0F;
            }
            mu1.i(ki0.K(cg2.b, startPadding, 0.0F, 16.0F, 0.0F, 10), 0.5F, mu1.G((AppPalette) composer.j(AppTheme.localPalette)), composer, 48);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // IconRenderer tag 2 marks insetDivider; sectionDivider uses tag 0.
            scope.d = new IconRenderer(startPadding, changed, defaults, (byte) 2);
        }
    }

    /**
     * Animated dropdown surface. A transition over expandedState drives a scale between 0.8 and
     * 1.0 and an alpha between 0 and 1, which a DropdownMenuGraphicsLayer block applies together
     * with transformOrigin. MaterialSurface.a then draws shape, containerColor and shadowElevation
     * around a LayoutLambda that holds modifier, scrollState and content.
     */
    public static final void dropdownMenuContent(fg2 modifier, MutableTransitionState expandedState, fj2 transformOrigin, FoundationScrollState scrollState, ComposeShape shape, long containerColor, float shadowElevation, b70 content, id1 composer, int changed) {
        composer.Y(848986741);
        // There are ten slots. transformOrigin in slot 2 gets no check, and slots 6 and 8 compare
        // the fixed 0.0F and null.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(expandedState) ? 32 : 16) | (composer.f(scrollState) ? 2048 : 1024)
                | (composer.f(shape) ? 16384 : 8192) | (composer.e(containerColor) ? 131072 : 65536) | (composer.c(0.0F) ? 1048576 : 524288)
                | (composer.c(shadowElevation) ? 8388608 : 4194304) | (composer.f(null) ? 67108864 : 33554432) | (composer.h(content) ? 536870912 : 268435456);
        // 306783378 is 0x12492492, the unreported value in every slot from 0 to 9. That includes
        // slot 2, which only the caller's changed can set.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // The transition is labelled "DropDownMenu". It receives expandedState's slot moved
            // from bits 4–6 to bits 1–3, and & 0x7e keeps those bits and the 0x30 preset.
            AnimationTransition transition = vs.N(expandedState, "DropDownMenu", composer, (dirty >> 3 & 0xe | 0x30) & 0x7e);
            FiniteAnimationSpecification scaleSpec = ResourceAndUnitHelpers.P(MotionSchemeTokens.FastSpatial, composer);
            FiniteAnimationSpecification alphaSpec = ResourceAndUnitHelpers.P(MotionSchemeTokens.FastEffects, composer);
            TwoWayValueConverter floatConverter = ki0.n;
            TransitionState currentState = transition.a;
            TransitionTargetState targetState = transition.d;
            boolean currentExpanded = (Boolean) currentState.f();
            composer.W(143964305);
            // The current and target values are read separately, so opening animates scale from
            // 0.8 to 1.0 and alpha from 0 to 1, and closing runs the reverse.
            float currentScale = currentExpanded ? 1.0F : 0.8F;
            composer.p(false);
            Float initialScale = currentScale;
            boolean targetExpanded = (Boolean) targetState.getValue();
            composer.W(143964305);
            float targetScale = targetExpanded ? 1.0F : 0.8F;
            composer.p(false);
            Float finalScale = targetScale;
            transition.f();
            composer.W(-745957716);
            composer.p(false);
            TransitionAnimationState scale = vs.x(transition, initialScale, finalScale, scaleSpec, floatConverter, composer, 0);
            boolean currentVisible = (Boolean) transition.a.f();
            composer.W(892761509);
            float currentAlpha = currentVisible ? 1.0F : 0.0F;
            composer.p(false);
            Float initialAlpha = currentAlpha;
            boolean targetVisible = (Boolean) targetState.getValue();
            composer.W(892761509);
            float targetAlpha = !targetVisible ? 0.0F : 1.0F;
            composer.p(false);
            Float finalAlpha = targetAlpha;
            transition.f();
            composer.W(2839488);
            composer.p(false);
            TransitionAnimationState alpha = vs.x(transition, initialAlpha, finalAlpha, alphaSpec, floatConverter, composer, 0);
            boolean inspectionMode = (Boolean) composer.j(LocalInspectionMode.a);
            // The layer block is rebuilt when inspection mode flips, the scale or alpha animation
            // object changes, or expandedState's slot is 32.
            boolean invalid = composer.g(inspectionMode) | composer.f(scale) | (dirty & 0x70) == 32 | composer.f(alpha);
            Object layerBlock = composer.K();
            if (invalid || layerBlock == j80.a) {
                DropdownMenuGraphicsLayer block = new DropdownMenuGraphicsLayer(inspectionMode, expandedState, transformOrigin, scale, alpha);
                composer.g0(block);
                layerBlock = block;
            }
            mc1 graphicsLayer = (mc1) layerBlock;
            fg2 layered = wd4.G(cg2.b, graphicsLayer);
            // LayoutLambda casts modifier to Modifier and carries scrollState and content. The
            // surface itself receives the layered base, not the caller's modifier.
            b70 surfaceContent = wd4.a0(-1463404422, new LayoutLambda((Modifier) modifier, scrollState, content), composer);
            int shifted9 = dirty >> 9;
            int shifted6 = dirty >> 6;
            // The shifts move each change slot from this method's numbering to MaterialSurface.a's. shadow9
            // takes shape from slot 4 to slot 1 (>> 9 & 0x70) and containerColor from slot 5 to
            // slot 2 (>> 9 & 0x380). shifted6 takes the fixed 0.0F from slot 6 to slot 4,
            // shadowElevation from 7 to 5, and slot 8 to slot 6. 0xc00000 fills slot 7 outright.
            // Worked: shape changed is 16384, and 16384 >> 9 = 32, slot 1's changed value.
            MaterialSurface.a(layered, shape, containerColor, 0L, 0.0F, shadowElevation, surfaceContent, composer,
                    shifted9 & 0x380 | (shifted9 & 0x70 | 0xc00000) | 0xe000 & shifted6 | 0x70000 & shifted6 | shifted6 & 0x380000, 8);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // DropdownMenuContentRestart keeps every argument together with changed.
            scope.d = new DropdownMenuContentRestart(modifier, expandedState, transformOrigin, scrollState, shape, containerColor, shadowElevation, content, changed);
        }
    }

    /**
     * Menu row. The caller's modifier gets a ripple click bound to onClick and enabled,
     * fillMaxWidth, au3.h with 112, 48 and 280, and then contentPadding. The row provides
     * typography m and draws a DropdownMenuItemContent built from colors, enabled, trailingIcon
     * and text.
     */
    public static final void dropdownMenuItem(b70 text, Function0 onClick, fg2 modifier, qc1 trailingIcon, boolean enabled, MenuItemColors colors, FoundationPaddingValues contentPadding, id1 composer, int changed) {
        composer.Y(-1325192924);
        int dirty;
        // Every slot here is checked only when the caller left it zero; a non-zero slot from the
        // caller is taken as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.h(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Slots 3 and 8 compare a null constant rather than an argument.
            dirty |= composer.h(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(trailingIcon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(contentPadding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.f(null) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492: all nine slots unreported and bit 0 clear.
        if (composer.N(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            fg2 itemModifier = ki0.F(au3.h(ClickableModifiers.l(modifier, null, MaterialRipple.a(true, 0.0F, 6), enabled, null, onClick, 24).d(au3.a), 112.0F, 48.0F,
                    280.0F, 8), contentPadding);
            VerticalAlignment centerVertically = nh1.r;
            AlignedRowPolicy rowPolicy = RowMeasurePolicies.a(wd4.a, centerVertically, composer, 48);
            int compositeKey = dq4.N(composer);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, itemModifier);
            d80.c.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(k02.X);
            } else {
                composer.j0();
            }
            d71.V(dj1.k, composer, rowPolicy);
            d71.V(dj1.j, composer, localMap);
            Function2 setCompositeKey = dj1.l;
            // Unlike the other nodes, this one writes its key through qs2.v only while inserting
            // or when the stored slot value differs from dq4.N(composer).
            if (composer.S || !mu1.p(composer.K(), compositeKey)) {
                qs2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d71.V(dj1.i, composer, materialized);
            g74.a(((MaterialTypography) composer.j(LocalTypography.a)).m, wd4.a0(865999929, new DropdownMenuItemContent(colors, enabled, trailingIcon, text), composer), composer, 48);
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new DropdownMenuItemRestart(text, onClick, modifier, trailingIcon, enabled, colors, contentPadding, changed);
        }
    }

    public static final void sectionHeader(String text, id1 composer, int changed) {
        composer.Y(-754069014);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ComposeTextStyle textStyle = TypeScaleTokens.h;
            long textColor = ((AppPalette) composer.j(AppTheme.localPalette)).textSecondary;
            // dirty & 0xe forwards text's slot to g74.b, and 0x30 fills the modifier slot, so
            // g74.b is left to compare only the text.
            g74.b(text, ki0.H(cg2.b, 20.0F, 10.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe | 0x30, 0,
                    131064);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // ListItemTitleOrSectionHeader with tag 5 keeps text and changed.
            scope.d = new ListItemTitleOrSectionHeader(text, changed, (byte) 5);
        }
    }

    /**
     * Places content in a popup positioned by a TooltipPositionProvider built from alignment and
     * tooltipScope. The popup gets a new PopupWindowProperties with SecureFlagPolicy.Inherit on
     * every pass.
     */
    public static final void tooltipPopup(TooltipContentScope tooltipScope, TooltipPopupAlignment alignment, b70 content, id1 composer, int changed) {
        composer.Y(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses how tooltipScope is compared: composer.f when the bit is
            // clear, composer.h when it is set.
            dirty = (((changed & 8) == 0 ? composer.f(tooltipScope) : composer.h(tooltipScope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Worked: alignment reported (32) rebuilds the provider regardless of tooltipScope. A
            // scope slot of 2 with bit 3 clear calls no scope check at all, so only alignment or
            // an empty slot triggers a rebuild.
            boolean invalid = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.f(tooltipScope));
            Object positionProvider = composer.K();
            if (invalid || positionProvider == j80.a) {
                positionProvider = new TooltipPositionProvider(alignment, tooltipScope);
                composer.g0(positionProvider);
            }
            // dirty << 3 & 0x1c00 moves content's bits from slot 2 (bits 7–9) to slot 3 of PopupComposables.a.
            // Worked: 256 << 3 = 2048. 0x180 fills slot 2, which holds the PopupWindowProperties built fresh here.
            PopupComposables.a((TooltipPositionProvider) positionProvider, null, new PopupWindowProperties(false, SecureFlagPolicy.Inherit, false, 0), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new TooltipPopupRestart(tooltipScope, alignment, content, changed, (byte) 0);
        }
    }

    /**
     * Support sheet for navigator. It prepares two n71.S values, a media picker whose result
     * callback holds pickedState, a shared handler array, a remembered coroutine scope and a
     * bottom sheet state. ModalBottomSheets.a then shows a SupportSheetContent padded by the
     * status-bar insets plus 8 at the top, with a SheetDragHandleLambdas handle.
     */
    public static final void navigatorSheet(Navigator navigator, Function0 onDismiss, id1 composer, int changed) {
        composer.Y(-1355460455);
        int dirty = changed | (composer.h(navigator) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            fj2 sheetState = n71.v(navigator.sheetState, composer);
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            Context context = (Context) composer.j(AndroidCompositionLocals.b);
            Object[] firstInputs = new Object[0];
            Object firstInit = composer.K();
            ComposerEmptyType empty = j80.a;
            if (firstInit == empty) {
                firstInit = new InitialStateLambdas((byte) 24);
                composer.g0(firstInit);
            }
            // firstSaved comes from n71.S with no inputs and InitialStateLambdas tag 24, and
            // pickedState likewise with tag 25; each initializer is stored once.
            fj2 firstSaved = (fj2) n71.S(firstInputs, (Function0) firstInit, composer, 48);
            Object[] secondInputs = new Object[0];
            Object secondInit = composer.K();
            if (secondInit == empty) {
                secondInit = new InitialStateLambdas((byte) 25);
                composer.g0(secondInit);
            }
            fj2 pickedState = (fj2) n71.S(secondInputs, (Function0) secondInit, composer, 48);
            PickVisualMediaContract contract = new PickVisualMediaContract();
            boolean pickedChanged = composer.f(pickedState);
            Object onResult = composer.K();
            if (pickedChanged || onResult == empty) {
                onResult = new PhotoLoadedOrFilePickedSetter(pickedState, (byte) 7);
                composer.g0(onResult);
            }
            // dq4.a0 pairs PickVisualMediaContract with onResult. That callback, a
            // PhotoLoadedOrFilePickedSetter with tag 7 holding pickedState, is rebuilt when
            // pickedState changes.
            ManagedActivityResultLauncher launcher = dq4.a0(contract, (mc1) onResult, composer);
            // The handler array is created once. The same instance reaches both confirmChange and
            // the SupportSheetContent content.
            Object handlerArray = composer.K();
            if (handlerArray == empty) {
                handlerArray = new Function0[]{new InitialStateLambdas((byte) 26)};
                composer.g0(handlerArray);
            }
            Function0[] handlers = (Function0[]) handlerArray;
            // The coroutine scope from dq4.G is created on the first pass and reused after that,
            // and SupportSheetContent receives this same scope.
            Object coroutineScope = composer.K();
            if (coroutineScope == empty) {
                coroutineScope = dq4.G(composer);
                composer.g0(coroutineScope);
            }
            kotlinx.coroutines.CoroutineScope scopeHolder = (kotlinx.coroutines.CoroutineScope) coroutineScope;
            boolean handlersChanged = composer.h(handlers);
            Object confirmChange = composer.K();
            if (handlersChanged || confirmChange == empty) {
                confirmChange = new SheetAndImageStateLambdas(handlers, (byte) 10);
                composer.g0(confirmChange);
            }
            // confirmChange, built from handlers, is passed to ModalBottomSheets.f, so the sheet
            // state works from the same handler array that the content holds.
            BottomSheetState bottomSheetState = ModalBottomSheets.f((mc1) confirmChange, composer, 6, 0);
            long containerColor = palette.background;
            WeakHashMap insetsCache = WindowInsetsViewCache.w;
            FoundationWindowInsets statusBars = WindowInsetsStore.a(composer).f;
            // dirty >> 3 & 0xe moves onDismiss's slot to slot 0 of ModalBottomSheets.a. The
            // status-bar insets from WindowInsetsStore feed wd4.i0 ahead of the 8 top padding.
            ModalBottomSheets.a(onDismiss, ki0.K(wd4.i0(cg2.b, statusBars), 0.0F, 8.0F, 0.0F, 0.0F, 13), bottomSheetState, 0.0F, false, null, containerColor, 0L, 0L,
                    null, new SheetDragHandleLambdas((byte) 22), null,
                    wd4.a0(-433590665, new SupportSheetContent(handlers, onDismiss, palette, firstSaved, navigator, context, pickedState, scopeHolder, bottomSheetState, sheetState, launcher), composer),
                    composer, dirty >> 3 & 0xe, 6072);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new ProfilePageRestart(navigator, onDismiss, changed, (byte) 2);
        }
    }

    /**
     * Plan detail and purchase flow. CheckoutComposables.e receives the checkout events, and a
     * finished purchase hands the whole screen to purchaseSuccessScreen. Otherwise, optional
     * checkout and compatibility sheets come before a column holding the top bar, a body chosen by
     * load state and, on success, the plan list with a buy bar. The checkoutVisible and
     * compatVisible flags decide whether the two sheets are shown.
     */
    public static final void planScreen(PlanViewModel viewModel, Function0 onBack, Function0 onViewEsims, Function0 onClose, id1 composer, int changed) {
        CheckoutController checkout = viewModel.checkout;
        composer.Y(-288753116);
        // Four slots as in destinationScreen (viewModel, onBack, onViewEsims and onClose), with
        // the same 0x493 against 1170 skip test.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onViewEsims) ? 256 : 128)
                | (composer.h(onClose) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            RuntimeState planState = n71.v(viewModel.planState, composer);
            RuntimeState purchaseState = n71.v(checkout.state, composer);
            fj2 inputState = n71.v(viewModel.inputState, composer);
            RuntimeState inputText = n71.v(viewModel.inputText, composer);
            Object[] checkoutInputs = new Object[0];
            Object checkoutInit = composer.K();
            ComposerEmptyType empty = j80.a;
            if (checkoutInit == empty) {
                checkoutInit = new h((byte) 19);
                composer.g0(checkoutInit);
            }
            // checkoutVisible comes from n71.S with no inputs and initializer h(19), and
            // compatVisible likewise with h(20); each initializer is stored once.
            fj2 checkoutVisible = (fj2) n71.S(checkoutInputs, (Function0) checkoutInit, composer, 48);
            Object[] compatInputs = new Object[0];
            Object compatInit = composer.K();
            if (compatInit == empty) {
                compatInit = new h((byte) 20);
                composer.g0(compatInit);
            }
            fj2 compatVisible = (fj2) n71.S(compatInputs, (Function0) compatInit, composer, 48);
            WindowInfo windowInfo = (WindowInfo) composer.j(WindowInfoLocal.a);
            PlanTextFormatter formatter = CoroutineAndGraphicsHelpers.W(composer);
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            Object purchaseCallback = composer.K();
            if (purchaseCallback == empty) {
                purchaseCallback = new TransformLambdas((byte) 20);
                composer.g0(purchaseCallback);
            }
            // dirty & 0x380 forwards onViewEsims's slot 2 unchanged, and 0x30 fills slot 1, which
            // holds the stored TransformLambdas tag 20 callback.
            CheckoutComposables.e(checkout, (mc1) purchaseCallback, onViewEsims, composer, dirty & 0x380 | 0x30);
            // A completed purchase replaces the whole screen with purchaseSuccessScreen. The
            // method returns after installing the PlanScreenRestart lambda with tag 1, so nothing below runs on
            // that pass.
            if ((CheckoutState) purchaseState.getValue() instanceof CheckoutState.Finished) {
                composer.W(576492942);
                // dirty >> 6 & 0x70 moves onClose from slot 3 (bits 10–12) to slot 1 of BackHandlers.G.
                // Worked: 2048 >> 6 = 32.
                BackHandlers.G(false, onClose, composer, dirty >> 6 & 0x70, 1);
                // shifted moves onViewEsims from slot 2 to slot 1 and onClose from slot 3 to slot
                // 2, while viewModel's slot passes through and 8 sets bit 3. Worked: onClose
                // reported is 2048, and 2048 >> 3 = 256, slot 2's reported value.
                int shifted = dirty >> 3;
                purchaseSuccessScreen(viewModel, onViewEsims, onClose, composer, dirty & 0xe | 8 | shifted & 0x70 | shifted & 0x380);
                composer.p(false);
                sa3 scope = composer.r();
                if (scope != null) {
                    scope.d = new PlanScreenRestart(viewModel, onBack, onViewEsims, onClose, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.W(576631326);
            composer.p(false);
            // While checkoutVisible is true, CheckoutComposables.i gets a HideSheetAction with tag
            // 7 as its dismiss callback and two CheckoutPayAction instances, tags 2 and 3, both
            // holding checkout and checkoutVisible.
            if ((Boolean) checkoutVisible.getValue()) {
                composer.W(576663814);
                boolean visibleChanged = composer.f(checkoutVisible);
                Object onDismissCheckout = composer.K();
                if (visibleChanged || onDismissCheckout == empty) {
                    onDismissCheckout = new HideSheetAction(checkoutVisible, (byte) 7);
                    composer.g0(onDismissCheckout);
                }
                Function0 dismissCheckout = (Function0) onDismissCheckout;
                boolean firstChanged = composer.f(checkoutVisible) | composer.h(checkout);
                Object firstAction = composer.K();
                if (firstChanged || firstAction == empty) {
                    firstAction = new CheckoutPayAction(checkout, checkoutVisible, (byte) 2);
                    composer.g0(firstAction);
                }
                Function0 checkoutFirst = (Function0) firstAction;
                boolean secondChanged = composer.f(checkoutVisible) | composer.h(checkout);
                Object secondAction = composer.K();
                if (secondChanged || secondAction == empty) {
                    secondAction = new CheckoutPayAction(checkout, checkoutVisible, (byte) 3);
                    composer.g0(secondAction);
                }
                CheckoutComposables.i(checkout, dismissCheckout, checkoutFirst, (Function0) secondAction, composer, 0);
                composer.p(false);
            } else {
                composer.W(576994398);
                composer.p(false);
            }
            // When compatVisible is true, compatibilitySheet gets viewModel.compatibility and a
            // HideSheetAction with tag 5 over compatVisible; passing changed 0 makes it compare
            // both arguments itself. The single p(false) after the else closes whichever W group
            // was opened.
            if ((Boolean) compatVisible.getValue()) {
                composer.W(1681181703);
                CompatibilityStatus compatibility = viewModel.compatibility;
                boolean visibleChanged = composer.f(compatVisible);
                Object onDismissCompat = composer.K();
                if (visibleChanged || onDismissCompat == empty) {
                    onDismissCompat = new HideSheetAction(compatVisible, (byte) 5);
                    composer.g0(onDismissCompat);
                }
                compatibilitySheet(compatibility, (Function0) onDismissCompat, composer, 0);
            } else {
                composer.W(577089630);
            }
            composer.p(false);
            FillModifierElement fillMaxSize = au3.c;
            f40 columnPolicy = ColumnMeasurePolicies.a(wd4.c, nh1.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, fillMaxSize);
            d80.c.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(k02.X);
            } else {
                composer.j0();
            }
            d71.V(dj1.k, composer, columnPolicy);
            d71.V(dj1.j, composer, localMap);
            Integer keyValue = compositeKey;
            d71.V(dj1.l, composer, keyValue);
            d71.R(composer);
            d71.V(dj1.i, composer, materialized);
            LoadState current = (LoadState) planState.getValue();
            LoadSuccess success = current instanceof LoadSuccess ? (LoadSuccess) current : null;
            PlanDetails loadedDetails = success != null ? (PlanDetails) success.data : null;
            // The title lambda gets loadedDetails, which is null unless the plan has loaded.
            ScreenScaffold.c(null, 0L, wd4.a0(526788519, new TopBarBackButton(onBack, (byte) 3), composer),
                    wd4.a0(-1624694616, new PageTitleAndPickerLambdas(loadedDetails, formatter, (byte) 9), composer), null, composer, 3456, 19);
            LoadState state = (LoadState) planState.getValue();
            if (mu1.p(state, LoadingState.INSTANCE)) {
                composer.W(741235463);
                mu1.k(null, composer, 0, 1);
                composer.p(false);
            } else if (state instanceof LoadError) {
                composer.W(741237370);
                if (((LoadError) state).notFound) {
                    composer.W(1503539104);
                    mu1.f(app.veltetor.R.drawable.ic_sim_card, c81.G(app.veltetor.R.string.common_error_title, composer),
                            c81.G(app.veltetor.R.string.plan_not_found, composer), null, null, composer, 0, 24);
                    composer.p(false);
                } else {
                    composer.W(1503800682);
                    boolean invalid = (dirty & 0xe) == 4 || composer.h(viewModel);
                    Object reload = composer.K();
                    if (invalid || reload == empty) {
                        reload = new PageReloadReference(0, viewModel, PlanViewModel.class, "reload", "reload()V", 0, (byte) 12);
                        composer.g0(reload);
                    }
                    mu1.j((Function0) reload, null, composer, 0);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                if (!(state instanceof LoadSuccess)) {
                    composer.W(741238894);
                    composer.p(false);
                    g0.c();
                    return;
                }
                composer.W(1504048465);
                Plan plan = ((PlanDetails) ((LoadSuccess) state).data).plan;
                LazyListScrollState listState = LazyListStates.a(composer);
                // The list carries LayoutWeightModifier(1.0F, true) and is tied to listState
                // through n71.X.
                fg2 listModifier = n71.X(new LayoutWeightModifier(1.0F, true), listState, 0.0F, 6);
                FixedPaddingValues contentPadding = ki0.i(12.0F);
                // The PlanDetailsList is rebuilt when formatter, plan, palette, viewModel,
                // windowInfo or compatVisible changes.
                boolean invalid = composer.h(formatter) | composer.h(plan) | composer.h(palette) | ((dirty & 0xe) == 4 || composer.h(viewModel))
                        | composer.h(windowInfo) | composer.f(compatVisible);
                Object listContent = composer.K();
                if (invalid || listContent == empty) {
                    PlanDetailsList content = new PlanDetailsList(formatter, plan, palette, viewModel, windowInfo, compatVisible);
                    composer.g0(content);
                    listContent = content;
                }
                // Unlike the list screens, this list gets listState, with 384 and 504 as its
                // leading arguments.
                ListAndPermissionHelpers.b(384, 504, null, null, null, null, (mc1) listContent, composer, listState, listModifier, contentPadding, false);
                String text = (String) inputText.getValue();
                // BuyButtonClick with tag 3 holds checkout, inputState and checkoutVisible, and is
                // rebuilt when any of them is reported changed.
                boolean buyChanged = composer.h(checkout) | composer.f(inputState) | composer.f(checkoutVisible);
                Object onBuy = composer.K();
                if (buyChanged || onBuy == empty) {
                    onBuy = new BuyButtonClick(checkout, inputState, checkoutVisible, (byte) 3);
                    composer.g0(onBuy);
                }
                Function0 buyAction = (Function0) onBuy;
                // The buy bar's bottom padding is ScreenScaffold.d applied to the tab-bar inset
                // minus 12. Worked: f = 80 passes 68.
                float bottomPadding = ScreenScaffold.d(((TabBarInset) composer.j(ScreenScaffold.a)).f - 12.0F, composer);
                CheckoutComposables.d(checkout, text, buyAction, ki0.K(cg2.b, 0.0F, 0.0F, 0.0F, bottomPadding, 7), plan.priceInfo, composer, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new PlanScreenRestart(viewModel, onBack, onViewEsims, onClose, changed, (byte) 0);
        }
    }

    /**
     * Full-screen purchase confirmation for the loaded plan. It shows a header with the
     * destination image and gradient, a title row with a shield icon in palette.success, a summary
     * line, a paid line, two notes, a button for onViewEsims and a close button for onClose. A
     * notification prompt dialog is added while showPrompt is true.
     */
    public static final void purchaseSuccessScreen(PlanViewModel viewModel, Function0 onViewEsims, Function0 onClose, id1 composer, int changed) {
        CheckoutController checkout = viewModel.checkout;
        composer.Y(-483124226);
        // viewModel's slot is always checked. onViewEsims and onClose are checked only when the
        // caller left their slots zero, and planScreen always fills both.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onViewEsims) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(onClose) ? 256 : 128) : dirty;
        sa3 scope;
        PurchaseSuccessOrDialogRestart restart;
        if (composer.N(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            RuntimeState planState = n71.v(viewModel.planState, composer);
            RuntimeState appliedPromo = n71.v(checkout.token, composer);
            // price is set only when checkout.data holds a DataState.Loaded with non-null data;
            // any other state leaves it null.
            DataState paymentState = (DataState) n71.v(checkout.data, composer).getValue();
            DataState.Loaded paymentLoaded;
            if (paymentState instanceof DataState.Loaded) {
                paymentLoaded = (DataState.Loaded) paymentState;
            } else {
                paymentLoaded = null;
            }
            QuoteResult payment;
            Price price;
            if (paymentLoaded != null && (payment = paymentLoaded.data) != null) {
                price = payment.price;
            } else {
                price = null;
            }
            PlanTextFormatter formatter = CoroutineAndGraphicsHelpers.W(composer);
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            LoadState current = (LoadState) planState.getValue();
            LoadSuccess success;
            if (current instanceof LoadSuccess) {
                success = (LoadSuccess) current;
            } else {
                success = null;
            }
            PlanDetails details;
            // Without loaded PlanDetails nothing is drawn. The PurchaseSuccessOrDialogRestart lambda with tag 0 is installed,
            // and the method returns.
            if (success == null || (details = (PlanDetails) success.data) == null) {
                scope = composer.r();
                if (scope != null) {
                    restart = new PurchaseSuccessOrDialogRestart(viewModel, onViewEsims, onClose, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            Plan plan = details.plan;
            Destination destination = details.destination;
            WeakHashMap insetsCache = WindowInsetsViewCache.w;
            float statusBarTop = ContextAndInsetsHelpers.g(WindowInsetsStore.a(composer).f, composer).d();
            Context context = (Context) composer.j(AndroidCompositionLocals.b);
            Object[] checkedInputs = new Object[0];
            Object checkedInit = composer.K();
            ComposerEmptyType empty = j80.a;
            if (checkedInit == empty) {
                checkedInit = new InitialStateLambdas((byte) 13);
                composer.g0(checkedInit);
            }
            // promptChecked comes from n71.S with InitialStateLambdas tag 13, and showPrompt
            // likewise with tag 14; each initializer is stored once.
            fj2 promptChecked = (fj2) n71.S(checkedInputs, (Function0) checkedInit, composer, 48);
            Object[] promptInputs = new Object[0];
            Object promptInit = composer.K();
            if (promptInit == empty) {
                promptInit = new InitialStateLambdas((byte) 14);
                composer.g0(promptInit);
            }
            fj2 showPrompt = (fj2) n71.S(promptInputs, (Function0) promptInit, composer, 48);
            boolean contextChanged = composer.h(context);
            Object promptCallback = composer.K();
            if (contextChanged || promptCallback == empty) {
                promptCallback = new NotificationPermissionAnswer(context, (byte) 0);
                composer.g0(promptCallback);
            }
            // ListAndPermissionHelpers.P turns the NotificationPermissionAnswer callback into
            // promptAction, which the prompt's confirm action then holds.
            Function0 promptAction = ListAndPermissionHelpers.P((mc1) promptCallback, composer, 0);
            boolean effectChanged = composer.f(promptChecked) | composer.f(showPrompt) | composer.h(context);
            Object promptEffect = composer.K();
            if (effectChanged || promptEffect == empty) {
                promptEffect = new TaskContinuation(context, promptChecked, showPrompt, null, (byte) 18);
                composer.g0(promptEffect);
            }
            // The TaskContinuation effect with tag 18 is passed to dq4.n keyed on the constant
            // Unit.INSTANCE, so its key never changes between passes. context and both prompt
            // states are captured when it is built.
            dq4.n((qc1) promptEffect, composer, Unit.INSTANCE);
            if ((Boolean) showPrompt.getValue()) {
                composer.W(-316816545);
                boolean confirmChanged = composer.f(showPrompt) | composer.f(promptAction);
                Object onConfirm = composer.K();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new NotificationPromptAnswer(promptAction, showPrompt, (byte) 26);
                    composer.g0(onConfirm);
                }
                Function0 confirmAction = (Function0) onConfirm;
                boolean dismissChanged = composer.f(showPrompt) | composer.h(context);
                Object onDismissPrompt = composer.K();
                if (dismissChanged || onDismissPrompt == empty) {
                    onDismissPrompt = new NotificationPromptAnswer(context, showPrompt, (byte) 27);
                    composer.g0(onDismissPrompt);
                }
                ListAndPermissionHelpers.d(confirmAction, (Function0) onDismissPrompt, composer, 0);
                composer.p(false);
            } else {
                composer.W(-316442716);
                composer.p(false);
            }
            FillModifierElement fillMaxSize = au3.c;
            // The column takes rememberDefaultValue's state through applyPaddingModifier, then
            // bottom padding of the tab-bar inset plus 16 through ki0.K.
            fg2 scrollModifier = ki0.K(applyPaddingModifier(fillMaxSize, rememberDefaultValue(composer)), 0.0F, 0.0F, 0.0F, ((TabBarInset) composer.j(ScreenScaffold.a)).f + 16.0F, 7);
            VerticalArrangement top = wd4.c;
            HorizontalAlignment start = nh1.t;
            f40 columnPolicy = ColumnMeasurePolicies.a(top, start, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, scrollModifier);
            d80.c.getClass();
            composer.a0();
            boolean inserting = composer.S;
            FactoryLambdas nodeFactory = k02.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = dj1.k;
            d71.V(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = dj1.j;
            d71.V(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = dj1.l;
            d71.V(setCompositeKey, composer, keyValue);
            d71.R(composer);
            Function2 setModifier = dj1.i;
            d71.V(setModifier, composer, materialized);
            FillModifierElement fillMaxWidth = au3.a;
            // The header height is 260 plus statusBarTop. Worked: an inset of 24 gives 284.
            fg2 headerModifier = mu1.t(au3.b(fillMaxWidth, 260.0F + statusBarTop));
            AlignedBoxPolicy headerPolicy = BoxFunctions.c(nh1.h, false);
            int headerKey = Long.hashCode(composer.T);
            lx2 headerLocals = composer.l();
            fg2 headerMaterialized = vs.I(composer, headerModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d71.V(setPolicy, composer, headerPolicy);
            d71.V(setLocalMap, composer, headerLocals);
            qs2.w(headerKey, composer, setCompositeKey, composer);
            d71.V(setModifier, composer, headerMaterialized);
            long surface = palette.surface;
            long background = palette.background;
            fg2 placeholder = dq4.u(fillMaxSize, surface, ki0.j);
            AlignedBoxPolicy placeholderPolicy = BoxFunctions.c(nh1.l, false);
            int placeholderKey = Long.hashCode(composer.T);
            lx2 placeholderLocals = composer.l();
            fg2 placeholderMaterialized = vs.I(composer, placeholder);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d71.V(setPolicy, composer, placeholderPolicy);
            d71.V(setLocalMap, composer, placeholderLocals);
            qs2.w(placeholderKey, composer, setCompositeKey, composer);
            d71.V(setModifier, composer, placeholderMaterialized);
            CoroutineAndGraphicsHelpers.d(destination, 60.0F, composer, 48, 0);
            composer.p(true);
            DestinationPhoto photo = destination.photo;
            // Without a photo, the header keeps only the placeholder and the gradient. With one,
            // DestinationPhotoImage draws photo.url with photo.caption over the placeholder.
            if (photo == null) {
                composer.W(1088933795);
                composer.p(false);
            } else {
                composer.W(1088933796);
                DestinationPhotoImage.a(photo.url, photo.caption, fillMaxSize, composer, 1573248);
                composer.p(false);
            }
            BoxAlignment bottomCenter = nh1.o;
            BoxScopeSingleton boxScope = BoxScopeSingleton.a;
            cg2 base = cg2.b;
            fg2 gradientModifier = au3.b(boxScope.a(base, bottomCenter).d(fillMaxWidth), 99.0F);
            kotlin.Pair[] stops = new kotlin.Pair[3];
            Float stop0 = 0.0F;
            stops[0] = new kotlin.Pair(stop0, new g30(g30.b(0.0F, background)));
            Float stop1 = 0.74F;
            stops[1] = new kotlin.Pair(stop1, new g30(g30.b(0.85F, background)));
            Float stop2 = 1.0F;
            stops[2] = new kotlin.Pair(stop2, new g30(background));
            BoxFunctions.a(dq4.t(gradientModifier, dj1.C(stops)), composer, 0);
            composer.p(true);
            fg2 bodyPadding = ki0.I(base, 20.0F, 0.0F, 2);
            f40 bodyPolicy = ColumnMeasurePolicies.a(new SpacedByArrangement(10.0F, new g0((byte) 1)), start, composer, 6);
            int bodyKey = Long.hashCode(composer.T);
            lx2 bodyLocals = composer.l();
            fg2 bodyMaterialized = vs.I(composer, bodyPadding);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d71.V(setPolicy, composer, bodyPolicy);
            d71.V(setLocalMap, composer, bodyLocals);
            qs2.w(bodyKey, composer, setCompositeKey, composer);
            d71.V(setModifier, composer, bodyMaterialized);
            VerticalAlignment centerVertically = nh1.r;
            AlignedRowPolicy titleRowPolicy = RowMeasurePolicies.a(wd4.a, centerVertically, composer, 48);
            int titleRowKey = Long.hashCode(composer.T);
            lx2 titleRowLocals = composer.l();
            fg2 titleRowMaterialized = vs.I(composer, base);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d71.V(setPolicy, composer, titleRowPolicy);
            d71.V(setLocalMap, composer, titleRowLocals);
            qs2.w(titleRowKey, composer, setCompositeKey, composer);
            d71.V(setModifier, composer, titleRowMaterialized);
            ResourcePainter shieldIcon = ResourceAndUnitHelpers.D(app.veltetor.R.drawable.ic_notice_shield, composer, 0);
            long successColor = palette.success;
            IconComposables.a(shieldIcon, null, au3.e(base, 28.0F), successColor, composer, 440, 0);
            r71.d(composer, au3.e(base, 10.0F));
            g74.b(c81.G(app.veltetor.R.string.success_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TypeScaleTokens.a, composer, 0, 0, 131070);
            composer.p(true);
            // The summary joins destinationName, dataAllowanceText and validityDaysText with " · "
            // (space, middle dot, space) between each pair, giving A · B · C.
            g74.b(formatter.destinationName(destination) + " \u00b7 " + formatter.dataAllowanceText(plan.dataVolume) + " \u00b7 " + formatter.validityDaysText(plan.validity), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, TypeScaleTokens.d, composer, 0, 0, 131070);
            String paidText;
            // A non-null applied promo wins over price: the promo text is shown even when a price
            // is loaded. With neither, the paid line gets the literal "" from the last branch.
            if ((String) appliedPromo.getValue() != null) {
                composer.W(5008378);
                paidText = c81.G(app.veltetor.R.string.success_paid_with_promo, composer);
                composer.p(false);
            } else if (price != null) {
                composer.W(5011105);
                paidText = c81.H(app.veltetor.R.string.success_paid, new Object[]{formatter.formatPrice(price)}, composer);
                composer.p(false);
            } else {
                composer.W(155425940);
                composer.p(false);
                paidText = "";
            }
            ComposeTextStyle paidStyle = TypeScaleTokens.g;
            g74.b(paidText, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, paidStyle, composer, 0, 0, 131066);
            g74.b(c81.G(app.veltetor.R.string.success_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TypeScaleTokens.e, composer, 0, 0, 131070);
            String wifiNote = c81.G(app.veltetor.R.string.success_wifi_note, composer);
            ComposeTextStyle noteStyle = TypeScaleTokens.h;
            g74.b(wifiNote, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
            r71.d(composer, au3.b(base, 12.0F));
            // dirty2 << 6 & 0x1c00 places onViewEsims's slot 1 bits in slot 3 of CheckoutComposables.c. Worked: 32
            // << 6 = 2048.
            CheckoutComposables.c(c81.G(app.veltetor.R.string.success_view_esims, composer), false, false, onViewEsims, composer, dirty2 << 6 & 0x1c00, 6);
            HorizontalAlignment centerHorizontally = nh1.u;
            // dirty2 >> 6 & 0xe moves onClose from slot 2 (bits 7–9) to slot 0 of
            // ButtonComposables.g, and 0x6000 fills slot 4, which holds the CloseLabelSingletons.t
            // label. Worked: 256 >> 6 = 4.
            ButtonComposables.g(onClose, new HorizontalAlignElement(centerHorizontally), false, null, CloseLabelSingletons.t, composer, dirty2 >> 6 & 0xe | 0x6000, 12);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        // Tag 1 marks the normal exit; the early return without details uses tag 0.
        restart = new PurchaseSuccessOrDialogRestart(viewModel, onViewEsims, onClose, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Same body as insetDivider. Only the Y key and the IconRenderer kind (0 rather than 2) differ.
     */
    public static final void sectionDivider(float startPadding, id1 composer, int changed, int defaults) {
        composer.Y(1815667276);
        int useDefault = defaults & 1;
        int dirty;
        if (useDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.c(startPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            if (useDefault != 0) {
                startPadding = 16.0F;
            }
            mu1.i(ki0.K(cg2.b, startPadding, 0.0F, 16.0F, 0.0F, 10), 0.5F, mu1.G((AppPalette) composer.j(AppTheme.localPalette)), composer, 48);
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new IconRenderer(startPadding, changed, defaults, (byte) 0);
        }
    }

    /**
     * Tooltip with a caret. It works out whether the caret points left from isStart,
     * layoutDirection and flipped, attaches CaretTooltipSemantics to modifier, and shows a
     * CaretTooltipContent through tooltipPopup with the matching CaretAlignments value.
     */
    public static final void caretTooltip(TooltipContentScope tooltipScope, boolean isStart, TooltipLayoutDirection layoutDirection, boolean flipped, long caretColor, float caretSize, fg2 modifier, id1 composer, int changed) {
        composer.Y(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses composer.f or composer.h for tooltipScope, as in
            // tooltipPopup.
            dirty = (((changed & 8) == 0 ? composer.f(tooltipScope) : composer.h(tooltipScope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isStart) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(layoutDirection.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(flipped) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slot 4 (caretColor) is never compared: 0x2000 is set here and cleared again by
            // ~0xe000 below. caretSize in slot 5 gets no bits at all.
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 1048576 : 524288;
        }
        long usedColor;
        // 533650 is 0x82492: slots 0 to 4 unreported, slot 6 (modifier) at 524288, slot 5 not
        // tested, and bit 0 clear.
        if (composer.N(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.S();
            int dirty2;
            // The caller's caretColor is kept only when bit 0 of changed is set and composer.x()
            // is false. Every other composed pass replaces it with the fixed default. usedColor,
            // the value handed to CaretTooltipContent and to the restart lambda, follows that choice.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirty2 = dirty & ~0xe000;
            } else {
                dirty2 = dirty & ~0xe000;
                caretColor = 9205357640488583168L;
            }
            composer.q();
            TooltipLayoutDirection rtl = TooltipLayoutDirection.Rtl;
            TooltipLayoutDirection ltr = TooltipLayoutDirection.Ltr;
            boolean pointsLeft;
            // pointsLeft is true for a start caret in Ltr without flipped, or in Rtl with flipped.
            // An end caret gets the opposite. Worked: isStart, Ltr, flipped gives false. A TooltipLayoutDirection
            // value other than Ltr or Rtl matches neither test, so a start caret gets false and an
            // end caret true.
            if (isStart) {
                MaterialShapes shapes = ShapeDefaults.a;
                pointsLeft = layoutDirection == ltr && !flipped || layoutDirection == rtl && flipped;
            } else {
                MaterialShapes shapes = ShapeDefaults.a;
                if (layoutDirection == ltr && !flipped || layoutDirection == rtl && flipped) {
                    pointsLeft = false;
                } else {
                    pointsLeft = true;
                }
            }
            // CaretAlignments.b goes with pointsLeft, and CaretAlignments.a otherwise.
            TooltipCaretAlignment alignment = pointsLeft ? CaretAlignments.b : CaretAlignments.a;
            int scopeBits = dirty2 & 0xe;
            // The semantics are rebuilt when tooltipScope or isStart is reported changed or
            // pointsLeft flips. layoutDirection and flipped take effect only through pointsLeft.
            boolean invalid = (scopeBits == 4 || (dirty2 & 8) != 0 && composer.h(tooltipScope)) | (dirty2 & 0x70) == 32 | composer.g(pointsLeft);
            Object semantics = composer.K();
            if (invalid || semantics == j80.a) {
                semantics = new CaretTooltipSemantics(tooltipScope, isStart, pointsLeft);
                composer.g0(semantics);
            }
            fg2 tooltipModifier = SemanticsModifier.a(modifier, false, (mc1) semantics);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.j(CompositionLocals.t);
            usedColor = caretColor;
            // Only tooltipScope's slot is passed through. 0x180 presets tooltipPopup's content
            // slot, so tooltipPopup does not compare the CaretTooltipContent lambda, while it still compares
            // alignment itself.
            tooltipPopup(tooltipScope, alignment, wd4.a0(1365123137, new CaretTooltipContent(viewConfiguration, usedColor, pointsLeft, tooltipModifier, tooltipScope), composer), composer, scopeBits | 0x180);
        } else {
            composer.Q();
            usedColor = caretColor;
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // CaretTooltipRestart keeps usedColor, so after a pass that ran the body it holds the
            // colour that was actually drawn.
            scope.d = new CaretTooltipRestart(tooltipScope, isStart, layoutDirection, flipped, usedColor, caretSize, modifier, changed);
        }
    }

    public static final void tooltipCaret(fg2 modifier, Function0 onDraw, boolean pointsLeft, id1 composer, int changed) {
        composer.Y(2111672474);
        // modifier's slot is checked only when the caller left it zero, while onDraw and
        // pointsLeft are always checked.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | (composer.h(onDraw) ? 32 : 16) | (composer.g(pointsLeft) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            MaterialShapes shapes = ShapeDefaults.a;
            // A fixed 25 × 25 area. onDraw and pointsLeft go to TooltipCaretDrawer.
            r71.d(composer, vs.t(au3.f(modifier, 25.0F, 25.0F), new TooltipCaretDrawer(onDraw, pointsLeft)));
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            scope.d = new TooltipCaretRestart(modifier, onDraw, pointsLeft, changed);
        }
    }

    /**
     * List row with an icon, a title and an optional subtitle. When clickable, it is a mu1.l item
     * with 56.0F for both size arguments, IconListItemContent as content and onClick as its
     * action. Otherwise it is a plain row of height 56 followed by insetDivider at 56.
     */
    public static final void iconListItem(int iconRes, String title, String subtitle, g30 subtitleColor, boolean clickable, Function0 onClick, id1 composer, int changed, int defaults) {
        composer.Y(-2126058807);
        int dirty = (composer.d(iconRes) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16);
        // Bits 4, 8 and 0x10 of defaults mark subtitle, subtitleColor and clickable as defaulted.
        // Their slots are then forced to 0x180, 0xc00 and 0x6000, and those arguments are never
        // compared.
        int subtitleDefault = defaults & 4;
        int dirty2;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            dirty2 = dirty | 0x180;
            usedSubtitle = subtitle;
        } else {
            usedSubtitle = subtitle;
            dirty2 = dirty | (composer.f(subtitle) ? 256 : 128);
        }
        int colorDefault = defaults & 8;
        int dirty3;
        g30 usedColor;
        if (colorDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            usedColor = subtitleColor;
        } else {
            usedColor = subtitleColor;
            dirty3 = dirty2 | (composer.f(subtitleColor) ? 2048 : 1024);
        }
        int clickableDefault = defaults & 0x10;
        if (clickableDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty3 |= composer.g(clickable) ? 16384 : 8192;
        }
        int dirty4 = (0x30000 & changed) == 0 ? dirty3 | (composer.h(onClick) ? 131072 : 65536) : dirty3;
        // 74898 is 0x12492: slots 0 to 5 unreported and bit 0 clear.
        if (composer.N(dirty4 & 1, (0x12493 & dirty4) != 74898)) {
            // Defaults are applied only inside the body: subtitle and colour become null and
            // clickable becomes true. Worked: defaults 0x1c gives a clickable row with no
            // subtitle, whatever was passed in.
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (colorDefault != 0) {
                usedColor = null;
            }
            if (clickableDefault != 0) {
                clickable = true;
            }
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            if (clickable) {
                composer.W(465073901);
                // dirty4 >> 15 & 0xe moves onClick from slot 5 to slot 0 of mu1.l, and 0x180d80
                // fills its other slots outright. Worked: 131072 >> 15 = 4.
                mu1.l(onClick, null, 56.0F, 56.0F, false, false, wd4.a0(-1134655786, new IconListItemContent(iconRes, title, usedSubtitle, usedColor, palette), composer), composer,
                        dirty4 >> 15 & 0xe | 0x180d80, 50);
                composer.p(false);
            } else {
                composer.W(465602482);
                fg2 rowModifier = ki0.I(au3.c(au3.a, 56.0F, Float.NaN), 16.0F, 0.0F, 2);
                VerticalAlignment centerVertically = nh1.r;
                AlignedRowPolicy rowPolicy = RowMeasurePolicies.a(wd4.a, centerVertically, composer, 48);
                int compositeKey = Long.hashCode(composer.T);
                lx2 localMap = composer.l();
                fg2 materialized = vs.I(composer, rowModifier);
                d80.c.getClass();
                composer.a0();
                if (composer.S) {
                    composer.k(k02.X);
                } else {
                    composer.j0();
                }
                d71.V(dj1.k, composer, rowPolicy);
                d71.V(dj1.j, composer, localMap);
                Integer keyValue = compositeKey;
                d71.V(dj1.l, composer, keyValue);
                d71.R(composer);
                d71.V(dj1.i, composer, materialized);
                ResourcePainter icon = ResourceAndUnitHelpers.D(iconRes, composer, dirty4 & 0xe);
                long iconColor = ((g30) composer.j(MaterialLocalContentColor.a)).a;
                cg2 base = cg2.b;
                IconComposables.a(icon, null, au3.e(base, 26.0F), iconColor, composer, 440, 0);
                r71.d(composer, au3.i(base, 14.0F));
                mu1.a(new LayoutWeightModifier(1.0F, true), 0.0F, 0.0F, wd4.a0(1897330183, new ListItemTitleOrSectionHeader(title, (byte) 6), composer),
                        wd4.a0(1281982936, new IconListItemSubtitle(usedSubtitle, usedColor, palette, (byte) 0), composer), composer, 27648, 6);
                composer.p(true);
                // changed 6 fills slot 0, so insetDivider does not compare 56, and 6 & 3 = 2 makes
                // the second argument to its composer.N false. The clickable branch draws no
                // divider.
                insetDivider(56.0F, composer, 6, 0);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // IconListItemRestart keeps the used subtitle, colour and clickable, so after a pass
            // that ran the body it stores the applied defaults together with the defaults bits.
            scope.d = new IconListItemRestart(iconRes, title, usedSubtitle, usedColor, clickable, onClick, changed, defaults);
        }
    }

    /**
     * Main list screen. It collects four navigator states, two toggles, a notifications flag
     * handed to two NotificationEnabledObserver callbacks, and a sheet flag. It then shows the top
     * bar, a ProfileListContent list and, while sheetVisible is true, navigatorSheet.
     */
    public static final void navigatorScreen(Navigator navigator, Function0 onOpenFirst, Function0 onOpenSecond, Function0 onOpenThird, id1 composer, int changed) {
        composer.Y(1625041108);
        int dirty = changed | (composer.h(navigator) ? 4 : 2) | (composer.h(onOpenFirst) ? 32 : 16) | (composer.h(onOpenSecond) ? 256 : 128)
                | (composer.h(onOpenThird) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            fj2 mainState = n71.v(navigator.mainState, composer);
            fj2 selectionState = n71.v(navigator.selectionState, composer);
            fj2 itemsState = n71.v(navigator.itemsState, composer);
            fj2 statusState = n71.v(navigator.statusState, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals.b);
            AppPalette palette = (AppPalette) composer.j(AppTheme.localPalette);
            long contentColor = ((g30) composer.j(MaterialLocalContentColor.a)).a;
            Object[] sheetInputs = new Object[0];
            Object sheetInit = composer.K();
            ComposerEmptyType empty = j80.a;
            if (sheetInit == empty) {
                sheetInit = new InitialStateLambdas((byte) 23);
                composer.g0(sheetInit);
            }
            // sheetVisible comes from n71.S. The two toggles come from n71.O(false) and are stored
            // once, so later passes do not reset them.
            fj2 sheetVisible = (fj2) n71.S(sheetInputs, (Function0) sheetInit, composer, 48);
            Object firstFlag = composer.K();
            if (firstFlag == empty) {
                firstFlag = n71.O(Boolean.FALSE);
                composer.g0(firstFlag);
            }
            fj2 firstToggle = (fj2) firstFlag;
            Object secondFlag = composer.K();
            if (secondFlag == empty) {
                secondFlag = n71.O(Boolean.FALSE);
                composer.g0(secondFlag);
            }
            fj2 secondToggle = (fj2) secondFlag;
            // The initial value comes from areNotificationsEnabled on the first pass only. Later
            // values come from the NotificationEnabledObserver lambdas that are given this state.
            Object notificationsFlag = composer.K();
            if (notificationsFlag == empty) {
                notificationsFlag = n71.O(new CoreNotificationManagerCompat(context).b.areNotificationsEnabled());
                composer.g0(notificationsFlag);
            }
            fj2 notificationsEnabled = (fj2) notificationsFlag;
            boolean contextChanged = composer.h(context);
            Object lifecycleCallback = composer.K();
            if (contextChanged || lifecycleCallback == empty) {
                // The observer with tag 0 is passed to d71.f, and the one with tag 1 becomes
                // requestPermission through ListAndPermissionHelpers.P. Both share
                // notificationsEnabled and are rebuilt when context changes.
                lifecycleCallback = new NotificationEnabledObserver(context, notificationsEnabled, (byte) 0);
                composer.g0(lifecycleCallback);
            }
            d71.f(null, (mc1) lifecycleCallback, composer, 6);
            boolean contextChanged2 = composer.h(context);
            Object permissionCallback = composer.K();
            if (contextChanged2 || permissionCallback == empty) {
                permissionCallback = new NotificationEnabledObserver(context, notificationsEnabled, (byte) 1);
                composer.g0(permissionCallback);
            }
            Function0 requestPermission = ListAndPermissionHelpers.P((mc1) permissionCallback, composer, 0);
            LazyListScrollState listState = LazyListStates.a(composer);
            FillModifierElement fillMaxSize = au3.c;
            f40 columnPolicy = ColumnMeasurePolicies.a(wd4.c, nh1.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            lx2 localMap = composer.l();
            fg2 materialized = vs.I(composer, fillMaxSize);
            d80.c.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(k02.X);
            } else {
                composer.j0();
            }
            d71.V(dj1.k, composer, columnPolicy);
            d71.V(dj1.j, composer, localMap);
            Integer keyValue = compositeKey;
            d71.V(dj1.l, composer, keyValue);
            d71.R(composer);
            d71.V(dj1.i, composer, materialized);
            // badgeStyle goes in ScreenScaffold.c's third argument, the position where the other
            // screens pass their wd4.a0 back button, so this screen's bar has no TopBarBackButton.
            ScreenScaffold.c(null, 0L, badgeStyle, null, null, composer, 384, 27);
            ProvidableLocal localInsets = ScreenScaffold.a;
            // n71.X ties the list to listState with the tab-bar inset f as its third argument, and
            // the content padding adds 12 to the same inset.
            fg2 listModifier = n71.X(fillMaxSize, listState, ((TabBarInset) composer.j(localInsets)).f, 4);
            FixedPaddingValues contentPadding = ki0.i(((TabBarInset) composer.j(localInsets)).f + 12.0F);
            // Every ProfileListContent input is checked here except firstToggle, secondToggle and
            // notificationsEnabled. Those three are stored once and never replaced, so the stored
            // ProfileListContent already holds them.
            boolean stateChanged = composer.f(mainState) | composer.e(contentColor) | composer.h(palette);
            int navigatorBits = dirty & 0xe;
            boolean invalid = stateChanged | (navigatorBits == 4 || composer.h(navigator)) | composer.f(selectionState) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | composer.f(itemsState) | composer.h(context) | composer.f(sheetVisible) | composer.f(requestPermission)
                    | composer.f(statusState) | (dirty & 0x1c00) == 2048;
            Object listContent = composer.K();
            if (invalid || listContent == empty) {
                ProfileListContent content = new ProfileListContent(navigator, contentColor, onOpenFirst, palette, onOpenSecond, mainState, firstToggle, selectionState, context,
                        itemsState, sheetVisible, requestPermission, notificationsEnabled, statusState, onOpenThird, secondToggle);
                composer.g0(content);
                listContent = content;
            }
            ListAndPermissionHelpers.b(0, 504, null, null, null, null, (mc1) listContent, composer, listState, listModifier, contentPadding, false);
            composer.p(true);
            if ((Boolean) sheetVisible.getValue()) {
                composer.W(-1703266904);
                // onDismiss is a DeferredAction with tag 1 over navigator and sheetVisible,
                // rebuilt when either changes.
                boolean dismissChanged = composer.f(sheetVisible) | (navigatorBits == 4 || composer.h(navigator));
                Object onDismiss = composer.K();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new DeferredAction(navigator, sheetVisible, (byte) 1);
                    composer.g0(onDismiss);
                }
                // 8 | navigatorBits forwards navigator's slot and sets bit 3. navigatorSheet still
                // checks both of its arguments itself, because it ORs changed with its own checks.
                navigatorSheet(navigator, (Function0) onDismiss, composer, 8 | navigatorBits);
                composer.p(false);
            } else {
                composer.W(-1261585746);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        sa3 scope = composer.r();
        if (scope != null) {
            // Tag 3 marks navigatorScreen within DestinationNavigatorScreenRestart.
            scope.d = new DestinationNavigatorScreenRestart(navigator, onOpenFirst, onOpenSecond, onOpenThird, changed, (byte) 3);
        }
    }
}
