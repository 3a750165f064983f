package net.daum.android.daum.data.repository.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An unscoped Dagger factory; the repository takes no constructor arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateRepositoryImpl_Factory implements Factory {
  public AppUpdateRepositoryImpl_Factory() {
  }

  /**
   * Every call returns a new AppUpdateRepositoryImpl, because nothing here caches the instance.
   */
  @Override
  public final Object get() {
    return new AppUpdateRepositoryImpl();
  }

  public static final class InstanceHolder {
    static {
      new AppUpdateRepositoryImpl_Factory();
    }
  }
}
