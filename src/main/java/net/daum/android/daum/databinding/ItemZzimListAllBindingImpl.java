/*
 * Binds the "show all" header row: a click anywhere on the root RelativeLayout calls
 * clickShowAllListButton on the current ZzimHeaderItemViewModel. The TextView gets a content
 * description built from two string resources. No view here depends on the view model's data, so
 * executeBindings acts only on bit 2, which invalidateAll sets. setItemViewModel sets bit 1, and
 * the pass it schedules changes no view.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimHeaderItemViewModel;

public class ItemZzimListAllBindingImpl extends ItemZzimListAllBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback36;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    public ItemZzimListAllBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root RelativeLayout and 1 is the TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemZzimListAllBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable slots, so onFieldChange always returns false.
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        this.textItemAll.setTag(null);
        setRootTag(view);
        this.mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // net.daum.android.daum.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time, so whichever model was set last receives the click. A null model
        // ignores it.
        ZzimHeaderItemViewModel zzimHeaderItemViewModel = this.mItemViewModel;
        if (zzimHeaderItemViewModel != null) {
            zzimHeaderItemViewModel.clickShowAllListButton();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: the constructor's invalidateAll leaves 2, so the first pass attaches the
        // listener and the description. A later setItemViewModel leaves 1, and 1&2 is 0, so
        // nothing is rewritten.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback36);
            // The description joins zzim_all_item and zzim_accessibility_button with no separator.
            // It is set only when the reported build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.textItemAll.setContentDescription(this.textItemAll.getResources().getString(R.string.zzim_all_item) + this.textItemAll.getResources().getString(R.string.zzim_accessibility_button));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, and it is the only bit executeBindings checks.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the item view model variable id, the same id the setter passes to
        // notifyPropertyChanged. Other ids return false.
        if (4 != variableId) {
            return false;
        }
        setItemViewModel((ZzimHeaderItemViewModel) variable);
        return true;
    }

    @Override // net.daum.android.daum.databinding.ItemZzimListAllBinding
    public void setItemViewModel(ZzimHeaderItemViewModel zzimHeaderItemViewModel) {
        this.mItemViewModel = zzimHeaderItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
