/*
 * Implements the more-menu binding for a LinearLayout root holding four buttons. Each button gets
 * its own click wrapper with a distinct source id, and every click funnels into
 * _internalCallbackOnClick, which switches on that id to call the matching action on the
 * bottom-sheet view model. Nothing is observed (0 local fields), so the dirty flags only track the
 * model (0x1) and the listener setup (0x2).
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentZzimMenuMoreBindingImpl extends FragmentZzimMenuMoreBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id table; all five views come from the layout's binding
        // markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public FragmentZzimMenuMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to the buttons as 4 close, 1 delete, 2 edit tag, 3 share; 0 local fields because
     * no LiveData or observable is watched.
     */
    private FragmentZzimMenuMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zzimOptionClose.setTag(null);
        this.zzimOptionDelete.setTag(null);
        this.zzimOptionEditTag.setTag(null);
        this.zzimOptionShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new net.daum.android.daum.generated.callback.OnClickListener(this, 4);
        mCallback65 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        mCallback66 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        mCallback64 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, so the next executeBindings installs all four
                // click listeners.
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
        // 17 is the variable id of the bottom-sheet view model; other ids return false.
        if (17 == variableId) {
            setZzimMenuMoreBottomSheetViewModel((net.daum.android.daum.presentation.zzim.list.ZzimMenuMoreBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZzimMenuMoreBottomSheetViewModel(@Nullable net.daum.android.daum.presentation.zzim.list.ZzimMenuMoreBottomSheetViewModel ZzimMenuMoreBottomSheetViewModel) {
        // Bit 0x1 starts no view update, because clicks read this field when they fire; a new
        // model takes effect without resetting listeners.
        this.mZzimMenuMoreBottomSheetViewModel = ZzimMenuMoreBottomSheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * With no local fields, no change notification can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the 0x2 pass, which follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.zzimOptionClose.setOnClickListener(mCallback67);
            this.zzimOptionDelete.setOnClickListener(mCallback64);
            this.zzimOptionEditTag.setOnClickListener(mCallback65);
            this.zzimOptionShare.setOnClickListener(mCallback66);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean zzimMenuMoreBottomSheetViewModelJavaLangObjectNull = false;
        net.daum.android.daum.presentation.zzim.list.ZzimMenuMoreBottomSheetViewModel zzimMenuMoreBottomSheetViewModel = mZzimMenuMoreBottomSheetViewModel;


        // Each case re-reads the field and skips the call when the model is null; an unknown
        // source id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                zzimMenuMoreBottomSheetViewModel = mZzimMenuMoreBottomSheetViewModel;
                zzimMenuMoreBottomSheetViewModelJavaLangObjectNull = (zzimMenuMoreBottomSheetViewModel) != (null);
                if (zzimMenuMoreBottomSheetViewModelJavaLangObjectNull) {
                    zzimMenuMoreBottomSheetViewModel.clickDeleteButton();
                }
                break;
            }
            case 2: {
                zzimMenuMoreBottomSheetViewModel = mZzimMenuMoreBottomSheetViewModel;
                zzimMenuMoreBottomSheetViewModelJavaLangObjectNull = (zzimMenuMoreBottomSheetViewModel) != (null);
                if (zzimMenuMoreBottomSheetViewModelJavaLangObjectNull) {
                    zzimMenuMoreBottomSheetViewModel.clickEditTagButton();
                }
                break;
            }
            case 3: {
                zzimMenuMoreBottomSheetViewModel = mZzimMenuMoreBottomSheetViewModel;
                zzimMenuMoreBottomSheetViewModelJavaLangObjectNull = (zzimMenuMoreBottomSheetViewModel) != (null);
                if (zzimMenuMoreBottomSheetViewModelJavaLangObjectNull) {
                    zzimMenuMoreBottomSheetViewModel.clickShareButton();
                }
                break;
            }
            case 4: {
                zzimMenuMoreBottomSheetViewModel = mZzimMenuMoreBottomSheetViewModel;
                zzimMenuMoreBottomSheetViewModelJavaLangObjectNull = (zzimMenuMoreBottomSheetViewModel) != (null);
                if (zzimMenuMoreBottomSheetViewModelJavaLangObjectNull) {
                    zzimMenuMoreBottomSheetViewModel.clickCloseButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: zzimMenuMoreBottomSheetViewModel
        0x2L: listeners
    */
}
