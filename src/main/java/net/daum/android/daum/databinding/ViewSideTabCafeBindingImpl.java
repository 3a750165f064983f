/*
 * Keeps a side-tab cafe panel in step with a CafeListViewModel. The constructor locates the views,
 * wires five click callbacks and forces a first full bind. Seven observable fields of the view
 * model each get a local field id and a dirty bit. A change sets its bit through onFieldChange,
 * and setViewModel or invalidateAll set the bits that cover every section. executeBindings takes
 * and clears the bits, re-reads and re-registers only the observables that changed, then pushes
 * visibility, text, list items and click listeners onto the views. Clicks come back through
 * _internalCallbackOnClick, which maps a source id to a view model action.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public class ViewSideTabCafeBindingImpl extends ViewSideTabCafeBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no included bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no bound expression to slots 12 to 22 of the
     * bindings array. Slots 0 to 11 are filled from the views the binding layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_cafe_list, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.login_image, 14);
        sViewsWithIds.put(R.id.login_title, 15);
        sViewsWithIds.put(R.id.empty_image, 16);
        sViewsWithIds.put(R.id.empty_title, 17);
        sViewsWithIds.put(R.id.empty_description, 18);
        sViewsWithIds.put(R.id.error_image, 19);
        sViewsWithIds.put(R.id.error_title, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.loading_title, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clicking it calls openMyCafeList on the view model (callback source 1).
     */
    private final android.widget.TextView mboundView1;
    /**
     * Shown only while viewModel.loading is true.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Clicking it calls openCafe on the view model (callback source 2).
     */
    private final android.widget.LinearLayout mboundView2;
    /**
     * Gets its text from unReadCountForUi and its visibility from visibleUnReadCount, two separate
     * observables with separate dirty bits.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Visibility follows loginUiVisible.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Visibility follows emptyUiVisible.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Visibility follows error.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 88→1, 89→2,
     * 90→3, 91→4, 92→5. This one (5) is set on errorRetry and calls refresh.
     */
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Source 3, set on showCafeList, calls openCafeList.
     */
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Source 1, set on mboundView1.
     */
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Source 4, set on buttonRecommendedCafe. It calls openCafeList just as source 3 does.
     */
    private final android.view.View.OnClickListener mCallback91;

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array (indices 0 to 22),
     * which the private constructor then unpacks.
     */
    public ViewSideTabCafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewSideTabCafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, ids 0 to 6. onFieldChange and
        // updateRegistration both use these ids.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.Button) bindings[6]
            );
        // The tags were only there so mapBindings could find these views, and they are cleared
        // once the views are held in fields.
        this.buttonRecommendedCafe.setTag(null);
        this.cafeList.setTag(null);
        this.errorRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.showCafeList.setTag(null);
        // Stores this binding on the root view so that a later binding lookup on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback89 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        mCallback92 = new net.daum.android.daum.generated.callback.OnClickListener(this, 5);
        mCallback90 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        mCallback88 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        mCallback91 = new net.daum.android.daum.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidate bit, so the first executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of OR-ing it in, but 0x100 is part of every section mask, so any bits
     * it overwrites would only have triggered sections that now run anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The layout has no included bindings, so no child binding
     * needs checking.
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
        // Variable id 7 is viewModel. Any other id returns false, which tells the caller the
        // layout has no such variable.
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.sidemenu.CafeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.CafeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks a new view model. It is part of every value section mask (0x181 through
            // 0x1c0) but not the listener check, which tests only 0x100.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding know that its viewModel property changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. A true result
        // means a dirty bit was set, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUnReadCountForUi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyUiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleUnReadCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoginUiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMyCafes((androidx.databinding.ObservableList<net.daum.android.daum.net.model.CafeServiceModel.Cafe>) object, fieldId);
            case 6 :
                return onChangeViewModelError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, counts. The bits are loading 0x1,
     * unReadCountForUi 0x2, emptyUiVisible 0x4, visibleUnReadCount 0x8, loginUiVisible 0x10,
     * myCafes 0x20 and error 0x40.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadCountForUi(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadCountForUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyUiVisible(androidx.databinding.ObservableBoolean ViewModelEmptyUiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleUnReadCount(androidx.databinding.ObservableBoolean ViewModelVisibleUnReadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginUiVisible(androidx.databinding.ObservableBoolean ViewModelLoginUiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For an ObservableList, data binding's list listener reports every insert, remove, move or
     * change with fieldId 0, so any mutation of myCafes marks 0x20.
     */
    private boolean onChangeViewModelMyCafes(androidx.databinding.ObservableList<net.daum.android.daum.net.model.CafeServiceModel.Cafe> ViewModelMyCafes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableBoolean ViewModelError, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives mid-bind sets a fresh
        // bit for the next pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelEmptyUiVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<net.daum.android.daum.net.model.CafeServiceModel.Cafe> ViewModelMyCafes = null;
        int ViewModelLoadingViewVISIBLEViewGONE = 0;
        int ViewModelVisibleUnReadCountViewVISIBLEViewGONE = 0;
        net.daum.android.daum.sidemenu.CafeListViewModel viewModel = mViewModel;
        int ViewModelLoginUiVisibleViewVISIBLEViewGONE = 0;
        int ViewModelErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ViewModelLoginUiVisible = null;
        androidx.databinding.ObservableBoolean ViewModelError = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadCountForUi = null;
        androidx.databinding.ObservableBoolean ViewModelVisibleUnReadCount = null;
        boolean ViewModelLoginUiVisibleViewModelGet = false;
        int ViewModelEmptyUiVisibleViewModelGet = 0;
        boolean ViewModelErrorViewModelGet = false;
        androidx.databinding.ObservableBoolean ViewModelEmptyUiVisible = null;
        boolean ViewModelLoadingViewModelGet = false;
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        String viewModelUnReadCountForUiGet = null;
        int ViewModelVisibleUnReadCountViewModelGet = 0;

        // 0x1ff covers the seven field bits plus 0x80 and 0x100. If none are set, no view model
        // value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only loading toggled, dirtyFlags is 0x1. Then 0x1 & 0x181 is nonzero so
            // this section runs, while 0x1 & 0x182 is 0 so the unread-text section is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = viewModel.loading;
                    }
                    // Re-attaches the change listener to whichever loading observable the current
                    // view model holds. A null observable, as with a null view model, drops the
                    // registration.
                    updateRegistration(0, ViewModelLoading);


                    // With no view model or observable, the value stays false and the loading view
                    // ends up GONE.
                    if (ViewModelLoading != null) {
                        // read viewModel.loading.get()
                        ViewModelLoadingViewModelGet = ViewModelLoading.get();
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(ViewModelLoadingViewModelGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // GONE rather than INVISIBLE, so a hidden state view takes no space in the
                    // layout.
                    ViewModelLoadingViewVISIBLEViewGONE = ((ViewModelLoadingViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When there is no view model or observable, the text stays null and a null string
            // goes to the TextView.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unReadCountForUi
                        ViewModelUnReadCountForUi = viewModel.unReadCountForUi;
                    }
                    updateRegistration(1, ViewModelUnReadCountForUi);


                    if (ViewModelUnReadCountForUi != null) {
                        // read viewModel.unReadCountForUi.get()
                        viewModelUnReadCountForUiGet = ViewModelUnReadCountForUi.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyUiVisible
                        ViewModelEmptyUiVisible = viewModel.emptyUiVisible;
                    }
                    updateRegistration(2, ViewModelEmptyUiVisible);


                    // emptyUiVisible is held as 1 or 0 rather than a boolean. Only the nonzero
                    // test matters.
                    if (ViewModelEmptyUiVisible != null) {
                        // read viewModel.emptyUiVisible.get()
                        ViewModelEmptyUiVisibleViewModelGet = (ViewModelEmptyUiVisible.get()) ? 1 : 0;
                    }
                    if((dirtyFlags & 0x184L) != 0) {
                        if(ViewModelEmptyUiVisibleViewModelGet != 0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    ViewModelEmptyUiVisibleViewVISIBLEViewGONE = ((ViewModelEmptyUiVisibleViewModelGet != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleUnReadCount
                        ViewModelVisibleUnReadCount = viewModel.visibleUnReadCount;
                    }
                    updateRegistration(3, ViewModelVisibleUnReadCount);


                    // Like emptyUiVisible, this boolean is folded into 1 or 0 before the
                    // visibility is chosen.
                    if (ViewModelVisibleUnReadCount != null) {
                        // read viewModel.visibleUnReadCount.get()
                        ViewModelVisibleUnReadCountViewModelGet = (ViewModelVisibleUnReadCount.get()) ? 1 : 0;
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(ViewModelVisibleUnReadCountViewModelGet != 0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    ViewModelVisibleUnReadCountViewVISIBLEViewGONE = ((ViewModelVisibleUnReadCountViewModelGet != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginUiVisible
                        ViewModelLoginUiVisible = viewModel.loginUiVisible;
                    }
                    updateRegistration(4, ViewModelLoginUiVisible);


                    // A missing view model or observable leaves this false, so the login view ends
                    // up GONE.
                    if (ViewModelLoginUiVisible != null) {
                        // read viewModel.loginUiVisible.get()
                        ViewModelLoginUiVisibleViewModelGet = ViewModelLoginUiVisible.get();
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(ViewModelLoginUiVisibleViewModelGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    ViewModelLoginUiVisibleViewVISIBLEViewGONE = ((ViewModelLoginUiVisibleViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // myCafes is only registered here, not read item by item. The list object itself goes
            // to setCafeItems below.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myCafes
                        ViewModelMyCafes = viewModel.myCafes;
                    }
                    updateRegistration(5, ViewModelMyCafes);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        ViewModelError = viewModel.error;
                    }
                    updateRegistration(6, ViewModelError);


                    // A missing view model or observable leaves this false, so the error view ends
                    // up GONE.
                    if (ViewModelError != null) {
                        // read viewModel.error.get()
                        ViewModelErrorViewModelGet = ViewModelError.get();
                    }
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(ViewModelErrorViewModelGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    ViewModelErrorViewVISIBLEViewGONE = ((ViewModelErrorViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only invalidateAll sets 0x100, so the listeners are attached once, not on each
        // setViewModel. The callbacks read mViewModel when clicked, so they still reach a view
        // model set later.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonRecommendedCafe.setOnClickListener(mCallback91);
            this.errorRetry.setOnClickListener(mCallback92);
            this.mboundView1.setOnClickListener(mCallback88);
            this.mboundView2.setOnClickListener(mCallback89);
            this.showCafeList.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The list is passed as-is and is null when there is no view model.
            net.daum.android.daum.sidemenu.SideTabCafeBinding.setCafeItems(this.cafeList, ViewModelMyCafes);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView11.setVisibility(ViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one, so an unchanged count does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUnReadCountForUiGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The unread count's text and visibility are updated independently. A change to
            // visibleUnReadCount alone does not re-send the text.
            this.mboundView3.setVisibility(ViewModelVisibleUnReadCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView5.setVisibility(ViewModelLoginUiVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView7.setVisibility(ViewModelEmptyUiVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView9.setVisibility(ViewModelErrorViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.sidemenu.CafeListViewModel viewModel = mViewModel;



        // sourceId is the id given to the OnClickListener that fired. mViewModel is read at click
        // time, and if it is null the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openMyCafeList();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openCafe();
                }
                break;
            }
            // Sources 3 and 4 come from different views, showCafeList and buttonRecommendedCafe,
            // but run the same openCafeList action.
            case 3: {

                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    viewModel.openCafeList();
                }
                break;
            }
            case 4: {

                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    viewModel.openCafeList();
                }
                break;
            }
            // Source 5 is the errorRetry button, which asks the view model to reload.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refresh();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
