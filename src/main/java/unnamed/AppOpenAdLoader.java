/*
 * Loads an "app_open" ad by one of three routes that the AdLoaderBase contract exposes: a no-ads
 * fallback, an ad manager built by a manager creator, or the owner's client. Each route reuses the
 * context, request, unit id and binder captured at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;

public final class AppOpenAdLoader extends AdLoaderBase {
    public final zzs adRequest;
    public final String adUnitId;
    public final IServiceBinder adRequestParams;
    public final AdClientHolder owner;
    public final Context context;

    public AppOpenAdLoader(AdClientHolder adClientHolder, Context context2, zzs zzs, String str, IServiceBinder iServiceBinder) {
        this.context = context2;
        this.adRequest = zzs;
        this.adUnitId = str;
        this.adRequestParams = iServiceBinder;
        this.owner = adClientHolder;
    }

    /**
     * Reports the no-ads case for the "app_open" kind before returning an empty FallbackAdResult.
     */
    @Override
    public final Object prepare() {
        AdClientHolder.sendNoAdsFallback(this.context, "app_open");
        return new FallbackAdResult();
    }

    @Override
    public final Object loadWithManager(AdManagerCreator adManagerCreator) {
        // A fresh AdWrapper is built on every call. The trailing number is passed through
        // unchanged.
        AdWrapper adWrapper = new AdWrapper(this.context);
        IServiceBinder iServiceBinder = this.adRequestParams;
        return adManagerCreator.createSearchAdManager(adWrapper, this.adRequest, this.adUnitId, iServiceBinder, 244410000);
    }

    @Override
    public final Object loadFallback() {
        // The owner's value is cast to AdClient, so it must already hold one when this runs.
        AdClient adClient = (AdClient) this.owner.value;
        IServiceBinder iServiceBinder = this.adRequestParams;
        return adClient.loadAd(this.context, this.adRequest, this.adUnitId, iServiceBinder, 4);
    }
}
