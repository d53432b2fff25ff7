/*
 * Turns a raw IBinder into a ReceiverService. It returns null for null, returns the binder's own
 * local implementation when it matches the interface token, and otherwise wraps the binder in a
 * ReceiverServiceProxy.
 */
package app.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
    public static final int DELIVER_TRANSACTION;

    static {
        DELIVER_TRANSACTION = 0;
    }

    public static ReceiverService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        // A local match means caller and implementation share a process, so calls skip parceling
        // entirely.
        if (queryLocalInterface != null && (queryLocalInterface instanceof ReceiverService)) {
            return (ReceiverService) queryLocalInterface;
        }
        ReceiverServiceProxy receiverServiceProxy = new ReceiverServiceProxy();
        receiverServiceProxy.remote = iBinder;
        return receiverServiceProxy;
    }
}
