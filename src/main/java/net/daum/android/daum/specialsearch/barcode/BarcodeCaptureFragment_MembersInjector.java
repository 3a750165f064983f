/*
 * Fills the one injected field of a BarcodeCaptureFragment. injectMembers asks the stored provider
 * for an AddCodeHistoryUseCase and passes it to the static setter, which writes it straight into
 * the fragment's field. The constructor is private, so an instance can only be made through
 * create.
 */
package net.daum.android.daum.specialsearch.barcode;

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
public final class BarcodeCaptureFragment_MembersInjector implements MembersInjector<BarcodeCaptureFragment> {
  // get is called again on every injectMembers call, so whether fragments share one use case
  // depends on how the provider is bound.
  private final Provider<AddCodeHistoryUseCase> addCodeHistoryUseCaseProvider;

  private BarcodeCaptureFragment_MembersInjector(
      Provider<AddCodeHistoryUseCase> addCodeHistoryUseCaseProvider) {
    this.addCodeHistoryUseCaseProvider = addCodeHistoryUseCaseProvider;
  }

  @Override
  public void injectMembers(BarcodeCaptureFragment instance) {
    injectAddCodeHistoryUseCase(instance, addCodeHistoryUseCaseProvider.get());
  }

  public static MembersInjector<BarcodeCaptureFragment> create(
      Provider<AddCodeHistoryUseCase> addCodeHistoryUseCaseProvider) {
    return new BarcodeCaptureFragment_MembersInjector(addCodeHistoryUseCaseProvider);
  }

  // This setter is static, so a field can be set with a value already in hand and no injector
  // instance. It assigns the field directly, so the field must stay visible to this package.
  @InjectedFieldSignature("net.daum.android.daum.specialsearch.barcode.BarcodeCaptureFragment.addCodeHistoryUseCase")
  public static void injectAddCodeHistoryUseCase(BarcodeCaptureFragment instance,
      AddCodeHistoryUseCase addCodeHistoryUseCase) {
    instance.addCodeHistoryUseCase = addCodeHistoryUseCase;
  }
}
