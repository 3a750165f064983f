/*
 * Builds ZzimTagListViewModel instances. create stores six providers. Each get() pulls one value
 * from every provider and passes the six results, in constructor order, to newInstance, which
 * calls the constructor. The order runs from the saved-state handle, through the tag-list flow,
 * refresh, load-more and clear use cases, to the login-wait use case. The factory holds no
 * instance, so every get() yields a new view model.
 */
package net.daum.android.daum.features.zzim.taglist;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.domain.user.AwaitLoginUseCase;
import net.daum.android.daum.core.domain.zzim.ClearZzimTagListUseCase;
import net.daum.android.daum.core.domain.zzim.GetZzimTagListFlowUseCase;
import net.daum.android.daum.core.domain.zzim.LoadMoreZzimTagListUseCase;
import net.daum.android.daum.core.domain.zzim.RefreshZzimTagListUseCase;

@ScopeMetadata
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
public final class ZzimTagListViewModel_Factory implements Factory<ZzimTagListViewModel> {
  // All six provider fields are set once in the constructor and stay fixed. They are dereferenced
  // only inside get(), so creating the factory builds none of the dependencies.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetZzimTagListFlowUseCase> getZzimTagListFlowUseCaseProvider;

  private final Provider<RefreshZzimTagListUseCase> refreshZzimTagListUseCaseProvider;

  private final Provider<LoadMoreZzimTagListUseCase> loadMoreZzimTagListUseCaseProvider;

  private final Provider<ClearZzimTagListUseCase> clearZzimTagListUseCaseProvider;

  private final Provider<AwaitLoginUseCase> awaitLoginUseCaseProvider;

  // Private, leaving create as the only way in. Parameter order here must match create and the
  // field assignments below.
  private ZzimTagListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetZzimTagListFlowUseCase> getZzimTagListFlowUseCaseProvider,
      Provider<RefreshZzimTagListUseCase> refreshZzimTagListUseCaseProvider,
      Provider<LoadMoreZzimTagListUseCase> loadMoreZzimTagListUseCaseProvider,
      Provider<ClearZzimTagListUseCase> clearZzimTagListUseCaseProvider,
      Provider<AwaitLoginUseCase> awaitLoginUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getZzimTagListFlowUseCaseProvider = getZzimTagListFlowUseCaseProvider;
    this.refreshZzimTagListUseCaseProvider = refreshZzimTagListUseCaseProvider;
    this.loadMoreZzimTagListUseCaseProvider = loadMoreZzimTagListUseCaseProvider;
    this.clearZzimTagListUseCaseProvider = clearZzimTagListUseCaseProvider;
    this.awaitLoginUseCaseProvider = awaitLoginUseCaseProvider;
  }

  @Override
  public ZzimTagListViewModel get() {
    // Example: with unscoped use-case bindings, two get() calls produce two view models, each with
    // its own refresh and load-more use cases. Scoped bindings would make both share the same
    // objects.
    return newInstance(savedStateHandleProvider.get(), getZzimTagListFlowUseCaseProvider.get(), refreshZzimTagListUseCaseProvider.get(), loadMoreZzimTagListUseCaseProvider.get(), clearZzimTagListUseCaseProvider.get(), awaitLoginUseCaseProvider.get());
  }

  // Stores the providers without calling any, so making the factory has no effect on the
  // dependencies themselves.
  public static ZzimTagListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetZzimTagListFlowUseCase> getZzimTagListFlowUseCaseProvider,
      Provider<RefreshZzimTagListUseCase> refreshZzimTagListUseCaseProvider,
      Provider<LoadMoreZzimTagListUseCase> loadMoreZzimTagListUseCaseProvider,
      Provider<ClearZzimTagListUseCase> clearZzimTagListUseCaseProvider,
      Provider<AwaitLoginUseCase> awaitLoginUseCaseProvider) {
    return new ZzimTagListViewModel_Factory(savedStateHandleProvider, getZzimTagListFlowUseCaseProvider, refreshZzimTagListUseCaseProvider, loadMoreZzimTagListUseCaseProvider, clearZzimTagListUseCaseProvider, awaitLoginUseCaseProvider);
  }

  // Skips the providers and passes concrete dependencies straight to the constructor, each in the
  // position ZzimTagListViewModel declares.
  public static ZzimTagListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetZzimTagListFlowUseCase getZzimTagListFlowUseCase,
      RefreshZzimTagListUseCase refreshZzimTagListUseCase,
      LoadMoreZzimTagListUseCase loadMoreZzimTagListUseCase,
      ClearZzimTagListUseCase clearZzimTagListUseCase, AwaitLoginUseCase awaitLoginUseCase) {
    return new ZzimTagListViewModel(savedStateHandle, getZzimTagListFlowUseCase, refreshZzimTagListUseCase, loadMoreZzimTagListUseCase, clearZzimTagListUseCase, awaitLoginUseCase);
  }
}
