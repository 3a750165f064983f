/*
 * Supplies VisualSuggestService to Dagger by passing a Retrofit instance from the held provider to
 * RetrofitModule.Companion.providesVisualSuggestService. Its QualifierMetadata names VisualSuggest
 * rather than ApiHubRetrofit, so it uses a separately qualified Retrofit binding.
 * SuggestRemoteDataSourceImpl_Factory is a factory that takes a VisualSuggestService.
 */
package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.network.service.VisualSuggestService;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("net.daum.android.daum.core.network.di.VisualSuggest")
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
public final class RetrofitModule_Companion_ProvidesVisualSuggestServiceFactory implements Factory<VisualSuggestService> {
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_Companion_ProvidesVisualSuggestServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Resolves Retrofit and rebuilds the service on every call; the Singleton scope from
  // ScopeMetadata is not enforced inside this class.
  @Override
  public VisualSuggestService get() {
    return providesVisualSuggestService(retrofitProvider.get());
  }

  public static RetrofitModule_Companion_ProvidesVisualSuggestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_Companion_ProvidesVisualSuggestServiceFactory(retrofitProvider);
  }

  // A null from the module method is rejected here with a NullPointerException.
  public static VisualSuggestService providesVisualSuggestService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.providesVisualSuggestService(retrofit));
  }
}
