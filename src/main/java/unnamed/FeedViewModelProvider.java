/*
 * Provider that assembles a new SchedulerConfig on every get call from five injected providers.
 * Each provider is queried once per call and its value cast to the type the SchedulerConfig
 * constructor expects.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FeedViewModelProvider implements TrackSource {
   public final CameraSource executorProvider;
   public final CameraSource repositoryProvider;
   public final ProviderSource dataSourceProvider;
   public final CameraSource analyticsProvider;
   public final CameraSource configProvider;

   public FeedViewModelProvider(CameraSource executorProvider, CameraSource repositoryProvider, ProviderSource dataSourceProvider, CameraSource analyticsProvider, CameraSource configProvider) {
      this.executorProvider = executorProvider;
      this.repositoryProvider = repositoryProvider;
      this.dataSourceProvider = dataSourceProvider;
      this.analyticsProvider = analyticsProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object get() {
      // Argument order matters: analytics and config are both cast to EventStore, so swapping them
      // would compile but pass each other's store.
      return new SchedulerConfig((Executor)this.executorProvider.get(), (FeedRepository)this.repositoryProvider.get(), (TaggedHolder)this.dataSourceProvider.get(), (EventStore)this.analyticsProvider.get(), (EventStore)this.configProvider.get());
   }
}
