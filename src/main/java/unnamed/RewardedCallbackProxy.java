/*
 * Client-side Binder proxy for the Google Mobile Ads rewarded-callback interface named by the
 * descriptor. onFailure writes the error into a parcel and sends it as a transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy extends BaseBinderProxy implements RewardedCallback {
   public RewardedCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 4);
   }

   @Override
   public final void onFailure(com.google.android.gms.ads.internal.client.zze error) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, error);
      // Code 4 selects the remote method, and the error object is the only payload written.
      this.transact(parcel, 4);
   }
}
