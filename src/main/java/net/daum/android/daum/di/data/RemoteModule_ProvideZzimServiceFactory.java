/*
 * Supplies PersonaServer.ZzimService from the held RemoteModule. get() forwards to the static
 * provideZzimService, which can also be called directly with a module.
 */
package net.daum.android.daum.di.data;

import a2.d_2;

import cj.a_2;

import net.daum.android.daum.net.PersonaServer;

public final class RemoteModule_ProvideZzimServiceFactory implements a_2<PersonaServer.ZzimService> {
  private final RemoteModule module;

  public RemoteModule_ProvideZzimServiceFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public PersonaServer.ZzimService get() {
    return provideZzimService(module);
  }

  public static RemoteModule_ProvideZzimServiceFactory create(RemoteModule module) {
    return new RemoteModule_ProvideZzimServiceFactory(module);
  }

  public static PersonaServer.ZzimService provideZzimService(RemoteModule instance) {
    // Nothing is kept between calls, so each get() repeats the module call and the d_2.l step.
    PersonaServer.ZzimService service = instance.provideZzimService();
    d_2.l(service);
    return service;
  }
}
