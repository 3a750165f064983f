/*
 * Supplies SearchApiService to Dagger by passing an OkHttpClient and a DaumEnvironment from held
 * providers to RetrofitModule.Companion.provideSearchApiService, then rejecting a null result. The
 * client parameter is matched through the DaumOkHttpClient qualifier listed in QualifierMetadata,
 * which is also the qualifier on the client from
 * RetrofitModule_Companion_ProvidesDaumOkHttpClientFactory. ScopeMetadata gives a Singleton scope,
 * though nothing is cached inside this class.
 */
package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.common.environment.DaumEnvironment;
import net.daum.android.daum.core.network.service.SearchApiService;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("net.daum.android.daum.core.network.di.DaumOkHttpClient")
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
public final class RetrofitModule_Companion_ProvideSearchApiServiceFactory implements Factory<SearchApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<DaumEnvironment> environmentProvider;

  private RetrofitModule_Companion_ProvideSearchApiServiceFactory(
      Provider<OkHttpClient> clientProvider, Provider<DaumEnvironment> environmentProvider) {
    this.clientProvider = clientProvider;
    this.environmentProvider = environmentProvider;
  }

  // The client is looked up before the environment, and both are looked up again on every call.
  @Override
  public SearchApiService get() {
    return provideSearchApiService(clientProvider.get(), environmentProvider.get());
  }

  // The parameter order is client, then environment; because the types are distinct, a swap will
  // not compile.
  public static RetrofitModule_Companion_ProvideSearchApiServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<DaumEnvironment> environmentProvider) {
    return new RetrofitModule_Companion_ProvideSearchApiServiceFactory(clientProvider, environmentProvider);
  }

  public static SearchApiService provideSearchApiService(OkHttpClient client,
      DaumEnvironment environment) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideSearchApiService(client, environment));
  }
}
