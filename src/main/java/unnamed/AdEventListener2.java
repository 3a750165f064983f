/*
 * Adapts three ad callbacks to the base class built from the given set: each one wraps its
 * argument, if any, together with a fixed number in an event object and passes it to dispatch.
 */
package unnamed;

import java.util.Set;

public final class AdEventListener2 extends KeyedExecutorCache implements AdEventCallback {
    public AdEventListener2(Set set) {
        super(set);
    }

    @Override
    public final void onAdFailedToShow(com.google.android.gms.ads.internal.client.zze adError) {
        dispatch(new BookHandler(adError, 16));
    }

    @Override
    public final void onAdImpression() {
        dispatch(new AppUtilityHelper(27));
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        dispatch(new TaggedWrapper(rewardItem, 15));
    }
}
