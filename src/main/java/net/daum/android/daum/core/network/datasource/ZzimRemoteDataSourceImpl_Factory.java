/*
 * Supplies ZzimRemoteDataSourceImpl objects to Dagger from two providers, a NetworkManager and a
 * ZzimService. get resolves them in that order on each call and hands both to newInstance, whose
 * parameter order matches the constructor. The binding is unscoped per its empty ScopeMetadata, so
 * every call builds a fresh data source.
 */
package net.daum.android.daum.core.network.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.common.utils.NetworkManager;
import net.daum.android.daum.core.network.service.ZzimService;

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
public final class ZzimRemoteDataSourceImpl_Factory implements Factory<ZzimRemoteDataSourceImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  // A ZzimService binding is produced from Retrofit by
  // RetrofitModule_Companion_ProvideZzimServiceFactory.
  private final Provider<ZzimService> zzimServiceProvider;

  private ZzimRemoteDataSourceImpl_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<ZzimService> zzimServiceProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.zzimServiceProvider = zzimServiceProvider;
  }

  @Override
  public ZzimRemoteDataSourceImpl get() {
    return newInstance(networkManagerProvider.get(), zzimServiceProvider.get());
  }

  public static ZzimRemoteDataSourceImpl_Factory create(
      Provider<NetworkManager> networkManagerProvider, Provider<ZzimService> zzimServiceProvider) {
    return new ZzimRemoteDataSourceImpl_Factory(networkManagerProvider, zzimServiceProvider);
  }

  // The two parameter types differ, so passing the dependencies in the wrong order fails to
  // compile rather than wiring them wrongly.
  public static ZzimRemoteDataSourceImpl newInstance(NetworkManager networkManager,
      ZzimService zzimService) {
    return new ZzimRemoteDataSourceImpl(networkManager, zzimService);
  }
}
