/*
 * Binds the views of a camera capture screen to a FlowerSearchCaptureViewModel. Nine LiveData
 * fields on the ViewModel set the views' visibility, enabled state, checkbox state, preview bitmap
 * and preview tint, and three buttons send their clicks back to the ViewModel. Pending work is
 * kept as bits in mDirtyFlags. setViewModel, invalidateAll and the per-field change handlers set
 * bits under the instance lock and ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads and re-observes only the matching LiveData, and writes only the matching views.
 */
package net.daum.android.daum.databinding;

import binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFlowerSearchCaptureBindingImpl extends FragmentFlowerSearchCaptureBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots 9 to 13 in the bindings array to views found by id. The constructor
        // passes them to the superclass, but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.daum.R.id.surfaceView, 9);
        sViewsWithIds.put(net.daum.android.daum.R.id.guideInfoMsg, 10);
        sViewsWithIds.put(net.daum.android.daum.R.id.cameraToolBar, 11);
        sViewsWithIds.put(net.daum.android.daum.R.id.title_layout, 12);
        sViewsWithIds.put(net.daum.android.daum.R.id.shutter_feedback, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Each listener wraps this binding with a source id: mCallback83 has id 1 (take picture),
     * mCallback84 has id 2 (gallery) and mCallback85 has id 3 (flash). _internalCallbackOnClick
     * switches on that id.
     */
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;

    /**
     * mapBindings walks the root and fills a 14-slot array. Slot 0 is the root RelativeLayout,
     * slots 1 to 8 are the views whose tags are cleared below, and slots 9 to 13 come from
     * sViewsWithIds.
     */
    public FragmentFlowerSearchCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFlowerSearchCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed LiveData slots, matching localFieldId 0 to 8 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (net.daum.android.daum.view.TintedImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.SurfaceView) bindings[9]
            , (net.daum.android.daum.view.TintedImageButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // mapBindings has already located these views, so their tags are cleared.
        this.flashOnOff.setTag(null);
        this.flowerImg.setTag(null);
        this.focusRoot.setTag(null);
        this.loadPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pausedScreen.setTag(null);
        this.previewImg.setTag(null);
        this.surfaceBlind.setTag(null);
        this.takePic.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback84 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        mCallback85 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        mCallback83 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x400 is enough for a full bind. Every mask in executeBindings
                // includes 0x400; for example, 0x601 = 0x400 + 0x200 + 0x1. So all nine LiveData
                // are read, all views are written and the listeners are attached.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending. This includes the all-ones starting value
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the one setViewModel reports through notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureViewModel ViewModel) {
        // The field is assigned before the bit is set, so the bind that follows reads the new
        // ViewModel. Bit 0x200 is in every read mask, so a new ViewModel re-reads and re-registers
        // all nine LiveData in slots 0 to 8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot n
        // sets bit 1<<n; for example, flashOn is slot 1 and sets 0x2. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPausedScreenVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFlashOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFlashVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPreviewBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeViewModelPathDrawableVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCameraToolBarEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSurfaceBlindVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFocusRootVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPreviewBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPausedScreenVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPausedScreenVisibility, int fieldId) {
        // Only a BR._all notification, which is how a LiveData value change arrives, sets the bit.
        // Returning true makes the base class schedule a rebind. Any other fieldId is ignored.
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x602, so a flashOn change re-reads that one value and touches
     * only the checkbox's checked state.
     */
    private boolean onChangeViewModelFlashOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlashOn, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFlashVisibility, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPreviewBitmap, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPathDrawableVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPathDrawableVisibility, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x620, which enables or disables the flash, gallery and take-picture
     * buttons together.
     */
    private boolean onChangeViewModelCameraToolBarEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCameraToolBarEnabled, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurfaceBlindVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSurfaceBlindVisibility, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusRootVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFocusRootVisibility, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x700, which re-reads the background color and reapplies only the
     * preview tint.
     */
    private boolean onChangeViewModelPreviewBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPreviewBackgroundColor, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock. A change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the ViewModel or a LiveData is null. Visibilities stay
        // 0, which is View.VISIBLE, the checkbox is unchecked, the three buttons are disabled and
        // the preview bitmap is cleared.
        int viewModelPausedScreenVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFlashVisibility = null;
        int viewModelFlashVisibilityGetValue = 0;
        int viewModelFocusRootVisibilityGetValue = 0;
        boolean viewModelFlashOnGetValue = false;
        android.graphics.Bitmap viewModelPreviewBitmapGetValue = null;
        boolean viewModelCameraToolBarEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlashOn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCameraToolBarEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPausedScreenVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFocusRootVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPathDrawableVisibility = null;
        int viewModelPathDrawableVisibilityGetValue = 0;
        int viewModelPreviewBackgroundColorGetValue = 0;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPreviewBitmap = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPreviewBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSurfaceBlindVisibility = null;
        int viewModelSurfaceBlindVisibilityGetValue = 0;
        net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven flags, 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read mask is the field's own bit OR 0x200 (new ViewModel) OR 0x400
            // (invalidateAll). So any of the three reasons reloads the field.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.pausedScreenVisibility
                    viewModelPausedScreenVisibility = (viewModel != null) ? viewModel.getPausedScreenVisibility() : null;
                    // This runs even when the LiveData is null, which clears whatever slot 0 was
                    // observing before.
                    updateLiveDataRegistration(0, viewModelPausedScreenVisibility);


                    if (viewModelPausedScreenVisibility != null) {
                        // read safeUnbox(viewModel.pausedScreenVisibility.getValue())
                        viewModelPausedScreenVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPausedScreenVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.flashOn
                    viewModelFlashOn = (viewModel != null) ? viewModel.getFlashOn() : null;
                    updateLiveDataRegistration(1, viewModelFlashOn);


                    if (viewModelFlashOn != null) {
                        // read safeUnbox(viewModel.flashOn.getValue())
                        viewModelFlashOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashOn.getValue());
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.flashVisibility
                    viewModelFlashVisibility = (viewModel != null) ? viewModel.getFlashVisibility() : null;
                    updateLiveDataRegistration(2, viewModelFlashVisibility);


                    if (viewModelFlashVisibility != null) {
                        // read safeUnbox(viewModel.flashVisibility.getValue())
                        viewModelFlashVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.previewBitmap
                    viewModelPreviewBitmap = (viewModel != null) ? viewModel.getPreviewBitmap() : null;
                    updateLiveDataRegistration(3, viewModelPreviewBitmap);


                    if (viewModelPreviewBitmap != null) {
                        // read viewModel.previewBitmap.getValue()
                        viewModelPreviewBitmapGetValue = viewModelPreviewBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.pathDrawableVisibility
                    viewModelPathDrawableVisibility = (viewModel != null) ? viewModel.getPathDrawableVisibility() : null;
                    updateLiveDataRegistration(4, viewModelPathDrawableVisibility);


                    if (viewModelPathDrawableVisibility != null) {
                        // read safeUnbox(viewModel.pathDrawableVisibility.getValue())
                        viewModelPathDrawableVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPathDrawableVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.cameraToolBarEnabled
                    viewModelCameraToolBarEnabled = (viewModel != null) ? viewModel.getCameraToolBarEnabled() : null;
                    updateLiveDataRegistration(5, viewModelCameraToolBarEnabled);


                    if (viewModelCameraToolBarEnabled != null) {
                        // read safeUnbox(viewModel.cameraToolBarEnabled.getValue())
                        viewModelCameraToolBarEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCameraToolBarEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.surfaceBlindVisibility
                    viewModelSurfaceBlindVisibility = (viewModel != null) ? viewModel.getSurfaceBlindVisibility() : null;
                    updateLiveDataRegistration(6, viewModelSurfaceBlindVisibility);


                    if (viewModelSurfaceBlindVisibility != null) {
                        // read safeUnbox(viewModel.surfaceBlindVisibility.getValue())
                        viewModelSurfaceBlindVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSurfaceBlindVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.focusRootVisibility
                    viewModelFocusRootVisibility = (viewModel != null) ? viewModel.getFocusRootVisibility() : null;
                    updateLiveDataRegistration(7, viewModelFocusRootVisibility);


                    if (viewModelFocusRootVisibility != null) {
                        // read safeUnbox(viewModel.focusRootVisibility.getValue())
                        viewModelFocusRootVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFocusRootVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.previewBackgroundColor
                    viewModelPreviewBackgroundColor = (viewModel != null) ? viewModel.getPreviewBackgroundColor() : null;
                    updateLiveDataRegistration(8, viewModelPreviewBackgroundColor);


                    if (viewModelPreviewBackgroundColor != null) {
                        // read safeUnbox(viewModel.previewBackgroundColor.getValue())
                        viewModelPreviewBackgroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviewBackgroundColor.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // only touch the checkbox when its state actually changes
            if (this.flashOnOff.isChecked() != viewModelFlashOnGetValue) {
                this.flashOnOff.setChecked(viewModelFlashOnGetValue);
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The one cameraToolBarEnabled value sets the enabled state of all three buttons.
            this.flashOnOff.setEnabled(viewModelCameraToolBarEnabledGetValue);
            this.loadPic.setEnabled(viewModelCameraToolBarEnabledGetValue);
            this.takePic.setEnabled(viewModelCameraToolBarEnabledGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The Integer is passed straight to setVisibility, so the LiveData is expected to hold
            // View visibility constants.
            this.flashOnOff.setVisibility(viewModelFlashVisibilityGetValue);
        }
        // Listeners are attached only on a full bind (0x400). A plain setViewModel (0x200) does
        // not reattach them, and it does not need to, because the callbacks read mViewModel at
        // click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.flashOnOff.setOnClickListener(mCallback85);
            this.loadPic.setOnClickListener(mCallback84);
            this.takePic.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.flowerImg.setVisibility(viewModelPathDrawableVisibilityGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.focusRoot.setVisibility(viewModelFocusRootVisibilityGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.pausedScreen.setVisibility(viewModelPausedScreenVisibilityGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.previewImg.setImageBitmap(viewModelPreviewBitmapGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The tint uses the shared BindingAdapters.setTintColor on previewImg. It runs
            // separately from the bitmap update, under its own mask.
            BindingAdapters.setTintColor(this.previewImg, viewModelPreviewBackgroundColorGetValue, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.surfaceBlind.setVisibility(viewModelSurfaceBlindVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An unknown id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureViewModel viewModel = mViewModel;

                // If no ViewModel is set, the take-picture click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTakePictureButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureViewModel viewModel = mViewModel;

                // If no ViewModel is set, the gallery click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onGalleryButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureViewModel viewModel = mViewModel;

                // If no ViewModel is set, the flash click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFlashButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pausedScreenVisibility
        flag 1 (0x2L): viewModel.flashOn
        flag 2 (0x4L): viewModel.flashVisibility
        flag 3 (0x8L): viewModel.previewBitmap
        flag 4 (0x10L): viewModel.pathDrawableVisibility
        flag 5 (0x20L): viewModel.cameraToolBarEnabled
        flag 6 (0x40L): viewModel.surfaceBlindVisibility
        flag 7 (0x80L): viewModel.focusRootVisibility
        flag 8 (0x100L): viewModel.previewBackgroundColor
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
