/*
 * Injection entry point that Hilt_RegionSettingActivity casts its component to.
 */
package net.daum.android.daum.appwidget.weather.configure;

public interface RegionSettingActivity_GeneratedInjector {
  void injectRegionSettingActivity(RegionSettingActivity activity);
}
