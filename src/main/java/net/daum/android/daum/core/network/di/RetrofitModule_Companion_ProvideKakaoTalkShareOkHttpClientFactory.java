/*
 * Supplies the OkHttpClient bound under KakaoTalkShareOkHttpClient by passing an OkHttpClient from
 * the held provider through RetrofitModule.Companion.provideKakaoTalkShareOkHttpClient and
 * checking the result for null. Input and output have the same type, so the
 * KakaoTalkShareOkHttpClient and DaumOkHttpClient qualifiers listed in QualifierMetadata keep the
 * two bindings distinct.
 */
package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "net.daum.android.daum.core.network.di.KakaoTalkShareOkHttpClient",
    "net.daum.android.daum.core.network.di.DaumOkHttpClient"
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
public final class RetrofitModule_Companion_ProvideKakaoTalkShareOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> clientProvider;

  private RetrofitModule_Companion_ProvideKakaoTalkShareOkHttpClientFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  // Each call resolves the input client and reruns the module method. No client is cached here,
  // despite the Singleton scope in ScopeMetadata.
  @Override
  public OkHttpClient get() {
    return provideKakaoTalkShareOkHttpClient(clientProvider.get());
  }

  // Wiring only: nothing is resolved until get runs.
  public static RetrofitModule_Companion_ProvideKakaoTalkShareOkHttpClientFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_Companion_ProvideKakaoTalkShareOkHttpClientFactory(clientProvider);
  }

  public static OkHttpClient provideKakaoTalkShareOkHttpClient(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideKakaoTalkShareOkHttpClient(client));
  }
}
