/*
 * Binds the loading row of the notification list: the LiveData showProgressBar of a
 * LoadingNotiViewModel switches between a progress bar and a text view, so exactly one of them is
 * visible. The LiveData is watched as local field 0. Its changes, a new view model and an
 * invalidation each set a bit in mDirtyFlags, and every such bit leads to the same single block in
 * executeBindings, which re-reads the value and sets both visibilities together.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.BR;

public class ViewNotiListItemLoadingBindingImpl extends ViewNotiListItemLoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ViewNotiListItemLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three views: the root, the progress bar and the text view at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNotiListItemLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, the showProgressBar LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // Invalidate through binding interface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4, like 0x1 and 0x2, falls in mask 0x7, so an invalidation runs the same block
                // as any other change.
                mDirtyFlags = 0x4L;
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
        // Only this id is taken. A value of another type fails the cast, and other ids return
        // false.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.presentation.notilist.viewmodel.LoadingNotiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.daum.android.daum.presentation.notilist.viewmodel.LoadingNotiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The next pass fetches the LiveData from the new view model and moves the watch to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        // Only a whole-value change counts; other field ids return false without marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change during the pass mark the next one.
            mDirtyFlags = 0;
        }
        net.daum.android.daum.presentation.notilist.viewmodel.LoadingNotiViewModel viewModel = mViewModel;
        int viewModelShowProgressBarViewVISIBLEViewINVISIBLE = 0;
        int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgressBar = null;
        boolean viewModelShowProgressBarGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData stays null, so the watch is dropped and
                // safeUnbox yields false.
                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar = viewModel.getShowProgressBar();
                }
            // Slot 0 must match the case in onFieldChange so value changes come back as bit 0x1.
            updateLiveDataRegistration(0, viewModelShowProgressBar);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressBar.value)
                viewModelShowProgressBarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBar != null ? viewModelShowProgressBar.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowProgressBarGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read ViewModel.showProgressBar ? View.VISIBLE : View.INVISIBLE
            viewModelShowProgressBarViewVISIBLEViewINVISIBLE = viewModelShowProgressBarGet ? View.VISIBLE : View.INVISIBLE;
            // read ViewModel.showProgressBar ? View.INVISIBLE : View.VISIBLE
            viewModelShowProgressBarViewVISIBLEViewGONE = viewModelShowProgressBarGet ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: true gives the progress bar VISIBLE and the text INVISIBLE; false or null
            // gives the reverse. INVISIBLE keeps each view's space in the layout as they swap.
            this.progressbar.setVisibility(viewModelShowProgressBarViewVISIBLEViewINVISIBLE);
            this.textview.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
