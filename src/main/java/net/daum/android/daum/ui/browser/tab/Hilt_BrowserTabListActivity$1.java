/*
 * Listener attached in Hilt_BrowserTabListActivity's constructor that starts injection once the
 * activity has a context.
 */
package net.daum.android.daum.ui.browser.tab;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BrowserTabListActivity$1 implements OnContextAvailableListener {
      public final Hilt_BrowserTabListActivity activity;
      public Hilt_BrowserTabListActivity$1(Hilt_BrowserTabListActivity activity) {
        this.activity = activity;
      }

      @Override
      public final void onContextAvailable(Context context) {
        // inject sets its guard flag on the first run, so any later callback returns without doing
        // anything.
        activity.inject();
      }
    }
