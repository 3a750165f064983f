/*
 * Entry point for SettingActivity; Hilt_SettingActivity casts the component to it and calls inject
 * a single time.
 */
package net.daum.android.daum.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@InstallIn({})
@GeneratedEntryPoint
public interface SettingActivity_GeneratedInjector {
  void inject(SettingActivity activity);
}
