/*
 * Builds an ad loader on demand from an injected context, a config provider and a session cache.
 * get hands off to createLoader, which picks a path by the type fixed at construction. It reads
 * the app config either through the settings manager's accessor or straight from its field under
 * the manager's lock, as a flag decides. It then checks a limit flag and a fallback flag. When
 * loading is allowed it acquires a slot from the cache and wraps the response, a shared executor
 * and the cache's second value in a pruning holder; otherwise it returns a bare tagged wrapper.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfed;

public final class AdLoaderSupplier implements Marker3 {
    /**
     * Chooses the branch in createLoader: 0 requests the AppOpen ad type, and every other value
     * requests the Rewarded ad type.
     */
    public final int type;
    public final ContextProvider contextProvider;
    public final ValueProvider10 configProvider;
    public final ValueProvider10 cacheProvider;

    public AdLoaderSupplier(ContextProvider contextProvider, ScopedProvider configProvider, ScopedProvider cacheProvider, int type) {
        this.type = type;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }

    public final AdLoader createLoader() {
        int type = this.type;
        // Starts at 1 and drops to 0 when the config is null or not enabled. It only changes the
        // outcome when the fallback flag is on.
        int enabled = 1;
        switch(type) {
            case 0: {
                Context context = (Context)this.contextProvider.instance;
                ConfigHolder2 config = (ConfigHolder2)this.configProvider.get();
                AdSessionCache cache = (AdSessionCache)this.cacheProvider.get();
                FlagKey useConfig = FlagKeys.USE_CONFIG;
                FlagRegistry registry = FlagRegistry.INSTANCE;
                AppConfig appConfig;
                // With USE_CONFIG on, the config comes from the manager's accessor. Otherwise the
                // config field is read directly while holding settingsManager.lock, so the read is
                // made under that same lock.
                if((Boolean)registry.flags.get(useConfig)) {
                    appConfig = ListenerRegistry.INSTANCE.requestQueue.getSettingsManager().getConfig();
                }
                else {
                    SettingsManager settingsManager = ListenerRegistry.INSTANCE.requestQueue.getSettingsManager();
                    synchronized(settingsManager.lock) {
                        appConfig = settingsManager.config;
                    }
                }
                if(appConfig == null || !appConfig.enabled) {
                    enabled = 0;
                }
                FlagKey limit = FlagKeys.REWARDED_LIMIT;
                // Loading is tried only for a positive limit; zero or a negative value falls
                // through to the bare wrapper. Example: limit 3, fallback on, config disabled
                // gives enabled 0, so the bare wrapper is returned.
                if(((Integer)registry.flags.get(limit)).intValue() > 0) {
                    FlagKey fallback = FlagKeys.FALLBACK_ENABLED;
                    // Proceeds when the fallback flag is off, or when it is on and the config is
                    // enabled.
                    if(!(Boolean)registry.flags.get(fallback) || enabled != 0) {
                        DynamicSlotTableSlot2 slot = new DynamicSlotTableSlot2(25);
                        // The cache returns a pair. The first value is the response, whose payload
                        // supplies a value to the holder; the second is passed to the holder
                        // unchanged.
                        DataPair pair = cache.acquire(AdType.AppOpen, context, config, new SlotCallback(slot, 19));
                        AdResponse response = pair.first;
                        AdExecutor executor;
                        // The same ThreadPools.executor instance is given to both the stream over
                        // the response and the outer holder.
                        return new PruningQueueHolder(new ResultHolder(new TaggedWrapper(21, false)), new CueStream(response, executor = ThreadPools.executor), pair.second, ((zzfed)response.payload).f0, executor);
                    }
                }
                // Reached when the limit is not positive, or when the fallback flag is on and the
                // config is disabled.
                return new TaggedWrapper(21, false);
            }
            // Same steps as case 0, but gated by SESSION_LIMIT and requesting the Rewarded ad
            // type.
            default: {
                Context context = (Context)this.contextProvider.instance;
                ConfigHolder2 config = (ConfigHolder2)this.configProvider.get();
                AdSessionCache cache = (AdSessionCache)this.cacheProvider.get();
                FlagKey useConfig = FlagKeys.USE_CONFIG;
                FlagRegistry registry = FlagRegistry.INSTANCE;
                AppConfig appConfig;
                if((Boolean)registry.flags.get(useConfig)) {
                    appConfig = ListenerRegistry.INSTANCE.requestQueue.getSettingsManager().getConfig();
                }
                else {
                    SettingsManager settingsManager = ListenerRegistry.INSTANCE.requestQueue.getSettingsManager();
                    synchronized(settingsManager.lock) {
                        appConfig = settingsManager.config;
                    }
                }
                if(appConfig == null || !appConfig.enabled) {
                    enabled = 0;
                }
                FlagKey limit = FlagKeys.SESSION_LIMIT;
                if(((Integer)registry.flags.get(limit)).intValue() > 0) {
                    FlagKey fallback = FlagKeys.FALLBACK_ENABLED;
                    if(!(Boolean)registry.flags.get(fallback) || enabled != 0) {
                        DynamicSlotTableSlot2 slot = new DynamicSlotTableSlot2(25);
                        DataPair pair = cache.acquire(AdType.Rewarded, context, config, new SlotCallback(slot, 19));
                        AdResponse response = pair.first;
                        AdExecutor executor;
                        return new PruningQueueHolder(new ResultHolder(new TaggedWrapper(21, false)), new CueStream(response, executor = ThreadPools.executor), pair.second, ((zzfed)response.payload).f0, executor);
                    }
                }
                return new TaggedWrapper(21, false);
            }
        }
    }

    @Override
    public final Object get() {
        // Both branches call createLoader, which does its own dispatch on type.
        switch(this.type) {
            case 0: {
                return this.createLoader();
            }
            default: {
                return this.createLoader();
            }
        }
    }
}
