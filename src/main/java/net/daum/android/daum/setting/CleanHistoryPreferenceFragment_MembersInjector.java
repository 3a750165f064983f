/*
 * Dagger members injector that fills the fragment's clearKeywordHistoryUseCase field from a
 * provider it holds, asking that provider for a value each time injectMembers runs.
 */
package net.daum.android.daum.setting;

import net.daum.android.daum.domain.usecase.history.ClearKeywordHistoryUseCase;


import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanHistoryPreferenceFragment_MembersInjector implements MembersInjector<CleanHistoryPreferenceFragment> {
  private final Provider<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider;

  public CleanHistoryPreferenceFragment_MembersInjector(
      Provider<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider) {
    this.clearKeywordHistoryUseCaseProvider = clearKeywordHistoryUseCaseProvider;
  }

  public static MembersInjector<CleanHistoryPreferenceFragment> create(
      Provider<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider) {
    return new CleanHistoryPreferenceFragment_MembersInjector(clearKeywordHistoryUseCaseProvider);
  }

  @Override
  public void injectMembers(CleanHistoryPreferenceFragment instance) {
    // The provider is asked only at injection time, so its Dagger scope decides whether fragments
    // share one use case or each get a new one.
    injectClearKeywordHistoryUseCase(instance, clearKeywordHistoryUseCaseProvider.get());
  }

  // Static so a component can assign an already resolved instance without building an injector; it
  // writes the field directly, which requires the field to be visible within this package.
  public static void injectClearKeywordHistoryUseCase(
      CleanHistoryPreferenceFragment instance, ClearKeywordHistoryUseCase clearKeywordHistoryUseCase) {
    instance.clearKeywordHistoryUseCase = clearKeywordHistoryUseCase;
  }
}
