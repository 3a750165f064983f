/*
 * Declares the hook a Hilt component uses to inject SettingMainActivity.
 */
package net.daum.android.daum.setting;

public interface SettingMainActivity_GeneratedInjector {
  void injectSettingMainActivity(SettingMainActivity settingMainActivity);
}
