/*
 * Copies the creation extras it is given into a mutable set and records whether any were given;
 * null extras leave the copy null and the flag false.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/** The creation extras of the activity instance now alive; onDestroy clears them. */
public final class SavedStateHolder {
    public MutableCreationExtras extras;
    public final boolean isComponentActivity;

    public SavedStateHolder(CreationExtras extras) {
        this.isComponentActivity = extras != null;
        this.extras = extras == null ? null : new MutableCreationExtras(extras);
    }
}
