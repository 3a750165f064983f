/*
 * Context-available listener that the Hilt_LocationSettingActivity constructor registers; on the
 * callback it ignores the context and calls the owner's inject().
 */
package net.daum.android.framework.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LocationSettingActivity$1 implements OnContextAvailableListener {
  public final Hilt_LocationSettingActivity owner;

  public Hilt_LocationSettingActivity$1 (Hilt_LocationSettingActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.owner.inject();
  }
}
