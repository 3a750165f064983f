/*
 * Supplies ZzimRemoteDataSource instances to Dagger. The factory keeps a provider of
 * PersonaServer.ZzimService. Each get() resolves the service from that provider and hands it to
 * the data source constructor.
 */
package net.daum.android.daum.data.datasource.remote;


import net.daum.android.daum.net.PersonaServer;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZzimRemoteDataSource_Factory implements Provider {
  private final Provider<PersonaServer.ZzimService> zzimServiceProvider;

  public ZzimRemoteDataSource_Factory(Provider<PersonaServer.ZzimService> zzimServiceProvider) {
    this.zzimServiceProvider = zzimServiceProvider;
  }

  @Override
  public ZzimRemoteDataSource get() {
    // Nothing is cached here, so every call builds a separate ZzimRemoteDataSource.
    return newInstance(zzimServiceProvider.get());
  }

  public static ZzimRemoteDataSource_Factory create(
      Provider<PersonaServer.ZzimService> zzimServiceProvider) {
    return new ZzimRemoteDataSource_Factory(zzimServiceProvider);
  }

  // Static, so a caller that already holds a resolved service can construct the data source
  // without going through a provider.
  public static ZzimRemoteDataSource newInstance(PersonaServer.ZzimService zzimService) {
    return new ZzimRemoteDataSource(zzimService);
  }
}
