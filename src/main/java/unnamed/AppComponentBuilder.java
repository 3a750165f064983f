/*
 * Assembles the application's AppComponent from a Context set on the shared INSTANCE, wiring each
 * provider field in a fixed order. createComponent must be called only after context is assigned.
 * Later steps read back fields such as contextHolder, settingsProvider and cacheProvider that
 * earlier steps stored on the new component, so reordering the steps would pass nulls into the
 * factories.
 */
package unnamed;

import android.content.Context;

public final class AppComponentBuilder {
    public static final AppComponentBuilder INSTANCE = new AppComponentBuilder();
    /**
     * Mutable and shared through INSTANCE; it must be set before createComponent, and each later
     * call uses whatever value it holds at that moment.
     */
    public Context context;

    public AppComponent createComponent() {
        Context context = this.context;
        if (context == null) {
            // Fails fast with a message such as "android.content.Context must be set" instead of
            // building providers around a null context.
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        AppComponent appComponent = new AppComponent();
        ServiceConstants serviceConstants = ServiceConstants.INSTANCE;
        appComponent.settingsProvider = DoubleCheck.provider(serviceConstants);
        ContextModule contextModule = new ContextModule(context, 1);
        appComponent.contextHolder = contextModule;
        Provider storageProvider = DoubleCheck.provider(new ComponentFactory3(contextModule, new ContextModule(contextModule, 0), 0));
        appComponent.storageProvider = storageProvider;
        ContextModule contextModule2 = appComponent.contextHolder;
        appComponent.clockHolder = new ClockModule(contextModule2, 1);
        appComponent.cacheProvider = DoubleCheck.provider(new ComponentFactory3(appComponent.clockHolder, DoubleCheck.provider(new ClockModule(contextModule2, 0)), 1));
        SchedulerProvider schedulerProvider = new SchedulerProvider(1);
        ContextModule contextModule3 = appComponent.contextHolder;
        Studies2 tableTracker = new Studies2(contextModule3, appComponent.cacheProvider, schedulerProvider, 0);
        Provider settingsProvider = appComponent.settingsProvider;
        Provider cacheProvider = appComponent.cacheProvider;
        appComponent.serviceProvider = DoubleCheck.provider(new Studies2(new FeedViewModelProvider(settingsProvider, storageProvider, tableTracker, cacheProvider, cacheProvider), new ServiceProviderFactory(contextModule3, storageProvider, cacheProvider, tableTracker, settingsProvider, cacheProvider, cacheProvider), new ServiceBinder(settingsProvider, cacheProvider, tableTracker, cacheProvider), 1));
        return appComponent;
    }
}
