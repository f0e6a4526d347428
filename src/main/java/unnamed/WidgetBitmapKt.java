/*
 * Offscreen drawing helpers for widget images: a corner-clipped render, a segmented or continuous
 * progress bar, a tinted icon and a vertical gradient fill. It also parses hex colors, builds the
 * activity launch intent and makes a sample item for previews. Each bitmap helper creates an
 * ARGB_8888 bitmap, draws into it with a Canvas and returns it. Size inputs are clamped to fixed
 * pixel ranges before any bitmap is allocated.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.veltetor.MainActivity;
import app.veltetor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class WidgetBitmapKt {

    public static final int STABILITY = 0;

    public static final long PRIMARY_COLOR = ColorUtils.ofLong(4294166889L);
    public static final long SECONDARY_COLOR = ColorUtils.ofLong(4283618996L);

    public static Bitmap renderClipped(long size, DrawCallback draw) {
        // Width is read from PackedSizes.b and height from PackedSizes.a, each clamped to 40 to
        // 600 pixels; for example, 1000 by 30 becomes 600 by 40.
        int width = StateAndRangeHelpers.clamp((int) PackedSizes.b(size), 40, 600);
        int height = StateAndRangeHelpers.clamp((int) PackedSizes.a(size), 40, 600);
        float right = width;
        float bottom = height;
        // On Android 12 and later this method leaves corners unclipped, while roundedRequest adds
        // a 22-pixel rounded-corner transform only on those versions; used together, corners are
        // rounded once on every version.
        float radius = 22;
        Bitmap intermediate = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas intermediateCanvas = new Canvas(intermediate);
        RectF bounds = new RectF(0, 0, right, bottom);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Before Android 12 the rounded corners are cut out with a DST_IN mask
            intermediateCanvas.saveLayer(bounds, null);
            draw.invoke(intermediateCanvas, bounds);
            Paint paint = new Paint(1);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The mask is an opaque rounded rectangle of radius 22; DST_IN keeps destination
            // pixels only where the mask has coverage.
            new Canvas(bitmap).drawRoundRect(bounds, radius, radius, new Paint(1));
            intermediateCanvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            intermediateCanvas.restore();
        } else {
            draw.invoke(intermediateCanvas, bounds);
        }
        return intermediate;
    }

    public static ImageRequest roundedRequest(Bitmap bitmap) {
        ImageRequest imageRequest = ContextAndInsetsHelpers.h(ImageRequestDefaults.EMPTY, new BitmapImage(bitmap), 4);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return imageRequest;
        }
        // The rounded-corner transform is added only on Android 12 and later.
        return imageRequest.transform(new RoundedCornersTransform(new FixedCornerSize(22.0f)));
    }

    // Bits 0x40, 0x80 and 0x100 of mask select the defaults for the segment count, the thumb and the glow
    public static Bitmap drawSegmentBar(Context context, float widthDp, float heightDp, double progress, long trackColor,
                                        long fillColor, BoxedColor glow, int mask) {
        int segments;
        if ((mask & 0x40) != 0) {
            segments = 0;
        } else {
            segments = 20;
        }
        int showThumb;
        if ((mask & 0x80) != 0) {
            showThumb = 0;
        } else {
            showThumb = 1;
        }
        BoxedColor glowColor;
        if ((mask & 0x100) != 0) {
            glowColor = null;
        } else {
            glowColor = glow;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes given in dp are scaled by display density, then clamped: width to 20 to 1600
        // pixels and height to 4 to 160.
        int width = StateAndRangeHelpers.clamp((int) (widthDp * density), 20, 1600);
        int height = StateAndRangeHelpers.clamp((int) (heightDp * density), 4, 160);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas intermediateCanvas = new Canvas(bitmap);
        // progress is clamped to 0 to 1 so fill lengths and segment counts stay within the bar.
        float fraction = (float) StateAndRangeHelpers.clampDouble(progress, 0.0, 1.0);
        Paint paint = new Paint(1);
        if (segments > 0) {
            float gap = 3 * density;
            float count = segments;
            // Gaps between segments are taken out of the width first; for example, width 300 at
            // density 2 gives gap 6, so (300 - 19 * 6) / 20 = 9.3 pixels per segment.
            float segmentWidth = (width - ((segments - 1) * gap)) / count;
            // The filled count is rounded, so progress 0.43 fills round(8.6) = 9 of 20 segments.
            int filledSegments = Math.round(fraction * count);
            for (int index = 0; index < segments; index++) {
                long segmentColor;
                if (index < filledSegments) {
                    segmentColor = fillColor;
                } else {
                    segmentColor = trackColor;
                }
                paint.setColor(ColorUtils.toArgb(segmentColor));
                float left = index * (segmentWidth + gap);
                RectF rectF = new RectF(left, 0.0f, left + segmentWidth, height);
                float cornerRadius = density * 2;
                intermediateCanvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            }
        } else {
            float trackHeight;
            // With a thumb, the track is 4dp tall and is inset 8dp on each side so the 8dp-radius
            // thumb stays inside the bitmap; without one, it fills the full height with no inset.
            if (showThumb != 0) {
                trackHeight = 4 * density;
            } else {
                trackHeight = height;
            }
            float inset;
            if (showThumb !=
                    0) {
                inset = 8 * density;
            } else {
                inset = 0;
            }
            float top = (height - trackHeight) / 2;
            float right = width - inset;
            paint.setColor(ColorUtils.toArgb(trackColor));
            float bottom = top + trackHeight;
            RectF rectF2 = new RectF(inset, top, right, bottom);
            float radius = trackHeight / 2;
            intermediateCanvas.drawRoundRect(rectF2, radius, radius, paint);
            // The fill end is interpolated between the insets; for example, width 200 at density 1
            // gives inset 8 and right 192, so fraction 0.5 gives 8 + 184 * 0.5 = 100.
            float fillEnd = (right - inset) * fraction + inset;
            // The blurred glow is drawn before the solid fill, so it shows around the fill rather
            // than over it.
            if (glowColor != null) {
                Paint paint2 = new Paint(1);
                paint2.setColor(ColorUtils.toArgb(BoxedColor.withAlpha(0.8f,
                        glowColor.value)));
                paint2.setMaskFilter(new BlurMaskFilter(6 * density, BlurMaskFilter.Blur.NORMAL));
                intermediateCanvas.drawRoundRect(new RectF(inset, top, fillEnd, bottom), radius, radius, paint2);
            }
            paint.setColor(ColorUtils.toArgb(fillColor));
            // At fraction 0, fillEnd equals inset, so no zero-width fill is drawn.
            if (fillEnd > inset) {
                intermediateCanvas.drawRoundRect(new RectF(inset, top, fillEnd, bottom), radius, radius, paint);
            }
            if (showThumb != 0) {
                float thumbRadius = 8 * density;
                if (glowColor != null) {
                    Paint paint3 = new Paint(1);
                    paint3.setColor(ColorUtils.toArgb(BoxedColor.withAlpha(0.9f,
                            glowColor.value)));
                    paint3.setMaskFilter(new BlurMaskFilter(7 * density, BlurMaskFilter.Blur.NORMAL));
                    intermediateCanvas.drawCircle(fillEnd, height / 2.0f, thumbRadius, paint3);
                }
                // -1 is opaque white in ARGB, so the thumb is drawn white over its glow.
                paint.setColor(-1);
                intermediateCanvas.drawCircle(fillEnd, height / 2.0f, thumbRadius, paint);
            }
        }
        return bitmap;
    }

    // Unparsable input falls back to a fixed color; the alpha is always forced to opaque
    public static long parseColor(String str) {
        Long l = StringParser.toLongOrNull(str, 16);
        return ColorUtils.ofLong((l != null ? l.longValue() : 16751493L) | 0xff000000L);
    }

    public static Bitmap tintedIcon(Context context, int drawableRes, long tint) {
        // getDrawable can return null, and the next call would then throw; mutate gives the
        // drawable its own state, so setTint does not change other users of the same resource.
        Drawable drawable = context.getDrawable(drawableRes);
        Drawable mutate = drawable.mutate();
        mutate.setTint(ColorUtils.toArgb(tint));
        // The icon is a fixed 48 by 48 pixels and is not scaled by density.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        mutate.setBounds(0, 0, 48, 48);
        mutate.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static LaunchIntent createLaunchIntent(Context context, String esimId) {
        Intent intent = new Intent(context, MainActivity.class).addFlags(268435456);
        // The esim_id extra is added only when an id is given.
        if (esimId != null) {
            intent.putExtra("esim_id", esimId);
        }
        return new LaunchIntent(intent, Checks.toArgs(Arrays.copyOf(new ActionArg[0], 0)));
    }

    public static Item createSampleEsim(Context context) {
        // Both timestamps are relative to now: 950400000 ms is 11 days earlier and 1555200000 ms
        // is 18 days later.
        long currentTimeMillis = System.currentTimeMillis();
        return new Item("sample",
                Objects.requireNonNull(context.getString(R.string.widget_sample_country)),
                EsimStatus.Active, 3400000000L, 5000000000L, null, 30,
                Long.valueOf(currentTimeMillis - 950400000), Long.valueOf(currentTimeMillis + 1555200000), ListUtils.listOf(new String[]{"Vodafone",
                "Türk Telekom"}), null, 3104);
    }

    /**
     * Each stop is a ValuePair of a numeric offset and a BoxedColor. Offsets and colors keep list
     * order, and LinearGradient needs at least two stops.
     */
    public static void drawGradient(Canvas canvas, RectF rect, List stops, boolean vertical) {
        // The offsets are converted to floats and the colors to ARGB ints in two passes, so both
        // arrays keep the same index for each stop.
        ArrayList tList =
                new ArrayList(CollectionSizer.collectionSizeOrDefault(stops, 10));
        for (Object stop : stops) {
            Number n = (Number) ((ValuePair) stop).first;
            tList.add(Float.valueOf(n.floatValue()));
        }
        float[] floatArray = CollectionUtils.toFloatArray(tList);
        ArrayList tList2 =
                new ArrayList(CollectionSizer.collectionSizeOrDefault(stops, 10));
        for (Object stop : stops) {
            BoxedColor colorValue = (BoxedColor) ((ValuePair) stop).second;
            tList2.add(Integer.valueOf(ColorUtils.toArgb(colorValue.value)));
        }
        int[] intArray = CollectionUtils.toIntArray(tList2);
        ValuePair range;
        // The gradient line is always vertical at x = 0; the flag only reverses its direction,
        // putting the first stop at the bottom when vertical is true.
        if (vertical) {
            range = new ValuePair(rect.bottom, rect.top);
        } else {
            range = new ValuePair(rect.top, rect.bottom);
        }
        Paint paint = new Paint();
        // CLAMP repeats the end colors beyond the first and last stop positions.
        paint.setShader(new LinearGradient(0.0f, ((Number) range.first).floatValue(), 0.0f,
                ((Number) range.second).floatValue(), intArray, floatArray, Shader.TileMode.CLAMP));
        canvas.drawRect(rect, paint);
    }
}
