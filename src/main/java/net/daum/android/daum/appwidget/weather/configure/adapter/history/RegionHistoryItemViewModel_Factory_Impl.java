/*
 * Adapts RegionHistoryItemViewModel_Factory to the RegionHistoryItemViewModel.Factory interface,
 * so code that holds only that interface can create item view models from an entity; every create
 * call forwards to the delegate's get.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.history;

import inject.Provider;

import factory.InstanceFactory;

import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionHistoryEntity;

public final class RegionHistoryItemViewModel_Factory_Impl implements RegionHistoryItemViewModel.Factory {
  private final RegionHistoryItemViewModel_Factory delegateFactory;

  public RegionHistoryItemViewModel_Factory_Impl(RegionHistoryItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegionHistoryItemViewModel create(RegionHistoryEntity regionHistoryEntity) {
    return delegateFactory.get(regionHistoryEntity);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider hands back that same
   * adapter on every get.
   */
  public static Provider<RegionHistoryItemViewModel.Factory> create(
      RegionHistoryItemViewModel_Factory delegateFactory) {
    return new InstanceFactory<>(new RegionHistoryItemViewModel_Factory_Impl(delegateFactory));
  }
}
