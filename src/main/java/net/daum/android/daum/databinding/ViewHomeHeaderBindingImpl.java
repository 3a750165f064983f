/*
 * Connects the home header layout to its base binding. The layout has no variables or observed
 * fields, so all the work is in the constructor, which finds each view once. The constructor then
 * hands the views to the base class in that class's parameter order. invalidateAll and
 * executeBindings only set and clear the single dirty bit, and no view is written during a pass.
 * The header's behaviour therefore lives entirely in the views themselves and in code that uses
 * the exposed fields.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public class ViewHomeHeaderBindingImpl extends ViewHomeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Thirteen views have ids but no binding tags, so each is mapped by id to a fixed slot
        // from 3 to 15. Slots 0 to 2 are left for the tagged root, the top container and the
        // weather container.
        sViewsWithIds.put(R.id.home_search_view, 3);
        sViewsWithIds.put(R.id.view_home_weather, 4);
        sViewsWithIds.put(R.id.text_deco_container, 5);
        sViewsWithIds.put(R.id.deco_below_left, 6);
        sViewsWithIds.put(R.id.deco_below_right, 7);
        sViewsWithIds.put(R.id.deco_below_center, 8);
        sViewsWithIds.put(R.id.deco_above_left, 9);
        sViewsWithIds.put(R.id.deco_above_right, 10);
        sViewsWithIds.put(R.id.deco_above_center, 11);
        sViewsWithIds.put(R.id.header_cover, 12);
        sViewsWithIds.put(R.id.middle_section_bg, 13);
        sViewsWithIds.put(R.id.home_tab_layout, 14);
        sViewsWithIds.put(R.id.button_menu, 15);
    }

    public ViewHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold indices 0 to 15: the three tagged views plus the thirteen id-mapped
        // ones above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field order, not slot order. For example,
        // the menu button in slot 15 comes first and the root in slot 0 is ninth. Reordering the
        // base fields means reordering these casts to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[15]
            , (net.daum.android.daum.widget.FitAlignImageView) bindings[11]
            , (net.daum.android.daum.widget.FitAlignImageView) bindings[9]
            , (net.daum.android.daum.widget.FitAlignImageView) bindings[10]
            , (net.daum.android.daum.widget.FitAlignImageView) bindings[8]
            , (net.daum.android.daum.widget.FitAlignImageView) bindings[6]
            , (net.daum.android.daum.widget.FitAlignImageView) bindings[7]
            , (android.view.View) bindings[12]
            , (net.daum.android.daum.home.HomeHeaderView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (net.daum.android.daum.home.HomeTabLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Only the three views found by tag had binding tags to clear; the id-mapped views are
        // left as inflated.
        this.homeHeader.setTag(null);
        this.homeHeaderTop.setTag(null);
        this.weatherContainer.setTag(null);
        // initialize target
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag exists, so this just schedules a pass that has nothing to update.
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
        boolean variableSet = true;
            // There are no layout variables, so the id is ignored and true is returned for every
            // id.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so every field change reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flag under the lock keeps hasPendingBindings false once the
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
