/*
 * Supplies SuggestRemoteDataSourceImpl objects to Dagger around a VisualSuggestService taken from
 * the held provider. get resolves that provider on each call and passes the result to newInstance,
 * which calls the constructor. The empty ScopeMetadata marks the binding as unscoped, so no data
 * source is shared between calls.
 */
package net.daum.android.daum.core.network.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.network.service.VisualSuggestService;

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
public final class SuggestRemoteDataSourceImpl_Factory implements Factory<SuggestRemoteDataSourceImpl> {
  // The service type here is VisualSuggestService, which
  // RetrofitModule_Companion_ProvidesVisualSuggestServiceFactory produces as a Singleton-scoped
  // binding.
  private final Provider<VisualSuggestService> visualSuggestServiceProvider;

  private SuggestRemoteDataSourceImpl_Factory(
      Provider<VisualSuggestService> visualSuggestServiceProvider) {
    this.visualSuggestServiceProvider = visualSuggestServiceProvider;
  }

  @Override
  public SuggestRemoteDataSourceImpl get() {
    return newInstance(visualSuggestServiceProvider.get());
  }

  public static SuggestRemoteDataSourceImpl_Factory create(
      Provider<VisualSuggestService> visualSuggestServiceProvider) {
    return new SuggestRemoteDataSourceImpl_Factory(visualSuggestServiceProvider);
  }

  // Builds the data source directly from a service already in hand.
  public static SuggestRemoteDataSourceImpl newInstance(VisualSuggestService visualSuggestService) {
    return new SuggestRemoteDataSourceImpl(visualSuggestService);
  }
}
