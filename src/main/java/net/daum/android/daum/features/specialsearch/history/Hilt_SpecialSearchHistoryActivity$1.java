/*
 * Bridges the activity's context-available callback to its injection, holding only the activity it
 * was created for.
 */
package net.daum.android.daum.features.specialsearch.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the context-available callback to the activity's inject.
 */
class Hilt_SpecialSearchHistoryActivity$1 implements OnContextAvailableListener {
    public final Hilt_SpecialSearchHistoryActivity activity;

    public Hilt_SpecialSearchHistoryActivity$1(final Hilt_SpecialSearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is ignored; inject() receives nothing from it.
        activity.inject();
    }
}
