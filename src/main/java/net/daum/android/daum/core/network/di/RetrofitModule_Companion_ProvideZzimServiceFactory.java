/*
 * Supplies ZzimService to Dagger by passing a Retrofit instance from the held provider to
 * RetrofitModule.Companion.provideZzimService. Unlike the ApiHubRetrofit-based services, its
 * QualifierMetadata names the Zzim qualifier, so it draws on a differently qualified Retrofit
 * binding.
 */
package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.network.service.ZzimService;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("net.daum.android.daum.core.network.di.Zzim")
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
public final class RetrofitModule_Companion_ProvideZzimServiceFactory implements Factory<ZzimService> {
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_Companion_ProvideZzimServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Rebuilds the service on each call; Singleton scoping is left to the code that wraps this
  // factory.
  @Override
  public ZzimService get() {
    return provideZzimService(retrofitProvider.get());
  }

  public static RetrofitModule_Companion_ProvideZzimServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_Companion_ProvideZzimServiceFactory(retrofitProvider);
  }

  // checkNotNullFromProvides converts a null return into a NullPointerException.
  public static ZzimService provideZzimService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideZzimService(retrofit));
  }
}
