/*
 * Bridges a combined ad adapter to a CameraPresenceSource listener. loadAd stores the listener,
 * tags the adapter with a call id and requests an ad with this object as the callback. Each
 * adapter callback then forwards to the listener when one is set. A native result is stored in
 * nativeAdView's api before that holder is reported, and a view result is centred inside
 * container, which is reported instead. destroy tears down the adapter and empties container.
 */
package unnamed;

import android.view.View;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.mediation.CombinedAdapterListener;
import com.naver.gfpsdk.mediation.GfpAdAdapter;
import com.naver.gfpsdk.mediation.GfpCombinedAdAdapter;
import com.naver.gfpsdk.mediation.NativeNormalApi;

public final class AdLoadListener extends AdapterWrapper implements CombinedAdapterListener {
    public final AdRequestSpec adRequest;
    public final AdContainerLayout container;
    public final NativeAdHolder nativeAdView;

    public AdLoadListener(GfpCombinedAdAdapter gfpCombinedAdAdapter, AdRequestSpec adRequestSpec, AdContainerLayout adContainerLayout, NativeAdHolder nativeAdHolder) {
        super(gfpCombinedAdAdapter);
        this.adRequest = adRequestSpec;
        this.container = adContainerLayout;
        this.nativeAdView = nativeAdHolder;
    }

    @Override
    public final void destroy() {
        // The wrapped adapter is destroyed first, then any ad view that onAdLoaded added is
        // removed from container.
        super.destroy();
        this.container.removeAllViews();
    }

    @Override
    public final void loadAd(CameraPresenceSource presenceSource, String str) {
        // Set before requestAd because every callback reads listener; callbacks that arrive while
        // no listener is set are dropped.
        this.listener = presenceSource;
        GfpAdAdapter adAdapter = (GfpAdAdapter) this.adapter;
        adAdapter.setAdCallId(str);
        ((GfpCombinedAdAdapter) adAdapter).requestAd(this.adRequest, this);
    }

    @Override
    public final void onAdClicked(GfpCombinedAdAdapter adAdapter) {
        CameraPresenceSource presenceSource = (CameraPresenceSource) this.listener;
        if (presenceSource != null) {
            presenceSource.onClicked();
        }
    }

    @Override
    public final void onAdImpression(GfpCombinedAdAdapter adAdapter) {
    }

    @Override
    public final void onAdLoaded(GfpCombinedAdAdapter adAdapter, NativeNormalApi nativeNormalApi) {
        NativeAdHolder nativeAdHolder = this.nativeAdView;
        // The api is attached before onLoaded so the listener receives a holder that already
        // carries the loaded ad.
        nativeAdHolder.api = nativeNormalApi;
        CameraPresenceSource presenceSource = (CameraPresenceSource) this.listener;
        if (presenceSource != null) {
            presenceSource.onLoaded(nativeAdHolder);
        }
    }

    @Override
    public final void onAdRendered(GfpCombinedAdAdapter adAdapter) {
    }

    @Override
    public final void onLoadError(GfpCombinedAdAdapter adAdapter, GfpError gfpError) {
        CameraPresenceSource presenceSource = (CameraPresenceSource) this.listener;
        if (presenceSource != null) {
            presenceSource.onLoadFailed(gfpError);
        }
    }

    @Override
    public final void onStartError(GfpCombinedAdAdapter adAdapter, GfpError gfpError) {
        CameraPresenceSource presenceSource = (CameraPresenceSource) this.listener;
        if (presenceSource != null) {
            presenceSource.onStartFailed(gfpError);
        }
    }

    @Override
    public final void onAdLoaded(GfpCombinedAdAdapter adAdapter, View view, AdRenderInfo renderInfo) {
        // An Android view may have only one parent, so detaching it first keeps addView from
        // throwing when the adapter hands back a view that is already attached.
        ViewUtils.removeFromParent(view);
        AdContainerLayout adContainerLayout = this.container;
        // 17 is Gravity.CENTER, which centres the ad view both horizontally and vertically.
        adContainerLayout.setGravity(17);
        adContainerLayout.addView(view);
        CameraPresenceSource presenceSource = (CameraPresenceSource) this.listener;
        if (presenceSource != null) {
            presenceSource.onLoaded(adContainerLayout);
        }
    }
}
