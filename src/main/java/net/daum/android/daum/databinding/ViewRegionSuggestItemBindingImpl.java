/*
 * Shows a RegionSuggestItemViewModel as one text line inside a clickable frame. A model change
 * sets the 1 bit of mDirtyFlags, and invalidateAll sets the 2 bit; executeBindings reads and
 * clears them under the instance lock. On the 2 bit it attaches the row click listener, and on
 * either bit it writes the model's full name into the text view. A row click reaches
 * _internalCallbackOnClick and goes to onItemClicked when a model is set.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindings;

import net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel;
import net.daum.android.daum.generated.callback.OnClickListener;

public class ViewRegionSuggestItemBindingImpl extends ViewRegionSuggestItemBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Private, so only this class writes its text.
     */
    private final TextView fullNameText;
    private final View.OnClickListener itemClickCallback;
    /**
     * Replaced with 2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout rootLayout;

    public ViewRegionSuggestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 frame root, 1 full-name text, as the constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewRegionSuggestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.fullNameText = textView;
        textView.setTag(null);
        setRootTag(root);
        // Id 1 is the only source; _internalCallbackOnClick does not look at it.
        this.itemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending 1 bit, but 2 still triggers both the listener and the
            // text update.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; any other id returns false.
        if (4 != variableId) {
            return false;
        }
        setItemViewModel((RegionSuggestItemViewModel) variable);
        return true;
    }

    @Override
    public void setItemViewModel(RegionSuggestItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // ORed, so 2 | 1 = 3 keeps a pending full invalidation.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a model set after the listener was attached receives the click.
        RegionSuggestItemViewModel itemViewModelState = this.mItemViewModel;
        boolean itemViewModelJavaLangObjectNull = false;
        if (itemViewModelState != null) {
            itemViewModelJavaLangObjectNull = true;
        }
        if (itemViewModelJavaLangObjectNull) {
            itemViewModelState.onItemClicked();
        }
    }

    @Override
    public void executeBindings() {
        String regionSuggestItemViewModelFullName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegionSuggestItemViewModel regionSuggestItemViewModel = this.mItemViewModel;
        long j = dirtyFlags & 3;
        // Example: flags 2 with no model gives null text; flags 1 after setItemViewModel(m) reads
        // m's full name.
        if (j == 0 || regionSuggestItemViewModel == null) {
            regionSuggestItemViewModelFullName = null;
        } else {
            regionSuggestItemViewModelFullName = regionSuggestItemViewModel.getFullName();
        }
        // The listener is attached only on a full invalidation, since the callback finds the
        // current model itself.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.itemClickCallback);
        }
        if (j != 0) {
            TextBindings.setText(this.fullNameText, regionSuggestItemViewModelFullName);
        }
    }
}
