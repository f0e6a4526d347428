/*
 * Client-side Binder proxy that sends a string array to the remote RulesService as transaction
 * code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RulesServiceProxy implements RulesService {
    /**
     * Must be assigned before setRules or asBinder is used.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void setRules(String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(RulesService.DESCRIPTOR);
            parcelObtain.writeStringArray(strArr);
            // Flag 1 is the one-way flag, so the call does not wait for the remote side and no
            // reply parcel is passed.
            this.remote.transact(1, parcelObtain, null, 1);
        } finally {
            // Returns the parcel to the pool even if writing or transact throws.
            parcelObtain.recycle();
        }
    }
}
