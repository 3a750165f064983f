/*
 * Data binding that writes one bottom-sheet menu item into a row of icon, title, value and
 * right-arrow views. setItem, reached directly or through setVariable, stores the item and sets
 * dirty bit 0x1. invalidateAll sets bit 0x2. Each of these schedules a rebind. executeBindings
 * later takes and clears the flags under the object lock and, if either bit is set, reads the item
 * once and writes all four views. The dirty flags are the state shared between the setters and the
 * binding pass, and each access to them is synchronized.
 */
package com.kakao.tv.sis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.tv.sis.BR;

public class KtvSisViewholderBottomSheetItemBindingImpl extends KtvSisViewholderBottomSheetItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds the views through their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public KtvSisViewholderBottomSheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: index 0 is the root LinearLayoutCompat, 1 the icon, 2
        // the title, 3 the value and 4 the right arrow, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KtvSisViewholderBottomSheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imageIcon.setTag(null);
        this.imageRightArrow.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first binding pass runs even if
        // no item is ever set and writes null into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the item variable is accepted. Any other id leaves the state unchanged and returns
        // false.
        if (BR.item == variableId) {
            setItem((com.kakao.tv.sis.sheet.data.MenuItem.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kakao.tv.sis.sheet.data.MenuItem.Content Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemValue = null;
        com.kakao.tv.sis.sheet.data.MenuItem.Content item = mItem;
        android.graphics.drawable.Drawable itemIconDrawable = null;
        boolean boolItemValueIsNullableNotNitemValue = false;

        // Mask 0x3 covers both an item change and a full invalidation. For example, flags of 0x2
        // after construction still pass and bind the current item, null or not.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves title, value and icon null, so both texts and the icon are
                // bound to null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.iconDrawable
                    itemIconDrawable = item.getIconDrawable();
                }

                // read item.value != null
                boolItemValueIsNullableNotNitemValue = itemValue != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, itemIconDrawable);
            // The arrow's visibility depends only on whether value is non-null; the title and icon
            // play no part.
            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindVisible(this.imageRightArrow, boolItemValueIsNullableNotNitemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
