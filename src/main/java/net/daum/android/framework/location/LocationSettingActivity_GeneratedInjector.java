/*
 * Member-less entry point in the activity component, present so
 * Hilt_LocationSettingActivity.inject() can cast the generated component to it.
 */
package net.daum.android.framework.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationSettingActivity_GeneratedInjector {
}
