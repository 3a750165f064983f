/*
 * Concrete binding for the bottom sheet layout. The public constructor maps the inflated tree into
 * seven slots, using the include table for slot 2 and the id table for slots 3 to 6. The private
 * constructor passes those slots to the base class. State is one dirty word: bit 0x1 for the
 * included special-day binding and bit 0x2 for a full refresh. invalidateAll, onFieldChange and
 * executeBindings set and clear that word under the instance lock, and executeBindings forwards
 * the pass to the included binding.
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

public class FragmentRealTimeIssueBottomSheetBindingImpl extends FragmentRealTimeIssueBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root FrameLayout, 1 the ConstraintLayout holding the include, 2 the
    // include's binding, and 3 to 6 views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[]{"view_specialday_textdeco_realtime"},
            new int[]{2},
            new int[]{R.layout.view_specialday_textdeco_realtime});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.tab_real_time, 4);
    sViewsWithIds.put(R.id.btn_close, 5);
    sViewsWithIds.put(R.id.pager_real_time, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  // state
  private long mDirtyFlags = -1L;

  public FragmentRealTimeIssueBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentRealTimeIssueBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, so onFieldChange handles only localFieldId 0, the included binding.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (net.daum.android.daum.home.HomeViewPager) bindings[6]
        , (net.daum.android.daum.databinding.ViewSpecialdayTextdecoRealtimeBinding) bindings[2]
        , (net.daum.android.daum.home.HomeTabLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit above the single include bit 0x1. Assigning it replaces any pending
        // include bit, since the full pass forwards to the child anyway.
        mDirtyFlags = 0x2L;
    }
    specialdayTextdeco.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (specialdayTextdeco.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    specialdayTextdeco.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSpecialdayTextdeco((net.daum.android.daum.databinding.ViewSpecialdayTextdecoRealtimeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSpecialdayTextdeco(net.daum.android.daum.databinding.ViewSpecialdayTextdecoRealtimeBinding SpecialdayTextdeco, int fieldId) {
    // Only a whole-object change, field id 0, sets 0x1 and requests a rebind; other ids return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before forwarding, so a change raised while the child runs is kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(specialdayTextdeco);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and any id reports success.
    return true;
  }

}
