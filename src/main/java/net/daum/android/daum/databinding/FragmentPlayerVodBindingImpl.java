/*
 * Concrete binding for fragment_player_vod. The public constructor walks the inflated tree once
 * with mapBindings, which fills a 17-slot array using the two tables built in the static block.
 * The private constructor then hands those slots to the base class. No variables are kept, so the
 * only state is a dirty-flag word: one bit per included binding plus a full-refresh bit.
 * invalidateAll sets the refresh bit, onFieldChange sets a per-include bit, and executeBindings
 * clears the word and runs each included binding's pending work. Every read and write of the word
 * happens under the instance lock.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.daum.android.daum.R;

public class FragmentPlayerVodBindingImpl extends FragmentPlayerVodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 17 is the total slot count: slots 0 to 4 are tagged views, 5 to 9 are included bindings, and
    // 10 to 16 are views found by id. For example, setIncludes(1, ...) says the view in slot 1
    // contains the view_vod_list_header include, whose binding goes to slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
            new String[]{"view_vod_list_header"},
            new int[]{5},
            new int[]{R.layout.view_vod_list_header});
    sIncludes.setIncludes(2, 
            new String[]{"view_vod_empty"},
            new int[]{6},
            new int[]{R.layout.view_vod_empty});
    sIncludes.setIncludes(3, 
            new String[]{"view_vod_empty"},
            new int[]{7},
            new int[]{R.layout.view_vod_empty});
    // The container in slot 4 holds two includes, so names, slots and layout ids are listed in
    // matching order. The retry binding goes to slot 8 and the empty binding to slot 9.
    sIncludes.setIncludes(4, 
            new String[]{"view_vod_retry","view_vod_empty"},
            new int[]{8,9},
            new int[]{R.layout.view_vod_retry,R.layout.view_vod_empty});
    // Lets mapBindings place views that have an id but no binding tag. For example,
    // R.id.program_list lands in slot 13, which the private constructor passes as programList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarlayout, 10);
    sViewsWithIds.put(R.id.scrolling_view, 11);
    sViewsWithIds.put(R.id.lists_container, 12);
    sViewsWithIds.put(R.id.program_list, 13);
    sViewsWithIds.put(R.id.recommend_list, 14);
    sViewsWithIds.put(R.id.recommend_tab_progress, 15);
    sViewsWithIds.put(R.id.whole_progress, 16);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

  // state
  private long mDirtyFlags = -1L;

  public FragmentPlayerVodBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs before any field is set, and its array is all the private constructor reads
    // from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentPlayerVodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 matches the local field ids 0 to 4 that onFieldChange handles. Arguments follow the base
    // constructor's parameter order, not slot order, so each cast picks the slot for its
    // parameter.
    super(bindingComponent, root, 5
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (net.daum.android.daum.databinding.ViewVodEmptyBinding) bindings[6]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (net.daum.android.daum.databinding.ViewVodEmptyBinding) bindings[7]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[11]
        , (net.daum.android.daum.databinding.ViewVodListHeaderBinding) bindings[5]
        , (net.daum.android.daum.databinding.ViewVodEmptyBinding) bindings[9]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[16]
        , (net.daum.android.daum.databinding.ViewVodRetryBinding) bindings[8]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tags mapBindings read on bound views; setRootTag then marks the root so bind can
    // find this binding from the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.programTabView.setTag(null);
    this.recommendTabView.setTag(null);
    this.wholeErrorContainer.setTag(null);
    setRootTag(root);
    // Starts with a full refresh pending, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the bit after the five per-include bits 0x1 to 0x10. Assigning instead of OR-ing
        // drops pending per-include bits, which the full pass runs anyway.
        mDirtyFlags = 0x20L;
    }
    // Children are invalidated too, because executeBindingsOn does work only for a child that has
    // pending bindings.
    vodListHeaderBinding.invalidateAll();
    programTabEmpty.invalidateAll();
    recommendTabEmpty.invalidateAll();
    wholeRetry.invalidateAll();
    wholeEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones start value, counts as pending. Children are asked
        // only after this binding's own word is clear, and the first one pending ends the check.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (vodListHeaderBinding.hasPendingBindings()) {
        return true;
    }
    if (programTabEmpty.hasPendingBindings()) {
        return true;
    }
    if (recommendTabEmpty.hasPendingBindings()) {
        return true;
    }
    if (wholeRetry.hasPendingBindings()) {
        return true;
    }
    if (wholeEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vodListHeaderBinding.setLifecycleOwner(lifecycleOwner);
    programTabEmpty.setLifecycleOwner(lifecycleOwner);
    recommendTabEmpty.setLifecycleOwner(lifecycleOwner);
    wholeRetry.setLifecycleOwner(lifecycleOwner);
    wholeEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the include that changed, and each handler sets one bit: 0
    // programTabEmpty 0x1, 1 wholeEmpty 0x2, 2 recommendTabEmpty 0x4, 3 header 0x8, 4 wholeRetry
    // 0x10. Other ids return false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeProgramTabEmpty((net.daum.android.daum.databinding.ViewVodEmptyBinding) object, fieldId);
      case 1 :
        return onChangeWholeEmpty((net.daum.android.daum.databinding.ViewVodEmptyBinding) object, fieldId);
      case 2 :
        return onChangeRecommendTabEmpty((net.daum.android.daum.databinding.ViewVodEmptyBinding) object, fieldId);
      case 3 :
        return onChangeVodListHeaderBinding((net.daum.android.daum.databinding.ViewVodListHeaderBinding) object, fieldId);
      case 4 :
        return onChangeWholeRetry((net.daum.android.daum.databinding.ViewVodRetryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgramTabEmpty(net.daum.android.daum.databinding.ViewVodEmptyBinding ProgramTabEmpty, int fieldId) {
    // Only field id 0, the library's id for a change to the whole object, sets the bit and returns
    // true to request a rebind. A change to one specific property returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWholeEmpty(net.daum.android.daum.databinding.ViewVodEmptyBinding WholeEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecommendTabEmpty(net.daum.android.daum.databinding.ViewVodEmptyBinding RecommendTabEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVodListHeaderBinding(net.daum.android.daum.databinding.ViewVodListHeaderBinding VodListHeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWholeRetry(net.daum.android.daum.databinding.ViewVodRetryBinding WholeRetry, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before the children run means a change raised during the child pass sets a fresh
      // bit for the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    // Children run in declaration order, and each does work only if it has pending bindings.
    executeBindingsOn(vodListHeaderBinding);
    executeBindingsOn(programTabEmpty);
    executeBindingsOn(recommendTabEmpty);
    executeBindingsOn(wholeRetry);
    executeBindingsOn(wholeEmpty);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and true is returned for every id.
    return true;
  }

}
