package net.daum.android.daum.search;

import net.daum.android.daum.domain.usecase.history.ClearKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.DeleteKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.GetKeywordHistoryUseCase;

import yh.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements a_2<SearchFragment> {
  private final cj.a_2<GetKeywordHistoryUseCase> getKeywordHistoryUseCaseProvider;

  private final cj.a_2<DeleteKeywordHistoryUseCase> deleteKeywordHistoryUseCaseProvider;

  private final cj.a_2<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider;

  public SearchFragment_MembersInjector(
      cj.a_2<GetKeywordHistoryUseCase> getKeywordHistoryUseCaseProvider,
      cj.a_2<DeleteKeywordHistoryUseCase> deleteKeywordHistoryUseCaseProvider,
      cj.a_2<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider) {
    this.getKeywordHistoryUseCaseProvider = getKeywordHistoryUseCaseProvider;
    this.deleteKeywordHistoryUseCaseProvider = deleteKeywordHistoryUseCaseProvider;
    this.clearKeywordHistoryUseCaseProvider = clearKeywordHistoryUseCaseProvider;
  }

  // Same as the constructor. Providers must be given in get, delete, clear order, matching the
  // fields.
  public static a_2<SearchFragment> create(
      cj.a_2<GetKeywordHistoryUseCase> getKeywordHistoryUseCaseProvider,
      cj.a_2<DeleteKeywordHistoryUseCase> deleteKeywordHistoryUseCaseProvider,
      cj.a_2<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider) {
    return new SearchFragment_MembersInjector(getKeywordHistoryUseCaseProvider, deleteKeywordHistoryUseCaseProvider, clearKeywordHistoryUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectGetKeywordHistoryUseCase(instance, getKeywordHistoryUseCaseProvider.get());
    injectDeleteKeywordHistoryUseCase(instance, deleteKeywordHistoryUseCaseProvider.get());
    injectClearKeywordHistoryUseCase(instance, clearKeywordHistoryUseCaseProvider.get());
  }

  // These static setters let a caller assign one field without building the injector.
  public static void injectGetKeywordHistoryUseCase(SearchFragment instance,
      GetKeywordHistoryUseCase getKeywordHistoryUseCase) {
    instance.getKeywordHistoryUseCase = getKeywordHistoryUseCase;
  }

  public static void injectDeleteKeywordHistoryUseCase(SearchFragment instance,
      DeleteKeywordHistoryUseCase deleteKeywordHistoryUseCase) {
    instance.deleteKeywordHistoryUseCase = deleteKeywordHistoryUseCase;
  }

  public static void injectClearKeywordHistoryUseCase(SearchFragment instance,
      ClearKeywordHistoryUseCase clearKeywordHistoryUseCase) {
    instance.clearKeywordHistoryUseCase = clearKeywordHistoryUseCase;
  }
}
