/*
 * Shows a RegionHistoryItemViewModel in a history row and sends two kinds of click to it. Setting
 * a model sets the 1 bit of mDirtyFlags, and invalidateAll sets the 2 bit; executeBindings reads
 * and clears both under the instance lock. On the pass with the 2 bit set, the delete button and
 * the whole row get their click listeners. Any dirty pass copies the model's name into the name
 * view. Clicks return through _internalCallbackOnClick, where source id 1 means the row and id 2
 * means the delete button.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindings;

import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHistoryItemViewModel;
import net.daum.android.daum.generated.callback.OnClickListener;

public class ViewRegionHistoryItemBindingImpl extends ViewRegionHistoryItemBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id; all three slots come from bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener deleteClickCallback;
    /**
     * Replaced with 2 by invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener itemClickCallback;
    private final ConstraintLayout rootLayout;

    public ViewRegionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root layout, 1 name, 2 delete button, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewRegionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (TextView) bindings[1]);
        this.deleteButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 must match the branches in _internalCallbackOnClick; swapping them would
        // send a delete tap to onItemClicked.
        this.deleteClickCallback = new OnClickListener(this, 2);
        this.itemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 2 alone still passes both checks in executeBindings, so
            // both the listeners and the name are refreshed.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a model change or invalidation until executeBindings clears the
            // flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 4 and returns false for any other id, so the caller knows the
        // value was not used.
        if (4 != variableId) {
            return false;
        }
        setItemViewModel((RegionHistoryItemViewModel) variable);
        return true;
    }

    @Override
    public void setItemViewModel(RegionHistoryItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // ORed so that a pending full invalidation is kept: 2 | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        // Listeners hear about id 4 before the rebind is even scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, so a model set after the listeners were
        // attached still gets the click.
        RegionHistoryItemViewModel itemViewModelState = this.mItemViewModel;
        // Any source id other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                boolean itemViewModelJavaLangObjectNull = false;
                if (itemViewModelState != null) {
                    itemViewModelJavaLangObjectNull = true;
                }
                if (itemViewModelJavaLangObjectNull) {
                    itemViewModelState.onDeleteButtonClicked();
                }
            }
        } else {
            boolean itemViewModelJavaLangObjectNull2 = false;
            if (itemViewModelState != null) {
                itemViewModelJavaLangObjectNull2 = true;
            }
            if (itemViewModelJavaLangObjectNull2) {
                itemViewModelState.onItemClicked();
            }
        }
    }

    @Override
    public void executeBindings() {
        String regionHistoryItemViewModelName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegionHistoryItemViewModel regionHistoryItemViewModel = this.mItemViewModel;
        long j = dirtyFlags & 3;
        // With flags 2 and no model yet, the name gets null text; with flags 1 after
        // setItemViewModel(m), m's name is read.
        if (j == 0 || regionHistoryItemViewModel == null) {
            regionHistoryItemViewModelName = null;
        } else {
            regionHistoryItemViewModelName = regionHistoryItemViewModel.getName();
        }
        // Only a full invalidation attaches the listeners. A later model change (flags 1) skips
        // this block, because the callbacks look up the model themselves.
        if ((dirtyFlags & 2) != 0) {
            this.deleteButton.setOnClickListener(this.deleteClickCallback);
            // The row-level tap goes to the root layout, not to the name view.
            this.rootLayout.setOnClickListener(this.itemClickCallback);
        }
        if (j != 0) {
            TextBindings.setText(this.name, regionHistoryItemViewModelName);
        }
    }
}
