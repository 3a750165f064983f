/*
 * Marshals audio calls into Binder parcels and sends each under its own numeric transaction code
 * through the inherited transact. Every method first obtains a parcel from ServiceProxy, writes
 * its arguments in a fixed order and then transacts, so the receiving side must read the values in
 * that same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AudioServiceProxy extends ServiceProxy implements AudioService {

    @Override
    public final void sendAudio(byte[] data) {
        Parcel parcel = this.obtainParcel();
        parcel.writeByteArray(data);
        this.transact(parcel, 5);
    }

    @Override
    public final void setVolume(int value) {
        Parcel parcel = this.obtainParcel();
        parcel.writeInt(value);
        this.transact(parcel, 7);
    }

    @Override
    public final void sendEmptyIntArray() {
        Parcel data = this.obtainParcel();
        // writeIntArray(null) writes only a null marker, so the receiver reads a null array rather
        // than an empty one.
        data.writeIntArray(null);
        this.transact(data, 4);
    }

    @Override
    public final void setSampleRate(int sampleRate) {
        Parcel parcel = this.obtainParcel();
        parcel.writeInt(sampleRate);
        this.transact(parcel, 6);
    }

    @Override
    public final void sendCommand(AdWrapper wrapper, String commandName) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeAdWrapper(parcel, wrapper);
        parcel.writeString(commandName);
        // A null string always follows the command name, so this parcel carries three values after
        // the wrapper's data.
        parcel.writeString((String)null);
        this.transact(parcel, 8);
    }

    @Override
    public final void stop() {
        Parcel parcel = this.obtainParcel();
        // No arguments are written; code 3 alone signals the stop.
        this.transact(parcel, 3);
    }

    public AudioServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }


}
