/*
 * Implements TagEditText's tag-count listener by relaying each new count to one Listener, prefixed
 * with the source id fixed at construction, so a single receiver can handle several sources.
 */
package net.daum.android.daum.generated.callback;

import net.daum.android.daum.presentation.zzim.tagedit.TagEditText;

public final class OnTagCountChangedListener implements TagEditText.OnTagCountChangedListener {
    public final OnTagCountChangedListener.Listener mListener;
    public final int mSourceId;
    public OnTagCountChangedListener(OnTagCountChangedListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onTagCountChanged(int count) {
        // The count is passed through as is.
        mListener._internalCallbackOnTagCountChanged(this.mSourceId , count);
    }
    public interface Listener {
        void _internalCallbackOnTagCountChanged(int sourceId , int count);
    }
}
