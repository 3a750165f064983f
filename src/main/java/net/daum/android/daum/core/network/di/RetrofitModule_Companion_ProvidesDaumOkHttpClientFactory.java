/*
 * Builds the OkHttpClient bound under DaumOkHttpClient from two Sets of OkHttp Interceptors,
 * passing them to RetrofitModule.Companion.providesDaumOkHttpClient. One Set is qualified
 * DaumOkHttpInterceptors and the other DaumOkHttpNetworkInterceptors. A Set of the second kind is
 * supplied by ProductionNetworkModule_Companion_ProvideEmptyDaumOkHttpNetworkInterceptorsFactory.
 * Several other factories here list DaumOkHttpClient in their QualifierMetadata for the client
 * they take.
 */
package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "net.daum.android.daum.core.network.di.DaumOkHttpClient",
    "net.daum.android.daum.core.network.di.DaumOkHttpInterceptors",
    "net.daum.android.daum.core.network.di.DaumOkHttpNetworkInterceptors"
})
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
public final class RetrofitModule_Companion_ProvidesDaumOkHttpClientFactory implements Factory<OkHttpClient> {
  // Both fields share the type Provider<Set<Interceptor>>, so the compiler cannot catch a swap. In
  // create and get, the order must stay interceptors first and network interceptors second.
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private RetrofitModule_Companion_ProvidesDaumOkHttpClientFactory(
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  // Both sets are resolved on every call and the module method runs again each time; no client is
  // kept here.
  @Override
  public OkHttpClient get() {
    return providesDaumOkHttpClient(interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static RetrofitModule_Companion_ProvidesDaumOkHttpClientFactory create(
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new RetrofitModule_Companion_ProvidesDaumOkHttpClientFactory(interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient providesDaumOkHttpClient(Set<Interceptor> interceptors,
      Set<Interceptor> networkInterceptors) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.providesDaumOkHttpClient(interceptors, networkInterceptors));
  }
}
