/*
 * Binds the retry error layout (a LinearLayout container and a Button) to a View.OnClickListener
 * variable. invalidateAll sets bit 0x2 so that executeBindings attaches one fixed internal
 * listener to the button. On each click, that listener reads mRetryButtonClickListener and
 * forwards the clicked view to it. Replacing the variable therefore takes effect without rebinding
 * the button.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import net.daum.android.daum.generated.callback.OnClickListener;

public class ViewZzimErrorRetryBindingImpl extends ViewZzimErrorRetryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // callbacks
    private final View.OnClickListener mCallback82;

    public ViewZzimErrorRetryBindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        // Two binding slots are mapped: index 0 is the container and index 1 is the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewZzimErrorRetryBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order: button from slot 1 first, then
        // container from slot 0.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.buttonRetry.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false.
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
            // Bit 0x1 makes hasPendingBindings true and schedules a pass, but executeBindings
            // tests only 0x2. The new listener reaches clicks through the field that the callback
            // reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so flags set during the pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        // The internal listener is attached only after a full invalidation. Since it is final,
        // attaching once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonRetry.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // retryButtonClickListener
        View.OnClickListener retryButtonClickListener = mRetryButtonClickListener;
        // retryButtonClickListener != null
        boolean retryButtonClickListenerJavaLangObjectNull = false;

        // The field is read once into a local, so the null check and the call use the same
        // listener. With no listener set, a click does nothing.
        retryButtonClickListenerJavaLangObjectNull = (retryButtonClickListener) != (null);
        if (retryButtonClickListenerJavaLangObjectNull) {

            retryButtonClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
