package unnamed;

import android.view.MotionEvent;

/**
 * Валидатор в touch point.
 */
public final class TouchPointValidator {
    public static final TouchPointValidator INSTANCE = new TouchPointValidator();

    /**
     * Возвращает признак is valid pointer.
     *
     * @param motionEvent  the motion event
     * @param pointerIndex the pointer index
     * @return true, если is valid pointer
     */
    public final boolean isValidPointer(MotionEvent motionEvent, int pointerIndex) {
        // After the sign bit is masked off, bit patterns below 2139095040 are finite floats. NaN
        // and infinities in either raw coordinate make the pointer invalid.
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
    }
}
