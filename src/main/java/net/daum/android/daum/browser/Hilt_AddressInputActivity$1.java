/*
 * Listener registered by Hilt_AddressInputActivity's constructor; when the Context becomes
 * available it forwards to the activity's inject, which runs at most once.
 */
package net.daum.android.daum.browser;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddressInputActivity$1 implements OnContextAvailableListener {
    public final Hilt_AddressInputActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

    public Hilt_AddressInputActivity$1(final Hilt_AddressInputActivity activity) {
        this.activity = activity;
    }
}
