/*
 * Track source whose get() builds a new object on every call from three injected sources. The
 * object graph it builds is chosen by an integer id fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements TrackSource {
    public final CameraSource firstSource;
    public final CameraSource secondSource;
    public final TrackSource fallbackProvider;

    public SwitchingProvider(CameraSource firstSource,  CameraSource secondSource,  TrackSource fallbackProvider,  int id) {
        this.id = id;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        int which = id;
        TrackSource fallbackProvider = this.fallbackProvider;
        CameraSource secondSource = this.secondSource;
        CameraSource firstSource = this.firstSource;
        switch (which) {
            // Id 0 passes the values of the first two sources straight through and casts the third
            // source to SchedulerProvider; the constant 18 is passed as given.
            case 0:
                Context context = (Context)firstSource.get();
                EventStore eventStore = (EventStore)secondSource.get();
                ComponentDescriptor descriptor = (ComponentDescriptor)((SchedulerProvider)fallbackProvider).get();
                return new TaggedHolder(context, 18, eventStore, descriptor);
            // Any other id casts all three sources to narrower provider types, so a source of the
            // wrong type throws ClassCastException here. The helper and the callback are created
            // fresh with the constants 15 and 14.
            default:
                AppUtilityHelper utilityHelper = new AppUtilityHelper(15);
                IndexedCallback callback = new IndexedCallback(14);
                final SchedulerConfig config = (SchedulerConfig)((FeedViewModelProvider)firstSource).get();
                final EventContext context2 = (EventContext)((ServiceProviderFactory)secondSource).get();
                final CookieRepository cookieRepository = (CookieRepository)((CookieRepositoryProvider)fallbackProvider).get();
                return new EncoderConfig(utilityHelper, callback, config, context2, cookieRepository);
        }
    }

    public final int id;
}
