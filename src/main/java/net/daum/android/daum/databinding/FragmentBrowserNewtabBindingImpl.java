/*
 * Binds the new-tab browser screen by putting together three included layout bindings. The URL
 * input bar and the title bar sit inside the address bar, and the bookmark and history list sits
 * at the root. The binding holds no variables of its own. Invalidation, pending-binding checks,
 * the lifecycle owner and executeBindings are each passed down to the three children, and its own
 * dirty bits only record that something changed. Each child is also registered in one of
 * observable slots 0 to 2, so a change reported by a child marks this binding dirty.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentBrowserNewtabBindingImpl extends FragmentBrowserNewtabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Index 0, the root, includes the list layout into slot 4. Index 1,
        // the address bar, includes the input bar and the title bar into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_address_bar_listview"},
            new int[] {4},
            new int[] {net.daum.android.daum.R.layout.view_address_bar_listview});
        sIncludes.setIncludes(1, 
            new String[] {"view_address_input_bar_phone","view_browser_title_bar"},
            new int[] {2,3},
            new int[] {net.daum.android.daum.R.layout.view_address_input_bar_phone,net.daum.android.daum.R.layout.view_browser_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The two animation region views have no expressions and are found by id into slots 5 and
        // 6.
        sViewsWithIds.put(net.daum.android.daum.R.id.animate_region_left, 5);
        sViewsWithIds.put(net.daum.android.daum.R.id.animate_region_right, 6);
    }
    // views
    private final RelativeLayout mboundView0;

    public FragmentBrowserNewtabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserNewtabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each included binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[1]
            , (View) bindings[5]
            , (View) bindings[6]
            , (ViewAddressBarListviewBinding) bindings[4]
            , (ViewAddressInputBarPhoneBinding) bindings[2]
            , (ViewBrowserTitleBarBinding) bindings[3]
            );
        this.addressbar.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.includedBrowserBookmarkHistory);
        setContainedBinding(this.includedUrlInput);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only bit 0x8. The children are invalidated explicitly below because
                // executeBindings does not read individual bits.
                mDirtyFlags = 0x8L;
        }
        includedUrlInput.invalidateAll();
        titleBar.invalidateAll();
        includedBrowserBookmarkHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so this reports true until all three children are
        // bound.
        if (includedUrlInput.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includedBrowserBookmarkHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBrowserBookmarkHistory((ViewAddressBarListviewBinding) object, fieldId);
            case 1 :
                return onChangeIncludedUrlInput((ViewAddressInputBarPhoneBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((ViewBrowserTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBrowserBookmarkHistory(ViewAddressBarListviewBinding IncludedBrowserBookmarkHistory, int fieldId) {
        // Only field id 0 records a bit. Bits 0x1, 0x2 and 0x4 are then cleared by executeBindings
        // without being read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedUrlInput(ViewAddressInputBarPhoneBinding IncludedUrlInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(ViewBrowserTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so their lifecycle-aware observations follow this
        // screen.
        includedUrlInput.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        includedBrowserBookmarkHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, and then each child is bound in turn: the input bar,
            // the title bar, then the list.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedUrlInput);
        executeBindingsOn(titleBar);
        executeBindingsOn(includedBrowserBookmarkHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBrowserBookmarkHistory
        flag 1 (0x2L): includedUrlInput
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
