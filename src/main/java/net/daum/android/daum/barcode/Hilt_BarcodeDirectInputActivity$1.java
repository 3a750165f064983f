/*
 * Listener that the activity's constructor registers; when the Context becomes available it calls
 * the activity's inject, so no subclass code has to request injection itself.
 */
package net.daum.android.daum.barcode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BarcodeDirectInputActivity$1 implements OnContextAvailableListener {
    public final Hilt_BarcodeDirectInputActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

    public Hilt_BarcodeDirectInputActivity$1(final Hilt_BarcodeDirectInputActivity activity) {
        this.activity = activity;
    }
}
