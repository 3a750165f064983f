/*
 * Supplies the app version code as a boxed Long for the AppVersionCode binding, reading it through
 * CommonModule's companion from a Context taken from the provider.
 */
package net.daum.android.daum.core.common.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "net.daum.android.daum.core.common.di.qualifier.AppVersionCode",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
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
public final class CommonModule_Companion_ProvidesVersionCodeFactory implements Factory<Long> {
  // Resolved again on each get(); the Context is never stored here.
  private final Provider<Context> contextProvider;

  private CommonModule_Companion_ProvidesVersionCodeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Long get() {
    // The companion returns a primitive long that is boxed to Long here; no null check is needed
    // because a primitive cannot be null.
    return providesVersionCode(contextProvider.get());
  }

  public static CommonModule_Companion_ProvidesVersionCodeFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_ProvidesVersionCodeFactory(contextProvider);
  }

  // Static form for callers that already hold the Context, skipping the provider.
  public static long providesVersionCode(Context context) {
    return CommonModule.Companion.providesVersionCode(context);
  }
}
