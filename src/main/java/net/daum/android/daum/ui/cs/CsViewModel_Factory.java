/*
 * Builds CsViewModel instances from seven dependency providers. create stores the providers in a
 * new factory through the private constructor. Each get then pulls one value from every provider,
 * in declared order, and hands them to newInstance, which calls the CsViewModel constructor.
 * newInstance can also be called directly with ready values, which skips the providers. Nothing is
 * cached, so every get yields a new view model.
 */
package net.daum.android.daum.ui.cs;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.user.UserRepository;
import net.daum.android.daum.core.domain.push.GetAllPushProcessingHistoriesFlowUseCase;
import net.daum.android.daum.core.domain.scheme.GetSortedSchemeHistoriesUseCase;
import net.daum.android.daum.core.domain.user.GetDaumIdUseCase;
import net.daum.android.daum.core.domain.user.GetLoginIdUseCase;
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase;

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
public final class CsViewModel_Factory implements Factory<CsViewModel> {
  // Each provider field is final and set once in the constructor; values are fetched only when get
  // runs, not when the factory is built.
  private final Provider<Application> applicationProvider;

  private final Provider<GetSortedSchemeHistoriesUseCase> getSortedSchemeHistoriesUseCaseProvider;

  private final Provider<GetLoginStateUseCase> loginStateProvider;

  private final Provider<GetLoginIdUseCase> loginIdProvider;

  private final Provider<GetDaumIdUseCase> daumIdProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAllPushProcessingHistoriesFlowUseCase> pushHistoryUseCaseProvider;

  // Private, so instances come only from create; stores the providers without calling any of them.
  private CsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetSortedSchemeHistoriesUseCase> getSortedSchemeHistoriesUseCaseProvider,
      Provider<GetLoginStateUseCase> loginStateProvider,
      Provider<GetLoginIdUseCase> loginIdProvider, Provider<GetDaumIdUseCase> daumIdProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAllPushProcessingHistoriesFlowUseCase> pushHistoryUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getSortedSchemeHistoriesUseCaseProvider = getSortedSchemeHistoriesUseCaseProvider;
    this.loginStateProvider = loginStateProvider;
    this.loginIdProvider = loginIdProvider;
    this.daumIdProvider = daumIdProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushHistoryUseCaseProvider = pushHistoryUseCaseProvider;
  }

  // Calls get on every provider each time, in the same order as the CsViewModel constructor
  // parameters; whether repeated calls share a dependency depends on how each provider is scoped.
  @Override
  public CsViewModel get() {
    return newInstance(applicationProvider.get(), getSortedSchemeHistoriesUseCaseProvider.get(), loginStateProvider.get(), loginIdProvider.get(), daumIdProvider.get(), userRepositoryProvider.get(), pushHistoryUseCaseProvider.get());
  }

  // The argument order must match the constructor's; every parameter type is distinct, so a
  // swapped pair fails to compile.
  public static CsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetSortedSchemeHistoriesUseCase> getSortedSchemeHistoriesUseCaseProvider,
      Provider<GetLoginStateUseCase> loginStateProvider,
      Provider<GetLoginIdUseCase> loginIdProvider, Provider<GetDaumIdUseCase> daumIdProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAllPushProcessingHistoriesFlowUseCase> pushHistoryUseCaseProvider) {
    return new CsViewModel_Factory(applicationProvider, getSortedSchemeHistoriesUseCaseProvider, loginStateProvider, loginIdProvider, daumIdProvider, userRepositoryProvider, pushHistoryUseCaseProvider);
  }

  // Performs no null checks; arguments go straight to the constructor.
  public static CsViewModel newInstance(Application application,
      GetSortedSchemeHistoriesUseCase getSortedSchemeHistoriesUseCase,
      GetLoginStateUseCase loginState, GetLoginIdUseCase loginId, GetDaumIdUseCase daumId,
      UserRepository userRepository, GetAllPushProcessingHistoriesFlowUseCase pushHistoryUseCase) {
    return new CsViewModel(application, getSortedSchemeHistoriesUseCase, loginState, loginId, daumId, userRepository, pushHistoryUseCase);
  }
}
