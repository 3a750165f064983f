/*
 * Fills HomeTabFragment's getLoginStateUseCase field from a Provider. create wraps the provider.
 * Each injectMembers call asks it for a value and hands that to the static setter, which other
 * code can also call directly with a use case it already holds.
 */
package net.daum.android.daum.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase;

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
public final class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
  // Queried on every injectMembers call, so whether repeated injections share one use case depends
  // on how the provider is scoped.
  private final Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider;

  private HomeTabFragment_MembersInjector(
      Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider) {
    this.getLoginStateUseCaseProvider = getLoginStateUseCaseProvider;
  }

  @Override
  public void injectMembers(HomeTabFragment instance) {
    injectGetLoginStateUseCase(instance, getLoginStateUseCaseProvider.get());
  }

  public static MembersInjector<HomeTabFragment> create(
      Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider) {
    return new HomeTabFragment_MembersInjector(getLoginStateUseCaseProvider);
  }

  // Assigns the field directly, so in HomeTabFragment it must be reachable from this package. The
  // annotation records the field's full name.
  @InjectedFieldSignature("net.daum.android.daum.home.HomeTabFragment.getLoginStateUseCase")
  public static void injectGetLoginStateUseCase(HomeTabFragment instance,
      GetLoginStateUseCase getLoginStateUseCase) {
    instance.getLoginStateUseCase = getLoginStateUseCase;
  }
}
