/*
 * Hands out the application config as an ExportTask. After initialization, a cached ConfigResult
 * less than an hour old is wrapped in a completed task; otherwise the config is loaded from an
 * AppInfoRequest on the default executor. On both paths a Logger2 step is chained onto the task.
 * Before initialization, the method returns a task already completed with the default result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConfigLoader {
    public static Context appContext;
    public static final AtomicBoolean initialized;
    public static BaseConfig defaultConfig;
    public static ApplicationProperties emptyState;
    public static AppSettings emptySettings;

    static {
        initialized = new AtomicBoolean(false);
        ConfigLoader.defaultConfig = ConfigResult.defaultResult;
        ConfigLoader.emptyState = new ApplicationProperties(null, null, null, null);

        ConfigLoader.emptySettings = new AppSettings(null, null, null, null, null, null, null, null,
                null, null, null, null,
                null, null, null, false,
                1048575);
    }

    public static ExportTask loadAppConfig() {
        ExportTask res;
        if (ConfigLoader.initialized.get()) {
            Context ac = ConfigLoader.appContext;
            if (ac == null) {
                // If initialized is set but no context is stored, the call fails as an
                // uninitialized applicationContext instead of loading anything.
                UiComposablesKt.throwUninitializedProperty("applicationContext");
                throw null;
            }
            else {
                ConfigResult cfg = ConfigResult.cached;
                ConfigResult fresh = null;
                // A cached result is reused for up to one hour
                if (cfg != null && System.currentTimeMillis() - cfg.fetchedAtMs < 3600000L) {
                    fresh = cfg;
                }
                // fresh is non-null only when the cache passed the age check. For example, a
                // result fetched 59 minutes ago is reused, while one fetched 61 minutes ago
                // triggers a new load.
                if (fresh != null) {
                    cfg = ConfigResult.cached;
                    res = new ExportTask();
                    Assertions.checkResult("Cannot set the result.", res.setResult(cfg));
                }
                else {
                    res = BundleReader.load(new AppInfoRequest(ac), ExecutorHolder.getDefaultExecutor());
                }
                ExportTask chained = BundleSource.chain(res, new Logger2(13));
                return chained;
            }
        }

        // Before initialization nothing is loaded. checkResult fails if setResult reports that the
        // default result could not be set.
        LazyConfig lazyConfig = new LazyConfig(null);
        ConfigResult defaultResult = ConfigResult.defaultResult;
        ExportTask task = lazyConfig.task;
        Assertions.checkResult("Cannot set the result.", task.setResult(defaultResult));
        return task;
    }
}
