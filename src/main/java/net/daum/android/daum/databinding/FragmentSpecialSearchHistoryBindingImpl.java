/*
 * Binds a search-history screen: a root frame, an empty-state view and a history RecyclerView,
 * plus icon and text views located by framework id. It observes two LiveData values from the view
 * model. viewState chooses which of the list and the empty view is visible, and pagedList is
 * handed to the list's adapter through submitListToPagedListAdapter. setViewModel and LiveData
 * change callbacks only set bits in mDirtyFlags. executeBindings consumes those bits, re-registers
 * the LiveData observers for the current view model and applies the results to the views.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSpecialSearchHistoryBindingImpl extends FragmentSpecialSearchHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The framework ids icon and text1 map to binding slots 3 and 4. Slots 0–2 come from
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(android.R.id.icon, 3);
        sViewsWithIds.put(android.R.id.text1, 4);
    }
    // views
    @NonNull
    private final net.daum.android.daum.widget.DialogContextMenuFrameLayout mboundView0;

    public FragmentSpecialSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root frame 0, history list 1, empty view 2, icon 3 and text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields (ids 0, 1, 2), matching the cases in
        // onFieldChange. Constructor arguments pick slots by position, so emptyView is slot 2 and
        // historyList is slot 1.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.emptyView.setTag(null);
        this.historyList.setTag(null);
        this.mboundView0 = (net.daum.android.daum.widget.DialogContextMenuFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it lies inside every mask that executeBindings
                // tests (0x1b, 0x19, 0x1a).
                mDirtyFlags = 0x10L;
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
        // Only variable id 14 is accepted. Other ids return false.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside both 0x19 and 0x1a, so a new view model refreshes both the
            // visibility and the paged list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id given to updateLiveDataRegistration in executeBindings. A
        // change of value (fieldId 0) sets the matching bit and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelPagedList((androidx.lifecycle.LiveData<androidx.paging.PagedList<net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStateAlt((androidx.lifecycle.LiveData<net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagedList(androidx.lifecycle.LiveData<androidx.paging.PagedList<net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel>> ViewModelPagedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateAlt(androidx.lifecycle.LiveData<net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel.ViewState> ViewModelViewStateAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        androidx.paging.PagedList<net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel> viewModelPagedListGet = null;
        net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel.ViewState viewModelViewStateGet = null;
        boolean viewModelViewStateViewModelViewStateEMPTYViewState = false;
        boolean viewModelViewStateViewModelViewStateLISTViewModelViewState = false;
        int historyListAndroidVisibilityGONEHistoryListAndroidVisibilityVISIBLE = 0;
        net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel viewModel = mViewModel;
        int emptyViewAndroidVisibilityGONEEmptyViewAndroidVisibilityVISIBLE = 0;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel>> viewModelPagedList = null;
        androidx.lifecycle.LiveData<net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel.ViewState> viewModelViewState = null;

        // 0x1b is 0x1 (viewState) | 0x2 (pagedList) | 0x8 (view model) | 0x10 (full refresh), so
        // this block is skipped when none of the inputs changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is viewState | view model | full refresh, the inputs that decide visibility.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.getViewState();
                    }
                    // Points observer slot 0 at the current viewState LiveData, replacing any
                    // earlier one. A later value change then sets bit 0x1 through onFieldChange.
                    // When viewModelViewState is null, no LiveData stays observed in that slot.
                    updateLiveDataRegistration(0, viewModelViewState);


                    // A null view model or LiveData leaves the state null. Null equals neither
                    // LIST nor EMPTY, so both views end up GONE.
                    if (viewModelViewState != null) {
                        // read viewModel.viewState.value
                        viewModelViewStateGet = viewModelViewState.getValue();
                    }


                    // read viewModel.viewState.getValue() == SpecialSearchHistoryBaseViewModel.ViewState.LIST
                    viewModelViewStateViewModelViewStateLISTViewModelViewState = (viewModelViewStateGet) == (net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel.ViewState.LIST);
                    // read viewModel.viewState.getValue() == SpecialSearchHistoryBaseViewModel.ViewState.EMPTY
                    viewModelViewStateViewModelViewStateEMPTYViewState = (viewModelViewStateGet) == (net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel.ViewState.EMPTY);
                // Bits 0x20–0x100 record which branch of each comparison was taken. They are set
                // only on the local copy and never written back to mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelViewStateViewModelViewStateLISTViewModelViewState) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelViewStateViewModelViewStateEMPTYViewState) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.viewState.getValue() == SpecialSearchHistoryBaseViewModel.ViewState.LIST ? View.VISIBLE : View.GONE
                    historyListAndroidVisibilityGONEHistoryListAndroidVisibilityVISIBLE = ((viewModelViewStateViewModelViewStateLISTViewModelViewState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.viewState.getValue() == SpecialSearchHistoryBaseViewModel.ViewState.EMPTY ? View.VISIBLE : View.GONE
                    emptyViewAndroidVisibilityGONEEmptyViewAndroidVisibilityVISIBLE = ((viewModelViewStateViewModelViewStateEMPTYViewState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is pagedList | view model | full refresh, the inputs that decide the submitted
            // list.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagedList
                        viewModelPagedList = viewModel.getPagedList();
                    }
                    // Observer slot 1 follows the current pagedList LiveData, so a new page list
                    // sets bit 0x2 and triggers another pass.
                    updateLiveDataRegistration(1, viewModelPagedList);


                    // The value stays null when either the view model or its LiveData is null.
                    if (viewModelPagedList != null) {
                        // read viewModel.pagedList.value
                        viewModelPagedListGet = viewModelPagedList.getValue();
                    }
            }
        }

        // Example: state LIST gives the list VISIBLE and the empty view GONE, and state EMPTY
        // gives the reverse. Any other value, including null, leaves both GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyView.setVisibility(emptyViewAndroidVisibilityGONEEmptyViewAndroidVisibilityVISIBLE);
            this.historyList.setVisibility(historyListAndroidVisibilityGONEHistoryListAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list, possibly null, is passed on to the RecyclerView helper only when one of
            // its inputs changed.
            net.daum.android.daum.databinding.RecyclerViewBindingsKt.submitListToPagedListAdapter(this.historyList, viewModelPagedListGet);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel.pagedList
        flag 2 (0x4L): viewModel.viewState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.viewState.getValue() == SpecialSearchHistoryBaseViewModel.ViewState.EMPTY ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.viewState.getValue() == SpecialSearchHistoryBaseViewModel.ViewState.EMPTY ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.viewState.getValue() == SpecialSearchHistoryBaseViewModel.ViewState.LIST ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.viewState.getValue() == SpecialSearchHistoryBaseViewModel.ViewState.LIST ? View.VISIBLE : View.GONE
    flag mapping end*/
}
