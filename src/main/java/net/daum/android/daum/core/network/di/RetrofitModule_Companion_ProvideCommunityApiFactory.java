package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.core.common.environment.DaumEnvironment;
import okhttp3.OkHttpClient;
import unnamed.MobileApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("net.daum.android.daum.core.network.di.DaumOkHttpClient")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RetrofitModule_Companion_ProvideCommunityApiFactory implements Factory<MobileApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<DaumEnvironment> environmentProvider;

  private RetrofitModule_Companion_ProvideCommunityApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<DaumEnvironment> environmentProvider) {
    this.clientProvider = clientProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MobileApi get() {
    return provideCommunityApi(clientProvider.get(), environmentProvider.get());
  }

  public static RetrofitModule_Companion_ProvideCommunityApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<DaumEnvironment> environmentProvider) {
    return new RetrofitModule_Companion_ProvideCommunityApiFactory(clientProvider, environmentProvider);
  }

  public static MobileApi provideCommunityApi(OkHttpClient client, DaumEnvironment environment) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideCommunityApi(client, environment));
  }
}
