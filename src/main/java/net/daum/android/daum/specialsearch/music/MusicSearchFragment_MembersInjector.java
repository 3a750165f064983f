/*
 * Fills the two injected fields of a MusicSearchFragment. injectMembers takes an
 * AddMusicHistoryUseCase and then a NetworkManager from the providers captured by create. It
 * passes each one to a static setter that assigns the fragment's field directly. The fields are
 * set one after the other, so if the second provider throws, the first field has already been set.
 */
package net.daum.android.daum.specialsearch.music;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import net.daum.android.daum.core.common.utils.NetworkManager;
import net.daum.android.daum.core.domain.history.AddMusicHistoryUseCase;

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
public final class MusicSearchFragment_MembersInjector implements MembersInjector<MusicSearchFragment> {
  // Each injectMembers call queries this provider again. Whether the use case is reused depends on
  // the provider's binding.
  private final Provider<AddMusicHistoryUseCase> addMusicHistoryUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private MusicSearchFragment_MembersInjector(
      Provider<AddMusicHistoryUseCase> addMusicHistoryUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.addMusicHistoryUseCaseProvider = addMusicHistoryUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public void injectMembers(MusicSearchFragment instance) {
    injectAddMusicHistoryUseCase(instance, addMusicHistoryUseCaseProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static MembersInjector<MusicSearchFragment> create(
      Provider<AddMusicHistoryUseCase> addMusicHistoryUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new MusicSearchFragment_MembersInjector(addMusicHistoryUseCaseProvider, networkManagerProvider);
  }

  // Static setters let a field be written with a value obtained elsewhere. The direct assignment
  // requires the field to be visible from this package, not private.
  @InjectedFieldSignature("net.daum.android.daum.specialsearch.music.MusicSearchFragment.addMusicHistoryUseCase")
  public static void injectAddMusicHistoryUseCase(MusicSearchFragment instance,
      AddMusicHistoryUseCase addMusicHistoryUseCase) {
    instance.addMusicHistoryUseCase = addMusicHistoryUseCase;
  }

  // Assigns the network manager field directly, in the same way as the history use case field.
  @InjectedFieldSignature("net.daum.android.daum.specialsearch.music.MusicSearchFragment.networkManager")
  public static void injectNetworkManager(MusicSearchFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
