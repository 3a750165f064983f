/*
 * Dagger factory for BaseViewModel, whose only dependency is a GetInitializationFlowUseCase.
 * create stores the provider, and each get pulls a use case from it and passes it to newInstance,
 * which calls the constructor, so every get yields a new view model.
 */
package net.daum.android.daum.core.ui.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.domain.initialization.GetInitializationFlowUseCase;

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
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  // Read at each get rather than at create time, so the use case is only resolved when a view
  // model is actually built.
  private final Provider<GetInitializationFlowUseCase> getInitializationFlowUseCaseProvider;

  private BaseViewModel_Factory(
      Provider<GetInitializationFlowUseCase> getInitializationFlowUseCaseProvider) {
    this.getInitializationFlowUseCaseProvider = getInitializationFlowUseCaseProvider;
  }

  @Override
  public BaseViewModel get() {
    return newInstance(getInitializationFlowUseCaseProvider.get());
  }

  public static BaseViewModel_Factory create(
      Provider<GetInitializationFlowUseCase> getInitializationFlowUseCaseProvider) {
    return new BaseViewModel_Factory(getInitializationFlowUseCaseProvider);
  }

  public static BaseViewModel newInstance(
      GetInitializationFlowUseCase getInitializationFlowUseCase) {
    return new BaseViewModel(getInitializationFlowUseCase);
  }
}
