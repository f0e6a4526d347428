/*
 * A parcelable record of five values. writeToParcel opens a block with ParcelWriter.U, precedes
 * each field with ParcelWriter.T, and closes the block with ParcelWriter.V using the position U
 * returned. T gets the field number (1 to 5 in declaration order) and 4 for ints or 8 for the
 * long. The label goes through ParcelWriter.Q as field 2. Reading is left to CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<SettingParcel> CREATOR = new SwitchingCreator((byte) 8);
    public final int priority;
    public final String label;
    public final long timestamp;
    public final int count;
    public final boolean enabled;

    public SettingParcel(int priority, String label, long timestamp, int count, boolean enabled) {
        this.priority = priority;
        this.label = label;
        this.timestamp = timestamp;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int U = ParcelWriter.U(parcel, 20293);
        ParcelWriter.T(parcel, 1, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.Q(parcel, 2, this.label);
        ParcelWriter.T(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.T(parcel, 4, 4);
        parcel.writeInt(this.count);
        ParcelWriter.T(parcel, 5, 4);
        // The boolean goes out as the int 1 or 0 under the 4 given to T.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.V(parcel, U);
    }
}
