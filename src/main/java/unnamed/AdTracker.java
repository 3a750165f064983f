/*
 * Implements the ad repository by forwarding every call to a delegate obtained from a LazyValue,
 * which is built around a DelegateFactory that receives this tracker. Request arguments arrive as
 * Object and are cast to AdRequest before they are forwarded.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class AdTracker implements AdRepository {
    /**
     * Holds two key strings that differ only in using a hyphen or an underscore.
     */
    public static final List KEYS = CollectionUtils.listOf(new String[]{"kakao-ad-tracker", "kakao_ad_tracker"});
    public final Context context;
    public final LazyValue delegate;

    public AdTracker(Context context) {
        this.context = context;
        DelegateFactory factory = new DelegateFactory(this, 3);
        this.delegate = new LazyValue(factory);
    }

    @Override
    public final Object request(Object request, SuspendLambda continuation) {
        // An argument that is not an AdRequest fails here with ClassCastException, before the
        // delegate is fetched.
        AdRequest adRequest = (AdRequest)request;
        return ((AdTrackerDelegate)this.delegate.getValue()).request(adRequest, continuation);
    }

    @Override
    public final void track(TrackEvent trackEvent) {
        ((AdTrackerDelegate)this.delegate.getValue()).track(trackEvent);
    }

    @Override
    public final Object requestSuspend(Object request, Continuation continuation) {
        AdRequest adRequest = (AdRequest)request;
        return ((AdTrackerDelegate)this.delegate.getValue()).requestSuspend(adRequest, continuation);
    }
}
