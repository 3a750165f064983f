/*
 * Binds a playlist row: the SisListItem.Playlist set through setItem supplies a title and a
 * total-count text for two text views. The recycler view and two guidelines are only located by id
 * and given to the base class, and nothing here binds them. setItem sets bit 0x1 and invalidateAll
 * sets bit 0x2; executeBindings clears both under the lock and rebinds the texts when either bit
 * is set. Nothing is observed on the item, so only setItem or invalidateAll refresh the row.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.tv.sis.BR;
import com.kakao.tv.sis.R;

public class KtvSisViewholderSubPlaylistBindingImpl extends KtvSisViewholderSubPlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id into slots 3–5; slots 0–2 hold the root and the two
        // bound text views found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.guide_start, 4);
        sViewsWithIds.put(R.id.guide_end, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KtvSisViewholderSubPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two text views and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KtvSisViewholderSubPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textTotalCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full pass, and mask 0x3 in executeBindings includes it.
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
        if (BR.item == variableId) {
            setItem((com.kakao.tv.sis.bridge.viewer.list.SisListItem.Playlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.kakao.tv.sis.bridge.viewer.list.SisListItem.Playlist Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a concurrent setItem's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.tv.sis.bridge.viewer.list.SisListItem.Playlist item = mItem;
        java.lang.String sheetItemTitle = null;
        java.lang.String sheetItemTotalCountText = null;

        // 0x3 is item or the full pass; with a null item both texts bind as null, which clears the
        // title and the count.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.title
                sheetItemTitle = item.getTitle();
                // read item.totalCountText
                sheetItemTotalCountText = item.getTotalCountText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, sheetItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalCount, sheetItemTotalCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
