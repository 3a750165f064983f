/*
 * Listener that Hilt_BrowserActivity's constructor registers; its onContextAvailable calls the
 * activity's inject once a Context is available, starting member injection.
 */
package net.daum.android.daum.browser;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BrowserActivity$1 implements OnContextAvailableListener {
    public final Hilt_BrowserActivity activity;

    public Hilt_BrowserActivity$1(final Hilt_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
