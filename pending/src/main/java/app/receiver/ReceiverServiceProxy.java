/*
 * Client side of a Binder call that hands a Bundle to another process and returns the int it
 * replies with. deliverBundle fills a request parcel with the interface token, a presence marker
 * and the bundle, then sends it through the remote binder. It reads the reply's exception header
 * and result, and releases both parcels in all cases.
 */
package app.receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
    /**
     * Must be set before deliverBundle runs, as ReceiverServiceStub.asInterface does; a null
     * binder here fails at transact.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final int deliverBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // The 1 marks a present parcelable ahead of its contents; the bundle must be non-null
            // because writeToParcel is called on it directly.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            if (!this.remote.transact(1, data, reply, 0)) {
                // No fallback is taken when the transaction is not handled.
                int transaction = ReceiverServiceStub.DELIVER_TRANSACTION;
            }
            // The exception header comes before the result in the reply, so a remote failure is
            // rethrown here before readInt is reached.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
