/*
 * Connects a text-size dialog layout to a HomeTextSizeViewModel. The view model's observable
 * textSize sets the preview image level, and its downEnabled and upEnabled observables enable or
 * disable the two step buttons. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, re-reads only the values
 * whose bits are set, and pushes them onto the views. Four click listeners share one callback
 * method, which routes by source id to downSize, upSize, cancel or updateTextSize on the view
 * model that is current at click time.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import net.daum.android.daum.generated.callback.OnClickListener;

public class DialogHomeTextSizeBindingImpl extends DialogHomeTextSizeBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view has no binding expression, so it is found by its id and stored in slot 6
        // of the seven-slot bindings array; slots 0 to 5 are filled from layout tags.
        sViewsWithIds.put(net.daum.android.daum.R.id.title_home_text_size, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Each listener carries a source id that is passed to _internalCallbackOnClick: 1 for
     * textSizeDown, 2 for textSizeUp, 3 for button2 and 4 for button1, as wired in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;

    public DialogHomeTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogHomeTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for textSize, 1 for downEnabled and 2 for
        // upEnabled. These match the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.homeTextSizePreview.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSizeDown.setTag(null);
        this.textSizeUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no click listener is installed and no view
        // reflects the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with flag 4 alone. Because 0x10 is part of each mask tested
                // in executeBindings (0x19, 0x1a, 0x1c and 0x10), the next pass re-reads all three
                // observables and reinstalls the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change being recorded and
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 14 is the viewModel variable, and any other id is declined with false; a value of
        // another type fails the cast with ClassCastException.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.sidemenuv2.viewmodel.HomeTextSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.daum.android.daum.sidemenuv2.viewmodel.HomeTextSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the masks 0x19, 0x1a and 0x1c but not in 0x10, so a new view model
            // refreshes the preview and both enabled states without reassigning listeners. For
            // example, 0x8 & 0x1a = 0x8, which is non-zero, so downEnabled is re-read.
            mDirtyFlags |= 0x8L;
        }
        // Property listeners are told first; the views themselves change only when executeBindings
        // runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 route to textSize,
        // downEnabled and upEnabled; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDownEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUpEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableInt ViewModelTextSize, int fieldId) {
        // Only field id 0 sets bit 0x1. Since 0x1 matches only mask 0x19, a new text size updates
        // just the preview image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownEnabled(androidx.databinding.ObservableBoolean ViewModelDownEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1a, so this change touches nothing but the down
                    // button's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpEnabled(androidx.databinding.ObservableBoolean ViewModelUpEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x1c, which limits the rebind to the up button's
                    // enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextSizeGet = 0;
        androidx.databinding.ObservableInt viewModelTextSize = null;
        // The view model is read once, so every value below comes from the same instance.
        net.daum.android.daum.sidemenuv2.viewmodel.HomeTextSizeViewModel viewModel = mViewModel;
        boolean viewModelDownEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelDownEnabled = null;
        boolean viewModelUpEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelUpEnabled = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();
                    }
                    // This runs even when the view model is null. Registering null drops the
                    // listener on the previous observable, and registering a new instance moves
                    // the listener to it.
                    updateRegistration(0, viewModelTextSize);


                    // With no view model or no observable, the default 0 is kept, so the preview
                    // gets level 0.
                    if (viewModelTextSize != null) {
                        // read viewModel.textSize.get()
                        viewModelTextSizeGet = viewModelTextSize.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downEnabled
                        viewModelDownEnabled = viewModel.getDownEnabled();
                    }
                    updateRegistration(1, viewModelDownEnabled);


                    // A missing observable leaves false, so the down button is disabled.
                    if (viewModelDownEnabled != null) {
                        // read viewModel.downEnabled.get()
                        viewModelDownEnabledGet = viewModelDownEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upEnabled
                        viewModelUpEnabled = viewModel.getUpEnabled();
                    }
                    updateRegistration(2, viewModelUpEnabled);


                    if (viewModelUpEnabled != null) {
                        // read viewModel.upEnabled.get()
                        viewModelUpEnabledGet = viewModelUpEnabled.get();
                    }
            }
        }
        // Only a full invalidation carries 0x10, so the listeners are set after construction or
        // invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button1.setOnClickListener(mCallback14);
            this.button2.setOnClickListener(mCallback13);
            this.textSizeDown.setOnClickListener(mCallback11);
            this.textSizeUp.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            net.daum.android.daum.sidemenuv2.SideMenuBindingKt.setTextSizeImageLevel(this.homeTextSizePreview, viewModelTextSizeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.textSizeDown.setEnabled(viewModelDownEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.textSizeUp.setEnabled(viewModelUpEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so each click goes to the view model current at that moment; with
        // none, every case does nothing.
        net.daum.android.daum.sidemenuv2.viewmodel.HomeTextSizeViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.downSize();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.upSize();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.updateTextSize();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textSize
        flag 1 (0x2L): viewModel.downEnabled
        flag 2 (0x4L): viewModel.upEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
