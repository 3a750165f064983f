/*
 * Binds one recommended tag item: the tag text comes from the item view model, and a click on the
 * tag name calls clickTagButton on it. mDirtyFlags uses bit 1 for a new view model and bit 2 for
 * full invalidation. executeBindings refreshes the text on either bit but attaches the click
 * listener only on bit 2. No LiveData is observed, so changes reach the views only through
 * setItemViewModel or invalidateAll.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder.RecommendTagItemViewModel;

import y0.c_2;

public class ItemZzimEditTagBindingImpl extends ItemZzimEditTagBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback35;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public ItemZzimEditTagBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root FrameLayout and 1 is the tag name TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemZzimEditTagBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange below always returns false.
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        // -1 is overwritten by invalidateAll's 2, so the first pass sets both the text and the
        // listener.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        this.tagName.setTag(null);
        setRootTag(view);
        this.mCallback35 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // net.daum.android.daum.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time, so the model set most recently is the one called. A null model
        // ignores the click.
        RecommendTagItemViewModel recommendTagItemViewModel = this.mItemViewModel;
        if (recommendTagItemViewModel != null) {
            recommendTagItemViewModel.clickTagButton();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecommendTagItemViewModel recommendTagItemViewModel = this.mItemViewModel;
        // Example: after setItemViewModel the flags are 1, so 1&3 refreshes the text, passing null
        // when the model is null. 1&2 is 0, so the listener attached earlier stays.
        String tag = null;
        if ((dirtyFlags & 3) != 0 && recommendTagItemViewModel != null) {
            tag = recommendTagItemViewModel.getTag();
        }
        if ((dirtyFlags & 3) != 0) {
            c_2.a(this.tagName, tag);
        }
        if ((dirtyFlags & 2) != 0) {
            this.tagName.setOnClickListener(this.mCallback35);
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
            // Only bit 2 is set, and both masks in executeBindings include it.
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
        setItemViewModel((RecommendTagItemViewModel) variable);
        return true;
    }

    @Override // net.daum.android.daum.databinding.ItemZzimEditTagBinding
    public void setItemViewModel(RecommendTagItemViewModel recommendTagItemViewModel) {
        this.mItemViewModel = recommendTagItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
