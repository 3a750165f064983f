/*
 * Builds the Retrofit bound under ApiHubRetrofit from an OkHttpClient qualified ApiHubOkHttpClient
 * and a DaumEnvironment, both fetched from held providers, through
 * RetrofitModule.Companion.providesKakaoApiRetrofit. It links a chain:
 * RetrofitModule_Companion_ProvideApiHubOkHttpClientFactory produces a client under the
 * ApiHubOkHttpClient qualifier. The Region, Weather, FlowerSearch and TodayBubble service
 * factories list ApiHubRetrofit for the Retrofit they take.
 */
package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.common.environment.DaumEnvironment;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "net.daum.android.daum.core.network.di.ApiHubRetrofit",
    "net.daum.android.daum.core.network.di.ApiHubOkHttpClient"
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
public final class RetrofitModule_Companion_ProvidesKakaoApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<DaumEnvironment> environmentProvider;

  private RetrofitModule_Companion_ProvidesKakaoApiRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<DaumEnvironment> environmentProvider) {
    this.clientProvider = clientProvider;
    this.environmentProvider = environmentProvider;
  }

  // Looks up the client before the environment and repeats both lookups on every call; the
  // Singleton scope is not applied inside this class.
  @Override
  public Retrofit get() {
    return providesKakaoApiRetrofit(clientProvider.get(), environmentProvider.get());
  }

  public static RetrofitModule_Companion_ProvidesKakaoApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<DaumEnvironment> environmentProvider) {
    return new RetrofitModule_Companion_ProvidesKakaoApiRetrofitFactory(clientProvider, environmentProvider);
  }

  // A null Retrofit from the module method is rejected with a NullPointerException.
  public static Retrofit providesKakaoApiRetrofit(OkHttpClient client,
      DaumEnvironment environment) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.providesKakaoApiRetrofit(client, environment));
  }
}
