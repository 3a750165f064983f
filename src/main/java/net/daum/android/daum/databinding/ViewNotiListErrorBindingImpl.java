/*
 * Binds the notification list error layout, whose retry button reports clicks to a
 * NotiListViewModel by calling onRetryButtonClicked. The view model is stored, but none of its
 * properties feed a view. So executeBindings only attaches the shared click listener on a full
 * invalidation, and the click handler reads mViewModel at click time.
 */
package net.daum.android.daum.databinding;

import androidx.databinding.ViewDataBinding;

public class ViewNotiListErrorBindingImpl extends ViewNotiListErrorBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Single listener for the retry button, made in the constructor and reused across passes.
     */
    private final android.view.View.OnClickListener mCallback29;

    private long mDirtyFlags = -1L;
    public ViewNotiListErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two views are mapped: the root at index 0 and the retry button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewNotiListErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.buttonRetry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Invalidate through binding interface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so invalidation is what attaches the
                // retry listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is taken. A value that is not a NotiListViewModel fails the cast, and other
        // ids return false.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.presentation.notilist.viewmodel.NotiListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.daum.android.daum.presentation.notilist.viewmodel.NotiListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is not tested in executeBindings; a new view model needs no view update because
            // the click handler looks it up on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonRetry.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.presentation.notilist.viewmodel.NotiListViewModel viewModel = mViewModel;



        // A retry click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRetryButtonClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
