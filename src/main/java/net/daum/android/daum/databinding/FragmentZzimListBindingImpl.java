/*
 * Binds a fragment layout made of a FrameLayout root, a SwipeRefreshLayout around a RecyclerView,
 * a ProgressBar and two included error layouts (empty and retry) to a ZzimListViewModel. Three
 * LiveData fields of the model are watched: loading status, list status and the item list. Each
 * change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings later reads those
 * bits and recomputes and applies only the view properties they cover. Swipe-to-refresh and the
 * retry button go through callback wrappers back into _internalCallbackOnRefresh and
 * _internalCallbackOnClick, which forward to the model. mDirtyFlags is shared between setters,
 * change handlers and executeBindings, so every access is under synchronized(this).
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import net.daum.android.daum.presentation.zzim.list.ZzimListViewModel;
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimListItemViewModel;

public class FragmentZzimListBindingImpl extends FragmentZzimListBinding implements net.daum.android.daum.generated.callback.OnRefreshListener.Listener, net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * Describes the root view at slot 0, which includes view_zzim_error_empty and
     * view_zzim_error_retry into binding slots 4 and 5, so mapBindings builds nested bindings for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the slot count passed to mapBindings: the root, the swipe container, the
        // list, the progress bar and the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_zzim_error_empty", "view_zzim_error_retry"},
            new int[] {4, 5},
            new int[] {net.daum.android.daum.R.layout.view_zzim_error_empty,
                net.daum.android.daum.R.layout.view_zzim_error_retry});
        // With null, mapBindings gets no extra id-to-slot table, so every slot comes from the
        // layout's binding markers and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1: its visibility follows the list status and its refreshing spinner follows the
     * loading status.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback33;
    /**
     * Retry-button wrapper with source id 1; mCallback33 is the swipe-refresh wrapper with source
     * id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    /**
     * Maps the root's marked views into a 6-entry array and hands it to the private constructor.
     */
    public FragmentZzimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of local field ids (0 to 4) that onFieldChange dispatches on; slots 3,
     * 4, 5 and 2 become progress, viewEmpty, viewRetry and zzimList in the superclass.
     */
    private FragmentZzimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[3]
            , (net.daum.android.daum.databinding.ViewZzimErrorEmptyBinding) bindings[4]
            , (net.daum.android.daum.databinding.ViewZzimErrorRetryBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings found these views by their tags; once the views are held in fields, the tags
        // are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        // Registers the included bindings as children of this binding.
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewRetry);
        this.zzimList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new net.daum.android.daum.generated.callback.OnRefreshListener(this, 2);
        // The integer given to each wrapper is the source id passed back to the _internalCallback
        // methods; each method serves one wrapper, so neither checks the id.
        mCallback32 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit so that the first executeBindings installs both listeners and
        // computes every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value; 0x40 lies inside each
                // mask executeBindings tests (0x61, 0x64, 0x70 and 0x40), so a full invalidate
                // recomputes everything.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        viewEmpty.invalidateAll();
        viewRetry.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either include still has uncommitted changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of the list view model; any other id returns false, so the caller
        // can see the variable was not accepted.
        if (16 == variableId) {
            setZzimListViewModel((net.daum.android.daum.presentation.zzim.list.ZzimListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 lies in masks 0x61, 0x64 and 0x70, so swapping the model re-reads all three
     * LiveData fields and moves the observers onto the new model's instances.
     */
    @Override
    public void setZzimListViewModel(@Nullable net.daum.android.daum.presentation.zzim.list.ZzimListViewModel ZzimListViewModel) {
        this.mZzimListViewModel = ZzimListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the includes so that their bindings use the same owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
        viewRetry.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids map as 0 loading status, 1 viewEmpty, 2 item list, 3 viewRetry, 4 list
     * status; returning true means the change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 3 :
                return onChangeViewRetry((net.daum.android.daum.databinding.ViewZzimErrorRetryBinding) object, fieldId);
            case 0 :
                return onChangeZzimListViewModelLoadingStatus((androidx.lifecycle.LiveData<net.daum.android.daum.presentation.zzim.list.ZzimListViewModel.LoadingStatus>) object, fieldId);
            case 1 :
                return onChangeViewEmpty((net.daum.android.daum.databinding.ViewZzimErrorEmptyBinding) object, fieldId);
            case 4 :
                return onChangeZzimListViewModelListStatus((androidx.lifecycle.LiveData<net.daum.android.daum.presentation.zzim.list.ZzimListViewModel.ListStatus>) object, fieldId);
            case 2 :
                return onChangeZzimListViewModelZzimListItemViewModels((androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimListItemViewModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only when fieldId is 0 (the whole observed object changed); any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewEmpty(net.daum.android.daum.databinding.ViewZzimErrorEmptyBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings covers 0x2 (or 0x8 for viewRetry), but the
                    // includes are flushed on every pass anyway.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRetry(net.daum.android.daum.databinding.ViewZzimErrorRetryBinding ViewRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZzimListViewModelLoadingStatus(androidx.lifecycle.LiveData<net.daum.android.daum.presentation.zzim.list.ZzimListViewModel.LoadingStatus> ZzimListViewModelLoadingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZzimListViewModelZzimListItemViewModels(androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimListItemViewModel>> ZzimListViewModelZzimListItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZzimListViewModelListStatus(androidx.lifecycle.LiveData<net.daum.android.daum.presentation.zzim.list.ZzimListViewModel.ListStatus> ZzimListViewModelListStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a change that arrives mid-bind
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZzimListViewModel zzimListViewModel = mZzimListViewModel;
        LiveData<ZzimListViewModel.LoadingStatus> zzimListViewModelLoadingStatus = null;
        ZzimListViewModel.LoadingStatus zzimListViewModelLoadingStatusGetValue = null;
        boolean zzimListViewModelLoadingStatusEqualsLoadingStatusFirstLoading = false;
        boolean zzimListViewModelLoadingStatusEqualsLoadingStatusRefreshing = false;
        int zzimListViewModelLoadingStatusEqualsLoadingStatusFirstLoadingViewVISIBLEViewGONE = 0;
        LiveData<List<ZzimListItemViewModel>> zzimListViewModelZzimListItemViewModels = null;
        List<ZzimListItemViewModel> zzimListViewModelZzimListItemViewModelsGetValue = null;
        LiveData<ZzimListViewModel.ListStatus> zzimListViewModelListStatus = null;
        ZzimListViewModel.ListStatus zzimListViewModelListStatusGetValue = null;
        boolean zzimListViewModelListStatusEqualsListStatusZzimList = false;
        boolean zzimListViewModelListStatusEqualsListStatusErrorRetry = false;
        boolean zzimListViewModelListStatusEqualsListStatusEmpty = false;
        int zzimListViewModelListStatusEqualsListStatusZzimListViewVISIBLEViewINVISIBLE = 0;
        int zzimListViewModelListStatusEqualsListStatusErrorRetryViewVISIBLEViewINVISIBLE = 0;
        int zzimListViewModelListStatusEqualsListStatusEmptyViewVISIBLEViewINVISIBLE = 0;

        // 0x75 is the union of the three value masks; when only the listener bit or include bits
        // are set, no LiveData is read.
        if ((dirtyFlags & 0x75L) != 0) {
            // 0x61 covers a loading-status change (0x1), a model swap (0x20) or a full invalidate
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (zzimListViewModel != null) {
                    // read zzimListViewModel.loadingStatus
                    zzimListViewModelLoadingStatus = zzimListViewModel.getLoadingStatus();
                }
                // Ties local field 0 to the current LiveData, or drops the old registration when
                // it is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, zzimListViewModelLoadingStatus);

                // With a null model, LiveData or value, both comparisons below are false: the
                // progress bar is GONE and refreshing is off.
                if (zzimListViewModelLoadingStatus != null) {
                    // read zzimListViewModel.loadingStatus.getValue()
                    zzimListViewModelLoadingStatusGetValue = zzimListViewModelLoadingStatus.getValue();
                }

                // read zzimListViewModel.loadingStatus.getValue() == LoadingStatus.FIRST_LOADING
                zzimListViewModelLoadingStatusEqualsLoadingStatusFirstLoading = (zzimListViewModelLoadingStatusGetValue) == (ZzimListViewModel.LoadingStatus.FIRST_LOADING);
                // read zzimListViewModel.loadingStatus.getValue() == LoadingStatus.REFRESHING
                zzimListViewModelLoadingStatusEqualsLoadingStatusRefreshing = (zzimListViewModelLoadingStatusGetValue) == (ZzimListViewModel.LoadingStatus.REFRESHING);
                if((dirtyFlags & 0x61L) != 0) {
                    if(zzimListViewModelLoadingStatusEqualsLoadingStatusFirstLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read zzimListViewModel.loadingStatus.getValue() == LoadingStatus.FIRST_LOADING ? View.VISIBLE : View.GONE
                zzimListViewModelLoadingStatusEqualsLoadingStatusFirstLoadingViewVISIBLEViewGONE = ((zzimListViewModelLoadingStatusEqualsLoadingStatusFirstLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x64 covers an item-list change (0x4), a model swap or a full invalidate.
            if ((dirtyFlags & 0x64L) != 0) {

                if (zzimListViewModel != null) {
                    // read zzimListViewModel.zzimListItemViewModels
                    zzimListViewModelZzimListItemViewModels = zzimListViewModel.getZzimListItemViewModels();
                }
                // Same registration step for local field 2.
                updateLiveDataRegistration(2, zzimListViewModelZzimListItemViewModels);

                if (zzimListViewModelZzimListItemViewModels != null) {
                    // read zzimListViewModel.zzimListItemViewModels.getValue()
                    zzimListViewModelZzimListItemViewModelsGetValue = zzimListViewModelZzimListItemViewModels.getValue();
                }
            }
            // 0x70 covers a list-status change (0x10), a model swap or a full invalidate.
            if ((dirtyFlags & 0x70L) != 0) {

                if (zzimListViewModel != null) {
                    // read zzimListViewModel.listStatus
                    zzimListViewModelListStatus = zzimListViewModel.getListStatus();
                }
                // Same registration step for local field 4.
                updateLiveDataRegistration(4, zzimListViewModelListStatus);

                // Example: value EMPTY gives swipe container INVISIBLE, empty view VISIBLE and
                // retry view INVISIBLE; a null value makes all three INVISIBLE.
                if (zzimListViewModelListStatus != null) {
                    // read zzimListViewModel.listStatus.getValue()
                    zzimListViewModelListStatusGetValue = zzimListViewModelListStatus.getValue();
                }

                // read zzimListViewModel.listStatus.getValue() == ListStatus.ZZIM_LIST
                zzimListViewModelListStatusEqualsListStatusZzimList = (zzimListViewModelListStatusGetValue) == (ZzimListViewModel.ListStatus.ZZIM_LIST);
                // read zzimListViewModel.listStatus.getValue() == ListStatus.ERROR_RETRY
                zzimListViewModelListStatusEqualsListStatusErrorRetry = (zzimListViewModelListStatusGetValue) == (ZzimListViewModel.ListStatus.ERROR_RETRY);
                // read zzimListViewModel.listStatus.getValue() == ListStatus.EMPTY
                zzimListViewModelListStatusEqualsListStatusEmpty = (zzimListViewModelListStatusGetValue) == (ZzimListViewModel.ListStatus.EMPTY);
                if((dirtyFlags & 0x70L) != 0) {
                    if(zzimListViewModelListStatusEqualsListStatusZzimList) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(zzimListViewModelListStatusEqualsListStatusErrorRetry) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(zzimListViewModelListStatusEqualsListStatusEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read zzimListViewModel.listStatus.getValue() == ListStatus.ERROR_RETRY ? View.VISIBLE : View.INVISIBLE
                zzimListViewModelListStatusEqualsListStatusErrorRetryViewVISIBLEViewINVISIBLE = ((zzimListViewModelListStatusEqualsListStatusErrorRetry) ? (View.VISIBLE) : (View.INVISIBLE));
                // read zzimListViewModel.listStatus.getValue() == ListStatus.ZZIM_LIST ? View.VISIBLE : View.INVISIBLE
                zzimListViewModelListStatusEqualsListStatusZzimListViewVISIBLEViewINVISIBLE = ((zzimListViewModelListStatusEqualsListStatusZzimList) ? (View.VISIBLE) : (View.INVISIBLE));
                // read zzimListViewModel.listStatus.getValue() == ListStatus.EMPTY ? View.VISIBLE : View.INVISIBLE
                zzimListViewModelListStatusEqualsListStatusEmptyViewVISIBLEViewINVISIBLE = ((zzimListViewModelListStatusEqualsListStatusEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // The three visibilities use INVISIBLE, not GONE, so the hidden views keep their layout
        // space; at most one is VISIBLE because the status has one value.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(zzimListViewModelListStatusEqualsListStatusZzimListViewVISIBLEViewINVISIBLE);
            this.viewEmpty.getRoot().setVisibility(zzimListViewModelListStatusEqualsListStatusEmptyViewVISIBLEViewINVISIBLE);
            this.viewRetry.getRoot().setVisibility(zzimListViewModelListStatusEqualsListStatusErrorRetryViewVISIBLEViewINVISIBLE);
        }
        // Listeners are set only after a full invalidate; they read mZzimListViewModel when they
        // fire, so a model swap needs no re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback33);
            this.viewRetry.setRetryButtonClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only REFRESHING shows the swipe spinner; FIRST_LOADING shows the progress bar
            // instead, and any other value hides both.
            this.mboundView1.setRefreshing(zzimListViewModelLoadingStatusEqualsLoadingStatusRefreshing);
            this.progress.setVisibility(zzimListViewModelLoadingStatusEqualsLoadingStatusFirstLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the current item list, null when the model or LiveData is null, to the
            // RecyclerView helper.
            RecyclerViewBindingsKt.submitListToListAdapter(this.zzimList, zzimListViewModelZzimListItemViewModelsGetValue);
        }
        // The includes are flushed on every pass, whatever this binding's flags say.
        executeBindingsOn(viewEmpty);
        executeBindingsOn(viewRetry);
    }
    /**
     * Reads the model field once into a local so that the null check and the call see the same
     * instance; with no model, a swipe does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        net.daum.android.daum.presentation.zzim.list.ZzimListViewModel zzimListViewModel = mZzimListViewModel;
        boolean zzimListViewModelJavaLangObjectNull = false;

        zzimListViewModelJavaLangObjectNull = (zzimListViewModel) != (null);
        if (zzimListViewModelJavaLangObjectNull) {
            zzimListViewModel.clickRefreshButton();
        }
    }
    /**
     * Same pattern for the retry button: with no model set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.daum.android.daum.presentation.zzim.list.ZzimListViewModel zzimListViewModel = mZzimListViewModel;
        boolean zzimListViewModelJavaLangObjectNull = false;

        zzimListViewModelJavaLangObjectNull = (zzimListViewModel) != (null);
        if (zzimListViewModelJavaLangObjectNull) {
            zzimListViewModel.clickRetryButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: zzimListViewModel.loadingStatus
        0x2L: viewEmpty
        0x4L: zzimListViewModel.zzimListItemViewModels
        0x8L: viewRetry
        0x10L: zzimListViewModel.listStatus
        0x20L: zzimListViewModel
        0x40L: listeners
    */
}
