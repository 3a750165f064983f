/*
 * Builds an AdsComponents object from fourteen injected sources. provideValue asks each scoped
 * provider for a value in a fixed order and casts it to the expected type, wraps the identity
 * module's source context in a new ContextInfo, and fetches the ServiceHub singleton for the
 * lifecycle module's context. All fields are set once in the constructor, but every provideValue
 * call asks the providers again, so whether the parts are shared depends on those providers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class InternalAdsFactory implements Marker3 {

    public final ContextSupplier appModule;
    public final VersionInfoHolder versionModule;
    public final ScopedProvider contextProvider;
    public final ScopedProvider configProvider;
    public final ScopedProvider clockProvider;
    public final ScopedProvider storageProvider;
    public final ScopedProvider networkProvider;
    public final ScopedProvider settingsProvider;
    public final ScopedProvider signalsProvider;
    public final ProviderFactory5 identityModule;
    public final ScopedProvider cacheProvider;
    public final ServiceFactory2 lifecycleModule;
    public final ScopedProvider loggerProvider;
    public final ScopedProvider reporterProvider;

    public InternalAdsFactory(ContextSupplier appModule, VersionInfoHolder versionModule, ScopedProvider contextProvider, ScopedProvider configProvider, ScopedProvider clockProvider, ScopedProvider storageProvider, ScopedProvider networkProvider, ScopedProvider settingsProvider, ScopedProvider signalsProvider, ProviderFactory5 identityModule, ScopedProvider cacheProvider, ServiceFactory2 lifecycleModule, ScopedProvider loggerProvider, ScopedProvider reporterProvider) {
        this.appModule = appModule;
        this.versionModule = versionModule;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.signalsProvider = signalsProvider;
        this.identityModule = identityModule;
        this.cacheProvider = cacheProvider;
        this.lifecycleModule = lifecycleModule;
        this.loggerProvider = loggerProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object provideValue() {
        // The application module and the version module are read through their getters, not
        // through provideValue.
        Context context = this.appModule.getContext();
        VersionInfoParcel version = this.versionModule.getVersionInfo();
        // Field names differ from what they supply: contextProvider yields the time source,
        // configProvider the response parser, clockProvider the request config and storageProvider
        // the initializer; each cast throws ClassCastException if a provider returns another type.
        TimeSource2 timeSource = (TimeSource2) this.contextProvider.provideValue();
        ResponseParser responseParser = (ResponseParser) this.configProvider.provideValue();
        RequestConfig requestConfig = (RequestConfig) this.clockProvider.provideValue();
        MobileAdsInitializer initializer = (MobileAdsInitializer) this.storageProvider.provideValue();
        NetworkClient networkClient = (NetworkClient) this.networkProvider.provideValue();
        SettingsStore settingsStore = (SettingsStore) this.settingsProvider.provideValue();
        SignalsHolder signalsHolder = (SignalsHolder) this.signalsProvider.provideValue();

        // identityModule is not asked for a value; its source is read directly and only its
        // context goes into a ContextInfo, so each call creates a fresh ContextInfo.
        SignalsInitState initState = this.identityModule.source;
        ContextInfo contextInfo = new ContextInfo(initState.context);
        CuiPingSender cuiPingSender = (CuiPingSender) this.cacheProvider.provideValue();
        // ServiceHub is not injected but looked up through getInstance with the context held by
        // the lifecycle module.
        ServiceHub serviceHub = ServiceHub.getInstance(this.lifecycleModule.contextProvider.getContext());
        Logger logger = (Logger) this.loggerProvider.provideValue();
        ActionLogger actionLogger = (ActionLogger) this.reporterProvider.provideValue();

        // Argument order must match the AdsComponents constructor: context and version first, then
        // the provider values in the order they were fetched.
        return new AdsComponents(context, version, timeSource, responseParser, requestConfig, initializer, networkClient, settingsStore, signalsHolder, contextInfo, cuiPingSender, serviceHub, logger, actionLogger);
    }
}
