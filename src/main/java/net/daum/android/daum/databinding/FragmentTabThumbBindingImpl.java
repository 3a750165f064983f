/*
 * Concrete binding for the tab-thumbnail layout that only locates views. It maps nine id-tagged
 * views plus the root frame into slots and hands them to the parent constructor. It has no
 * variables or observed fields, so its binding cycle only sets and clears a single dirty bit.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTabThumbBindingImpl extends FragmentTabThumbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids map to slots 1–9. Slot 0 is the root frame, located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.daum.R.id.tab_shadow_top, 1);
        sViewsWithIds.put(net.daum.android.daum.R.id.tab_shadow_left, 2);
        sViewsWithIds.put(net.daum.android.daum.R.id.sliding_target, 3);
        sViewsWithIds.put(net.daum.android.daum.R.id.tab_header, 4);
        sViewsWithIds.put(net.daum.android.daum.R.id.favicon, 5);
        sViewsWithIds.put(net.daum.android.daum.R.id.title, 6);
        sViewsWithIds.put(net.daum.android.daum.R.id.close, 7);
        sViewsWithIds.put(net.daum.android.daum.R.id.tab_thumb_frame, 8);
        sViewsWithIds.put(net.daum.android.daum.R.id.tab_thumb, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTabThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTabThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Arguments are matched by position, for example close is slot
        // 7 and tabThumb is slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (net.daum.android.daum.view.FaviconView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (net.daum.android.daum.browser.tab.TabThumbnailView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so the binding reports pending work until its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set and are replaced by 0x1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
