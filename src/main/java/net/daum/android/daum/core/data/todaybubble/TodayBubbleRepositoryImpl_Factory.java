/*
 * Creates TodayBubbleRepositoryImpl objects over a TodayBubbleRemoteDataSource. The factory holds
 * a Provider for that source, passed to create(). get() resolves the provider and forwards the
 * result to newInstance(), which calls the constructor. Because no scope is recorded, each call
 * builds a fresh repository.
 */
package net.daum.android.daum.core.data.todaybubble;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.network.datasource.TodayBubbleRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TodayBubbleRepositoryImpl_Factory implements Factory<TodayBubbleRepositoryImpl> {
  // Stored as a provider so the remote source is resolved lazily, at get() time.
  private final Provider<TodayBubbleRemoteDataSource> remoteDataSourceProvider;

  private TodayBubbleRepositoryImpl_Factory(
      Provider<TodayBubbleRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TodayBubbleRepositoryImpl get() {
    // Nothing is cached, so each call both resolves the provider and constructs a new repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static TodayBubbleRepositoryImpl_Factory create(
      Provider<TodayBubbleRemoteDataSource> remoteDataSourceProvider) {
    return new TodayBubbleRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  // Builds the repository from a remote source already in hand, with no provider involved.
  public static TodayBubbleRepositoryImpl newInstance(
      TodayBubbleRemoteDataSource remoteDataSource) {
    return new TodayBubbleRepositoryImpl(remoteDataSource);
  }
}
