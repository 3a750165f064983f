/*
 * Connects a banner ad adapter's events to an AdContainerView and to an optional callback. loadAd
 * must run first: it stores the callback, sets the call id on the adapter, and requests an ad with
 * this object as the listener. Later adapter events place the loaded view in the container, keep
 * its adMeta current, and pass clicks, load results and errors to the callback when one is set.
 * clearViews empties the container again.
 */
package unnamed;

import android.view.View;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.mediation.BannerAdapterListener;
import com.naver.gfpsdk.mediation.GfpAdAdapter;
import com.naver.gfpsdk.mediation.GfpBannerAdAdapter;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class BannerAdListenerImpl extends AdapterListenerBase implements BannerAdapterListener {
    /**
     * Request parameters, passed unchanged to requestAd.
     */
    public final BannerAdMutableParam adRequest;
    /**
     * Receives the loaded ad view and its metadata.
     */
    public final AdContainerView container;

    public BannerAdListenerImpl(GfpBannerAdAdapter adapter, BannerAdMutableParam c, AdContainerView d) {
        super(adapter);
        this.adRequest = c;
        this.container = d;
    }

    @Override
    public final void clearViews() {
        // Runs the base cleanup first, then drops focus and removes every child from the
        // container.
        super.clearViews();
        AdContainerView containerView = this.container;
        containerView.clearFocus();
        containerView.removeAllViews();
    }

    @Override // com.naver.gfpsdk.mediation.AdapterListener
    public final void onAdClicked(GfpBannerAdAdapter adapter) {
        // Only null-checks the container; a click reaches the callback, if one is set.
        this.container.getClass();
        CameraPresenceSource callback = (CameraPresenceSource) this.callback;
        if (callback != null) {
            callback.notifyClicked();
        }
    }

    @Override // com.naver.gfpsdk.mediation.AdapterListener
    public final void onAdImpression(GfpBannerAdAdapter adapter) {
        this.container.getClass();
    }

    @Override // com.naver.gfpsdk.mediation.BannerAdapterListener
    public final void onAdLoaded(GfpBannerAdAdapter adapter, View view, AdMeta adMeta) {
        // The view must be non-null, and it is checked before the container is changed.
        ArgumentChecks.requireNonNull(view);
        AdContainerView containerView = this.container;
        // Gravity 17 is Android's Gravity.CENTER (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1), so
        // the ad is centered.
        containerView.setGravity(17);
        containerView.clearFocus();
        // Existing children are not removed here; clearViews does that.
        containerView.addView(view);
        // adMeta is set before the callback is told, so the callback sees the new metadata.
        containerView.adMeta = adMeta;
        CameraPresenceSource callback = (CameraPresenceSource) this.callback;
        if (callback != null) {
            callback.notifyLoaded(containerView);
        }
    }

    @Override // com.naver.gfpsdk.mediation.AdapterListener
    public final void onAdMetaChanged(GfpBannerAdAdapter adapter, Map changedMetaData) {
        this.container.getClass();
    }

    @Override // com.naver.gfpsdk.mediation.AdapterListener
    public final void onAdMuted(GfpBannerAdAdapter adapter) {
        this.container.getClass();
    }

    @Override // com.naver.gfpsdk.mediation.AdapterListener
    public final void onAdRendered(GfpBannerAdAdapter adapter) {
        this.container.getClass();
    }

    @Override // com.naver.gfpsdk.mediation.BannerAdapterListener
    public final void onAdSizeChanged(GfpBannerAdAdapter adapter, AdMeta adMeta) {
        // A size change only replaces adMeta; no callback is notified.
        this.container.adMeta = adMeta;
    }

    @Override // com.naver.gfpsdk.mediation.AdapterListener
    public final void onLoadError(GfpBannerAdAdapter adapter, GfpError error) {
        CameraPresenceSource callback = (CameraPresenceSource) this.callback;
        if (callback != null) {
            callback.notifyLoadError(error);
        }
    }

    @Override // com.naver.gfpsdk.mediation.BannerAdapterListener
    public final void onStartError(GfpBannerAdAdapter gfpAdViewAdapter, GfpError error) {
        this.container.getClass();
        // The order matches the format string below: code, then subCode, then message.
        Object[] args = {error.d0, error.a0, error.b0};
        AtomicInteger debugLevel = AtomicCounters.counter;
        Logger4.debug("GfpBannerAdViewBase", "adError: code[%d] subCode[%s] message[%s]", args);
        CameraPresenceSource callback = (CameraPresenceSource) this.callback;
        if (callback != null) {
            callback.notifyStartError(error);
        }
    }

    @Override
    public final void loadAd(CameraPresenceSource callback, String str) {
        // The callback is stored before the request, because every listener method reads this
        // field when the adapter reports back.
        this.callback = callback;
        GfpAdAdapter gfpAdAdapter = (GfpAdAdapter) this.adapter;
        gfpAdAdapter.setAdCallId(str);
        ((GfpBannerAdAdapter) gfpAdAdapter).requestAd(this.adRequest, this);
    }
}
