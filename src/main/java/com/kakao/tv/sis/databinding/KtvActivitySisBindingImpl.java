/*
 * Concrete binding that shows progressBar only while the view model's isLoading LiveData holds
 * true. A long of dirty bits records what changed: bit 0x1 is a LiveData change, bit 0x2 is a new
 * vm and bit 0x4 is a full rebind. setVm, invalidateAll and onFieldChange set these bits and
 * schedule a rebind. executeBindings then takes and clears the bits, reads vm.isLoading() again,
 * watches that LiveData in slot 0 and applies the visibility. Every access to mDirtyFlags happens
 * inside synchronized(this), so bits set from other threads are not lost.
 */
package com.kakao.tv.sis.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.kakao.tv.sis.BR;
import com.kakao.tv.sis.R;
import com.kakao.tv.sis.bridge.viewer.SisViewModel;

public class KtvActivitySisBindingImpl extends KtvActivitySisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerFragment, 2);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public KtvActivitySisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KtvActivitySisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed fields, here only the isLoading LiveData, which is
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags used while mapping views are cleared, so the views carry no binding tags after
        // setup.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass sets the progress bar
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full rebind covers every other bit.
                mDirtyFlags = 0x4L;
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
        // Only the vm variable is known here, and false tells a generic caller that no other
        // variable id was accepted.
        if (BR.vm == variableId) {
            setVm((com.kakao.tv.sis.bridge.viewer.SisViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.kakao.tv.sis.bridge.viewer.SisViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread vm.isLoading() from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading LiveData that executeBindings registers, so a change
                // there goes on to mark bit 0x1.
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // A LiveData update reports BR._all, and only that id sets the dirty bit and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        com.kakao.tv.sis.bridge.viewer.SisViewModel vm = mVm;
        java.lang.Boolean vmIsLoadingGetValue = false;
        boolean vmIsLoadingGetValueBoolean = false;

        // The 0x7 mask matches any of the LiveData, vm or full-rebind bits.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoading()
                    vmIsLoading = vm.isLoading();
                }
                // Registering slot 0 again moves observation to the current view model's LiveData,
                // and a null vm leaves nothing observed.
                updateLiveDataRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading().getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // read safeUnbox(vm.isLoading().getValue())
                vmIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(vm.isLoading().getValue()) ? View.VISIBLE : View.GONE
                vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading true gives VISIBLE, while false, null or no vm gives GONE.
            this.progressBar.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Bits are read and written only while holding this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags: 0x1L vm.isLoading(), 0x2L vm, 0x4L full rebind,
       0x8L / 0x10L safeUnbox(vm.isLoading().getValue()) false / true */
}
