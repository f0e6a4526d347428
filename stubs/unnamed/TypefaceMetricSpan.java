package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Stand-in for Compose UI text's TypefaceSpan: sets the typeface on text.
public class TypefaceMetricSpan extends MetricAffectingSpan {
    final Typeface typeface;

    public TypefaceMetricSpan(Typeface typeface, byte kind) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
