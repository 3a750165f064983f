/*
 * Binds the setting layout, whose root is a FrameLayout, to its superclass fields. The constructor
 * collects nineteen id-bearing views into a 20-slot array, hands them to the superclass, then
 * marks the binding dirty. The layout has no variables or observed fields, so a rebind only clears
 * the dirty flag. mDirtyFlags, guarded by synchronizing on this, is the only state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.kakao.tv.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.tv.player.R;

public class KtvPlayerSettingLayoutBindingImpl extends KtvPlayerSettingLayoutBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root frame, which is
     * why the slots start at 1 and the array has 20 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_setting, 1);
        sViewsWithIds.put(R.id.constraint_quality_menu, 2);
        sViewsWithIds.put(R.id.image_hd, 3);
        sViewsWithIds.put(R.id.text_quality, 4);
        sViewsWithIds.put(R.id.text_quality_value, 5);
        sViewsWithIds.put(R.id.image_quality_more, 6);
        sViewsWithIds.put(R.id.divider_quality, 7);
        sViewsWithIds.put(R.id.constraint_share_menu, 8);
        sViewsWithIds.put(R.id.image_share, 9);
        sViewsWithIds.put(R.id.text_share, 10);
        sViewsWithIds.put(R.id.image_share_more, 11);
        sViewsWithIds.put(R.id.divider_share, 12);
        sViewsWithIds.put(R.id.constraint_report_menu, 13);
        sViewsWithIds.put(R.id.image_report, 14);
        sViewsWithIds.put(R.id.text_report, 15);
        sViewsWithIds.put(R.id.image_report_more, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.image_close, 18);
        sViewsWithIds.put(R.id.image_back, 19);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public KtvPlayerSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private KtvPlayerSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: bindings[2]
        // (constraint_quality_menu) comes first, while bindings[1] (linear_setting) appears near
        // the end.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag before setRootTag associates this binding with the root
        // view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind, so the first binding pass runs even
        // though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; with a single bit in use, 0x1 is the full
                // dirty set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment invalidateAll runs until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind: with no binding expressions, zeroing the flags is all that marks
            // the pass complete.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initializer runs after the superclass constructor returns and is then
     * overwritten by invalidateAll at the end of this class's constructor, so callers first
     * observe 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
