/*
 * Binds one favorite row to a FavoriteViewModel: a favicon driven by the link, the title text, the
 * content description, and a swap between the favicon and the moveSite image driven by isMoveSite.
 * Clicking the inner LinearLayout opens the favorite, and a long click asks the view model for
 * more options. Four observables (local ids 0 to 3) set bits 0x1 to 0x8 through onFieldChange,
 * setViewModel sets 0x10, and invalidateAll sets 0x20. executeBindings reads only the flagged
 * fields, re-registers their observers and updates the views, so ids, bits and masks must stay in
 * step.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSideTabFavoriteItemBindingImpl extends ViewSideTabFavoriteItemBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener, net.daum.android.daum.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is bound by an expression, so no id-only views need slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The inner layout, not the root, gets the content description and both listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the title.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnLongClickListener mCallback35;

    public ViewSideTabFavoriteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, 0 to 4, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSideTabFavoriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable fields registered (ids 0 to 3). Slot 3 becomes favicon and
        // slot 2 becomes moveSite in the superclass.
        super(bindingComponent, root, 4
            , (net.daum.android.daum.view.FaviconView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the layout tags mapBindings used to locate the views.
        this.favicon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.moveSite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        mCallback35 = new net.daum.android.daum.generated.callback.OnLongClickListener(this, 2);
        // Sets 0x20, which every field mask and the listener block contain, so the first pass
        // fills everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20; 0x31, 0x32, 0x34 and 0x38 all contain it,
                // so every field is read again.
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
        // 7 is the viewModel variable id, matching notifyPropertyChanged(7). Other ids return
        // false.
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.sidemenu.FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.FavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every field mask but not the listener one, so a new model, or null,
            // re-reads all four fields while the listeners stay attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the id it was registered under; unknown ids return
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMoveSite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value change (fieldId 0) marks bit 0x1; other ids are ignored.
     */
    private boolean onChangeViewModelLink(androidx.databinding.ObservableField<java.lang.String> ViewModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isMoveSite changes mark 0x2, which refreshes both the favicon and moveSite visibility.
     */
    private boolean onChangeViewModelIsMoveSite(androidx.databinding.ObservableBoolean ViewModelIsMoveSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title changes mark 0x4.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Content description changes mark 0x8.
     */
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
            // Copy and clear under the lock, so a change during the view updates sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLinkGet = null;
        boolean viewModelIsMoveSiteGet = false;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        net.daum.android.daum.sidemenu.FavoriteViewModel viewModel = mViewModel;
        int viewModelIsMoveSiteViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelIsMoveSite = null;
        java.lang.String viewModelContentDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLink = null;
        int viewModelIsMoveSiteViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x3f covers the four field bits, the model bit and the listener bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after link.set, dirty is 0x1. 0x1 & 0x31 is nonzero, so only the link is
            // read and only favicon.setSite runs; 0x1 & 0x34 is 0, so the title is untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.link
                        viewModelLink = viewModel.link;
                    }
                    // Null here drops the observer on an old model; a non-null field gets one that
                    // reports as id 0.
                    updateRegistration(0, viewModelLink);


                    if (viewModelLink != null) {
                        // read viewModel.link.get()
                        viewModelLinkGet = viewModelLink.get();
                    }
            }
            // One read of isMoveSite feeds two opposite visibilities below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMoveSite
                        viewModelIsMoveSite = viewModel.isMoveSite;
                    }
                    updateRegistration(1, viewModelIsMoveSite);


                    if (viewModelIsMoveSite != null) {
                        // read viewModel.isMoveSite.get()
                        viewModelIsMoveSiteGet = viewModelIsMoveSite.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsMoveSiteGet) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isMoveSite.get() ? View.GONE : View.VISIBLE
                    viewModelIsMoveSiteViewGONEViewVISIBLE = ((viewModelIsMoveSiteGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewModel.isMoveSite.get() ? View.VISIBLE : View.GONE
                    viewModelIsMoveSiteViewVISIBLEViewGONE = ((viewModelIsMoveSiteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Title block; a null model or field leaves the text null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Content description block, applied to mboundView1 further down.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.contentDescription;
                    }
                    updateRegistration(3, viewModelContentDescription);


                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.get()
                        viewModelContentDescriptionGet = viewModelContentDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.favicon.setVisibility(viewModelIsMoveSiteViewGONEViewVISIBLE);
            // Set together with the favicon line above, so exactly one of the two is visible. With
            // no model the flag reads false: the favicon shows and moveSite is GONE.
            this.moveSite.setVisibility(viewModelIsMoveSiteViewVISIBLEViewGONE);
        }
        // Hands the link string, or null, to the favicon view.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.favicon.setSite(viewModelLinkGet);
        }
        // Applied only when getBuildSdkInt() is at least 4.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.mboundView1.setContentDescription(viewModelContentDescriptionGet);
            }
        }
        // Both listeners are attached only on 0x20. They read mViewModel when fired, so a model
        // swap needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView1.setOnLongClickListener(mCallback35);
        }
        // Title text through TextViewBindingAdapter.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
        }
    }
    /**
     * Click on mboundView1 runs openFavorite on the current model, and does nothing when there is
     * none.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.sidemenu.FavoriteViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openFavorite();
        }
    }
    /**
     * The long-click result is whatever openMoreOptions returns for the clicked view. With no
     * model it stays false, so the long click is reported as not handled.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.openMoreOptions(view)
        boolean viewModelOpenMoreOptionsViewInt0 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.sidemenu.FavoriteViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The view passed in is the one long-clicked, mboundView1.
            viewModelOpenMoreOptionsViewInt0 = viewModel.openMoreOptions(callbackArg_0);
        }
        return viewModelOpenMoreOptionsViewInt0;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.link
        flag 1 (0x2L): viewModel.isMoveSite
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.contentDescription
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): listener bindings
        flag 6 (0x40L): viewModel.isMoveSite.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isMoveSite.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isMoveSite.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isMoveSite.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
