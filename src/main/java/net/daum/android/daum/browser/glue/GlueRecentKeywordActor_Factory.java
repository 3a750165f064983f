/*
 * Builds GlueRecentKeywordActor instances from four keyword-history use cases: get, add, delete
 * and clear. The factory keeps one provider per use case. get() resolves all four and passes them
 * to newInstance, which calls the actor's constructor. create is the static way to wrap four
 * providers, and newInstance serves callers that already hold resolved use cases.
 */
package net.daum.android.daum.browser.glue;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.daum.android.daum.domain.usecase.history.AddKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.ClearKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.DeleteKeywordHistoryUseCase;
import net.daum.android.daum.domain.usecase.history.GetKeywordHistoryUseCase;

public final class GlueRecentKeywordActor_Factory implements Factory<GlueRecentKeywordActor> {
  /**
   * One provider per constructor argument; all four fields are set once in the constructor and
   * never reassigned.
   */
  private final Provider<GetKeywordHistoryUseCase> getKeywordHistoryUseCaseProvider;

  private final Provider<AddKeywordHistoryUseCase> addKeywordHistoryUseCaseProvider;

  private final Provider<DeleteKeywordHistoryUseCase> deleteKeywordHistoryUseCaseProvider;

  private final Provider<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider;

  public GlueRecentKeywordActor_Factory(
      Provider<GetKeywordHistoryUseCase> getKeywordHistoryUseCaseProvider,
      Provider<AddKeywordHistoryUseCase> addKeywordHistoryUseCaseProvider,
      Provider<DeleteKeywordHistoryUseCase> deleteKeywordHistoryUseCaseProvider,
      Provider<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider) {
    this.getKeywordHistoryUseCaseProvider = getKeywordHistoryUseCaseProvider;
    this.addKeywordHistoryUseCaseProvider = addKeywordHistoryUseCaseProvider;
    this.deleteKeywordHistoryUseCaseProvider = deleteKeywordHistoryUseCaseProvider;
    this.clearKeywordHistoryUseCaseProvider = clearKeywordHistoryUseCaseProvider;
  }

  @Override
  public GlueRecentKeywordActor get() {
    // Providers are resolved in constructor parameter order (get, add, delete, clear), each on
    // every call, so this factory holds no use case instance itself.
    return newInstance(
        getKeywordHistoryUseCaseProvider.get(),
        addKeywordHistoryUseCaseProvider.get(),
        deleteKeywordHistoryUseCaseProvider.get(),
        clearKeywordHistoryUseCaseProvider.get());
  }

  /**
   * Static creation path that pairs with get(): the returned factory resolves nothing until get()
   * is called.
   */
  public static GlueRecentKeywordActor_Factory create(
      Provider<GetKeywordHistoryUseCase> getKeywordHistoryUseCaseProvider,
      Provider<AddKeywordHistoryUseCase> addKeywordHistoryUseCaseProvider,
      Provider<DeleteKeywordHistoryUseCase> deleteKeywordHistoryUseCaseProvider,
      Provider<ClearKeywordHistoryUseCase> clearKeywordHistoryUseCaseProvider) {
    return new GlueRecentKeywordActor_Factory(
        getKeywordHistoryUseCaseProvider,
        addKeywordHistoryUseCaseProvider,
        deleteKeywordHistoryUseCaseProvider,
        clearKeywordHistoryUseCaseProvider);
  }

  public static GlueRecentKeywordActor newInstance(
      GetKeywordHistoryUseCase getKeywordHistoryUseCase,
      AddKeywordHistoryUseCase addKeywordHistoryUseCase,
      DeleteKeywordHistoryUseCase deleteKeywordHistoryUseCase,
      ClearKeywordHistoryUseCase clearKeywordHistoryUseCase) {
    // Arguments are passed by position, so their order here must follow the actor constructor's
    // parameter order.
    return new GlueRecentKeywordActor(
        getKeywordHistoryUseCase,
        addKeywordHistoryUseCase,
        deleteKeywordHistoryUseCase,
        clearKeywordHistoryUseCase);
  }
}
