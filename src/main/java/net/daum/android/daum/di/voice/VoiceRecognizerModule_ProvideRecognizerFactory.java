/*
 * Builds the voice recognizer for the Dagger graph from a VoiceRecognizerModule and a
 * DaumEnvironment. The component calls create with the module and an environment provider. Each
 * get first asks that provider for an environment, then passes the module and the environment to
 * the static provideRecognizer. That method calls the module and throws if the result is null. The
 * empty scope metadata means the factory holds no cached recognizer, so each get repeats both the
 * environment lookup and the module call.
 */
package net.daum.android.daum.di.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.common.environment.DaumEnvironment;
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
public final class VoiceRecognizerModule_ProvideRecognizerFactory implements Factory<KakaoIVoiceRecognizer> {
  // Module whose provideRecognizer method does the construction; it is fixed for the life of this
  // factory.
  private final VoiceRecognizerModule module;

  // Source of the environment argument; it is read lazily on each get rather than once at
  // construction.
  private final Provider<DaumEnvironment> environmentProvider;

  // Private; instances come only from create, which stores both dependencies unchanged.
  private VoiceRecognizerModule_ProvideRecognizerFactory(VoiceRecognizerModule module,
      Provider<DaumEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  // Resolves the environment before the module call, so a failure in the environment provider
  // stops the call before the module runs.
  @Override
  public KakaoIVoiceRecognizer get() {
    return provideRecognizer(module, environmentProvider.get());
  }

  // Wiring entry point for the generated component; it takes the provider rather than an
  // environment so the lookup stays deferred.
  public static VoiceRecognizerModule_ProvideRecognizerFactory create(VoiceRecognizerModule module,
      Provider<DaumEnvironment> environmentProvider) {
    return new VoiceRecognizerModule_ProvideRecognizerFactory(module, environmentProvider);
  }

  // Direct route for callers that already hold an environment; checkNotNullFromProvides turns a
  // null from the module into a NullPointerException instead of passing it on.
  public static KakaoIVoiceRecognizer provideRecognizer(VoiceRecognizerModule instance,
      DaumEnvironment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecognizer(environment));
  }
}
