/*
 * Routes incoming binder transactions for the ad-loader interface to abstract methods and writes
 * each result into the reply parcel. The constructor passes the interface descriptor string to the
 * base stub. Codes 1 and 5 read a request parcelable, and code 5 also reads an int count, before
 * calling the loader. Codes 2 and 4 write a string reply. Code 3 leaves the labeled block to reach
 * a shared tail that writes a boolean. Any other code returns false, which reports the transaction
 * as unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdLoaderStub extends BinderStubBase implements AdLoaderInterface
{
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel parcel, final Parcel reply) {
        boolean loading = false;
        // Code 3 breaks out of this labeled block to the shared boolean tail after the switch,
        // instead of returning from inside the switch.
        writeBoolean: {
            switch (code) {
                default: {
                    return false;
                }
                case 5: {
                    final com.google.android.gms.ads.internal.client.zzm request = (com.google.android.gms.ads.internal.client.zzm)ParcelHelper.createParcelable(parcel,
                            com.google.android.gms.ads.internal.client.zzm.CREATOR);
                    final int count = parcel.readInt();
                    // Runs only after every argument has been read, so whatever it checks covers
                    // the whole incoming payload.
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.loadAds(request, count);
                    // The no-exception status is written before any payload, so the caller reads
                    // the status first and then the result.
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    final String responseInfo = this.getAdResponseInfo();
                    reply.writeNoException();
                    reply.writeString(responseInfo);
                    return true;
                }
                case 3: {
                    loading = this.isLoading();
                    break writeBoolean;
                }
                case 2: {
                    final String adapterName = this.getMediationAdapterClassName();
                    reply.writeNoException();
                    reply.writeString(adapterName);
                    return true;
                }
                case 1: {
                    final com.google.android.gms.ads.internal.client.zzm request = (com.google.android.gms.ads.internal.client.zzm)ParcelHelper.createParcelable(parcel,
                            com.google.android.gms.ads.internal.client.zzm.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.loadAd(request);
                    reply.writeNoException();
                    return true;
                }
            }
        }
        reply.writeNoException();
        final ClassLoader classLoader = ParcelHelper.classLoader;
        // The boolean goes over the wire as an int: 1 for true, 0 for false.
        reply.writeInt(loading ? 1 : 0);
        return true;
    }
}
