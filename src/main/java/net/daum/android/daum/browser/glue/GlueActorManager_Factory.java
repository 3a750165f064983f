/*
 * Builds GlueActorManager instances: get() asks the stored provider for a
 * GlueRecentKeywordActorComponent.Factory and passes it to newInstance, which calls the
 * constructor. create wraps a provider into this factory, and newInstance can also be called
 * directly with an already resolved component factory.
 */
package net.daum.android.daum.browser.glue;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.daum.android.daum.di.presentation.GlueRecentKeywordActorComponent;

public final class GlueActorManager_Factory implements Factory<GlueActorManager> {
  private final Provider<GlueRecentKeywordActorComponent.Factory>
      glueRecentKeywordActorComponentFactoryProvider;

  public GlueActorManager_Factory(
      Provider<GlueRecentKeywordActorComponent.Factory>
          glueRecentKeywordActorComponentFactoryProvider) {
    this.glueRecentKeywordActorComponentFactoryProvider =
        glueRecentKeywordActorComponentFactoryProvider;
  }

  @Override
  public GlueActorManager get() {
    // The component factory is resolved again on each get() and not cached here, so every manager
    // gets whatever the provider returns at that moment.
    return newInstance(glueRecentKeywordActorComponentFactoryProvider.get());
  }

  public static GlueActorManager_Factory create(
      Provider<GlueRecentKeywordActorComponent.Factory>
          glueRecentKeywordActorComponentFactoryProvider) {
    return new GlueActorManager_Factory(glueRecentKeywordActorComponentFactoryProvider);
  }

  public static GlueActorManager newInstance(
      GlueRecentKeywordActorComponent.Factory glueRecentKeywordActorComponentFactory) {
    return new GlueActorManager(glueRecentKeywordActorComponentFactory);
  }
}
