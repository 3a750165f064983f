/*
 * Binds the comment screen's views to a CommentViewModel. The bindings cover the send button's
 * enabled and visible state, the input text in both directions, the input hint and the account
 * name's visibility as set by the keyboard state, the account display name, the shortened comment
 * count, and the click and refresh handlers. Six observables are tracked under local ids 0 to 5,
 * and each one sets its own dirty bit when it notifies; setVm sets 0x40 and invalidateAll sets
 * 0x80. executeBindings takes and clears those bits, reads only the values whose masks are hit,
 * writes them to the views, and then runs pending bindings on any inflated empty or error stub.
 * The close and refresh buttons send fixed source ids into _internalCallbackOnClick. Send, tapping
 * the input and swipe-refresh use reusable listener objects that hold the current view model.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.tv.sis.BR;
import com.kakao.tv.sis.R;

public class KtvFragmentOriginalCommentBindingImpl extends KtvFragmentOriginalCommentBinding implements com.kakao.tv.sis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings fills for that id; the private constructor casts the
        // same slot numbers back to the matching views.
        sViewsWithIds.put(R.id.viewStubCommentError, 5);
        sViewsWithIds.put(R.id.container_top, 9);
        sViewsWithIds.put(R.id.textTitle, 10);
        sViewsWithIds.put(R.id.textOrder, 11);
        sViewsWithIds.put(R.id.viewStubCommentEmpty, 12);
        sViewsWithIds.put(R.id.listComments, 13);
        sViewsWithIds.put(R.id.inputBox, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback7 goes on btnRefresh with source id 1 and mCallback8 on btnClose with source id 2;
     * both end in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each of these three listener holders is created the first time a view model is bound and is
     * then reused; setValue points it at the current view model.
     */
    private OnClickListenerImpl mVmSendInputCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmActiveCommentInputAndroidViewViewOnClickListener;
    private OnRefreshListenerImpl mVmRefreshCommentsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings puts on inputComment. It copies the
        // EditText's text into vm.commentInput and does nothing when either the view model or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.commentInput.getValue()
            //         is vm.commentInput.setValue(text)
            java.lang.String vmCommentInputGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputComment);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.commentInput
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCommentInput = null;
            // vm.commentInput != null
            boolean vmCommentInputJavaLangObjectNull = false;
            // vm
            com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCommentInput = vm.getCommentInput();

                vmCommentInputJavaLangObjectNull = (vmCommentInput) != (null);
                if (vmCommentInputJavaLangObjectNull) {




                    // This setValue makes commentInput notify, which sets flag 0x4, so the next
                    // pass writes the value back into inputComment through setText.
                    vmCommentInput.setValue(((java.lang.String) vmCommentInputGetValue));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.enableSendButton
        flag 1 (0x2L): vm.keyboardState
        flag 2 (0x4L): vm.commentInput
        flag 3 (0x8L): vm.visibleSendButton
        flag 4 (0x10L): vm.commentAccount
        flag 5 (0x20L): vm.commentCounts
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.commentPlaceholder == null ? @string/ktv_sis_comments_input_hint : vm.commentPlaceholder
        flag 9 (0x200L): vm.commentPlaceholder == null ? @string/ktv_sis_comments_input_hint : vm.commentPlaceholder
        flag 10 (0x400L): vm.keyboardState.getValue() == com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.OPENED ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.keyboardState.getValue() == com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.OPENED ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.keyboardState.getValue() == com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.CLOSED ? @string/ktv_sis_comments_guide : vm.commentPlaceholder
        flag 13 (0x2000L): vm.keyboardState.getValue() == com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.CLOSED ? @string/ktv_sis_comments_guide : vm.commentPlaceholder
    flag mapping end*/

    public KtvFragmentOriginalCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the number of slots scanned, indices 0 to 14, which covers every index cast in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private KtvFragmentOriginalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.btnClose.setTag(null);
        this.btnCommentSend.setTag(null);
        this.btnRefresh.setTag(null);
        this.inputComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeComments.setTag(null);
        this.textAccountName.setTag(null);
        this.textCounts.setTag(null);
        // Gives both stub proxies a link to this binding, so a binding inflated later from either
        // stub can be reached through getBinding in executeBindings.
        this.viewStubCommentEmpty.setContainingBinding(this);
        this.viewStubCommentError.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback8 = new com.kakao.tv.sis.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 here must match the cases of the switch in _internalCallbackOnClick.
        // Both are built before invalidateAll, so the first full pass can attach them.
        mCallback7 = new com.kakao.tv.sis.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it
                // (0xc1, 0xc2, 0xc4, 0xc0, 0xc8, 0xd0, 0xe0 and 0x80), so one pass re-reads all
                // values and attaches all listeners.
                mDirtyFlags = 0x80L;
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
        if (BR.vm == variableId) {
            setVm((com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 lies in every mask except the plain 0x80 block. A new view model therefore
            // refreshes all values and the three view-model listeners, but it does not re-attach
            // the fixed callbacks or the text watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the index passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings. The handler for id n sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableSendButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmKeyboardState((androidx.lifecycle.LiveData<com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState>) object, fieldId);
            case 2 :
                return onChangeVmCommentInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmVisibleSendButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCommentAccount((androidx.lifecycle.LiveData<com.kakao.tv.sis.data.repository.User>) object, fieldId);
            case 5 :
                return onChangeVmCommentCounts((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableSendButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmEnableSendButton, int fieldId) {
        // Only BR._all marks the flag. Returning true reports the change, while any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyboardState(androidx.lifecycle.LiveData<com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState> VmKeyboardState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmCommentInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisibleSendButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmVisibleSendButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentAccount(androidx.lifecycle.LiveData<com.kakao.tv.sis.data.repository.User> VmCommentAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentCounts(androidx.databinding.ObservableLong VmCommentCounts, int fieldId) {
        // The ObservableLong count follows the same rule as the LiveData handlers, setting 0x20
        // only for BR._all.
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags under one lock means a notification that arrives
            // during this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEnableSendButton = null;
        boolean vmEnableSendButtonGetValue = false;
        androidx.lifecycle.LiveData<com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState> vmKeyboardState = null;
        com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState vmKeyboardStateGetValue = null;
        boolean vmKeyboardStateGetValueKeyboardStateCLOSED = false;
        boolean vmKeyboardStateGetValueKeyboardStateOPENED = false;
        int vmKeyboardStateGetValueKeyboardStateOPENEDViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCommentInput = null;
        java.lang.String vmCommentInputGetValue = null;
        android.view.View.OnClickListener vmSendInputCommentAndroidViewViewOnClickListenerInTvSisBridgeViewerOriginalCommentCommentViewModelOnClickListener = null;
        android.view.View.OnClickListener vmActiveCommentInputAndroidViewViewOnClickListenerInTvSisBridgeViewerOriginalCommentCommentViewModelOnClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener vmRefreshCommentsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerInTvSisBridgeViewerOriginalCommentCommentViewModelOnRefreshListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVisibleSendButton = null;
        java.lang.Boolean vmVisibleSendButtonGetValue = null;
        androidx.lifecycle.LiveData<com.kakao.tv.sis.data.repository.User> vmCommentAccount = null;
        com.kakao.tv.sis.data.repository.User vmCommentAccountGetValue = null;
        java.lang.String vmCommentAccountGetValueGetDisplayName = null;
        androidx.databinding.ObservableLong vmCommentCounts = null;
        long vmCommentCountsGet = 0;
        java.lang.String vmCommentPlaceholder = null;
        boolean vmCommentPlaceholderJavaLangObjectNull = false;
        java.lang.String vmCommentPlaceholderJavaLangObjectNullInputCommentAndroidStringKtvSisCommentsInputHintVmCommentPlaceholder = null;
        java.lang.String vmKeyboardStateGetValueKeyboardStateCLOSEDInputCommentAndroidStringKtvSisCommentsGuideVmCommentPlaceholder = null;

        // 0xff covers the bits that setters and notifications can set. Bits 0x100 through 0x2000
        // are added to the local copy only during this pass, to record which branch a ternary
        // took.
        if ((dirtyFlags & 0xffL) != 0) {


            // Hit by an enableSendButton change, a new view model or a full refresh; the same
            // pattern, own bit plus 0xc0, repeats for each observable below.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (vm != null) {
                        // read vm.enableSendButton
                        vmEnableSendButton = vm.getEnableSendButton();
                    }
                    updateLiveDataRegistration(0, vmEnableSendButton);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableSendButton.getValue())
                    vmEnableSendButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableSendButton != null ? vmEnableSendButton.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (vm != null) {
                        // read vm.keyboardState
                        vmKeyboardState = vm.getKeyboardState();
                    }
                    // Registering under id 1 ties this LiveData's notifications to
                    // onChangeVmKeyboardState. A null view model registers null, which replaces
                    // the earlier registration.
                    updateLiveDataRegistration(1, vmKeyboardState);


                    // read vm.keyboardState.getValue()
                    vmKeyboardStateGetValue = vmKeyboardState != null ? vmKeyboardState.getValue() : null;

                // read vm.keyboardState.getValue() == com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.CLOSED
                vmKeyboardStateGetValueKeyboardStateCLOSED = (vmKeyboardStateGetValue) == (com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.CLOSED);
                // read vm.keyboardState.getValue() == com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.OPENED
                vmKeyboardStateGetValueKeyboardStateOPENED = (vmKeyboardStateGetValue) == (com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.OPENED);
                if ((dirtyFlags & 0xc2L) != 0) {
                    // CLOSED records 0x2000 (guide text). Any other state, null included, records
                    // 0x1000, which makes the placeholder block below run.
                    if(vmKeyboardStateGetValueKeyboardStateCLOSED) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // OPENED records 0x800 and any other state records 0x400. The visibility is
                    // then taken straight from the boolean.
                    if(vmKeyboardStateGetValueKeyboardStateOPENED) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read vm.keyboardState.getValue() == com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.OPENED ? View.VISIBLE : View.GONE
                vmKeyboardStateGetValueKeyboardStateOPENEDViewVISIBLEViewGONE = ((vmKeyboardStateGetValueKeyboardStateOPENED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (vm != null) {
                        // read vm.commentInput
                        vmCommentInput = vm.getCommentInput();
                    }
                    updateLiveDataRegistration(2, vmCommentInput);


                    // read vm.commentInput.getValue()
                    vmCommentInputGetValue = vmCommentInput != null ? vmCommentInput.getValue() : null;
            }
            // Listeners are rebuilt only when the view model changes or on a full refresh. With a
            // null view model, setValue is never called, so all three stay null and the views get
            // null listeners.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm::sendInputComment
                        vmSendInputCommentAndroidViewViewOnClickListenerInTvSisBridgeViewerOriginalCommentCommentViewModelOnClickListener = (((mVmSendInputCommentAndroidViewViewOnClickListener == null) ? (mVmSendInputCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSendInputCommentAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::activeCommentInput
                        vmActiveCommentInputAndroidViewViewOnClickListenerInTvSisBridgeViewerOriginalCommentCommentViewModelOnClickListener = (((mVmActiveCommentInputAndroidViewViewOnClickListener == null) ? (mVmActiveCommentInputAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmActiveCommentInputAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::refreshComments
                        vmRefreshCommentsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerInTvSisBridgeViewerOriginalCommentCommentViewModelOnRefreshListener = (((mVmRefreshCommentsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshCommentsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshCommentsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (vm != null) {
                        // read vm.visibleSendButton
                        vmVisibleSendButton = vm.getVisibleSendButton();
                    }
                    // The value is kept as a nullable Boolean and passed unboxed-free to
                    // bindVisible at the end.
                    updateLiveDataRegistration(3, vmVisibleSendButton);


                    // read vm.visibleSendButton.getValue()
                    vmVisibleSendButtonGetValue = vmVisibleSendButton != null ? vmVisibleSendButton.getValue() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (vm != null) {
                        // read vm.commentAccount
                        vmCommentAccount = vm.getCommentAccount();
                    }
                    updateLiveDataRegistration(4, vmCommentAccount);


                    // read vm.commentAccount.getValue()
                    vmCommentAccountGetValue = vmCommentAccount != null ? vmCommentAccount.getValue() : null;


                    // read vm.commentAccount.getValue().displayName
                    vmCommentAccountGetValueGetDisplayName = vmCommentAccountGetValue != null ? vmCommentAccountGetValue.getDisplayName() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (vm != null) {
                        // read vm.commentCounts
                        vmCommentCounts = vm.getCommentCounts();
                    }
                    // The count is an ObservableLong, so it uses updateRegistration rather than
                    // the LiveData variant; the same id 5 routes its changes to
                    // onChangeVmCommentCounts.
                    updateRegistration(5, vmCommentCounts);


                    // read vm.commentCounts.get()
                    vmCommentCountsGet = vmCommentCounts != null ? vmCommentCounts.get() : 0L;
            }
        }
        // This runs only in a pass where the keyboard state was read and was not CLOSED.
        // commentPlaceholder is read here without any registration, so a change to it alone does
        // not cause a rebind.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vm != null) {
                    // read vm.commentPlaceholder
                    vmCommentPlaceholder = vm.getCommentPlaceholder();
                }

                // read vm.commentPlaceholder == null
                vmCommentPlaceholderJavaLangObjectNull = (vmCommentPlaceholder) == (null);
            if ((dirtyFlags & 0x1000L) != 0) {
                // A null placeholder records 0x200 (use the hint resource); otherwise 0x100 (use
                // the placeholder as given).
                if(vmCommentPlaceholderJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // read vm.commentPlaceholder == null ? @string/ktv_sis_comments_input_hint : vm.commentPlaceholder
                vmCommentPlaceholderJavaLangObjectNullInputCommentAndroidStringKtvSisCommentsInputHintVmCommentPlaceholder = ((vmCommentPlaceholderJavaLangObjectNull) ? (inputComment.getResources().getString(R.string.ktv_sis_comments_input_hint)) : (vmCommentPlaceholder));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // read vm.keyboardState.getValue() == com.kakao.tv.sis.bridge.viewer.original.comment.KeyboardState.CLOSED ? @string/ktv_sis_comments_guide : vm.commentPlaceholder
                vmKeyboardStateGetValueKeyboardStateCLOSEDInputCommentAndroidStringKtvSisCommentsGuideVmCommentPlaceholder = ((vmKeyboardStateGetValueKeyboardStateCLOSED) ? (inputComment.getResources().getString(R.string.ktv_sis_comments_guide)) : (vmCommentPlaceholderJavaLangObjectNullInputCommentAndroidStringKtvSisCommentsInputHintVmCommentPlaceholder));
        }
        // Only a full refresh attaches the fixed close and refresh callbacks and the text watcher.
        // The watcher has null before, on and after callbacks and carries only the inverse
        // listener that feeds commentInput.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnClose.setOnClickListener(mCallback8);
            this.btnRefresh.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputComment, null, null, null, inputCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // safeUnbox maps a missing value to false, so the send button is disabled until the
            // view model reports true.
            this.btnCommentSend.setEnabled(vmEnableSendButtonGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnCommentSend.setOnClickListener(vmSendInputCommentAndroidViewViewOnClickListenerInTvSisBridgeViewerOriginalCommentCommentViewModelOnClickListener);
            this.inputComment.setOnClickListener(vmActiveCommentInputAndroidViewViewOnClickListenerInTvSisBridgeViewerOriginalCommentCommentViewModelOnClickListener);
            this.swipeComments.setOnRefreshListener(vmRefreshCommentsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerInTvSisBridgeViewerOriginalCommentCommentViewModelOnRefreshListener);
                // The view model is handed to the error stub's binding only if that stub is
                // already inflated; the empty stub gets no variable here.
                if (viewStubCommentError.isInflated()) {

                viewStubCommentError.getBinding().setVariable(BR.vm, vm);
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The visibility value can be null when there is no view model or LiveData;
            // bindVisible receives it unchanged.
            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindVisible(this.btnCommentSend, vmVisibleSendButtonGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.inputComment.setHint(vmKeyboardStateGetValueKeyboardStateCLOSEDInputCommentAndroidStringKtvSisCommentsGuideVmCommentPlaceholder);
            // The hint and the account visibility share mask 0xc2 because both come from the
            // keyboard state read in the same block.
            this.textAccountName.setVisibility(vmKeyboardStateGetValueKeyboardStateOPENEDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputComment, vmCommentInputGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAccountName, vmCommentAccountGetValueGetDisplayName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The count is 0 when there is no view model or ObservableLong. The third argument is
            // always null here.
            com.kakao.tv.sis.binding.TextViewBindingAdaptersKt.shortFormText(this.textCounts, vmCommentCountsGet, null);
        }
        // Each pass ends by running pending bindings on any stub binding that exists, after this
        // binding's own views are set.
        if (viewStubCommentEmpty.getBinding() != null) {
            executeBindingsOn(viewStubCommentEmpty.getBinding());
        }
        if (viewStubCommentError.getBinding() != null) {
            executeBindingsOn(viewStubCommentError.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null view model so the caller can pass that straight to the
         * view. executeBindings calls it only with a non-null view model, so an attached instance
         * always holds one.
         */
        private com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel value;
        public OnClickListenerImpl setValue(com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.sendInputComment(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards a swipe-to-refresh gesture to
     * refreshComments.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel value;
        public OnRefreshListenerImpl setValue(com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            value.refreshComments(); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a tap on the input goes to activeCommentInput with
     * the tapped view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel value;
        public OnClickListenerImpl1 setValue(com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.activeCommentInput(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel vm = mVm;



        // mVm is read at click time, so a later setVm takes effect without re-attaching mCallback7
        // or mCallback8. Id 1 (refresh) calls refreshComments and id 2 (close) calls closeComment;
        // both are skipped when no view model is set.
        switch(sourceId) {
            case 1: {
                // vm.refreshComments()

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.refreshComments();
                }
                break;
            }
            case 2: {
                // vm.closeComment()

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.closeComment();
                }
                break;
            }
        }
    }
}
