/*
 * Dagger provider for FavoriteDataSource that builds a new instance on every get(), while the
 * factory itself is one shared object held by InstanceHolder.
 */
package net.daum.android.daum.sidemenuv2.data;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteDataSource_Factory implements Provider<FavoriteDataSource> {
  @Override
  public FavoriteDataSource get() {
    return newInstance();
  }

  public static FavoriteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteDataSource newInstance() {
    return new FavoriteDataSource();
  }

  // The holder class delays creating the shared factory until create() first touches it and relies
  // on class initialization for thread safety.
  public static final class InstanceHolder {
    private static final FavoriteDataSource_Factory INSTANCE = new FavoriteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
