/*
 * Binds the region-setting screen's views to a RegionSettingViewModel and routes view events back
 * into it. Eight of the view model's LiveData values drive visibility, list contents, the query
 * text and the enabled state. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. Click and text-change listeners are created once in the constructor,
 * attached on the full-invalidate bit 0x200, and dispatch by source id through the two
 * _internalCallback methods, while typing also writes back to viewModel.query through the inverse
 * listener.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

/**
 * Implementing both callback listener interfaces lets each wrapper created in the constructor call
 * back into this object with its own source id.
 */
public class ActivityRegionSettingBindingImpl extends ActivityRegionSettingBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener, net.daum.android.daum.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // input_border has an id but no binding expression, so it is found by id and lands in slot
        // 9, the last of the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.input_border, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar whose visibility follows the LOADING comparison in executeBindings; it is
     * reached only through this private field.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * The four wrapper fields are filled once in the constructor and never replaced, so the same
     * listener objects are reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final y0.TextViewBindingAdapter.OnTextChanged mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's content changes; setValue notifies the LiveData observer
        // registered in slot 6, which marks bit 0x40 so the next pass reads the query back into
        // the edit text.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.query
            java.lang.String inputEditTextText = inputEditText.getText().toString();
            net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel viewModel = mViewModel;
            // With no view model, or with a view model whose query LiveData is null, the typed
            // text is dropped and stored nowhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = viewModel.getQuery();
                if (viewModelQuery != null) {
                    viewModelQuery.setValue(inputEditTextText);
                }
            }
        }
    };

    public ActivityRegionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 8 are the views cast in the private constructor, and index 9 is
        // input_border from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields, matching the local ids 0 to 7 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each located view's tag is reset to null once the view has been found and stored.
        this.backButton.setTag(null);
        this.clearQueryButton.setTag(null);
        this.historyList.setTag(null);
        this.inputEditText.setTag(null);
        this.locationButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.noHistoryMessage.setTag(null);
        this.suggestList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Each wrapper keeps this object and its source id: ids 1, 3 and 4 arrive in
        // _internalCallbackOnClick, and id 2 arrives in _internalCallbackOnTextChanged.
        mCallback92 = new net.daum.android.daum.generated.callback.OnClickListener(this, 4);
        mCallback90 = new net.daum.android.daum.generated.callback.OnTextChanged(this, 2);
        mCallback91 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        // Starts from the full-invalidate bit, so the first executeBindings pass both attaches the
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; 0x200
                // is part of every mask in executeBindings, so this single bit makes the next pass
                // refresh everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel ViewModel) {
        // Only the reference is stored: the view model itself is not observed, and its LiveData
        // fields are registered one by one during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in each value mask (0x301, 0x302, 0x308, 0x310, 0x320, 0x340, 0x380),
            // so a new view model re-reads and re-registers all its LiveData. The listener block
            // needs 0x200 and is left alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each
        // handler sets the bit 1 << localFieldId, for example slot 5 sets 0x20, and returns true
        // so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoHistoryMessageVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel.State>) object, fieldId);
            case 3 :
                return onChangeViewModelState1((androidx.lifecycle.LiveData<net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel.State>) object, fieldId);
            case 4 :
                return onChangeViewModelClearQueryVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHistoryList((androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionItemViewModel>>) object, fieldId);
            case 6 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSuggestList((androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel>>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeViewModelNoHistoryMessageVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoHistoryMessageVisibility, int fieldId) {
        // Only fieldId 0 is treated as a change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSuggestVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the one executeBindings registers for viewModel.state; its bit 0x8 drives the
     * progress bar and the edit text's enabled state.
     */
    private boolean onChangeViewModelState1(androidx.lifecycle.LiveData<net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearQueryVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelClearQueryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryList(androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionItemViewModel>> ViewModelHistoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires on any change to viewModel.query, including values written by the edit text's inverse
     * listener.
     */
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestList(androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel>> ViewModelSuggestList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a value is missing: 0 for the visibility ints,
        // false for the flags, null for lists and text.
        int viewModelNoHistoryMessageVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelNoHistoryMessageVisibilityGetValue = null;
        int viewModelSuggestVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelSuggestVisibilityGetValue = null;
        int viewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING = 0;
        boolean viewModelStateINITIALIZEDViewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoHistoryMessageVisibility = null;
        int viewModelClearQueryVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelClearQueryVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSuggestVisibility = null;
        java.util.List<net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionItemViewModel> viewModelHistoryList = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelClearQueryVisibility = null;
        java.lang.String viewModelQueryValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;
        java.util.List<net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel> viewModelSuggestListValue = null;
        boolean viewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING3 = false;
        androidx.lifecycle.LiveData<net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel.State> viewModelState = null;
        net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel.State viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel>> viewModelSuggestList = null;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionItemViewModel>> viewModelHistoryList1 = null;
        // The view model is read once into a local, so the whole pass works on a single instance
        // even if setViewModel runs meanwhile.
        net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel viewModel = mViewModel;

        // 0x3fb is the union of the value masks below; when none of those bits is set, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // Example: after setViewModel, dirtyFlags is 0x100 and 0x100 & 0x301 is non-zero, so
            // this block and every block after it run; after only the suggest list changes (0x80),
            // just the 0x380 block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHistoryMessageVisibility
                        viewModelNoHistoryMessageVisibility = viewModel.getNoHistoryMessageVisibility();
                    }
                    // Registering on each pass keeps slot 0 observing whichever LiveData the
                    // current view model returns, including none when the view model is null.
                    updateLiveDataRegistration(0, viewModelNoHistoryMessageVisibility);


                    if (viewModelNoHistoryMessageVisibility != null) {
                        // read viewModel.noHistoryMessageVisibility.getValue()
                        viewModelNoHistoryMessageVisibilityGetValue = viewModelNoHistoryMessageVisibility.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a
                    // missing value shows the no-history message.
                    viewModelNoHistoryMessageVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelNoHistoryMessageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestVisibility
                        viewModelSuggestVisibility = viewModel.getSuggestVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelSuggestVisibility);


                    if (viewModelSuggestVisibility != null) {
                        // read viewModel.suggestVisibility.getValue()
                        viewModelSuggestVisibilityGetValue = viewModelSuggestVisibility.getValue();
                    }


                    // The same null-to-0 rule applies here, so a missing value shows the
                    // suggestion list.
                    viewModelSuggestVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelSuggestVisibilityGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(3, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // A null state leaves the flag false, so it is handled like any non-LOADING
                    // state: progress bar GONE and input enabled.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue() == ViewModel.State.LOADING
                        viewModelStateINITIALIZEDViewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING = (viewModelStateGetValue) == (net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel.State.LOADING);
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelStateINITIALIZEDViewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.state.getValue() == ViewModel.State.LOADING ? View.VISIBLE : View.GONE
                    viewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING = viewModelStateINITIALIZEDViewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.state.getValue() != ViewModel.State.LOADING
                    viewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING3 = ((viewModelStateINITIALIZEDViewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING) ? (false) : (true));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearQueryVisibility
                        viewModelClearQueryVisibility = viewModel.getClearQueryVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelClearQueryVisibility);


                    if (viewModelClearQueryVisibility != null) {
                        // read viewModel.clearQueryVisibility.getValue()
                        viewModelClearQueryVisibilityGetValue = viewModelClearQueryVisibility.getValue();
                    }


                    // A missing clear-query visibility likewise unboxes to 0 and shows the clear
                    // button.
                    viewModelClearQueryVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelClearQueryVisibilityGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyList
                        viewModelHistoryList1 = viewModel.getHistoryList();
                    }
                    updateLiveDataRegistration(5, viewModelHistoryList1);


                    // The list is kept exactly as read, possibly null, and handed to
                    // submitListToListAdapter later in this pass.
                    if (viewModelHistoryList1 != null) {
                        // read viewModel.historyList.getValue()
                        viewModelHistoryList = viewModelHistoryList1.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }
                    updateLiveDataRegistration(6, viewModelQuery);


                    // A null query LiveData or value leaves viewModelQueryValue null, and that
                    // null is what reaches setText.
                    if (viewModelQuery != null) {
                        // read viewModel.query.getValue()
                        viewModelQueryValue = viewModelQuery.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestList
                        viewModelSuggestList = viewModel.getSuggestList();
                    }
                    updateLiveDataRegistration(7, viewModelSuggestList);


                    if (viewModelSuggestList != null) {
                        // read viewModel.suggestList.getValue()
                        viewModelSuggestListValue = viewModelSuggestList.getValue();
                    }
            }
        }
        // Only a full invalidate attaches the listeners; setViewModel alone need not, because the
        // callbacks read mViewModel at the moment of each event.
        if ((dirtyFlags & 0x200L) != 0) {

            this.backButton.setOnClickListener(mCallback89);
            this.clearQueryButton.setOnClickListener(mCallback91);
            y0.TextViewBindingAdapter.b(this.inputEditText, mCallback90, inputEditTextandroidTextAttrChanged);
            this.locationButton.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.clearQueryButton.setVisibility(viewModelClearQueryVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            RecyclerViewBindingsKt.submitListToListAdapter(this.historyList, viewModelHistoryList);
        }
        // Both views follow one comparison: LOADING gives enabled=false with the progress bar
        // VISIBLE, and anything else gives enabled=true with it GONE.
        if ((dirtyFlags & 0x308L) != 0) {

            this.inputEditText.setEnabled(viewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING3);
            this.mboundView5.setVisibility(viewModelStateLOADINGViewModelStateINITIALIZEDViewModelStateLOADING);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Runs on each query change, including one that came from the inverse listener, so the
            // value set here is the text that was just typed.
            y0.TextViewBindingAdapter.setText(this.inputEditText, viewModelQueryValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.noHistoryMessage.setVisibility(viewModelNoHistoryMessageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.suggestList.setVisibility(viewModelSuggestVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            RecyclerViewBindingsKt.setItemList(this.suggestList, viewModelSuggestListValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel viewModel = mViewModel;



        // sourceId picks the button: 1 back, 3 clear query, 4 location; any other id does nothing,
        // and without a view model every click is ignored.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 4: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLocationButtonClicked();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClearQueryButtonClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // ViewModel
        net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // There is a single text-change source (id 2), so sourceId is not checked; only the new
        // text is passed on, and the three int arguments are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onQueryChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
