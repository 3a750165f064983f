/*
 * Binds one mailbox row to a MailBoxViewModel. The row shows a name, an unread count with its own
 * visibility, an action button with its own label and visibility, and the row's content
 * description. Six observable fields each own one dirty bit; setting the view model sets 0x40 and
 * invalidation sets 0x80, both of which every group mask includes. executeBindings snapshots and
 * clears the bits, re-reads only the affected fields, re-registers their observers and writes only
 * the matching views. A click on the row calls openMailBox, and a click on the button calls
 * buttonClicked, on whatever view model is current at that moment.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSideTabMailItemInboxBindingImpl extends ViewSideTabMailItemInboxBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all four views come from slots 0 to 3 filled by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public ViewSideTabMailItemInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the row container, the two text views and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSideTabMailItemInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match onFieldChange cases 0 to 5, although the row has only four views.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        mCallback24 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 is enough to refresh every view, because each mask below, for
                // example 0xc8 = 0x80 | 0x40 | 0x08, contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, as a MailBoxViewModel; any other id returns false.
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.sidemenu.MailBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.MailBoxViewModel ViewModel) {
        // Storing the model and then setting 0x40 makes the next bind re-read every field from it
        // and move the observers off the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indexes match updateRegistration: 0 unReadCountForUi, 1 buttonName, 2
        // visibleUnReadCount, 3 name, 4 visibleButton, 5 contentDescription.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnReadCountForUi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleUnReadCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId 0 notification marks bit 0x1 and asks for a rebind; anything else returns
     * false.
     */
    private boolean onChangeViewModelUnReadCountForUi(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadCountForUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonName(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The visibility of the count uses its own bit, 0x4, separate from the count text's 0x1, so a
     * change to one does not rewrite the other.
     */
    private boolean onChangeViewModelVisibleUnReadCount(androidx.databinding.ObservableBoolean ViewModelVisibleUnReadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleButton(androidx.databinding.ObservableBoolean ViewModelVisibleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so a change during the bind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnReadCountForUiGet = null;
        java.lang.String viewModelButtonNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentDescription = null;
        int viewModelVisibleUnReadCountViewVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnReadCountForUi = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonName = null;
        java.lang.String viewModelContentDescriptionGet = null;
        androidx.databinding.ObservableBoolean viewModelVisibleUnReadCount = null;
        net.daum.android.daum.sidemenu.MailBoxViewModel ViewModel = mViewModel;
        int viewModelVisibleButtonViewVisibility = 0;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelVisibleButton = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each string field is read through get(). A null view model or a null field leaves
            // the string null, and that null is then written to the view.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.contentDescription
                        viewModelContentDescription = ViewModel.contentDescription;
                    }
                    // Registers contentDescription as local field 5, so its later changes arrive
                    // at onFieldChange case 5.
                    updateRegistration(5, viewModelContentDescription);
                    if (viewModelContentDescription != null) {
                        // read ViewModel.contentDescription.get()
                        viewModelContentDescriptionGet = viewModelContentDescription.get();
                    }
            }
            // unReadCountForUi supplies mboundView2's text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.unReadCountForUi
                        viewModelUnReadCountForUi = ViewModel.unReadCountForUi;
                    }
                    updateRegistration(0, viewModelUnReadCountForUi);
                    if (viewModelUnReadCountForUi != null) {
                        // read ViewModel.unReadCountForUi.get()
                        viewModelUnReadCountForUiGet = viewModelUnReadCountForUi.get();
                    }
            }
            // buttonName supplies mboundView3's label.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.buttonName
                        viewModelButtonName = ViewModel.buttonName;
                    }
                    updateRegistration(1, viewModelButtonName);
                    if (viewModelButtonName != null) {
                        // read ViewModel.buttonName.get()
                        viewModelButtonNameGet = viewModelButtonName.get();
                    }
            }
            // visibleUnReadCount drives mboundView2's visibility. When it is missing it counts as
            // false, so the count is GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.visibleUnReadCount
                        viewModelVisibleUnReadCount = ViewModel.visibleUnReadCount;
                    }
                    updateRegistration(2, viewModelVisibleUnReadCount);


                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelVisibleUnReadCount != null) {
                            if(viewModelVisibleUnReadCount.get()) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    }


                    // read ViewModel.visibleUnReadCount.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleUnReadCountViewVisibility = ((viewModelVisibleUnReadCount != null) ? (viewModelVisibleUnReadCount.get()) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // name supplies mboundView1's text.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.name
                        viewModelName = ViewModel.name;
                    }
                    updateRegistration(3, viewModelName);
                    if (viewModelName != null) {
                        // read ViewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // visibleButton drives mboundView3's visibility. A missing field hides the button.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.visibleButton
                        viewModelVisibleButton = ViewModel.visibleButton;
                    }
                    updateRegistration(4, viewModelVisibleButton);


                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelVisibleButton != null) {
                            if(viewModelVisibleButton.get()) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x200L;
                            }
                        }
                    }


                    // read ViewModel.visibleButton.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleButtonViewVisibility = ((viewModelVisibleButton != null) ? (viewModelVisibleButton.get()) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // The content description is written only when bit 0x20, the view-model bit or the
        // invalidate-all bit is set.
        if ((dirtyFlags & 0xe0L) != 0) {
            // content description needs API level 4
            if (getBuildSdkInt() >= 4) {

                this.mboundView0.setContentDescription(viewModelContentDescriptionGet);
            }
        }
        // Listeners are attached once, on full invalidation; later view-model swaps need no
        // reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUnReadCountForUiGet);
        }
        // Text and visibility for mboundView2 are written under separate masks, 0xc1 and 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView2.setVisibility(viewModelVisibleUnReadCountViewVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelButtonNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView3.setVisibility(viewModelVisibleButtonViewVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        net.daum.android.daum.sidemenu.MailBoxViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The view model is fetched when the click happens, and a null model makes both clicks do
        // nothing.
        switch(sourceId) {
            case 2: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Source id 2 is the button.
                    ViewModel.buttonClicked();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Source id 1 is the whole row.
                    ViewModel.openMailBox();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unReadCountForUi
        flag 1 (0x2L): viewModel.buttonName
        flag 2 (0x4L): viewModel.visibleUnReadCount
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.visibleButton
        flag 5 (0x20L): viewModel.contentDescription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.visibleButton.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.visibleButton.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.visibleUnReadCount.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.visibleUnReadCount.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
