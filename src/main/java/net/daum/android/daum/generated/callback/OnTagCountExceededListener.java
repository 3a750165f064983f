/*
 * Implements TagEditText's tag-count-exceeded listener by handing each flag to one Listener
 * together with the source id fixed at construction.
 */
package net.daum.android.daum.generated.callback;

import net.daum.android.daum.presentation.zzim.tagedit.TagEditText;

public final class OnTagCountExceededListener implements TagEditText.OnTagCountExceededListener {
    public final OnTagCountExceededListener.Listener mListener;
    public final int mSourceId;
    public OnTagCountExceededListener(OnTagCountExceededListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onTagCountExceeded(boolean exceeded) {
        // The flag goes through unfiltered, and nothing is remembered between calls.
        mListener._internalCallbackOnTagCountExceeded(this.mSourceId , exceeded);
    }
    public interface Listener {
        void _internalCallbackOnTagCountExceeded(int sourceId , boolean exceeded);
    }
}
