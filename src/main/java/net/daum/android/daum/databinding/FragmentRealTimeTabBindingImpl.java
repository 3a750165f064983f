/*
 * Concrete binding for the real-time tab layout. The root FrameLayout in slot 0 holds the retry
 * include, mapped to slot 1, and the issue list is found by id into slot 2. A dirty word uses bit
 * 0x1 for a change on the retry binding and bit 0x2 for a full refresh. executeBindings clears
 * that word and then forwards to the retry binding.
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

public class FragmentRealTimeTabBindingImpl extends FragmentRealTimeTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Include index 0 is the root itself, so the retry layout sits directly under the root view.
    sIncludes.setIncludes(0, 
            new String[]{"view_real_time_error_retry"},
            new int[]{1},
            new int[]{R.layout.view_real_time_error_retry});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.issue_list, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public FragmentRealTimeTabBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRealTimeTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (net.daum.android.daum.databinding.ViewRealTimeErrorRetryBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the word with the refresh bit. The retry binding is invalidated too, so its
        // own pass has work to do.
        mDirtyFlags = 0x2L;
    }
    retryView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (retryView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    retryView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, the retry binding. Its whole-object change, field id 0, sets 0x1.
    switch (localFieldId) {
      case 0 :
        return onChangeRetryView((net.daum.android.daum.databinding.ViewRealTimeErrorRetryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRetryView(net.daum.android.daum.databinding.ViewRealTimeErrorRetryBinding RetryView, int fieldId) {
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(retryView);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any id.
    return true;
  }

}
