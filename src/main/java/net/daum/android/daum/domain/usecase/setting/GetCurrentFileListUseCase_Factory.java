/*
 * Dagger factory for GetCurrentFileListUseCase, which takes no dependencies, so get and
 * newInstance simply call its no-argument constructor.
 */
package net.daum.android.daum.domain.usecase.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class GetCurrentFileListUseCase_Factory implements Factory<GetCurrentFileListUseCase> {
  @Override
  public GetCurrentFileListUseCase get() {
    return newInstance();
  }

  public static GetCurrentFileListUseCase_Factory create() {
    // Hands out one shared factory instead of allocating; sharing works because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentFileListUseCase newInstance() {
    return new GetCurrentFileListUseCase();
  }

  // Holder idiom: INSTANCE is built when the JVM first initializes this nested class, which
  // happens on the first create call.
  private static final class InstanceHolder {
    static final GetCurrentFileListUseCase_Factory INSTANCE = new GetCurrentFileListUseCase_Factory();
  }
}
