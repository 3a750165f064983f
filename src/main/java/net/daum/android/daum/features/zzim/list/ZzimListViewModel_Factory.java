/*
 * Builds ZzimListViewModel instances. create stores seven providers. Each get() asks every
 * provider for one value and passes the seven results to newInstance, which calls the constructor.
 * The providers are read in constructor-parameter order, from the saved-state handle to the
 * login-wait use case. The factory keeps no instance between calls, so every get() returns a new
 * view model.
 */
package net.daum.android.daum.features.zzim.list;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.domain.user.AwaitLoginUseCase;
import net.daum.android.daum.core.domain.zzim.ClearZzimListUseCase;
import net.daum.android.daum.core.domain.zzim.DeleteZzimUseCase;
import net.daum.android.daum.core.domain.zzim.GetZzimListFlowUseCase;
import net.daum.android.daum.core.domain.zzim.LoadMoreZzimListUseCase;
import net.daum.android.daum.core.domain.zzim.RefreshZzimListUseCase;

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
public final class ZzimListViewModel_Factory implements Factory<ZzimListViewModel> {
  // Each provider field is assigned once in the constructor and never again. Providers are only
  // dereferenced inside get(), so building the factory resolves none of the seven dependencies.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeleteZzimUseCase> deleteZzimUseCaseProvider;

  private final Provider<GetZzimListFlowUseCase> getZzimListFlowUseCaseProvider;

  private final Provider<RefreshZzimListUseCase> refreshZzimListUseCaseProvider;

  private final Provider<LoadMoreZzimListUseCase> loadMoreZzimListUseCaseProvider;

  private final Provider<ClearZzimListUseCase> clearZzimListUseCaseProvider;

  private final Provider<AwaitLoginUseCase> awaitLoginUseCaseProvider;

  // Private, so create is the only way to obtain a factory. The argument order here must stay
  // aligned with create and with the field list.
  private ZzimListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteZzimUseCase> deleteZzimUseCaseProvider,
      Provider<GetZzimListFlowUseCase> getZzimListFlowUseCaseProvider,
      Provider<RefreshZzimListUseCase> refreshZzimListUseCaseProvider,
      Provider<LoadMoreZzimListUseCase> loadMoreZzimListUseCaseProvider,
      Provider<ClearZzimListUseCase> clearZzimListUseCaseProvider,
      Provider<AwaitLoginUseCase> awaitLoginUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deleteZzimUseCaseProvider = deleteZzimUseCaseProvider;
    this.getZzimListFlowUseCaseProvider = getZzimListFlowUseCaseProvider;
    this.refreshZzimListUseCaseProvider = refreshZzimListUseCaseProvider;
    this.loadMoreZzimListUseCaseProvider = loadMoreZzimListUseCaseProvider;
    this.clearZzimListUseCaseProvider = clearZzimListUseCaseProvider;
    this.awaitLoginUseCaseProvider = awaitLoginUseCaseProvider;
  }

  @Override
  public ZzimListViewModel get() {
    // Example: if the delete use case binding is unscoped, two get() calls give two view models,
    // each holding its own DeleteZzimUseCase. A scoped binding would hand both the same object.
    // The same holds for the other six dependencies.
    return newInstance(savedStateHandleProvider.get(), deleteZzimUseCaseProvider.get(), getZzimListFlowUseCaseProvider.get(), refreshZzimListUseCaseProvider.get(), loadMoreZzimListUseCaseProvider.get(), clearZzimListUseCaseProvider.get(), awaitLoginUseCaseProvider.get());
  }

  // Only stores the providers and calls none of them, so creating the factory triggers no
  // dependency construction. Arguments are passed to the constructor in the same order they
  // arrive.
  public static ZzimListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteZzimUseCase> deleteZzimUseCaseProvider,
      Provider<GetZzimListFlowUseCase> getZzimListFlowUseCaseProvider,
      Provider<RefreshZzimListUseCase> refreshZzimListUseCaseProvider,
      Provider<LoadMoreZzimListUseCase> loadMoreZzimListUseCaseProvider,
      Provider<ClearZzimListUseCase> clearZzimListUseCaseProvider,
      Provider<AwaitLoginUseCase> awaitLoginUseCaseProvider) {
    return new ZzimListViewModel_Factory(savedStateHandleProvider, deleteZzimUseCaseProvider, getZzimListFlowUseCaseProvider, refreshZzimListUseCaseProvider, loadMoreZzimListUseCaseProvider, clearZzimListUseCaseProvider, awaitLoginUseCaseProvider);
  }

  // Skips the providers entirely, so a caller with concrete dependencies in hand can build the
  // view model directly. Each argument is forwarded unchanged, in the same position the
  // ZzimListViewModel constructor expects.
  public static ZzimListViewModel newInstance(SavedStateHandle savedStateHandle,
      DeleteZzimUseCase deleteZzimUseCase, GetZzimListFlowUseCase getZzimListFlowUseCase,
      RefreshZzimListUseCase refreshZzimListUseCase,
      LoadMoreZzimListUseCase loadMoreZzimListUseCase, ClearZzimListUseCase clearZzimListUseCase,
      AwaitLoginUseCase awaitLoginUseCase) {
    return new ZzimListViewModel(savedStateHandle, deleteZzimUseCase, getZzimListFlowUseCase, refreshZzimListUseCase, loadMoreZzimListUseCase, clearZzimListUseCase, awaitLoginUseCase);
  }
}
