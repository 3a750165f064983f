/*
 * Fills BarcodeDirectInputActivity's addCodeHistoryUseCase field from a Dagger provider. create
 * wraps the provider, and each injectMembers call asks it for a value and writes the field
 * directly.
 */
package net.daum.android.daum.barcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import net.daum.android.daum.core.domain.history.AddCodeHistoryUseCase;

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
public final class BarcodeDirectInputActivity_MembersInjector implements MembersInjector<BarcodeDirectInputActivity> {
  // Asked once per injectMembers call; whether it hands back a shared or a new use case depends on
  // how the binding is scoped, not on this class.
  private final Provider<AddCodeHistoryUseCase> addCodeHistoryUseCaseProvider;

  private BarcodeDirectInputActivity_MembersInjector(
      Provider<AddCodeHistoryUseCase> addCodeHistoryUseCaseProvider) {
    this.addCodeHistoryUseCaseProvider = addCodeHistoryUseCaseProvider;
  }

  @Override
  public void injectMembers(BarcodeDirectInputActivity instance) {
    injectAddCodeHistoryUseCase(instance, addCodeHistoryUseCaseProvider.get());
  }

  public static MembersInjector<BarcodeDirectInputActivity> create(
      Provider<AddCodeHistoryUseCase> addCodeHistoryUseCaseProvider) {
    return new BarcodeDirectInputActivity_MembersInjector(addCodeHistoryUseCaseProvider);
  }

  @InjectedFieldSignature("net.daum.android.daum.barcode.BarcodeDirectInputActivity.addCodeHistoryUseCase")
  public static void injectAddCodeHistoryUseCase(BarcodeDirectInputActivity instance,
      AddCodeHistoryUseCase addCodeHistoryUseCase) {
    // A plain field write from another class, so the activity's field cannot be private; the
    // annotation above names the field this method targets.
    instance.addCodeHistoryUseCase = addCodeHistoryUseCase;
  }
}
