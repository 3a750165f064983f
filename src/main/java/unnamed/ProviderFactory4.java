/*
 * Builds either a SignalAdLoader or a j4l from injected providers, chosen by variant. Each
 * constructor fixes variant (0 or 1) and takes the providers in its own order. zzb reads every
 * provider again on each call and creates a fresh SignalCollector, so nothing it builds is cached
 * or shared between calls. Variant 0 starts from an SdkRequestConfig, variant 1 from an
 * SdkRequestConfigLite.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ProviderFactory4 implements Marker3 {

    /**
     * Set to 0 by the first constructor and 1 by the second. zzb treats any value other than 0 as
     * variant 1.
     */
    public final int variant;
    public final SourceProvider contextProvider;
    /**
     * In variant 0 this provider yields the Executor. In variant 1 it is the VersionInfoProvider,
     * which the second constructor's parameter type guarantees, and zzb casts it to that type.
     */
    public final ScopedProvider parcelProvider;
    public final AppSettingsProvider appSettingsProvider;
    /**
     * Mirror of parcelProvider: in variant 0 it is a VersionInfoProvider giving the
     * VersionInfoParcel, and in variant 1 it is the Executor source.
     */
    public final ScopedProvider executorProvider;
    /**
     * Its action field is read directly, not through zzb. It is cast to SdkRequestConfig in
     * variant 0 or SdkRequestConfigLite in variant 1, so it must hold the type that matches the
     * constructor used, or the cast throws ClassCastException.
     */
    public final ActionHolder actionProvider;
    public final SourceProvider ownerProvider;
    public final ScopedProvider signalsSourceProvider;
    public final ScopedProvider configStoreProvider;
    public final ScopedProvider loggerProvider;

    public ProviderFactory4(
            ActionHolder actionProvider,
            SourceProvider contextProvider,
            SourceProvider parcelProvider,
            SourceProvider ownerProvider,
            AppSettingsProvider appSettingsProvider,
            VersionInfoProvider executorProvider,
            SourceProvider signalsSourceProvider,
            SourceProvider configStoreProvider,
            SourceProvider loggerProvider) {
        this.variant = 0;
        this.actionProvider = actionProvider;
        this.contextProvider = contextProvider;
        this.parcelProvider = parcelProvider;
        this.ownerProvider = ownerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.executorProvider = executorProvider;
        this.signalsSourceProvider = signalsSourceProvider;
        this.configStoreProvider = configStoreProvider;
        this.loggerProvider = loggerProvider;
    }

    public ProviderFactory4(
            SourceProvider contextProvider,
            VersionInfoProvider parcelProvider,
            AppSettingsProvider appSettingsProvider,
            SourceProvider executorProvider,
            ActionHolder actionProvider,
            SourceProvider ownerProvider,
            SourceProvider signalsSourceProvider,
            SourceProvider configStoreProvider,
            SourceProvider loggerProvider) {
        this.variant = 1;
        this.contextProvider = contextProvider;
        this.parcelProvider = parcelProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.executorProvider = executorProvider;
        this.actionProvider = actionProvider;
        this.ownerProvider = ownerProvider;
        this.signalsSourceProvider = signalsSourceProvider;
        this.configStoreProvider = configStoreProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object zzb() {
        if (variant == 0) {
            // Values are fetched in the order the SignalAdLoader constructor takes them; the
            // variant 1 path below orders them for j4l instead.
            SdkRequestConfig requestProvider = (SdkRequestConfig) actionProvider.action;
            Context context = (Context) contextProvider.zzb();
            Executor executor = (Executor) parcelProvider.zzb();
            AdLoaderFactory adLoaderFactory = (AdLoaderFactory) ownerProvider.zzb();
            AppSettings appSettings = appSettingsProvider.get();
            VersionInfoParcel versionInfo = ((VersionInfoProvider) executorProvider).get();
            SignalCollector signalCollector = new SignalCollector();
            SignalsSource signalsSource = (SignalsSource) signalsSourceProvider.zzb();
            ConfigStore configStore = (ConfigStore) configStoreProvider.zzb();
            ActionLogger logger = (ActionLogger) loggerProvider.zzb();

            return new SignalAdLoader(
                    requestProvider,
                    context,
                    executor,
                    adLoaderFactory,
                    appSettings,
                    versionInfo,
                    signalCollector,
                    signalsSource,
                    configStore,
                    logger);
        }

        // Variant 1 uses the same providers with roles swapped: versionInfo comes from
        // parcelProvider and the executor from executorProvider, following the j4l argument order.
        Context context = (Context) contextProvider.zzb();
        VersionInfoParcel versionInfo = ((VersionInfoProvider) parcelProvider).get();
        AppSettings appSettings = appSettingsProvider.get();
        Executor executor = (Executor) executorProvider.zzb();
        SdkRequestConfigLite requestConfig = (SdkRequestConfigLite) actionProvider.action;
        AdLoaderFactory adLoaderFactory = (AdLoaderFactory) ownerProvider.zzb();
        SignalCollector signalCollector = new SignalCollector();
        SignalsSource signalsSource = (SignalsSource) signalsSourceProvider.zzb();
        ConfigStore configStore = (ConfigStore) configStoreProvider.zzb();
        ActionLogger logger = (ActionLogger) loggerProvider.zzb();

        return new j4l(
                context,
                versionInfo,
                appSettings,
                executor,
                requestConfig,
                adLoaderFactory,
                signalCollector,
                signalsSource,
                configStore,
                logger);
    }
}
