package net.daum.android.daum.data.datasource.remote;

import cj.a_2;

import net.daum.android.daum.net.PersonaServer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZzimRemoteDataSource_Factory implements a_2 {
  private final a_2<PersonaServer.ZzimService> zzimServiceProvider;

  public ZzimRemoteDataSource_Factory(a_2<PersonaServer.ZzimService> zzimServiceProvider) {
    this.zzimServiceProvider = zzimServiceProvider;
  }

  @Override
  public ZzimRemoteDataSource get() {
    // Asks the provider again on every call, so each get() returns a new data source.
    return newInstance(zzimServiceProvider.get());
  }

  public static ZzimRemoteDataSource_Factory create(
      a_2<PersonaServer.ZzimService> zzimServiceProvider) {
    return new ZzimRemoteDataSource_Factory(zzimServiceProvider);
  }

  public static ZzimRemoteDataSource newInstance(PersonaServer.ZzimService zzimService) {
    return new ZzimRemoteDataSource(zzimService);
  }
}
