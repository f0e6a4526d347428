/*
 * Turns an abstract haptic action into an Android view haptic call. The action is matched against
 * a fixed list of type codes, and the code is mapped to a platform constant. Nothing is performed
 * when no such constant exists.
 */
package unnamed;

import android.view.View;

public final class HapticFeedbackHandler implements HapticPerformer {

    public final View view;

    public HapticFeedbackHandler(View view) {
        this.view = view;
    }

    /**
     * Actions are compared through FeedbackTypes.matches rather than ==, so the matching rule
     * lives there.
     */
    public final void performHaptic(int action) {
        int code;
        // Checks run in this order and the first match wins; an action that matches none becomes
        // -1.
        if (FeedbackTypes.matches(action, 16)) {
            code = 16;
        } else if (FeedbackTypes.matches(action, 6)) {
            code = 6;
        } else if (FeedbackTypes.matches(action, 13)) {
            code = 13;
        } else if (FeedbackTypes.matches(action, 23)) {
            code = 23;
        } else if (FeedbackTypes.matches(action, 3)) {
            code = 3;
        } else if (FeedbackTypes.matches(action, 0)) {
            code = 0;
        } else if (FeedbackTypes.matches(action, 17)) {
            code = 17;
        } else if (FeedbackTypes.matches(action, 27)) {
            code = 27;
        } else if (FeedbackTypes.matches(action, 26)) {
            code = 26;
        } else if (FeedbackTypes.matches(action, 9)) {
            code = 9;
        } else if (FeedbackTypes.matches(action, 22)) {
            code = 22;
        } else if (FeedbackTypes.matches(action, 21)) {
            code = 21;
        } else if (FeedbackTypes.matches(action, 1)) {
            code = 1;
        } else {
            code = -1;
        }

        int sdkLevel = PlatformVersion.SDK_LEVEL;
        // -1 means the platform has no matching feedback constant
        int feedbackConstant = HapticConstants.toViewConstant(code);
        if (feedbackConstant == -1) {
            return;
        }
        view.performHapticFeedback(feedbackConstant);
    }
}
