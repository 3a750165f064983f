/*
 * Listener that calls inject on its Hilt_SettingActivity when the context becomes available;
 * injected17 keeps later calls from injecting again.
 */
package net.daum.android.daum.ui.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SettingActivity$1 implements OnContextAvailableListener {
  public final Hilt_SettingActivity activity;

  public Hilt_SettingActivity$1(Hilt_SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
