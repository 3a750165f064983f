/*
 * Provides GetLoginInfoFlowUseCase to Dagger from a user repository provider. create stores that
 * provider. Each get resolves a repository from it and passes it to newInstance, which builds the
 * use case.
 */
package net.daum.android.daum.domain.usecase.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.user.UserRepository;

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
public final class GetLoginInfoFlowUseCase_Factory implements Factory<GetLoginInfoFlowUseCase> {
  // Asked for a repository on every get call, not once at construction.
  private final Provider<UserRepository> userRepositoryProvider;

  private GetLoginInfoFlowUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLoginInfoFlowUseCase get() {
    // Builds a new use case on each call; whether the repository is shared follows the binding's
    // scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetLoginInfoFlowUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetLoginInfoFlowUseCase_Factory(userRepositoryProvider);
  }

  // Lets code that already holds a UserRepository build the use case without a provider.
  public static GetLoginInfoFlowUseCase newInstance(UserRepository userRepository) {
    return new GetLoginInfoFlowUseCase(userRepository);
  }
}
