/*
 * Implements the side menu binding. The constructor maps the inflated tree into a five-slot array,
 * picks out the root, the LinearLayout that hosts the includes and the three included bindings,
 * and then marks everything dirty. setViewModel and the onFieldChange callbacks each set one bit
 * in mDirtyFlags and request a rebind. executeBindings consumes those bits, passes the view model
 * to the three included bindings when it or a full rebind is pending, and then runs their bindings
 * in header, content, footer order.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.daum.android.daum.R;

public class FragmentSideMenuBindingImpl extends FragmentSideMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the LinearLayout holding the includes. The includes
        // land in slot 2 (header), slot 3 (tab) and slot 4 (footer), matching the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_side_header", "view_side_tab", "view_side_footer"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_side_header,
                R.layout.view_side_tab,
                R.layout.view_side_footer});
        // No view is tracked by id alone, so every slot is filled from a binding tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves ids 0, 1 and 2, which onFieldChange maps to
        // sideContent, sideFooter and sideHeader in that order.
        super(bindingComponent, root, 3
            , (net.daum.android.daum.databinding.ViewSideTabBinding) bindings[3]
            , (net.daum.android.daum.databinding.ViewSideFooterBinding) bindings[4]
            , (net.daum.android.daum.databinding.ViewSideHeaderBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the layout's binding tags now that the views are mapped. setRootTag then ties the
        // root view to this binding.
        this.mboundView1.setTag(null);
        this.sideMenuRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full rebind. Assigning it drops any earlier bits, because
                // executeBindings treats 0x10 as covering the view model push.
                mDirtyFlags = 0x10L;
        }
        sideHeader.invalidateAll();
        sideContent.invalidateAll();
        sideFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sideHeader.hasPendingBindings()) {
            return true;
        }
        if (sideContent.hasPendingBindings()) {
            return true;
        }
        if (sideFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the viewModel variable
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.sidemenu.SideMenuViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks only the view model as changed. notifyPropertyChanged(7) then informs
            // observers of this binding's viewModel property.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sideHeader.setLifecycleOwner(lifecycleOwner);
        sideContent.setLifecycleOwner(lifecycleOwner);
        sideFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unknown local ids return false, so no rebind is requested for them.
                return onChangeSideContent((net.daum.android.daum.databinding.ViewSideTabBinding) object, fieldId);
            case 1 :
                return onChangeSideFooter((net.daum.android.daum.databinding.ViewSideFooterBinding) object, fieldId);
            case 2 :
                return onChangeSideHeader((net.daum.android.daum.databinding.ViewSideHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideContent(net.daum.android.daum.databinding.ViewSideTabBinding SideContent, int fieldId) {
        // Only fieldId 0, meaning the whole included binding changed, sets a bit. Other property
        // ids return false, and the same rule holds for footer and header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideFooter(net.daum.android.daum.databinding.ViewSideFooterBinding SideFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideHeader(net.daum.android.daum.databinding.ViewSideHeaderBinding SideHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Changes that arrive while binding runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.daum.sidemenu.SideMenuViewModel viewModel = mViewModel;
        // The mask 0x18 covers the view model (0x8) and a full rebind (0x10). For example, a
        // sideFooter change sets only 0x2, so the view model is not pushed again and only the
        // included bindings are executed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.sideContent.setViewModel(viewModel);
            this.sideFooter.setViewModel(viewModel);
            this.sideHeader.setViewModel(viewModel);
        }
        // The included bindings run after the view model push, so they bind with the value just
        // set.
        executeBindingsOn(sideHeader);
        executeBindingsOn(sideContent);
        executeBindingsOn(sideFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideContent
        flag 1 (0x2L): sideFooter
        flag 2 (0x4L): sideHeader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
