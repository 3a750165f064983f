/*
 * Builds an AdLoader around a remote AdLoaderService. The constructor checks the context and
 * creates the service through the shared factory. setAdListener wraps a listener and installs it
 * on that service, and build hands the service's delegate to a new AdLoader. Remote failures are
 * logged rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * A builder for {@link AdLoader}.
 */
public final class AdLoaderBuilder {
    public final AdLoaderService adLoader;
    public final Context context;

    public AdLoaderBuilder(Context context2, String adUnitId) {
        SelectionHelper.checkNotNull("context cannot be null", context2);
        AdServiceFactory manager = ServiceLocator.instance.factory;
        CallbackHolder callbackHolder = new CallbackHolder();
        manager.getClass();
        // create(context2, false) produces the service, and the cast requires the factory's result
        // to implement AdLoaderService.
        AdLoaderService service = (AdLoaderService) new AdLoaderBuilderImpl(manager, context2, adUnitId, callbackHolder).create(context2, false);
        this.context = context2;
        this.adLoader = service;
    }


    public final void setAdListener(AdListener listener) {
        try {
            this.adLoader.setListener(new AdListenerWrapper(listener));
        } catch (RemoteException e) {
            // A RemoteException only logs a warning, so the builder can still be used without the
            // listener.
            AdLogger.logWarning("Failed to set AdListener.", e);
        }
    }

    public final AdLoader build() {
        AdLoaderService adLoaderService = this.adLoader;
        Context context = this.context;
        try {
            return new AdLoader(context, adLoaderService.getDelegate());
        } catch (RemoteException e) {
            AdLogger.logError("Failed to build AdLoader.", e);
            // When fetching the delegate fails, a loader is still returned, backed by a fallback
            // service, so build neither returns null nor throws here.
            return new AdLoader(context, new FallbackAdLoaderService(new FallbackDelegate()));
        }
    }
}
