/*
 * Fills PhoneUiFragment's addZzimUseCase field from a provider. injectMembers fetches one instance
 * and passes it to the static injectAddZzimUseCase, which writes the field directly and can also
 * be called on its own.
 */
package net.daum.android.daum.browser.ui;


import net.daum.android.daum.domain.usecase.zzim.AddZzimUseCase;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PhoneUiFragment_MembersInjector implements MembersInjector<PhoneUiFragment> {
  private final Provider<AddZzimUseCase> addZzimUseCaseProvider;

  public PhoneUiFragment_MembersInjector(Provider<AddZzimUseCase> addZzimUseCaseProvider) {
    this.addZzimUseCaseProvider = addZzimUseCaseProvider;
  }

  @Override
  public void injectMembers(PhoneUiFragment instance) {
    // The provider is looked up on each injection, and nothing is cached here.
    injectAddZzimUseCase(instance, addZzimUseCaseProvider.get());
  }

  public static MembersInjector<PhoneUiFragment> create(
      Provider<AddZzimUseCase> addZzimUseCaseProvider) {
    return new PhoneUiFragment_MembersInjector(addZzimUseCaseProvider);
  }

  public static void injectAddZzimUseCase(PhoneUiFragment instance,
      AddZzimUseCase addZzimUseCase) {
    instance.addZzimUseCase = addZzimUseCase;
  }
}
