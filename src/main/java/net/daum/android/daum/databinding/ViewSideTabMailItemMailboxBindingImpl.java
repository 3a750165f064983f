/*
 * Keeps one side-tab mailbox row in step with a MailBoxViewModel and sends the row's clicks back
 * to it. Every change goes through one long of dirty bits. setViewModel and the seven
 * observable-change handlers each set a bit and request a rebind. executeBindings later takes and
 * clears all bits in one step, re-reads only the values whose bits are set, moves its listeners
 * onto the observables it read, and writes the results into five views. Clicks on the row and on
 * its button arrive at _internalCallbackOnClick, which looks up the view model at click time, so
 * the listeners are attached once and never rebuilt.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener for both click callbacks built in the constructor; each callback is given
 * this binding and a source id, and clicks come back to _internalCallbackOnClick with that id.
 */
public class ViewSideTabMailItemMailboxBindingImpl extends ViewSideTabMailItemMailboxBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no id-only
     * views to collect, so the array it returns holds just the five bound views.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Created once in the constructor with source id 1 and attached to the root row; mCallback94
     * gets source id 2 and goes on the button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ViewSideTabMailItemMailboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array in view order: index 0 is the root LinearLayout and
        // 1 to 4 are the image, the two texts and the button, which the private constructor then
        // casts and keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSideTabMailItemMailboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingItems) {
        // 7 is the number of observable slots this binding tracks; it has to cover the ids 0 to 6
        // passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (android.widget.LinearLayout) bindingItems[0];
        // Each view's tag is cleared once the view is captured; setRootTag below then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindingItems[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindingItems[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindingItems[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindingItems[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        mCallback93 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // The all-ones value written above is replaced here by 0x100 alone, which still forces a
        // complete first pass because every mask tested in executeBindings contains 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped, because 0x100 by
                // itself already makes every block in executeBindings run.
                mDirtyFlags = 0x100L;
        }
        // Called outside the lock; requestRebind has the base class schedule executeBindings
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flags fall back to 0 only when executeBindings
            // takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is the variable id for viewModel here; any other id changes nothing and returns
            // false, so the caller knows the variable was not taken.
            if (7 == variableId) {
                // A value of any other type fails this cast with a ClassCastException.
                setViewModel((net.daum.android.daum.sidemenu.MailBoxViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.MailBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-field mask, so a new view model, or null, makes all
            // seven values be read again on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged(7) reports the change of the viewModel variable to anyone
        // observing this binding before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slots 0 to 6 match the seven
        // observables in the order of bits 0x1 to 0x40; an unknown slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnReadCountForUi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleUnReadCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUnReadCountForUi(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadCountForUi, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set; only then is
        // bit 0x1 set and true returned, so the base class schedules a rebind. The other six
        // handlers follow this pattern with their own bit.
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
    private boolean onChangeViewModelVisibleUnReadCount(androidx.databinding.ObservableBoolean ViewModelVisibleUnReadCount, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleButton(androidx.databinding.ObservableBoolean ViewModelVisibleButton, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives while this
            // pass runs sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel or an observable is null: null texts, icon 0 and
        // false booleans, which become View.GONE below.
        int ViewModelVisibleUnReadCountViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelUnReadCountForUiGet = null;
        int ViewModelVisibleButtonViewVISIBLEViewGONE = 0;
        boolean ViewModelVisibleButtonGet = false;
        java.lang.String ViewModelNameGet = null;
        boolean ViewModelVisibleUnReadCountGet = false;
        int ViewModelIconGet = 0;
        java.lang.String ViewModelContentDescriptionGet = null;
        // mViewModel is read once, so the whole pass works from one view model even if
        // setViewModel is called meanwhile.
        net.daum.android.daum.sidemenu.MailBoxViewModel viewModel = mViewModel;
        java.lang.String ViewModelButtonNameGet = null;

        // 0x1ff covers all nine tracked bits. If none is set, nothing is read, and every write
        // below is skipped too, because each one tests a subset of these bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1, so the unread text is re-read after a full
            // invalidation, a new view model, or a change to unReadCountForUi itself. Each
            // following block pairs 0x180 with its own field bit in the same way.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.unReadCountForUi
                        androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadCountForUi = viewModel.unReadCountForUi;
                        // Moves the slot-0 listener onto the observable the current view model
                        // holds, so changes to an earlier view model's field no longer reach
                        // onFieldChange.
                        updateRegistration(0, ViewModelUnReadCountForUi);


                        if (ViewModelUnReadCountForUi != null) {
                            // read viewModel.unReadCountForUi.get()
                            ViewModelUnReadCountForUiGet = ViewModelUnReadCountForUi.get();
                        }
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.buttonName
                        androidx.databinding.ObservableField<java.lang.String> ViewModelButtonName = viewModel.buttonName;
                        updateRegistration(1, ViewModelButtonName);


                        if (ViewModelButtonName != null) {
                            // read viewModel.buttonName.get()
                            ViewModelButtonNameGet = ViewModelButtonName.get();
                        }
                    }
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.visibleUnReadCount
                        androidx.databinding.ObservableBoolean ViewModelVisibleUnReadCount = viewModel.visibleUnReadCount;
                        updateRegistration(2, ViewModelVisibleUnReadCount);


                        if (ViewModelVisibleUnReadCount != null) {
                            // read viewModel.visibleUnReadCount.get()
                            ViewModelVisibleUnReadCountGet = ViewModelVisibleUnReadCount.get();
                        }
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(ViewModelVisibleUnReadCountGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // Example: visibleUnReadCount false, or no view model at all, yields
                    // View.GONE, so the unread-count text takes no space in the row.
                    ViewModelVisibleUnReadCountViewVISIBLEViewGONE = ((ViewModelVisibleUnReadCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        androidx.databinding.ObservableInt ViewModelIcon = viewModel.icon;
                        updateRegistration(3, ViewModelIcon);


                        if (ViewModelIcon != null) {
                            // read viewModel.icon.get()
                            ViewModelIconGet = ViewModelIcon.get();
                        }
                    }
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.name
                        androidx.databinding.ObservableField<java.lang.String> ViewModelName = viewModel.name;
                        updateRegistration(4, ViewModelName);


                        if (ViewModelName != null) {
                            // read viewModel.name.get()
                            ViewModelNameGet = ViewModelName.get();
                        }
                    }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.visibleButton
                        androidx.databinding.ObservableBoolean ViewModelVisibleButton = viewModel.visibleButton;
                        updateRegistration(5, ViewModelVisibleButton);


                        if (ViewModelVisibleButton != null) {
                            // read viewModel.visibleButton.get()
                            ViewModelVisibleButtonGet = ViewModelVisibleButton.get();
                        }
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(ViewModelVisibleButtonGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Same mapping for the button: false or a missing view model gives View.GONE.
                    ViewModelVisibleButtonViewVISIBLEViewGONE = ((ViewModelVisibleButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription = viewModel.contentDescription;
                        updateRegistration(6, ViewModelContentDescription);


                        if (ViewModelContentDescription != null) {
                            // read viewModel.contentDescription.get()
                            ViewModelContentDescriptionGet = ViewModelContentDescription.get();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The content description is set on the root row only when getBuildSdkInt() reports 4
            // or higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(ViewModelContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full invalidation; swapping the view model needs no
            // re-attach because the click handler reads mViewModel when the click happens.
            this.mboundView0.setOnClickListener(mCallback93);
            this.mboundView4.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Without a view model the resource id is 0, and it is passed to setImageResource as
            // is.
            this.mboundView1.setImageResource(ViewModelIconGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView3's text and its visibility are driven by separate bits, so a count change
            // and a visibility change each update only their own property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelUnReadCountForUiGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView3.setVisibility(ViewModelVisibleUnReadCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The button label and its visibility likewise follow the separate bits 0x2 and 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelButtonNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView4.setVisibility(ViewModelVisibleButtonViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.sidemenu.MailBoxViewModel viewModel = mViewModel;



        // sourceId is the id given to the callback in the constructor: 2 for the button, 1 for the
        // root row.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.buttonClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openMailBox();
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
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.visibleButton
        flag 6 (0x40L): viewModel.contentDescription
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
