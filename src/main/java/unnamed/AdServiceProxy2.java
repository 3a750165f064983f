/*
 * Binder proxy that sends ad lifecycle callbacks over IPC. Every callback takes a parcel from the
 * base proxy, writes the wrapped object and any extra argument, and transacts it under a fixed
 * code. The receiving side must use the same codes and the same field order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbwi;

public final class AdServiceProxy2 extends AbstractBinderProxy implements AdCallbackListener {
    /**
     * Codes in use: opened 1, left application 3, started 4, closed 5, impression 6, loaded 7,
     * failed 8, error 9, dismissed 11.
     */
    @Override
    public final void onAdClosed(ObjectWrapper wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapped(parcel, wrapper);
        this.transact(parcel, 5);
    }

    @Override
    public final void onAdDismissed(ObjectWrapper wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapped(parcel, wrapper);
        this.transact(parcel, 11);
    }

    @Override
    public final void onAdError(ObjectWrapper wrapper, int errorCode) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapped(parcel, wrapper);
        // The error code follows the wrapper, so the receiver must read the wrapper first.
        parcel.writeInt(errorCode);
        this.transact(parcel, 9);
    }

    @Override
    public final void onAdFailed(ObjectWrapper wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapped(parcel, wrapper);
        this.transact(parcel, 8);
    }

    @Override
    public final void onAdImpression(ObjectWrapper wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapped(parcel, wrapper);
        this.transact(parcel, 6);
    }

    @Override
    public final void onAdLeftApplication(ObjectWrapper wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapped(parcel, wrapper);
        this.transact(parcel, 3);
    }

    @Override
    public final void onAdLoaded(ObjectWrapper wrapper, zzbwi adInfo) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapped(parcel, wrapper);
        // adInfo is written as a parcelable after the wrapper.
        ParcelUtils.writeParcelable(parcel, adInfo);
        this.transact(parcel, 7);
    }

    @Override
    public final void onAdOpened(ObjectWrapper wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapped(parcel, wrapper);
        this.transact(parcel, 1);
    }

    @Override
    public final void onAdStarted(ObjectWrapper wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapped(parcel, wrapper);
        this.transact(parcel, 4);
    }

    /**
     * The binder, descriptor and code are all handled by the base proxy.
     */
    public AdServiceProxy2(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
