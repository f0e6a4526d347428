package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

// Kotlin's (Canvas, RectF) -> Unit function type under the name WidgetBitmapKt gives it.
public interface DrawCallback {
    void invoke(Canvas canvas, RectF bounds);
}
