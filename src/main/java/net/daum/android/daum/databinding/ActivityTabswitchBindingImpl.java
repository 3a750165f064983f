/*
 * Keeps the tab-switch screen's empty-state view in step with an observable items object:
 * viewEmpty is shown only while items reports isEmpty(). setItems stores the object and registers
 * it as local field 0, so later changes inside it call onFieldChange, set bit 0x1 and request a
 * rebind. invalidateAll uses bit 0x2. executeBindings takes and clears the bits and sets the
 * visibility only when either of them is present.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public class ActivityTabswitchBindingImpl extends ActivityTabswitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions fill slots 2 to 5; slot 1 (viewEmpty) and slot 0 (the
        // root) are the views this binding updates or tags.
        sViewsWithIds.put(R.id.tab_list, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.add_new_tab, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTabswitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTabswitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the items object in local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (net.daum.android.daum.browser.tab.TabListView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the 0x3 mask in executeBindings includes it, so
                // the first pass sets viewEmpty's visibility even before any items are given.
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
        // Id 5 is the only variable; any other id returns false.
        if (5 == variableId) {
            setItems((androidx.databinding.k_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable androidx.databinding.k_2 Items) {
        // Registering first points slot 0 at the new object, so its later changes, rather than the
        // previous object's, trigger rebinds.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.k_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.k_2 Items, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.k_2 items = mItems;
        boolean itemsEmptyItemsIsEmpty = false;
        int viewEmptyViewGONEViewVISIBLE = 0;

        // Example: with items holding no elements, isEmpty() is true and viewEmpty becomes
        // VISIBLE; with one or more elements it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null items object leaves the flag false, so viewEmpty is hidden, not shown,
                // while no items have been set.
                if (items != null) {
                    // read items.isEmpty()
                    itemsEmptyItemsIsEmpty = items.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemsEmptyItemsIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read items.isEmpty() ? View.VISIBLE : View.GONE
                viewEmptyViewGONEViewVISIBLE = itemsEmptyItemsIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewEmpty.setVisibility(viewEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
