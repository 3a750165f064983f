/*
 * Implements the notification list binding. It observes two LiveData values of the view model, a
 * list of notifications and an integer view state, and turns them into the list content and the
 * visibility of four views, of which at most one is shown. Observed changes enter through
 * onFieldChange and a replaced model through setViewModel. Both only set bits in mDirtyFlags under
 * the object lock. executeBindings snapshots those bits, recomputes only the groups they touch,
 * re-registers the LiveData observers on the current model, then runs the two included bindings.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.notilist.viewmodel.NotiListViewModel;
import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel;

public class FragmentNotiListBindingImpl extends FragmentNotiListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root FrameLayout, includes the empty layout in slot 3 and the error layout in
    // slot 4. With no id table, slots 1 and 2 are filled by mapBindings from the layout alone.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.a(
        0,
        new int[] {3, 4},
        new int[] {R.layout.view_noti_list_empty, R.layout.view_noti_list_error},
        new String[] {"view_noti_list_empty", "view_noti_list_error"});
    sViewsWithIds = null;
  }

  public FragmentNotiListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNotiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed local fields: 0 for the notis LiveData, 1 and 2 for the two included bindings,
    // and 3 for the viewState LiveData. These ids must match the switch in onFieldChange and the
    // registrations in executeBindings.
    super(
        bindingComponent,
        root,
        4,
        (ViewNotiListEmptyBinding) bindings[3],
        (ViewNotiListErrorBinding) bindings[4],
        (RelativeLayout) bindings[1],
        (RecyclerView) bindings[2],
        (FrameLayout) bindings[0]);
    setContainedBinding(this.emptyView);
    setContainedBinding(this.errorView);
    this.loadingView.setTag(null);
    this.notiList.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 5 is set, but it lies inside every mask that executeBindings tests (0x39, 0x38,
        // 0x31, 0x30), so the first pass recomputes everything.
        mDirtyFlags = 0x20L;
    }
    emptyView.invalidateAll();
    errorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    if (errorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 14 is accepted; any other id returns false, so a caller can tell the
    // variable does not belong to this layout.
    if (14 == variableId) {
      setViewModel((NotiListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(NotiListViewModel ViewModel) {
    // Stores the model before raising bit 4, so the pass started by requestRebind reads the new
    // value. Bit 4 is in every recompute mask, so a new model refreshes visibility, the list and
    // the error view together.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts the object to the type registered under that id. Ids outside 0 to 3 return
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNotis((LiveData<List<NotiViewModel>>) object, fieldId);
        case 1 :
            return onChangeEmptyView((ViewNotiListEmptyBinding) object, fieldId);
        case 2 :
            return onChangeErrorView((ViewNotiListErrorBinding) object, fieldId);
        case 3 :
            return onChangeViewModelViewState((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNotis(LiveData<List<NotiViewModel>> ViewModelNotis, int fieldId) {
    // Only field id 0 marks the flag; other ids leave the flags unchanged and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(ViewNotiListEmptyBinding EmptyView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorView(ViewNotiListErrorBinding ErrorView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewState(LiveData<Integer> ViewModelViewState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step. Changes reported during the pass then land
    // in mDirtyFlags for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotiListViewModel viewModel = mViewModel;
    List<NotiViewModel> viewModelNotisGetValue = null;
    int notiListVisibility = 0;
    int errorViewVisibility = 0;
    int loadingViewVisibility = 0;
    int emptyViewVisibility = 0;

    // 0x39 is the union of the two groups below. For example, a viewState change sets only 0x8,
    // which passes 0x38 but not 0x31, so visibility is recomputed while the list is not
    // resubmitted.
    if ((dirtyFlags & 0x39L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<List<NotiViewModel>> viewModelNotis = null;
            if (viewModel != null) {
                // read viewModel.notis
                viewModelNotis = viewModel.getNotis();
            }
            // Registers the current notis LiveData under local field 0, so its later changes
            // return as onFieldChange case 0. This runs even when the model is null, passing null.
            updateLiveDataRegistration(0, viewModelNotis);

            if (viewModelNotis != null) {
                // read viewModel.notis.getValue()
                viewModelNotisGetValue = viewModelNotis.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Integer> viewModelViewState = null;
            Integer viewModelViewStateGetValue = null;
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            updateLiveDataRegistration(3, viewModelViewState);

            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateGetValue = viewModelViewState.getValue();
            }
            // view state: 0 loading, 1 list, 2 error, 3 empty
            int viewModelViewStateUnboxViewModelViewState = ViewDataBinding.safeUnbox(viewModelViewStateGetValue);
            // A null model, LiveData or value arrives here as 0 through safeUnbox, which selects
            // loading. A value outside 0 to 3, say 5, makes every test false and hides all four
            // views.
            boolean isLoading = viewModelViewStateUnboxViewModelViewState == 0;
            boolean isList = viewModelViewStateUnboxViewModelViewState == 1;
            boolean isEmpty = viewModelViewStateUnboxViewModelViewState == 3;
            boolean isError = viewModelViewStateUnboxViewModelViewState == 2;
            dirtyFlags |= isLoading ? 0x2000L : 0x1000L;
            dirtyFlags |= isList ? 0x200L : 0x100L;
            dirtyFlags |= isEmpty ? 0x80L : 0x40L;
            dirtyFlags |= isError ? 0x800L : 0x400L;

            notiListVisibility = isList ? View.VISIBLE : View.GONE;
            errorViewVisibility = isError ? View.VISIBLE : View.GONE;
            loadingViewVisibility = isLoading ? View.VISIBLE : View.GONE;
            emptyViewVisibility = isEmpty ? View.VISIBLE : View.GONE;
        }
    }
    // Visibility is written only when the state group was recomputed. Otherwise the four locals
    // still hold 0, which is View.VISIBLE, and writing them would show every view.
    if ((dirtyFlags & 0x38L) != 0) {
        this.emptyView.getRoot().setVisibility(emptyViewVisibility);
        this.errorView.getRoot().setVisibility(errorViewVisibility);
        this.loadingView.setVisibility(loadingViewVisibility);
        this.notiList.setVisibility(notiListVisibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The error binding receives the model only when the model itself changes or on a full
        // invalidate, not on state or list changes.
        this.errorView.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // Passes the current list value to the list helper; it is null when the model or the
        // LiveData is null.
        RecyclerViewBindingsKt.submitListToListAdapter(this.notiList, viewModelNotisGetValue);
    }
        // The included bindings run last and on every pass, after their visibility has been set
        // above.
        executeBindingsOn(emptyView);
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notis
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): errorView
        flag 3 (0x8L): viewModel.viewState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
      flag mapping end*/
}
