/*
 * Entry point with no members, installed in the activity component for BaseActivity;
 * Hilt_BaseActivity casts the generated component to it inside inject.
 */
package net.daum.android.daum.core.ui.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
}
