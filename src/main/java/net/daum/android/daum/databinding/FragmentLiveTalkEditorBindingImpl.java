/*
 * Connects the live-talk editor views to a LiveTalkEditorViewModel. It observes four LiveData
 * values of the model, turns each change into a dirty bit, and on the next binding pass pushes
 * text, visibility and the submit-enabled state into the views. One long of dirty bits, guarded by
 * synchronizing on this, is shared by the change handlers, setViewModel, invalidateAll and
 * executeBindings: writers set bits, and executeBindings takes and clears them in one step. Three
 * click listeners are created once in the constructor and attached on a full pass. They route
 * clicks through _internalCallbackOnClick to the model by a numeric source id.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveTalkEditorBindingImpl extends FragmentLiveTalkEditorBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found only by id, so all five views are
        // located through their binding tags.
        sViewsWithIds = null;
    }
    
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback wrapper carries a source id that _internalCallbackOnClick switches on:
     * mCallback2 is 1 (log in), mCallback3 is 2 (start edit) and mCallback4 is 3 (submit).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentLiveTalkEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five slots from the hierarchy. Indices 0 to 4 hold the container, log-in text,
        // start-edit text, editor and submit views, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTalkEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observed LiveData fields. Their local ids 0 to 3 match the cases
        // in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed to locate the views, so they are cleared. setRootTag then
        // marks the root so it can later be resolved back to this binding.
        this.container.setTag(null);
        this.editor.setTag(null);
        this.logIn.setTag(null);
        this.startEdit.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        mCallback2 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        mCallback3 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing discards earlier bits. 0x20 alone still matches every
                // mask tested in executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20), so every view
                // is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit from invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is recognised. Any other id returns false, signalling that the variable is not
        // part of this layout.
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is contained in masks 0x31, 0x32, 0x34 and 0x38. A new model therefore makes
            // every LiveData be re-read and re-registered, but the listeners are not reattached.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are notified under the same id 7 before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // Each case only marks its bit. Returning true makes the base class schedule a rebind; an
        // unknown id returns false, so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldChangeId);
            case 1 :
                return onChangeViewModelEditingMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldChangeId);
            case 2 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState>) object, fieldChangeId);
            case 3 :
                return onChangeViewModelStartEditText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldChangeId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        // LiveData updates arrive with field id 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 later selects the submit-enabled block, under mask 0x31.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditingMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelEditingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the editor text block, under mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the view-state block and all five visibility updates, under
                    // mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartEditText(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the start-edit text block, under mask 0x38.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditingMessageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitEnabledGetValue = false;
        java.lang.String viewModelStartEditTextGetValue = null;
        int viewModelViewStateStartEditVisibility = 0;
        int viewModelViewStateEditingVisibility = 0;
        int viewModelViewStateHiddenVisibility = 0;
        int viewModelViewStateLogInVisibility = 0;
        int viewModelViewStateNotLogInVisibility = 0;
        // The model is read once, so the whole pass works from one instance even if setViewModel
        // runs meanwhile.
        net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, which is the union of every mask tested in this method.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Runs for a changed isSubmitEnabled, a new model or a full refresh. Each block
                // below follows the same order: fetch the LiveData, register it, then take its
                // current value.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.isSubmitEnabled
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
                    // read viewModel.isSubmitEnabled.getValue()
                    java.lang.Boolean viewModelIsSubmitEnabledGetValue = null;

                    if (viewModel != null) {
                        viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                    }

                    // Registering under local id 0 replaces any LiveData previously observed under
                    // that id, so switching models stops updates from the old one. A null argument
                    // just drops the observation.
                    updateLiveDataRegistration(0, viewModelIsSubmitEnabled);


                    // With no model or no value the Boolean stays null, and safeUnbox turns null
                    // into false, so submit ends up disabled.
                    if (viewModelIsSubmitEnabled != null) {
                        viewModelIsSubmitEnabledGetValue = viewModelIsSubmitEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.editingMessage
                    androidx.lifecycle.LiveData<java.lang.String> viewModelEditingMessage = null;

                    if (viewModel != null) {
                        viewModelEditingMessage = viewModel.getEditingMessage();
                    }

                    updateLiveDataRegistration(1, viewModelEditingMessage);


                    // A missing model or LiveData leaves the string null, so the editor is emptied
                    // below.
                    if (viewModelEditingMessage != null) {
                        // read viewModel.editingMessage.getValue()
                        viewModelEditingMessageGetValue = viewModelEditingMessage.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.viewState
                    androidx.lifecycle.LiveData<net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState> viewModelViewState = null;
                    // read viewModel.viewState.getValue()
                    net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState viewModelViewStateGetValue = null;

                    if (viewModel != null) {
                        viewModelViewState = viewModel.getViewState();
                    }

                    updateLiveDataRegistration(2, viewModelViewState);


                    if (viewModelViewState != null) {
                        viewModelViewStateGetValue = viewModelViewState.getValue();
                    }


                    // These compare references against enum constants. A null state therefore
                    // matches none of them and counts as not LOG_IN.
                    boolean viewModelViewStateGetValueViewStateLOGIN = (viewModelViewStateGetValue) == (net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState.LOG_IN);
                    boolean viewModelViewStateGetValueViewStateSTARTEDIT = (viewModelViewStateGetValue) == (net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState.START_EDIT);
                    boolean viewModelViewStateGetValueViewStateHIDDEN = (viewModelViewStateGetValue) == (net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState.HIDDEN);
                    boolean viewModelViewStateGetValueNotViewStateLOGIN = (viewModelViewStateGetValue) != (net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState.LOG_IN);
                    boolean viewModelViewStateGetValueViewStateEDITING = (viewModelViewStateGetValue) == (net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState.EDITING);

                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelViewStateGetValueViewStateLOGIN) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelViewStateGetValueViewStateSTARTEDIT) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelViewStateGetValueViewStateHIDDEN) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelViewStateGetValueNotViewStateLOGIN) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelViewStateGetValueViewStateEDITING) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // Worked case: a null state gives container VISIBLE, editor GONE, log-in GONE,
                    // start-edit GONE and submit VISIBLE. EDITING differs only in showing the
                    // editor, and LOG_IN shows log-in and hides submit.
                    viewModelViewStateStartEditVisibility = viewModelViewStateGetValueViewStateSTARTEDIT ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelViewStateEditingVisibility = viewModelViewStateGetValueViewStateEDITING ? android.view.View.VISIBLE : android.view.View.GONE;
                    // the container is hidden only in the HIDDEN state
                    viewModelViewStateHiddenVisibility = viewModelViewStateGetValueViewStateHIDDEN ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelViewStateLogInVisibility = viewModelViewStateGetValueViewStateLOGIN ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelViewStateNotLogInVisibility = viewModelViewStateGetValueNotViewStateLOGIN ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.startEditText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelStartEditText = null;

                    if (viewModel != null) {
                        viewModelStartEditText = viewModel.getStartEditText();
                    }

                    // Local id 3 ties this LiveData to onChangeViewModelStartEditText and bit 0x8.
                    updateLiveDataRegistration(3, viewModelStartEditText);


                    if (viewModelStartEditText != null) {
                        // read viewModel.startEditText.getValue()
                        viewModelStartEditTextGetValue = viewModelStartEditText.getValue();
                    }
                }
        }
        // All five visibilities are written together from one state value, so they cannot disagree
        // with each other.
        if ((dirtyFlags & 0x34L) != 0) {
            this.container.setVisibility(viewModelViewStateHiddenVisibility);
            this.editor.setVisibility(viewModelViewStateEditingVisibility);
            this.logIn.setVisibility(viewModelViewStateLogInVisibility);
            this.startEdit.setVisibility(viewModelViewStateStartEditVisibility);
            this.submit.setVisibility(viewModelViewStateNotLogInVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The adapter leaves the editor untouched when the content is unchanged, so an
            // unchanged value does not reset the text or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editor, viewModelEditingMessageGetValue);
        }
        // In this class only invalidateAll sets 0x20, so listeners are attached on full refreshes
        // and not when the model changes. They read mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.logIn.setOnClickListener(mCallback2);
            this.startEdit.setOnClickListener(mCallback3);
            this.submit.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startEdit, viewModelStartEditTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives false whenever the model or its value is missing.
            this.submit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitEnabledGetValue);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewModel viewModel = mViewModel;



        // Source ids match those given to the listener wrappers in the constructor. Clicks made
        // while no model is set are dropped.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only the submit path forwards the clicked view to the model.
                    viewModel.onSubmitClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogInClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStartEditClicked();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSubmitEnabled
        flag 1 (0x2L): viewModel.editingMessage
        flag 2 (0x4L): viewModel.viewState
        flag 3 (0x8L): viewModel.startEditText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.viewState.getValue() == HIDDEN (false)
        flag 7 (0x80L): viewModel.viewState.getValue() == HIDDEN (true)
        flag 8 (0x100L): viewModel.viewState.getValue() == EDITING (false)
        flag 9 (0x200L): viewModel.viewState.getValue() == EDITING (true)
        flag 10 (0x400L): viewModel.viewState.getValue() == START_EDIT (false)
        flag 11 (0x800L): viewModel.viewState.getValue() == START_EDIT (true)
        flag 12 (0x1000L): viewModel.viewState.getValue() != LOG_IN (false)
        flag 13 (0x2000L): viewModel.viewState.getValue() != LOG_IN (true)
        flag 14 (0x4000L): viewModel.viewState.getValue() == LOG_IN (false)
        flag 15 (0x8000L): viewModel.viewState.getValue() == LOG_IN (true)
    flag mapping end*/
}
