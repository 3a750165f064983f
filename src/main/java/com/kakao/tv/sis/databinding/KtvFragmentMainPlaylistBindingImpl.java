/*
 * Binds the background of a playlist screen's root FrameLayout to the view model's channelColor
 * LiveData, and exposes the RecyclerView under recycler_view. Three dirty bits drive the work: 0x1
 * when channelColor notifies, 0x2 when setVm swaps the view model, and 0x4 on invalidateAll.
 * executeBindings later takes the bits, re-reads the color and pushes it to the background.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.tv.sis.BR;
import com.kakao.tv.sis.R;

public class KtvFragmentMainPlaylistBindingImpl extends KtvFragmentMainPlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is a slot in the bindings array that mapBindings fills; the private
        // constructor casts bindings[1] to the RecyclerView, and bindings[0] is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public KtvFragmentMainPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KtvFragmentMainPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base binding how many observables it tracks by local id; only id 0,
        // channelColor, is used.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 lies inside the 0x7 mask of executeBindings,
                // so one pass re-reads everything in any case.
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
        if (BR.vm == variableId) {
            setVm((com.kakao.tv.sis.bridge.viewer.original.MainPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kakao.tv.sis.bridge.viewer.original.MainPlaylistViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChannelColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChannelColor(androidx.lifecycle.LiveData<java.lang.Integer> VmChannelColor, int fieldId) {
        // Only the whole-object notification BR._all counts; any other field id returns false and
        // leaves the flags unchanged.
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
            // Copying and clearing the flags under one lock means a change that arrives while the
            // views update sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.tv.sis.bridge.viewer.original.MainPlaylistViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmChannelColor = null;
        int vmChannelColorGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.channelColor
                    vmChannelColor = vm.getChannelColor();
                }
                // Registers the LiveData the current view model returns under id 0, replacing the
                // earlier one; a null view model registers null.
                updateLiveDataRegistration(0, vmChannelColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.channelColor.getValue())
                vmChannelColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmChannelColor != null ? vmChannelColor.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindBackground(this.mboundView0, vmChannelColorGet, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.channelColor
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
