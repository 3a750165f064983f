/*
 * Adapts RegionSuggestItemViewModel_Factory to the RegionSuggestItemViewModel.Factory interface,
 * so code that holds only that interface can create suggestion items from a region code; every
 * create call forwards to the delegate's get.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.suggest;

import inject.Provider;

import factory.InstanceFactory;

import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionCodeEntity;

public final class RegionSuggestItemViewModel_Factory_Impl implements RegionSuggestItemViewModel.Factory {
  private final RegionSuggestItemViewModel_Factory delegateFactory;

  public RegionSuggestItemViewModel_Factory_Impl(RegionSuggestItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegionSuggestItemViewModel create(RegionCodeEntity regionCodeEntity) {
    return delegateFactory.get(regionCodeEntity);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider hands back that same
   * adapter on every get.
   */
  public static Provider<RegionSuggestItemViewModel.Factory> create(
      RegionSuggestItemViewModel_Factory delegateFactory) {
    return new InstanceFactory<>(new RegionSuggestItemViewModel_Factory_Impl(delegateFactory));
  }
}
