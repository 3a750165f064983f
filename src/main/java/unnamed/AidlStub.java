/*
 * Binder base for the receiving end of an IPC interface, where the id field picks how calls are
 * handled. onTransact sends codes above 0xffffff to Binder's own handling first and makes every
 * other code carry the matching interface token. It then passes the parcel to onTransactWithData,
 * onExtraTransact or onTransactSingle for ids 0 to 2. For id 4 it decodes a Bundle and calls
 * onStarted or onProgress on this object as a BaseCallbackTask.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {

    // Selects which transaction handling this stub uses.
    public final int id;

    /**
     * Attaching makes getInterfaceDescriptor report the descriptor that onTransact checks tokens
     * against.
     */
    public AidlStub(String descriptor, int id) {
        super();
        this.id = id;
        attachInterface(this, descriptor);
    }

    /**
     * Fixes id 4, the callback branch of onTransact, and attaches no interface.
     */
    public AidlStub() {
        super();
        this.id = 4;
    }

    @Override
    public IBinder asBinder() {
        switch(this.id) {
            case 0:
                return this;

            case 1:
                return this;

            case 2:
                return this;

            default:
                return this;
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Starts true so that a system code Binder accepts returns true at once; otherwise the
        // handler's answer replaces it.
        boolean handled = true;
        switch(this.id) {
            case 0:
                // Codes past 0xffffff are outside the user call range; if Binder declines one, it
                // still falls through to the handler below without a token check.
                if (code > 0xffffff) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    // Reads the caller's leading interface token and throws on a mismatch, leaving
                    // the read position after it for the handler.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                handled = onTransactWithData(code, data, reply);
                return handled;

            case 1:
                if (code > 0xffffff) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                handled = onExtraTransact(code, data, reply);
                return handled;

            case 2:
                if (code > 0xffffff) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // Unlike the other handlers, this one takes the parcel first and gets no reply
                // parcel.
                handled = onTransactSingle(data, code);
                return handled;

            case 4:
                {
                    if (code > 0xffffff) {
                        if (super.onTransact(code, data, reply, flags)) {
                            return handled;
                        }
                    } else {
                        data.enforceInterface(this.getInterfaceDescriptor());
                    }
                    // This branch requires the object to be a BaseCallbackTask, or the cast throws
                    // ClassCastException.
                    BaseCallbackTask task = (BaseCallbackTask) this;
                    // Code 2 means started and code 3 means progress; any other code returns false
                    // without consulting Binder.
                    if (code != 2) {
                        if (code != 3) {
                            handled = false;
                        } else {
                            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                            // Loads ParcelHelper before the bundle is read.
                            int marker = ParcelHelper.marker;
                            // A nonzero int flag says a Bundle follows; zero passes null to the
                            // callback.
                            Bundle bundle = data.readInt() != 0 ? creator.createFromParcel(data) : null;
                            int dataAvail = data.dataAvail();
                            // Leftover bytes mean the sender wrote more than the optional Bundle,
                            // so the call is rejected with the unread count before any callback
                            // runs.
                            if (dataAvail > 0) {
                                throw new BadParcelableException(FragmentEffectUtils.concatWithInt(dataAvail,
                                        "Parcel data not fully consumed, unread size: "));
                            }
                            task.onProgress(bundle);
                        }
                    } else {
                        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                        // Loads ParcelHelper before the bundle is read.
                        int marker = ParcelHelper.marker;
                        Bundle bundle = data.readInt() != 0 ? creator.createFromParcel(data) : null;
                        int dataAvail = data.dataAvail();
                        if (dataAvail > 0) {
                            throw new BadParcelableException(FragmentEffectUtils.concatWithInt(dataAvail,
                                    "Parcel data not fully consumed, unread size: "));
                        }
                        task.onStarted(bundle);
                    }
                    return handled;
                }

            default:
                // Ids without a branch, such as 3, pass the transaction to Binder unchanged.
                return super.onTransact(code, data, reply, flags);
        }
    }

    public abstract boolean onTransactSingle(Parcel parcel, int code);

    public abstract boolean onTransactWithData(int id, Parcel data, Parcel reply);

    /**
     * The default declines every code, so id 1 handles nothing unless a subclass overrides this.
     */
    public boolean onExtraTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

}
