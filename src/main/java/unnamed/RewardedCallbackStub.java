/*
 * Binder stub for the rewarded mediation callback interface. It decodes incoming transactions by
 * code and forwards a success, a failure message or a failure error object to the
 * MediationListener held in the TripleHolder.
 */
package unnamed;

import android.os.Parcel;

public final class RewardedCallbackStub extends TransactionBinder implements RewardedCallback {
    public final TripleHolder callback;

    public RewardedCallbackStub(TripleHolder tripleHolder) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.callback = tripleHolder;
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel reply) {
        TripleHolder tripleHolder = this.callback;
        // Code 2 means success, code 3 carries a message string reported with error code 0, and
        // code 4 carries a parcelled error; any other code returns false as unhandled.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelHelper.readTyped(data,
                        com.google.android.gms.ads.internal.client.zze.CREATOR);
                // The parcel is checked as fully read before dispatch, and the reply is marked
                // with no exception only after the listener has returned.
                ParcelHelper.checkFullyRead(data);
                onRewardedFailed(error);
                reply.writeNoException();
                return true;
            }
            String strReadString = data.readString();
            ParcelHelper.checkFullyRead(data);
            ((MediationListener) tripleHolder.source).onFailureMessage(0, strReadString);
            reply.writeNoException();
            return true;
        }
        ((MediationListener) tripleHolder.source).onSuccess();
        reply.writeNoException();
        return true;
    }

    /**
     * Also reachable directly through the RewardedCallback interface, not only through transaction
     * code 4.
     */
    @Override
    public final void onRewardedFailed(com.google.android.gms.ads.internal.client.zze error) {
        ((MediationListener) this.callback.source).onFailureError(error);
    }
}
