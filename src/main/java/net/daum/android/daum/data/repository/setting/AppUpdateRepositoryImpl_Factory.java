/*
 * A Dagger factory for AppUpdateRepositoryImpl, which has no dependencies to inject.
 */
package net.daum.android.daum.data.repository.setting;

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
public final class AppUpdateRepositoryImpl_Factory implements Factory<AppUpdateRepositoryImpl> {
  @Override
  public AppUpdateRepositoryImpl get() {
    return newInstance();
  }

  public static AppUpdateRepositoryImpl_Factory create() {
    // create always returns the one factory held in InstanceHolder, which is built when that
    // holder class is first loaded. get still builds a new repository on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateRepositoryImpl newInstance() {
    return new AppUpdateRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final AppUpdateRepositoryImpl_Factory INSTANCE = new AppUpdateRepositoryImpl_Factory();
  }
}
