/*
 * Adapts MainActivity's super touch dispatch to a Function1 that TouchEventFilter can call.
 */
package unnamed;

import android.view.MotionEvent;

import app.veltetor.MainActivity;

/** Kind 23: MainActivity's own touch dispatch, for its TouchEventFilter. */
public final class TransformFunction implements kotlin.jvm.functions.Function1<MotionEvent, Boolean> {
    public final Object receiver;
    public final byte kind;

    public TransformFunction(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(MotionEvent event) {
        // receiver must be a MainActivity; any other object fails here with a ClassCastException,
        // whatever kind holds.
        return MainActivity.callSuperDispatchTouchEvent((MainActivity) receiver, event);
    }
}
