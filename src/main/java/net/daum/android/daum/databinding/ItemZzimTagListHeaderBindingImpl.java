/*
 * Binds a ZzimTagHeaderItemViewModel onto the tag list header row: the total count as a decimal
 * string, a check mark that shows only when the model is selected, and a click on the root layout
 * that calls clickAllListButton. The tag name view is looked up but never written, so nothing here
 * sets its text. setItemViewModel and invalidateAll set bits in mDirtyFlags under the instance
 * lock. executeBindings then consumes the bits and updates only the views they cover.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagHeaderItemViewModel;

public class ItemZzimTagListHeaderBindingImpl extends ItemZzimTagListHeaderBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tag_name is located by its id into slot 3, the slot the constructor casts to the tagName
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_name, 3);
    }

    // OnClickListener callbacks
    private final android.view.View.OnClickListener mCallback54;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemZzimTagListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root LinearLayout, 1 the count text, 2 the check mark and 3 the tag name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemZzimTagListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only these three views have their tags cleared; tagName, found by id, is left as it is.
        this.checkMark.setTag(null);
        this.rootView.setTag(null);
        this.tagCount.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick, and the single listener instance is
        // reused on every rebind.
        mCallback54 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single 0x2 bit, which the 0x3 mask in executeBindings also
                // matches, so one pass rebinds the visibility, the count and the listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the itemViewModel variable
        if (4 == variableId) {
            setItemViewModel((net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagHeaderItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Set even when the same model is passed again, so reassigning always refreshes the
            // count and the check mark.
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
            // Snapshotting and zeroing the bits under the lock leaves any change made during
            // binding as new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagHeaderItemViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelSelected = false;
        int itemViewModelTotalCount = 0;
        java.lang.String androidStringValueOfItemViewModelTotalCount = null;
        int androidViewVISIBLEAndroidViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves selected false and totalCount 0, so the check mark is
                // INVISIBLE and the count shows "0".
                if (itemViewModel != null) {
                    // read itemViewModel.selected
                    itemViewModelSelected = itemViewModel.isSelected();
                    // read itemViewModel.totalCount
                    itemViewModelTotalCount = itemViewModel.getTotalCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(itemViewModel.totalCount)
                androidStringValueOfItemViewModelTotalCount = java.lang.String.valueOf(itemViewModelTotalCount);


                // read itemViewModel.selected ? View.VISIBLE : View.INVISIBLE
                androidViewVISIBLEAndroidViewINVISIBLE = ((itemViewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: selected true with totalCount 37 shows the check mark and the text "37".
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkMark.setVisibility(androidViewVISIBLEAndroidViewINVISIBLE);
            adapters.BindingAdapters.setText(this.tagCount, androidStringValueOfItemViewModelTotalCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 0x2 is set, which happens on the first bind and after
            // invalidateAll.
            this.rootView.setOnClickListener(mCallback54);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so a click with no model bound is ignored.
        ZzimTagHeaderItemViewModel itemViewModel = mItemViewModel;
        if (itemViewModel != null) {
            itemViewModel.clickAllListButton();
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): itemViewModel.selected ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): itemViewModel.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
