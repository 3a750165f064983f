/*
 * Binds a ZzimTagItemViewModel onto one tag row: the tag text, the count as a decimal string, a
 * check mark that shows only when the model is selected, and a click on the LinearLayout root that
 * calls clickTagButton. Changes are tracked as bits in mDirtyFlags under the instance lock.
 * setItemViewModel and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears the bits and writes only what they cover. onFieldChange returns false, so the
 * row refreshes only when a model is assigned or everything is invalidated.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagItemViewModel;

public class ItemZzimTagListBindingImpl extends ItemZzimTagListBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // OnClickListener callbacks
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemZzimTagListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped: 0 the root LinearLayout, 1 the tag name, 2 the count and 3
        // the check mark, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemZzimTagListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each located view has its tag reset to null, and setRootTag then marks the root as
        // belonging to this binding.
        this.checkMark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagCount.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; keeping one listener instance
        // means every rebind attaches the same object.
        mCallback3 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning resets the bits to 0x2 alone. The 0x3 mask in executeBindings includes
                // 0x2, so this one bit makes the next pass rebind the text, the visibility and the
                // click listener together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the itemViewModel variable
        if (4 == variableId) {
            setItemViewModel((net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagItemViewModel) variable);
        }
        else {
            // Other ids are reported as not handled, because this layout has only the one
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is set even when the same instance is passed again, so reassigning a model
            // always forces the texts and the check mark to refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change made during binding leaves
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagItemViewModel itemViewModel = mItemViewModel;
        java.lang.String androidStringValueOfItemViewModelCount = null;
        boolean itemViewModelSelected = false;
        java.lang.String itemViewModelTag = null;
        int itemViewModelCount = 0;
        int androidViewVISIBLEAndroidViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: tag null, count 0 shown as "0", and
                // selected false, so the check mark is INVISIBLE.
                if (itemViewModel != null) {
                    // read itemViewModel.tag
                    itemViewModelTag = itemViewModel.getTag();
                    // read itemViewModel.selected
                    itemViewModelSelected = itemViewModel.isSelected();
                    // read itemViewModel.count
                    itemViewModelCount = itemViewModel.getCount();
                }
            // Only the local copy records which selected branch was taken; mDirtyFlags is not
            // touched here.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(itemViewModel.count)
                androidStringValueOfItemViewModelCount = java.lang.String.valueOf(itemViewModelCount);


                // read itemViewModel.selected ? View.VISIBLE : View.INVISIBLE
                androidViewVISIBLEAndroidViewINVISIBLE = ((itemViewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps the check mark's space, so the row does not shift
            // when the selection changes.
            this.checkMark.setVisibility(androidViewVISIBLEAndroidViewINVISIBLE);
            // Example: count 12 and tag "news" give "12" in tagCount and "news" in tagName.
            adapters.BindingAdapters.setText(this.tagCount, androidStringValueOfItemViewModelCount);
            adapters.BindingAdapters.setText(this.tagName, itemViewModelTag);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only when bit 0x2 is set, that is on the first bind and
            // after invalidateAll, not on each model change.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so a click while no model is bound does nothing.
        ZzimTagItemViewModel itemViewModel = mItemViewModel;
        if (itemViewModel != null) {
            itemViewModel.clickTagButton();
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): itemViewModel.selected ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): itemViewModel.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
