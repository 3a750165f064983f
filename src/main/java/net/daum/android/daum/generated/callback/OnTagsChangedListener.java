/*
 * Implements TagEditText's tags-changed listener by forwarding each tags string to one Listener
 * with the construction-time source id.
 */
package net.daum.android.daum.generated.callback;

import net.daum.android.daum.presentation.zzim.tagedit.TagEditText;

public final class OnTagsChangedListener implements TagEditText.OnTagsChangedListener {
    public final OnTagsChangedListener.Listener mListener;
    public final int mSourceId;
    public OnTagsChangedListener(OnTagsChangedListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onTagsChanged(String tags) {
        // The string is passed on without parsing or a null check.
        mListener._internalCallbackOnTagsChanged(this.mSourceId , tags);
    }
    public interface Listener {
        void _internalCallbackOnTagsChanged(int sourceId , String tags);
    }
}
