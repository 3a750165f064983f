/*
 * Builds VoiceRecoViewModel instances. create stores providers for the Application, the voice
 * recognizer and the NetworkManager. Each get call draws one value from each provider and hands
 * them to newInstance, which calls the constructor, so every get yields a new view model.
 */
package net.daum.android.daum.specialsearch.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.app.Application;
import net.daum.android.daum.core.common.utils.NetworkManager;
import net.daum.android.daum.specialsearch.voice.kakao.KakaoIVoiceRecognizer;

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
public final class VoiceRecoViewModel_Factory implements Factory<VoiceRecoViewModel> {
  private final Provider<Application> applicationProvider;

  // Each get call asks this provider for the recognizer again, so whether view models share a
  // recognizer depends on its binding.
  private final Provider<KakaoIVoiceRecognizer> kakaoIVoiceRecognizerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private VoiceRecoViewModel_Factory(Provider<Application> applicationProvider, Provider<KakaoIVoiceRecognizer> kakaoIVoiceRecognizerProvider, Provider<NetworkManager> networkManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.kakaoIVoiceRecognizerProvider = kakaoIVoiceRecognizerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public VoiceRecoViewModel get() {
    return newInstance(applicationProvider.get(), kakaoIVoiceRecognizerProvider.get(), networkManagerProvider.get());
  }

  public static VoiceRecoViewModel_Factory create(Provider<Application> applicationProvider, Provider<KakaoIVoiceRecognizer> kakaoIVoiceRecognizerProvider, Provider<NetworkManager> networkManagerProvider) {
    return new VoiceRecoViewModel_Factory(applicationProvider, kakaoIVoiceRecognizerProvider, networkManagerProvider);
  }

  // The arguments follow the constructor's order: application, recognizer, network manager.
  // Callers that already hold the dependencies can build the view model here without a factory.
  public static VoiceRecoViewModel newInstance(Application application, KakaoIVoiceRecognizer kakaoIVoiceRecognizer, NetworkManager networkManager) {
    return new VoiceRecoViewModel(application, kakaoIVoiceRecognizer, networkManager);
  }
}
