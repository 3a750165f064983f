/*
 * Binds the home menu layout, a root LinearLayout with a header text, a reset button and a
 * RecyclerView, to typed fields, with no variables and no observed data. The constructor maps four
 * view slots and invalidates once, setting the single dirty bit that the next executeBindings pass
 * clears without doing anything else.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;

public class FragmentHomeMenuBindingImpl extends FragmentHomeMenuBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 come from these ids; slot 0 is the root, and no layouts are included.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_menu_header, 1);
    sViewsWithIds.put(R.id.home_menu_reset, 2);
    sViewsWithIds.put(R.id.home_menu_list, 3);
  }
  private final LinearLayout rootView;

  public FragmentHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields, so onFieldChange always returns false. The casts
    // follow the superclass parameter order, not the slot order: slot 1 header, slot 3 list, slot
    // 2 reset button.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[1],
        (RecyclerView) bindings[3],
        (Button) bindings[2]);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Setting it keeps hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound here, so the pass only clears the flag set by invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
