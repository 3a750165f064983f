/*
 * Keeps one side-tab service entry in step with a ServiceListViewModel and forwards taps on it to
 * the view model. It runs the same dirty-bit cycle as the mailbox row: setViewModel and four
 * observable handlers set bits 0x1 to 0x10 and request a rebind, and executeBindings takes and
 * clears the bits, re-reads only the affected values, re-registers listeners and writes the views.
 * The inner LinearLayout gets the content description and the one click listener. The first
 * ImageView gets an image URL, the second is shown only when isApp is true, and the TextView gets
 * the name.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as Listener for its single click callback, which reports back to _internalCallbackOnClick
 * with source id 1.
 */
public class ViewSideTabServiceItemBindingImpl extends ViewSideTabServiceItemBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * Null tables mean no included layouts and no id-only views, so mapBindings returns only the
     * five bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ViewSideTabServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back with index 0 the root FrameLayout, 1 the inner LinearLayout, 2 and
        // 3 the two ImageViews, and 4 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSideTabServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingItems) {
        // 4 observable slots, matching registration ids 0 to 3 for imageUrl, isApp, name and
        // contentDescription.
        super(bindingComponent, root, 4
            );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (android.widget.FrameLayout) bindingItems[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindingItems[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindingItems[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindingItems[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindingItems[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x20 set; every mask checked in executeBindings includes it, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, because 0x20 alone already triggers every block in
                // executeBindings.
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
            // Variable id 7 is viewModel; other ids return false and change nothing.
            if (7 == variableId) {
                setViewModel((net.daum.android.daum.sidemenu.ServiceListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.ServiceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every per-field mask, so replacing the view model forces all
            // four values to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the registration ids used in executeBindings and line up with bits 0x1
        // to 0x8; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0, the whole-value change, sets the bit and returns true to get a rebind;
        // the other three handlers do the same with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApp(androidx.databinding.ObservableBoolean ViewModelIsApp, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that lands mid-pass set fresh bits
            // for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelImageUrlGet = null;
        int ViewModelIsAppVISIBLEViewGONE = 0;
        // Read once, so the pass and all its null checks use the same view model.
        net.daum.android.daum.sidemenu.ServiceListViewModel viewModel = mViewModel;
        java.lang.String ViewModelContentDescriptionGet = null;
        java.lang.String ViewModelNameGet = null;
        boolean ViewModelIsAppGet = false;

        // 0x3f spans all six bits; with none set, no value is read and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1, so the URL is re-read after a full invalidation, a new
            // view model, or an imageUrl change.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl = viewModel.imageUrl;
                        // Moves the slot-0 listener to the current view model's observable, so
                        // changes on that object reach onFieldChange.
                        updateRegistration(0, ViewModelImageUrl);


                        if (ViewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            ViewModelImageUrlGet = ViewModelImageUrl.get();
                        }
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isApp
                        androidx.databinding.ObservableBoolean ViewModelIsApp = viewModel.isApp;
                        updateRegistration(1, ViewModelIsApp);


                        if (ViewModelIsApp != null) {
                            // read viewModel.isApp.get()
                            ViewModelIsAppGet = ViewModelIsApp.get();
                        }
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(ViewModelIsAppGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // Example: isApp true gives View.VISIBLE; false, or a null view model, gives
                    // View.GONE for the second image.
                    ViewModelIsAppVISIBLEViewGONE = ((ViewModelIsAppGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.name
                        androidx.databinding.ObservableField<java.lang.String> ViewModelName = viewModel.name;
                        updateRegistration(2, ViewModelName);


                        if (ViewModelName != null) {
                            // read viewModel.name.get()
                            ViewModelNameGet = ViewModelName.get();
                        }
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription = viewModel.contentDescription;
                        updateRegistration(3, ViewModelContentDescription);


                        if (ViewModelContentDescription != null) {
                            // read viewModel.contentDescription.get()
                            ViewModelContentDescriptionGet = ViewModelContentDescription.get();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The description goes on the inner LinearLayout, and only when getBuildSdkInt() is 4
            // or more.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(ViewModelContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener sits on the inner LinearLayout, not the root FrameLayout. It is
            // attached only on a full invalidation because the handler reads mViewModel at click
            // time.
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The URL is null when there is no view model, and it is passed on as is.
            ImageViewBindings.setImageUrl(this.mboundView2, ViewModelImageUrlGet, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The second ImageView is the one whose visibility follows isApp.
            this.mboundView3.setVisibility(ViewModelIsAppVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.sidemenu.ServiceListViewModel viewModel = mViewModel;



        // Only source id 1, from the single callback, is handled; openService runs only when a
        // view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openService();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.isApp
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.contentDescription
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
