/*
 * Binds a retry layout made of a LinearLayout container and a Button, and forwards button clicks
 * to a listener that callers can set or replace at any time. The constructor maps the root's
 * views, clears their tags and creates one click callback with id 1. The callback is attached to
 * the button on the first bind pass. Dirty bits in mDirtyFlags record pending work: 0x1 means the
 * listener changed and 0x2 means a full pass is due. Clicks go through _internalCallbackOnClick,
 * which reads the current listener at click time, so swapping the listener does not require
 * re-attaching the button's click handler.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.generated.callback.OnClickListener;

public class ViewZzimErrorTagRetryBindingImpl extends ViewZzimErrorTagRetryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // OnClick Listener
    private final View.OnClickListener mCallback56;

    public ViewZzimErrorTagRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 2 slots: index 0 holds the container and index 1
        // holds the button. No included layouts or id map are involved, because both statics are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewZzimErrorTagRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.buttonRetry.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright rather than OR-ing it in, so any pending 0x1 is replaced.
                // The next pass still re-attaches mCallback56.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts. Any other id returns false, so the
        // caller can tell the value was not stored.
        if (11 == variableId) {
            setRetryButtonClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryButtonClickListener(@Nullable View.OnClickListener RetryButtonClickListener) {
        this.mRetryButtonClickListener = RetryButtonClickListener;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2. A new listener takes effect
            // because the callback reads mRetryButtonClickListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after construction or invalidateAll. For example, dirtyFlags 0x1 alone (the
        // listener was just set) skips this, because the callback already attached keeps working.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonRetry.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener retryButtonClickListener = mRetryButtonClickListener;
        // retryButtonClickListener != null
        boolean retryButtonClickListenerJavaLangObjectNull = false;



        // When no listener is set, the click is ignored.
        retryButtonClickListenerJavaLangObjectNull = (retryButtonClickListener) != (null);
        if (retryButtonClickListenerJavaLangObjectNull) {




            // Passes the clicked View straight through to the caller's listener.
            retryButtonClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryButtonClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
