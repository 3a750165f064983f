/*
 * Keeps the side-tab mail panel's views in step with a MailListViewModel. Each of six observable
 * fields on the view model drives one view: either the visibility of a container or the items of
 * the mail RecyclerView. A new view model, or a change in any registered observable, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. Three click listeners, each with its own
 * source id, lead to _internalCallbackOnClick, which calls refresh, createDaumId or installMailApp
 * on the current view model.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

/**
 * Acts as the click sink for its own listeners: each listener object is built with this binding
 * and a source id, so one method handles all three buttons.
 */
public class ViewSideTabMailBindingImpl extends ViewSideTabMailBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are only looked up by id go into binding slots 10 to 15. The constructor hands
     * those slots to the superclass together with slots 1, 6 and 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_image, 10);
        sViewsWithIds.put(R.id.login_title, 11);
        sViewsWithIds.put(R.id.error_image, 12);
        sViewsWithIds.put(R.id.error_title, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.loading_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2, 4, 5, 7 and 9 are the containers whose visibility executeBindings sets;
     * mboundView3 only receives the install click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final net.daum.android.daum.view.UnderlineTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    /**
     * The three listeners map to source ids 2 (mCallback37), 3 (mCallback38) and 1 (mCallback36),
     * which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, which the private constructor
     * then unpacks into typed fields.
     */
    public ViewSideTabMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable local fields tracked, matching localFieldId
     * cases 0 to 5 in onFieldChange.
     */
    private ViewSideTabMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            );
        // Each bound view's tag is cleared once mapBindings has collected it, and setRootTag then
        // attaches this binding to the root view.
        this.createDaumId.setTag(null);
        this.errorRetry.setTag(null);
        this.mailList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.daum.android.daum.view.UnderlineTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        mCallback38 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        mCallback36 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so a fresh binding shows correct visibilities even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x80 alone is enough: every group mask in
        // executeBindings includes it, for example 0xc1 = 0x80 | 0x40 | 0x01.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from the time any bit is set until executeBindings copies and zeroes
     * mDirtyFlags.
     */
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
        // Only variable id 7 is accepted, and it is cast to MailListViewModel. Any other id
        // returns false so the caller knows this layout has no such variable. A null value with id
        // 7 still counts as set.
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.sidemenu.MailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.MailListViewModel ViewModel) {
        // The bit is set after the field is stored. Because 0x40 is in every group mask, the next
        // bind re-reads all six fields from the new model and moves each observer registration to
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings. In order, 0 to 5
     * are loginUiVisible, mailItems, installUiVisible, isError, isLoading and mailboxUiVisible. An
     * unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginUiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMailItems((androidx.databinding.ObservableList<net.daum.android.daum.net.model.MailServiceModel.MailItem>) object, fieldId);
            case 2 :
                return onChangeViewModelInstallUiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMailboxUiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit; other property ids return false
     * and are ignored.
     */
    private boolean onChangeViewModelLoginUiVisible(androidx.databinding.ObservableBoolean ViewModelLoginUiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the list, any notification arriving with fieldId 0 sets bit 0x2, which only reaches the
     * mailList update.
     */
    private boolean onChangeViewModelMailItems(androidx.databinding.ObservableList<net.daum.android.daum.net.model.MailServiceModel.MailItem> ViewModelMailItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallUiVisible(androidx.databinding.ObservableBoolean ViewModelInstallUiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableBoolean ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailboxUiVisible(androidx.databinding.ObservableBoolean ViewModelMailboxUiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The copy and reset happen under the lock, so a change that arrives while views are being
     * written sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelLoginUiVisible = null;
        androidx.databinding.ObservableList<net.daum.android.daum.net.model.MailServiceModel.MailItem> ViewModelMailItems = null;
        androidx.databinding.ObservableBoolean ViewModelInstallUiVisible = null;
        int viewModelIsErrorViewVisibility = 0;
        int viewModelInstallUiVisibleViewVisibility = 0;
        net.daum.android.daum.sidemenu.MailListViewModel ViewModel = mViewModel;
        int ViewModelIsLoadingViewVisibility = 0;
        androidx.databinding.ObservableBoolean ViewModelIsError = null;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        androidx.databinding.ObservableBoolean ViewModelMailboxUiVisible = null;
        int viewModelLoginUiVisibleViewVisibility = 0;
        int viewModelMailboxUiVisibleViewVisibility = 0;

        // 0xff covers bits 0 to 7: the six fields, the view model and invalidate-all.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its own bit, the view-model bit or the invalidate-all bit is
            // set. For example, a change to isError sets 0x8, which matches only the 0xc8 block,
            // so the other observables are neither re-read nor re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loginUiVisible
                        ViewModelLoginUiVisible = ViewModel.loginUiVisible;
                    }
                    // Registering under index 0 routes later changes of this observable back
                    // through onFieldChange case 0. With no view model, both the reference and the
                    // value fall back to null and false, so the login container ends up GONE.
                    updateRegistration(0, ViewModelLoginUiVisible);


                    if((dirtyFlags & 0xc1L) != 0) {
                        if(ViewModelLoginUiVisible != null) {
                            if(ViewModelLoginUiVisible.get()) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                    }


                    // read ViewModel.loginUiVisible.get() ? View.VISIBLE : View.GONE
                    viewModelLoginUiVisibleViewVisibility = ((ViewModelLoginUiVisible != null) ? (ViewModelLoginUiVisible.get()) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The list is passed on as it is, with no conversion, and is null when there is no
            // view model.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mailItems
                        ViewModelMailItems = ViewModel.mailItems;
                    }
                    updateRegistration(1, ViewModelMailItems);
            }
            // installUiVisible controls mboundView2. A null model or field gives false, and so
            // GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.installUiVisible
                        ViewModelInstallUiVisible = ViewModel.installUiVisible;
                    }
                    updateRegistration(2, ViewModelInstallUiVisible);


                    if((dirtyFlags & 0xc4L) != 0) {
                        if(ViewModelInstallUiVisible != null) {
                            if(ViewModelInstallUiVisible.get()) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x200L;
                            }
                        }
                    }


                    // read ViewModel.installUiVisible.get() ? View.VISIBLE : View.GONE
                    viewModelInstallUiVisibleViewVisibility = ((ViewModelInstallUiVisible != null) ? (ViewModelInstallUiVisible.get()) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // isError controls the error container mboundView5 in the same true-to-VISIBLE,
            // otherwise-GONE way.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isError
                        ViewModelIsError = ViewModel.isError;
                    }
                    updateRegistration(3, ViewModelIsError);


                    if((dirtyFlags & 0xc8L) != 0) {
                        if(ViewModelIsError != null) {
                            if(ViewModelIsError.get()) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    }


                    // read ViewModel.isError.get() ? View.VISIBLE : View.GONE
                    viewModelIsErrorViewVisibility = ((ViewModelIsError != null) ? (ViewModelIsError.get()) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // isLoading controls mboundView9; the mask 0xd0 is 0x80 | 0x40 | 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isLoading
                        ViewModelIsLoading = ViewModel.isLoading;
                    }
                    updateRegistration(4, ViewModelIsLoading);


                    if((dirtyFlags & 0xd0L) != 0) {
                        if(ViewModelIsLoading != null) {
                            if(ViewModelIsLoading.get()) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    }


                    // read ViewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    ViewModelIsLoadingViewVisibility = ((ViewModelIsLoading != null) ? (ViewModelIsLoading.get()) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // mailboxUiVisible controls mboundView7; the mask 0xe0 is 0x80 | 0x40 | 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mailboxUiVisible
                        ViewModelMailboxUiVisible = ViewModel.mailboxUiVisible;
                    }
                    updateRegistration(5, ViewModelMailboxUiVisible);


                    if((dirtyFlags & 0xe0L) != 0) {
                        if(ViewModelMailboxUiVisible != null) {
                            if(ViewModelMailboxUiVisible.get()) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    }


                    // read ViewModel.mailboxUiVisible.get() ? View.VISIBLE : View.GONE
                    viewModelMailboxUiVisibleViewVisibility = ((ViewModelMailboxUiVisible != null) ? (ViewModelMailboxUiVisible.get()) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Listeners are attached only on full invalidation. Setting a new view model does not
        // reattach them, which is fine because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.createDaumId.setOnClickListener(mCallback38);
            this.errorRetry.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Hands the list, possibly null, to SideTabMailBinding.setMailItems, which fills
            // mailList.
            net.daum.android.daum.sidemenu.SideTabMailBinding.setMailItems(this.mailList, ViewModelMailItems);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The view writes are guarded by the same masks as the reads above, so a view is
            // written only when its value was recomputed in this pass.
            this.mboundView2.setVisibility(viewModelInstallUiVisibleViewVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(viewModelLoginUiVisibleViewVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setVisibility(viewModelIsErrorViewVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView7.setVisibility(viewModelMailboxUiVisibleViewVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView9.setVisibility(ViewModelIsLoadingViewVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        net.daum.android.daum.sidemenu.MailListViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, so a click after setViewModel(null) does
        // nothing. The ids match those given to the listeners in the constructor.
        switch(sourceId) {
            case 2: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Source id 2 is errorRetry.
                    ViewModel.refresh();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Source id 3 is the createDaumId button.
                    ViewModel.createDaumId();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Source id 1 is mboundView3.
                    ViewModel.installMailApp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginUiVisible
        flag 1 (0x2L): viewModel.mailItems
        flag 2 (0x4L): viewModel.installUiVisible
        flag 3 (0x8L): viewModel.isError
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.mailboxUiVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.installUiVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.installUiVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.mailboxUiVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.mailboxUiVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isError.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isError.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.loginUiVisible.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.loginUiVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
