/*
 * Shows a RegionHeaderItemViewModel in the header row. Setting a model marks it dirty and requests
 * a rebind; executeBindings later copies the model's name and clickable flag into the name view
 * and attaches its click listener. mDirtyFlags carries two bits, which are read and cleared only
 * under the instance lock: 1 means a new model, 2 means a full invalidation. A click on the name
 * reaches _internalCallbackOnClick through nameClickCallback and is passed to onItemClicked only
 * when a model is set.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindings;

import net.daum.android.daum.R;
import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHeaderItemViewModel;
import net.daum.android.daum.generated.callback.OnClickListener;

public class ViewRegionHeaderItemBindingImpl extends ViewRegionHeaderItemBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Lists the views that are looked up by id. They land in the slots named here, next to the
     * bound views in slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View.OnClickListener nameClickCallback;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.header, 3);
    }

    public ViewRegionHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for four slots: 0 root, 1 name, 2 divider, 3 header, which is the order the private
        // constructor casts them in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewRegionHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Overwritten with 2 by invalidateAll below, so the first executeBindings runs with the
        // full-invalidation bit set.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tags that mapBindings used to find the bound views.
        constraintLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick. This class uses only one click
        // source, so that method ignores the id.
        this.nameClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 1 bit is dropped. That is harmless because 2
            // still passes the mask of 3 in executeBindings, which then rereads the model anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setItemViewModel or invalidateAll until the next executeBindings
            // clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; any other id returns false. An id-4 value of another
        // type throws ClassCastException at the cast.
        if (4 != variableId) {
            return false;
        }
        setItemViewModel((RegionHeaderItemViewModel) variable);
        return true;
    }

    @Override
    public void setItemViewModel(RegionHeaderItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // ORed in, so a pending full invalidation (2) survives: 2 | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of id 4 first. The view update waits for the rebind that is scheduled
        // next.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RegionHeaderItemViewModel regionHeaderItemViewModel = this.mItemViewModel;
        // If the model is null at click time, the click is ignored.
        if (regionHeaderItemViewModel != null ? true : false) {
            regionHeaderItemViewModel.onItemClicked();
        }
    }

    @Override
    public void executeBindings() {
        String regionHeaderItemViewModelName;
        long dirtyFlags;
        boolean itemViewModelClickable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means a model set after this point raises the
            // flags again and gets its own pass.
            this.mDirtyFlags = 0;
        }
        boolean isClickable = false;
        RegionHeaderItemViewModel regionHeaderItemViewModel = this.mItemViewModel;
        long j = dirtyFlags & 3;
        // Example: the first pass has flags 2, so j = 2. With no model yet, the name gets null
        // text and clickable false. After setItemViewModel(m) the flags are 1, so j = 1 and m's
        // name and clickable are read.
        if (j == 0 || regionHeaderItemViewModel == null) {
            itemViewModelClickable = false;
            regionHeaderItemViewModelName = null;
        } else {
            isClickable = regionHeaderItemViewModel.getClickable();
            itemViewModelClickable = isClickable;
            regionHeaderItemViewModelName = regionHeaderItemViewModel.getName();
        }
        if (j != 0) {
            TextBindings.setText(this.name, regionHeaderItemViewModelName);
            // Reattached on every pass that has a dirty bit. The callback reads mItemViewModel
            // when the click happens, not when it is attached.
            this.name.setOnClickListener(this.nameClickCallback);
            // Runs after setOnClickListener, so the clickable flag comes from the model and not
            // from the listener assignment; it is false when no model is set.
            this.name.setClickable(itemViewModelClickable);
        }
    }
}
