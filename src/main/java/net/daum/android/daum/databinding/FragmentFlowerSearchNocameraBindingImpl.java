/*
 * Binds the views of a screen shown when no camera is available to a
 * FlowerSearchNoCameraViewModel. Four LiveData fields set the preview bitmap, the visibility of
 * the flower image and of the no-camera panel, and whether the gallery button is enabled. A click
 * on that button is forwarded to the ViewModel. Pending work is kept as bits in mDirtyFlags, which
 * setViewModel, invalidateAll and the change handlers set under the instance lock. executeBindings
 * takes and clears the bits, then refreshes only the LiveData and views they select.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFlowerSearchNocameraBindingImpl extends FragmentFlowerSearchNocameraBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 of the bindings array hold views found by id. The constructor passes them
        // to the superclass, but they are never written in executeBindings.
        sViewsWithIds.put(net.daum.android.daum.R.id.cameraToolBar, 5);
        sViewsWithIds.put(net.daum.android.daum.R.id.title_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;

    public FragmentFlowerSearchNocameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Slot 0 is the root RelativeLayout, slots 1 to 4 are
        // the views whose tags are cleared below, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFlowerSearchNocameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (net.daum.android.daum.view.TintedImageButton) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.flowerImg.setTag(null);
        this.loadPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCameraPanel.setTag(null);
        this.previewImg.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // listeners
        mCallback27 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full bind. Every mask in executeBindings includes it; for
                // example, 0x31 = 0x20 + 0x10 + 0x1.
                mDirtyFlags = 0x20L;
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
        // Id 14 is the ViewModel variable. Any other id changes nothing and returns false.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraViewModel ViewModel) {
        // Assigned before flag 0x10 is set, so the next bind reads it. 0x10 is in all four read
        // masks, so every LiveData is re-read and re-registered against the new ViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n; for example, startGalleryEnabled is slot 3 and sets 0x8. An
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviewBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelPathDrawableVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoCameraPanelVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelStartGalleryEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreviewBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPreviewBitmap, int fieldId) {
        // Only a BR._all notification sets the bit. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPathDrawableVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPathDrawableVisibility, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoCameraPanelVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoCameraPanelVisibility, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x38, which updates only the enabled state of loadPic.
     */
    private boolean onChangeViewModelStartGalleryEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStartGalleryEnabled, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving mid-bind set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null ViewModel or LiveData these defaults apply. Visibilities become 0 (VISIBLE),
        // the gallery button is disabled and the preview bitmap is cleared.
        int viewModelPathDrawableVisibilityGetValue = 0;
        android.graphics.Bitmap viewModelPreviewBitmapGetValue = null;
        boolean viewModelStartGalleryEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoCameraPanelVisibility = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPreviewBitmap = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPathDrawableVisibility = null;
        int viewModelNoCameraPanelVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStartGalleryEnabled = null;
        net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraViewModel viewModel = mViewModel;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the previewBitmap bit 0x1 plus 0x10 (new ViewModel) plus 0x20 (full
            // bind).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.previewBitmap
                    viewModelPreviewBitmap = (viewModel != null) ? viewModel.getPreviewBitmap() : null;
                    // This runs even for a null LiveData, which clears any earlier observer in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelPreviewBitmap);


                    // The value is not unboxed, so a null bitmap reaches setImageBitmap and clears
                    // the image.
                    if (viewModelPreviewBitmap != null) {
                        // read viewModel.previewBitmap.getValue()
                        viewModelPreviewBitmapGetValue = viewModelPreviewBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.pathDrawableVisibility
                    viewModelPathDrawableVisibility = (viewModel != null) ? viewModel.getPathDrawableVisibility() : null;
                    updateLiveDataRegistration(1, viewModelPathDrawableVisibility);


                    if (viewModelPathDrawableVisibility != null) {
                        // read safeUnbox(viewModel.pathDrawableVisibility.getValue())
                        viewModelPathDrawableVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPathDrawableVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.noCameraPanelVisibility
                    viewModelNoCameraPanelVisibility = (viewModel != null) ? viewModel.getNoCameraPanelVisibility() : null;
                    updateLiveDataRegistration(2, viewModelNoCameraPanelVisibility);


                    if (viewModelNoCameraPanelVisibility != null) {
                        // read safeUnbox(viewModel.noCameraPanelVisibility.getValue())
                        viewModelNoCameraPanelVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoCameraPanelVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.startGalleryEnabled
                    viewModelStartGalleryEnabled = (viewModel != null) ? viewModel.getStartGalleryEnabled() : null;
                    updateLiveDataRegistration(3, viewModelStartGalleryEnabled);


                    if (viewModelStartGalleryEnabled != null) {
                        // read safeUnbox(viewModel.startGalleryEnabled.getValue())
                        viewModelStartGalleryEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartGalleryEnabled.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            this.flowerImg.setVisibility(viewModelPathDrawableVisibilityGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.loadPic.setEnabled(viewModelStartGalleryEnabledGetValue);
        }
        // The listener is attached only on a full bind. Clicks read mViewModel at click time, so a
        // later setViewModel needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loadPic.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.noCameraPanel.setVisibility(viewModelNoCameraPanelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.previewImg.setImageBitmap(viewModelPreviewBitmapGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback27 is the only callback. If no ViewModel is
        // set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onGalleryButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previewBitmap
        flag 1 (0x2L): viewModel.pathDrawableVisibility
        flag 2 (0x4L): viewModel.noCameraPanelVisibility
        flag 3 (0x8L): viewModel.startGalleryEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
