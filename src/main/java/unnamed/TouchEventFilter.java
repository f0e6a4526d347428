/*
 * Passes each event to the given dispatch function unchanged and returns its answer, so nothing is
 * filtered here.
 */
package unnamed;

import android.view.MotionEvent;

/** The activity's touch dispatch: each event goes on to the activity's own dispatch. */
public final class TouchEventFilter {
    public boolean dispatch(MotionEvent event, kotlin.jvm.functions.Function1<MotionEvent, Boolean> dispatch) {
        return dispatch.invoke(event);
    }
}
