/*
 * Returns an activity's window bounds; strategy is an implicitly static constant.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {

   WindowStrategy strategy = WindowStrategy.DEFAULT;

   Rect getWindowBounds(Activity activity);

}
