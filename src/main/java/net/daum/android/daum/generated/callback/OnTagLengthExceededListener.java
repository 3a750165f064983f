/*
 * Implements TagEditText's tag-length-exceeded listener by reporting each event to one Listener,
 * tagged with the source id given at construction.
 */
package net.daum.android.daum.generated.callback;

import net.daum.android.daum.presentation.zzim.tagedit.TagEditText;

public final class OnTagLengthExceededListener implements TagEditText.OnTagLengthExceededListener {
    public final OnTagLengthExceededListener.Listener mListener;
    public final int mSourceId;
    public OnTagLengthExceededListener(OnTagLengthExceededListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onTagLengthExceeded() {
        // No event data is carried, only the source id.
        mListener._internalCallbackOnTagLengthExceeded(this.mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnTagLengthExceeded(int sourceId );
    }
}
