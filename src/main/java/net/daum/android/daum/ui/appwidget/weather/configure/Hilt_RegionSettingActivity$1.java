/*
 * Listener added by Hilt_RegionSettingActivity's constructor that starts field injection as soon
 * as the activity has a context.
 */
package net.daum.android.daum.ui.appwidget.weather.configure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RegionSettingActivity$1 implements OnContextAvailableListener {
      public final Hilt_RegionSettingActivity activity;
      public Hilt_RegionSettingActivity$1(Hilt_RegionSettingActivity activity) {
        this.activity = activity;
      }

      @Override
      public final void onContextAvailable(Context context) {
        // inject returns at once after its first run, so a repeated callback changes nothing.
        activity.inject();
      }
    }
