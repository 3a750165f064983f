package net.daum.android.daum.sandbox;

import net.daum.android.daum.domain.usecase.notilist.DeleteNotiListUseCase;

import yh.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SandboxPreferenceFragment_MembersInjector implements a_2<SandboxPreferenceFragment> {
  private final cj.a_2<DeleteNotiListUseCase> deleteNotiListUseCaseProvider;

  public SandboxPreferenceFragment_MembersInjector(
      cj.a_2<DeleteNotiListUseCase> deleteNotiListUseCaseProvider) {
    this.deleteNotiListUseCaseProvider = deleteNotiListUseCaseProvider;
  }

  public static a_2<SandboxPreferenceFragment> create(
      cj.a_2<DeleteNotiListUseCase> deleteNotiListUseCaseProvider) {
    return new SandboxPreferenceFragment_MembersInjector(deleteNotiListUseCaseProvider);
  }

  @Override
  public void injectMembers(SandboxPreferenceFragment instance) {
    // The provider is asked on each call, so a repeat call replaces the field with whatever it
    // returns then.
    injectDeleteNotiListUseCase(instance, deleteNotiListUseCaseProvider.get());
  }

  public static void injectDeleteNotiListUseCase(SandboxPreferenceFragment instance,
      DeleteNotiListUseCase deleteNotiListUseCase) {
    instance.deleteNotiListUseCase = deleteNotiListUseCase;
  }
}
