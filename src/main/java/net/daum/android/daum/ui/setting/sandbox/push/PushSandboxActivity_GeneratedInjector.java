/*
 * Hilt entry point installed in the activity component; the listener in Hilt_PushSandboxActivity$1
 * casts the component to this interface and calls inject with the activity.
 */
package net.daum.android.daum.ui.setting.sandbox.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PushSandboxActivity.class
)
public interface PushSandboxActivity_GeneratedInjector {
  void inject(PushSandboxActivity pushSandboxActivity);
}
