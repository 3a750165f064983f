/*
 * Fills three keyword-history use case fields of a SearchFragment. The constructor stores one
 * provider for each field. injectMembers asks the providers in a fixed order, get, delete, then
 * clear, and passes each value to its static setter. If a provider throws, the fields after it
 * stay unset.
 */
package net.daum.android.daum.search;

import net.daum.android.daum.domain.usecase.history.ClearKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.DeleteKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.GetKeywordHistoryUseCase;

import dagger.internal.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  // Providers are kept rather than values, so each value is resolved when an instance is injected,
  // not when this injector is built.
  private final Provider<GetKeywordHistoryUseCase> getKeywordHistoryUseCaseProvider;

  private final Provider<DeleteKeywordHistoryUseCase> deleteKeywordHistoryUseCaseProvider;

  private final Provider<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider;

  public SearchFragment_MembersInjector(
      Provider<GetKeywordHistoryUseCase> getKeywordHistoryUseCaseProvider,
      Provider<DeleteKeywordHistoryUseCase> deleteKeywordHistoryUseCaseProvider,
      Provider<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider) {
    this.getKeywordHistoryUseCaseProvider = getKeywordHistoryUseCaseProvider;
    this.deleteKeywordHistoryUseCaseProvider = deleteKeywordHistoryUseCaseProvider;
    this.clearKeywordHistoryUseCaseProvider = clearKeywordHistoryUseCaseProvider;
  }

  // Static factory that returns the same injector the constructor builds, typed as the
  // MembersInjector interface.
  public static MembersInjector<SearchFragment> create(
      Provider<GetKeywordHistoryUseCase> getKeywordHistoryUseCaseProvider,
      Provider<DeleteKeywordHistoryUseCase> deleteKeywordHistoryUseCaseProvider,
      Provider<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider) {
    return new SearchFragment_MembersInjector(getKeywordHistoryUseCaseProvider, deleteKeywordHistoryUseCaseProvider, clearKeywordHistoryUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The order is fixed: if the delete provider throws, the get field is already assigned and the
    // clear field is not.
    injectGetKeywordHistoryUseCase(instance, getKeywordHistoryUseCaseProvider.get());
    injectDeleteKeywordHistoryUseCase(instance, deleteKeywordHistoryUseCaseProvider.get());
    injectClearKeywordHistoryUseCase(instance, clearKeywordHistoryUseCaseProvider.get());
  }

  // Public and static, so one field can be set without building the injector or touching the other
  // two.
  public static void injectGetKeywordHistoryUseCase(SearchFragment instance,
      GetKeywordHistoryUseCase getKeywordHistoryUseCase) {
    // Direct assignment requires the field to be visible from this package.
    instance.getKeywordHistoryUseCase = getKeywordHistoryUseCase;
  }

  // Sets only the delete field and reads no provider.
  public static void injectDeleteKeywordHistoryUseCase(SearchFragment instance,
      DeleteKeywordHistoryUseCase deleteKeywordHistoryUseCase) {
    instance.deleteKeywordHistoryUseCase = deleteKeywordHistoryUseCase;
  }

  // Sets only the clear field. A null value is stored as given.
  public static void injectClearKeywordHistoryUseCase(SearchFragment instance,
      ClearKeywordHistoryUseCase clearKeywordHistoryUseCase) {
    instance.clearKeywordHistoryUseCase = clearKeywordHistoryUseCase;
  }
}
