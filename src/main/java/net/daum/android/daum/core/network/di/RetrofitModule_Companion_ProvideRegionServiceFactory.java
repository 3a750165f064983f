/*
 * Supplies RegionService to Dagger by passing a Retrofit instance from the held provider to
 * RetrofitModule.Companion.provideRegionService. The ApiHubRetrofit qualifier in QualifierMetadata
 * picks which Retrofit binding is used; the output of
 * RetrofitModule_Companion_ProvidesKakaoApiRetrofitFactory carries the same qualifier.
 */
package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.network.service.RegionService;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("net.daum.android.daum.core.network.di.ApiHubRetrofit")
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
public final class RetrofitModule_Companion_ProvideRegionServiceFactory implements Factory<RegionService> {
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_Companion_ProvideRegionServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Resolves Retrofit and rebuilds the service on every call; the Singleton scope is left to
  // whatever wraps this factory.
  @Override
  public RegionService get() {
    return provideRegionService(retrofitProvider.get());
  }

  public static RetrofitModule_Companion_ProvideRegionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_Companion_ProvideRegionServiceFactory(retrofitProvider);
  }

  // A null from the module method becomes a NullPointerException here.
  public static RegionService provideRegionService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideRegionService(retrofit));
  }
}
