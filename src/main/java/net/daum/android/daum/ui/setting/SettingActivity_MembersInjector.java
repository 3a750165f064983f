/*
 * MembersInjector for SettingActivity whose injectMembers does nothing, so no fields or methods of
 * SettingActivity are set through it.
 */
package net.daum.android.daum.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  @Override
  public void injectMembers(SettingActivity instance) {
  }
}
