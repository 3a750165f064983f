/*
 * Entry point of the activity-scoped Hilt component. It declares no methods, and
 * Hilt_RegionSettingActivity.inject only casts the component to it without setting any fields.
 */
package net.daum.android.daum.ui.appwidget.weather.configure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegionSettingActivity_GeneratedInjector {
}
