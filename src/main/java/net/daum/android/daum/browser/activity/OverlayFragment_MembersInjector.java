/*
 * Fills OverlayFragment's addZzimUseCase field from a provider. injectMembers fetches one instance
 * and hands it to the static injectAddZzimUseCase, which writes the field directly and can also be
 * called on its own.
 */
package net.daum.android.daum.browser.activity;


import net.daum.android.daum.domain.usecase.zzim.AddZzimUseCase;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class OverlayFragment_MembersInjector implements MembersInjector<OverlayFragment> {
  private final Provider<AddZzimUseCase> addZzimUseCaseProvider;

  public OverlayFragment_MembersInjector(Provider<AddZzimUseCase> addZzimUseCaseProvider) {
    this.addZzimUseCaseProvider = addZzimUseCaseProvider;
  }

  @Override
  public void injectMembers(OverlayFragment instance) {
    // The provider is looked up on each injection, and nothing is cached here.
    injectAddZzimUseCase(instance, addZzimUseCaseProvider.get());
  }

  public static MembersInjector<OverlayFragment> create(
      Provider<AddZzimUseCase> addZzimUseCaseProvider) {
    return new OverlayFragment_MembersInjector(addZzimUseCaseProvider);
  }

  public static void injectAddZzimUseCase(OverlayFragment instance,
      AddZzimUseCase addZzimUseCase) {
    instance.addZzimUseCase = addZzimUseCase;
  }
}
