/*
 * Implements TagEditText's IME-done click listener by passing each click to one shared Listener
 * with the source id fixed at construction, so the listener can tell which source fired.
 */
package net.daum.android.daum.generated.callback;

import net.daum.android.daum.presentation.zzim.tagedit.TagEditText;

public final class OnImeActionDoneClickListener implements TagEditText.OnImeActionDoneClickListener {
    public final OnImeActionDoneClickListener.Listener mListener;
    public final int mSourceId;
    public OnImeActionDoneClickListener(OnImeActionDoneClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        mListener._internalCallbackOnClick1(this.mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnClick1(int sourceId );
    }
}
