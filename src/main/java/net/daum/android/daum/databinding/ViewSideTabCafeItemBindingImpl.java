/*
 * Binds one cafe row of a side tab to a CafeViewModel: an icon, the cafe name, a date label, a
 * starred icon, a new-item marker, the row's content description, and a click that opens the cafe.
 * setViewModel and each of the view model's six observable fields set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later takes those bits, reads only the flagged fields, registers
 * for their changes and pushes the values into the views. Changes come back through onFieldChange
 * under the same local ids 0 to 5 that executeBindings passes to updateRegistration, so the ids,
 * the bits and the masks must stay in step.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

public class ViewSideTabCafeItemBindingImpl extends ViewSideTabCafeItemBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to inflate into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions; mapBindings puts cafe_thumbnail in slot 6 and
        // cafe_title in slot 7, after the expression-bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cafe_thumbnail, 6);
        sViewsWithIds.put(R.id.cafe_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the icon URL, with the blank-cafe drawable passed alongside it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the view model's name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown or hidden by newVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the inflated tree and fills an array of 8 views, which the private
     * constructor below hands out by slot.
     */
    public ViewSideTabCafeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSideTabCafeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields this binding registers (local ids 0 to 5). Slots 4,
        // 3, 6 and 7 become the superclass's cafeNewDate, cafeStarredIcon, thumbnail and title
        // fields.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (net.daum.android.daum.widget.WrapContentTextViewLinearLayout) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.cafeNewDate.setTag(null);
        this.cafeStarredIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the root view to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback20 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings fill every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x80 alone. That one bit is enough: every field
                // mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it, and the listener block
                // tests only 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, and executeBindings is the only place that zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id this binding uses for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is refused with false. An object of the wrong type
        // under id 7 fails the cast.
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.sidemenu.CafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set, so the next executeBindings reads the new one. A
     * null model is allowed: the texts become null and both conditional icons become GONE.
     */
    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.CafeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask but not in the listener mask, so swapping models
            // re-reads all six fields and moves their observers to the new model without touching
            // the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the id given to
     * updateRegistration. Returning true makes the base class schedule a rebind. An unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewDateForUi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStarred((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports; only that case marks
     * bit 0x1. Other property ids are ignored and return false.
     */
    private boolean onChangeViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for newVisible, bit 0x2.
     */
    private boolean onChangeViewModelNewVisible(androidx.databinding.ObservableBoolean ViewModelNewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for contentDescription, bit 0x4.
     */
    private boolean onChangeViewModelContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for newDateForUi, bit 0x8.
     */
    private boolean onChangeViewModelNewDateForUi(androidx.databinding.ObservableField<java.lang.String> ViewModelNewDateForUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for starred, bit 0x10.
     */
    private boolean onChangeViewModelStarred(androidx.databinding.ObservableBoolean ViewModelStarred, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for name, bit 0x20.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that lands while the views update
            // sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false flags) are what the views get when the model or one of
        // its observables is null.
        java.lang.String viewModelIconUrlGet = null;
        // mViewModel is read once, so a setViewModel call during this pass cannot mix fields from
        // two models.
        net.daum.android.daum.sidemenu.CafeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNewVisible = null;
        int viewModelStarredViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContentDescriptionGet = null;
        java.lang.String viewModelNewDateForUiGet = null;
        boolean viewModelNewVisibleGet = false;
        java.lang.String viewModelNameGet = null;
        boolean viewModelStarredGet = false;
        int viewModelNewVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewDateForUi = null;
        androidx.databinding.ObservableBoolean viewModelStarred = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0xff covers the six field bits, the model bit and the listener bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: iconUrl.set alone leaves dirty at 0x1. 0x1 & 0xc1 is nonzero, so this block
            // runs, while 0x1 & 0xe0 is 0, so the name block and its setText are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.iconUrl;
                    }
                    // Passing null when there is no model drops the listener on the old
                    // observable. A non-null observable gets one, so later set calls reach
                    // onFieldChange with id 0.
                    updateRegistration(0, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
            // Reads newVisible: true gives VISIBLE and false gives GONE for mboundView5.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newVisible
                        viewModelNewVisible = viewModel.newVisible;
                    }
                    updateRegistration(1, viewModelNewVisible);


                    if (viewModelNewVisible != null) {
                        // read viewModel.newVisible.get()
                        viewModelNewVisibleGet = viewModelNewVisible.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelNewVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.newVisible.get() ? View.VISIBLE : View.GONE
                    viewModelNewVisibleViewVISIBLEViewGONE = ((viewModelNewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a contentDescription change, a new model, or a full invalidation.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.contentDescription;
                    }
                    updateRegistration(2, viewModelContentDescription);


                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.get()
                        viewModelContentDescriptionGet = viewModelContentDescription.get();
                    }
            }
            // Date text for cafeNewDate; a null observable leaves it null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newDateForUi
                        viewModelNewDateForUi = viewModel.newDateForUi;
                    }
                    updateRegistration(3, viewModelNewDateForUi);


                    if (viewModelNewDateForUi != null) {
                        // read viewModel.newDateForUi.get()
                        viewModelNewDateForUiGet = viewModelNewDateForUi.get();
                    }
            }
            // Reads starred: true gives VISIBLE and false gives GONE for cafeStarredIcon.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starred
                        viewModelStarred = viewModel.starred;
                    }
                    updateRegistration(4, viewModelStarred);


                    if (viewModelStarred != null) {
                        // read viewModel.starred.get()
                        viewModelStarredGet = viewModelStarred.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelStarredGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.starred.get() ? View.VISIBLE : View.GONE
                    viewModelStarredViewVISIBLEViewGONE = ((viewModelStarredGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Name text for mboundView2.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelNewVisibleViewVISIBLEViewGONE);
        }
        // setContentDescription is applied only when getBuildSdkInt() is at least 4.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.mboundView0.setContentDescription(viewModelContentDescriptionGet);
            }
        }
        // Visibility worked out in the starred block above.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.cafeStarredIcon.setVisibility(viewModelStarredViewVISIBLEViewGONE);
        }
        // Sets the date text through TextViewBindingAdapter rather than directly on the view.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cafeNewDate, viewModelNewDateForUiGet);
        }
        // Runs only for 0x80, that is, at construction and after invalidateAll. The listener reads
        // mViewModel at click time, so a model swap does not need it set again.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback20);
        }
        // Passes the icon URL, null when there is no model, together with img_side_blank_cafe
        // loaded from mboundView1's resources.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            ImageViewBindings.setImageUrl(this.mboundView1, viewModelIconUrlGet, true, false, getDrawableFromResource(mboundView1, R.drawable.img_side_blank_cafe));
        }
        // Name text for mboundView2, cleared to null when there is no model.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
    }
    /**
     * Called by mCallback20 on a click of the root. The model is copied to a local once; with no
     * model the click does nothing, otherwise openCafe runs.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.daum.sidemenu.CafeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openCafe();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconUrl
        flag 1 (0x2L): viewModel.newVisible
        flag 2 (0x4L): viewModel.contentDescription
        flag 3 (0x8L): viewModel.newDateForUi
        flag 4 (0x10L): viewModel.starred
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): listener bindings
        flag 8 (0x100L): viewModel.starred.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.starred.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.newVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.newVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
