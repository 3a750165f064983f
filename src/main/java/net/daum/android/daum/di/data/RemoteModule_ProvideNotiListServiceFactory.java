/*
 * Supplies NotiListServer.Service by delegating to the held RemoteModule. get() and the static
 * provideNotiListService follow the same path, so code without a factory instance can call the
 * static method with a module directly.
 */
package net.daum.android.daum.di.data;

import a2.d_2;

import cj.a_2;

import net.daum.android.daum.net.NotiListServer;

public final class RemoteModule_ProvideNotiListServiceFactory implements a_2<NotiListServer.Service> {
  private final RemoteModule module;

  public RemoteModule_ProvideNotiListServiceFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public NotiListServer.Service get() {
    return provideNotiListService(module);
  }

  public static RemoteModule_ProvideNotiListServiceFactory create(RemoteModule module) {
    return new RemoteModule_ProvideNotiListServiceFactory(module);
  }

  public static NotiListServer.Service provideNotiListService(RemoteModule instance) {
    // Each call asks the module again, and the service passes through d_2.l before it is returned.
    NotiListServer.Service service = instance.provideNotiListService();
    d_2.l(service);
    return service;
  }
}
