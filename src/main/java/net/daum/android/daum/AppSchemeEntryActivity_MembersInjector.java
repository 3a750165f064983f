/*
 * Fills the applicationScope field of AppSchemeEntryActivity with the CoroutineScope that carries
 * the ApplicationScope qualifier. create wraps a Provider, injectMembers asks it for a scope on
 * each call, and the static injectApplicationScope writes that scope straight into the activity's
 * field.
 */
package net.daum.android.daum;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import kotlinx.coroutines.CoroutineScope;
import net.daum.android.daum.core.common.di.ApplicationScope;

@QualifierMetadata("net.daum.android.daum.core.common.di.ApplicationScope")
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
public final class AppSchemeEntryActivity_MembersInjector implements MembersInjector<AppSchemeEntryActivity> {
  // Gets a scope only when injectMembers asks for one, not when the injector is built.
  private final Provider<CoroutineScope> applicationScopeProvider;

  // Private, so create is the only way to get an instance.
  private AppSchemeEntryActivity_MembersInjector(
      Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public void injectMembers(AppSchemeEntryActivity instance) {
    // Gets the value from the provider each time it is called, so injecting twice may give the
    // activity two different scopes, depending on how the provider is bound.
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static MembersInjector<AppSchemeEntryActivity> create(
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AppSchemeEntryActivity_MembersInjector(applicationScopeProvider);
  }

  @InjectedFieldSignature("net.daum.android.daum.AppSchemeEntryActivity.applicationScope")
  @ApplicationScope
  public static void injectApplicationScope(AppSchemeEntryActivity instance,
      CoroutineScope applicationScope) {
    // Plain field assignment, so the field must be visible in this package; any value already in
    // the field is replaced.
    instance.applicationScope = applicationScope;
  }
}
