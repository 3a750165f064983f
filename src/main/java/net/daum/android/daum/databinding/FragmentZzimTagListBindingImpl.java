/*
 * Binds the Zzim tag-list screen's root FrameLayout, progress bar, tag RecyclerView, dim overlay
 * and two included error layouts to a ZzimTagListViewModel. Setting the view model, or a change in
 * one of its three observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask matches.
 * Clicks on the dim overlay and the retry button come back through _internalCallbackOnClick, which
 * forwards them to the current view model. The included empty and retry bindings follow this
 * binding's lifecycle owner, invalidation and pending-binding state.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.presentation.zzim.taglist.ZzimTagListViewModel;
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagListItemViewModel;

public class FragmentZzimTagListBindingImpl extends FragmentZzimTagListBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 item list LiveData, 2 empty include, 4 loading status, 8 retry
     * include, 16 tag list status, 32 view model replaced, 64 full invalidation. Every access is
     * inside synchronized (this), so executeBindings can read and clear it in one step.
     */
    private long mDirtyFlags;
    /**
     * Click listener for the dim overlay; it reports source id 1.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Click listener for the retry button; it reports source id 2.
     */
    private final View.OnClickListener mCallback2;
    private final FrameLayout mboundView0;

    static {
        // Seven binding slots, matching the casts in the constructor: 0 root, 1 dim view, 2 tag
        // list, 3 progress bar, 4 and 5 the included empty and retry layouts, 6 the tag list
        // container.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.a(0, new int[]{4, 5}, new int[]{R.layout.view_zzim_error_tag_empty, R.layout.view_zzim_error_tag_retry}, new String[]{"view_zzim_error_tag_empty", "view_zzim_error_tag_retry"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The container is matched through R.id.tag_list_container into slot 6, the last slot cast
        // in the constructor; no data is bound to it here.
        sparseIntArray.put(R.id.tag_list_container, 6);
    }

    public FragmentZzimTagListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentZzimTagListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observable slots, the local field ids 0 to 4 that onFieldChange
        // dispatches.
        super(bindingComponent, view, 5, (ProgressBar) bindings[3], (RecyclerView) bindings[2], (FrameLayout) bindings[6], (View) bindings[1], (ViewZzimErrorTagEmptyBinding) bindings[4], (ViewZzimErrorTagRetryBinding) bindings[5]);
        // -1 marks every bit until invalidateAll below narrows it to 64. Every update mask in
        // executeBindings includes 64, so the first pass sets all views.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        this.progress.setTag(null);
        this.tagList.setTag(null);
        this.tagListDim.setTag(null);
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewRetry);
        setRootTag(view);
        // Each listener carries its own source id, so a single _internalCallbackOnClick can tell
        // the dim overlay (1) from the retry button (2).
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Each onChange method marks its own bit only for field id 0 and returns true, which schedules
     * a rebind. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewEmpty(ViewZzimErrorTagEmptyBinding viewZzimErrorTagEmptyBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewRetry(ViewZzimErrorTagRetryBinding viewZzimErrorTagRetryBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeZzimTagListViewModelLoadingStatus(LiveData<ZzimTagListViewModel.LoadingStatus> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeZzimTagListViewModelTagListStatus(LiveData<ZzimTagListViewModel.TagListStatus> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeZzimTagListViewModelZzimTagListItemViewModels(LiveData<List<ZzimTagListItemViewModel>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Source 1 (dim overlay) calls clickDimView and source 2 (retry button) calls
     * clickRetryButton. Any other id, or a null view model, does nothing. The model is read at
     * click time, so a replaced model needs no new listener.
     */
    @Override // net.daum.android.daum.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasViewModel = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                ZzimTagListViewModel zzimTagListViewModel = this.mZzimTagListViewModel;
                if (zzimTagListViewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    zzimTagListViewModel.clickRetryButton();
                    return;
                }
                return;
            }
            return;
        }
        ZzimTagListViewModel zzimTagListViewModel = this.mZzimTagListViewModel;
        if (zzimTagListViewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            zzimTagListViewModel.clickDimView();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int emptyVisibility;
        int tagListVisibility;
        List<ZzimTagListItemViewModel> list;
        int retryVisibility;
        int progressVisibility;
        long dirtyFlags;
        // Read and clear the pending bits under one lock, so that changes arriving during this
        // pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZzimTagListViewModel zzimTagListViewModel = this.mZzimTagListViewModel;
        // 117 = 64|32|16|4|1, meaning full invalidation, a new view model, or any of the three
        // LiveData changes. Example: a loading-status change sets only 4, so 4&97 is 0 and the
        // list is skipped, 4&100 takes the progress branch, and 4&112 is 0, so the tag list and
        // error views keep their visibility.
        if ((dirtyFlags & 117) != 0) {
            if ((dirtyFlags & 97) != 0) {
                // The LiveData is fetched again and registered under local id 0, so the current
                // view model's list is the one observed. A null view model gives a null LiveData
                // and a null list.
                LiveData<List<ZzimTagListItemViewModel>> zzimTagListItemViewModels = zzimTagListViewModel != null ? zzimTagListViewModel.getZzimTagListItemViewModels() : null;
                updateLiveDataRegistration(0, zzimTagListItemViewModels);
                list = zzimTagListItemViewModels != null ? zzimTagListItemViewModels.getValue() : null;
            } else {
                list = null;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<ZzimTagListViewModel.LoadingStatus> loadingStatus = zzimTagListViewModel != null ? zzimTagListViewModel.getLoadingStatus() : null;
                updateLiveDataRegistration(2, loadingStatus);
                // A null LiveData or null value is not FIRST_LOADING. The progress bar is
                // therefore 0 (VISIBLE) only during first loading and 8 (GONE) otherwise.
                boolean isFirstLoading = (loadingStatus != null ? loadingStatus.getValue() : null) == ZzimTagListViewModel.LoadingStatus.FIRST_LOADING;
                if ((dirtyFlags & 100) != 0) {
                    dirtyFlags |= isFirstLoading ? 16384 : 8192;
                }
                progressVisibility = isFirstLoading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData<ZzimTagListViewModel.TagListStatus> tagListStatus = zzimTagListViewModel != null ? zzimTagListViewModel.getTagListStatus() : null;
                updateLiveDataRegistration(4, tagListStatus);
                ZzimTagListViewModel.TagListStatus value = tagListStatus != null ? tagListStatus.getValue() : null;
                // At most one of these three can be true. A null status makes all three false,
                // which hides the list and both error views.
                boolean isEmpty = value == ZzimTagListViewModel.TagListStatus.EMPTY;
                boolean isTagList = value == ZzimTagListViewModel.TagListStatus.TAG_LIST;
                boolean isErrorRetry = value == ZzimTagListViewModel.TagListStatus.ERROR_RETRY;
                if ((dirtyFlags & 112) != 0) {
                    dirtyFlags |= isEmpty ? 4096 : 2048;
                }
                if ((dirtyFlags & 112) != 0) {
                    dirtyFlags |= isTagList ? 1024 : 512;
                }
                if ((dirtyFlags & 112) != 0) {
                    dirtyFlags |= isErrorRetry ? 256 : 128;
                }
                // 4 is INVISIBLE, which keeps the hidden view's layout space, unlike the 8 (GONE)
                // used for the progress bar.
                emptyVisibility = isEmpty ? 0 : 4;
                tagListVisibility = isTagList ? 0 : 4;
                retryVisibility = isErrorRetry ? 0 : 4;
            } else {
                // These defaults are never applied, because the matching setVisibility calls below
                // run under the same 112 mask that skipped this branch.
                emptyVisibility = 0;
                tagListVisibility = 0;
                retryVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
            retryVisibility = 0;
            tagListVisibility = 0;
            list = null;
            progressVisibility = 0;
        }
        // Each view is written only under the same mask that computed its value, so a pass caused
        // by one LiveData leaves the other views untouched.
        if ((100 & dirtyFlags) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((112 & dirtyFlags) != 0) {
            this.tagList.setVisibility(tagListVisibility);
            this.viewEmpty.getRoot().setVisibility(emptyVisibility);
            this.viewRetry.getRoot().setVisibility(retryVisibility);
        }
        if ((dirtyFlags & 97) != 0) {
            // Runs for a list change, a new view model or a full invalidation. A null list is
            // passed on as it is.
            RecyclerViewBindingsKt.submitListToListAdapter(this.tagList, list);
        }
        // Bit 64 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation, not on every data change.
        if ((dirtyFlags & 64) != 0) {
            this.tagListDim.setOnClickListener(this.mCallback1);
            this.viewRetry.setRetryButtonClickListener(this.mCallback2);
        }
        // The included bindings are flushed at the end of every pass, whatever the bits.
        ViewDataBinding.executeBindingsOn(this.viewEmpty);
        ViewDataBinding.executeBindingsOn(this.viewRetry);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has changes to apply.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewEmpty.hasPendingBindings()) {
            return true;
        }
        if (!this.viewRetry.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them, because 64 alone enters every mask in
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // The included layouts are fully rebound as well, since their own flags are separate from
        // this binding's.
        this.viewEmpty.invalidateAll();
        this.viewRetry.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2 and 4 match the updateLiveDataRegistration slots in executeBindings
        // (list, loading, tag list status). Ids 1 and 3 are the included empty and retry bindings.
        // Unknown ids return false.
        if (localFieldId == 0) {
            return onChangeZzimTagListViewModelZzimTagListItemViewModels((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewEmpty((ViewZzimErrorTagEmptyBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeZzimTagListViewModelLoadingStatus((LiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewRetry((ViewZzimErrorTagRetryBinding) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeZzimTagListViewModelTagListStatus((LiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.viewEmpty.setLifecycleOwner(lifecycleOwner);
        this.viewRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 19 is the view model variable id, the same id the setter passes to
        // notifyPropertyChanged. Any other id is refused with false.
        if (19 != variableId) {
            return false;
        }
        setZzimTagListViewModel((ZzimTagListViewModel) variable);
        return true;
    }

    @Override // net.daum.android.daum.databinding.FragmentZzimTagListBinding
    public void setZzimTagListViewModel(ZzimTagListViewModel zzimTagListViewModel) {
        this.mZzimTagListViewModel = zzimTagListViewModel;
        synchronized (this) {
            // Bit 32 is in every data mask, so the next executeBindings reads and registers all
            // three LiveData again from the new model and refreshes every dependent view.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
