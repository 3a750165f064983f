/*
 * Implements TagEditText's tag-state listener by relaying both flags to one Listener behind the
 * source id fixed at construction.
 */
package net.daum.android.daum.generated.callback;

import net.daum.android.daum.presentation.zzim.tagedit.TagEditText;

public final class OnTagStateChangedListener implements TagEditText.OnTagStateChangedListener {
    public final OnTagStateChangedListener.Listener mListener;
    public final int mSourceId;
    public OnTagStateChangedListener(OnTagStateChangedListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onTagStateChanged(boolean first, boolean second) {
        // The two flags keep their order, first then second, after the source id.
        mListener._internalCallbackOnTagStateChanged(this.mSourceId , first, second);
    }
    public interface Listener {
        void _internalCallbackOnTagStateChanged(int sourceId , boolean first, boolean second);
    }
}
