/*
 * Fills the deleteNotiListUseCase field of a SandboxPreferenceFragment. The injector keeps a
 * provider rather than a value. injectMembers asks that provider on every call and passes the
 * result to the static setter, which can also be called directly with a ready value.
 */
package net.daum.android.daum.sandbox;

import net.daum.android.daum.domain.usecase.notilist.DeleteNotiListUseCase;

import dagger.internal.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SandboxPreferenceFragment_MembersInjector implements MembersInjector<SandboxPreferenceFragment> {
  private final Provider<DeleteNotiListUseCase> deleteNotiListUseCaseProvider;

  public SandboxPreferenceFragment_MembersInjector(
      Provider<DeleteNotiListUseCase> deleteNotiListUseCaseProvider) {
    this.deleteNotiListUseCaseProvider = deleteNotiListUseCaseProvider;
  }

  public static MembersInjector<SandboxPreferenceFragment> create(
      Provider<DeleteNotiListUseCase> deleteNotiListUseCaseProvider) {
    return new SandboxPreferenceFragment_MembersInjector(deleteNotiListUseCaseProvider);
  }

  @Override
  public void injectMembers(SandboxPreferenceFragment instance) {
    // The value is resolved when an instance is injected, not when this injector is built.
    injectDeleteNotiListUseCase(instance, deleteNotiListUseCaseProvider.get());
  }

  public static void injectDeleteNotiListUseCase(SandboxPreferenceFragment instance,
      DeleteNotiListUseCase deleteNotiListUseCase) {
    // Assigns the field directly, so the field must not be private.
    instance.deleteNotiListUseCase = deleteNotiListUseCase;
  }
}
