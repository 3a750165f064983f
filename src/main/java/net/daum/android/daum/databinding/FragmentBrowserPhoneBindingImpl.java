/*
 * Binds the phone browser screen to a PhoneViewModel: the page progress value and progress bar
 * visibility are watched as observables, three floating buttons forward clicks to the model, and
 * two included bindings (title bar and toolbar) receive the same model. A change on a watched
 * observable or a new model sets bits in mDirtyFlags and requests a rebind. executeBindings
 * snapshots those bits, re-reads just the affected values, updates the progress bar and then runs
 * both included bindings. invalidateAll, called from the constructor, marks everything dirty and
 * is the only path that attaches the click listeners.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrowserPhoneBindingImpl extends FragmentBrowserPhoneBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 15 slots; the included title bar layout takes slot 7 and the included toolbar
        // layout slot 8, matching the constructor's casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.a(1, 
            new int[] {7},
            new int[] {net.daum.android.daum.R.layout.view_browser_title_bar},
            new String[] {"view_browser_title_bar"});
        sIncludes.a(3, 
            new int[] {8},
            new int[] {net.daum.android.daum.R.layout.view_browser_toolbar},
            new String[] {"view_browser_toolbar"});
        // Id-only views map to slots 9 through 14, which the constructor passes on as
        // browserFrame, browserContent, mainContent, titleBarShadow, browserFloatingButtons and
        // browserCustomMarginBottom.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.daum.R.id.browser_frame, 9);
        sViewsWithIds.put(net.daum.android.daum.R.id.browser_content, 10);
        sViewsWithIds.put(net.daum.android.daum.R.id.main_content, 11);
        sViewsWithIds.put(net.daum.android.daum.R.id.title_bar_shadow, 12);
        sViewsWithIds.put(net.daum.android.daum.R.id.browser_floating_buttons, 13);
        sViewsWithIds.put(net.daum.android.daum.R.id.browser_custom_margin_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentBrowserPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids, one per case in onFieldChange. Button slots are
        // home 5, scroll top 4 and show toolbar 6; the progress bar is slot 2 and the bottom area
        // slot 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.Space) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (net.daum.android.daum.databinding.ViewBrowserTitleBarBinding) bindings[7]
            , (android.view.View) bindings[12]
            , (net.daum.android.daum.databinding.ViewBrowserToolbarBinding) bindings[8]
            );
        this.appBarLayout.setTag(null);
        this.bottomArea.setTag(null);
        this.buttonFloatingHome.setTag(null);
        this.buttonFloatingScrollTop.setTag(null);
        this.buttonFloatingToolbarShow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPage.setTag(null);
        // Both included bindings are linked to this one so their rebinds are driven from here.
        setContainedBinding(this.titleBarBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mCallback87 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        mCallback86 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        mCallback88 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so assigning it alone forces a full
                // pass.
                mDirtyFlags = 0x20L;
        }
        titleBarBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding still has some.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted and routed to setViewModel; other ids return false.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.browser.PhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.browser.PhoneViewModel ViewModel) {
        // 0x10 lies in 0x31, 0x34 and 0x30, so the next pass re-reads progress and progressVisible
        // from the new model and passes the model to both included bindings. A null model gives
        // progress 0 and a GONE progress bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so all three observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 (progress) and 2 (progressVisible) match the updateRegistration calls in
        // executeBindings; 1 and 3 are the toolbar and title bar bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((net.daum.android.daum.databinding.ViewBrowserToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleBarBinding((net.daum.android.daum.databinding.ViewBrowserTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // Only field id 0 marks the bit; other field ids return false and request no rebind. The
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(net.daum.android.daum.databinding.ViewBrowserToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.databinding.ObservableBoolean ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(net.daum.android.daum.databinding.ViewBrowserTitleBarBinding TitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelProgressVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleInt8Int0 = 0;
        net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;

        // 0x35 covers progress, progressVisible, the model and full invalidation; changes reported
        // only by an included binding (0x2, 0x8) skip value reading.
        if ((dirtyFlags & 0x35L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.progress;
                        }
                        // Moves the listener for local field 0 onto the current progress
                        // observable, or drops it when that is null.
                        updateRegistration(0, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            viewModelProgressGet = viewModelProgress.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressVisible
                            viewModelProgressVisible = viewModel.progressVisible;
                        }
                        updateRegistration(2, viewModelProgressVisible);


                        // Declared inside the branch because it is only needed for the visibility
                        // below; it stays false when the model or observable is missing, giving
                        // GONE.
                        boolean viewModelProgressVisibleGet = false;
                        if (viewModelProgressVisible != null) {
                            // read viewModel.progressVisible.get()
                            viewModelProgressVisibleGet = viewModelProgressVisible.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelProgressVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.progressVisible.get() ? VISIBLE : GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleInt8Int0 = (viewModelProgressVisibleGet)? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Attached only on full invalidation: the home button gets id 2, scroll top id 1, show
        // toolbar id 3.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonFloatingHome.setOnClickListener(mCallback87);
            this.buttonFloatingScrollTop.setOnClickListener(mCallback86);
            this.buttonFloatingToolbarShow.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressPage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleInt8Int0);
        }
        // For example, when only progress changes, dirtyFlags is 0x1: 0x35 and 0x31 match but 0x34
        // does not, so only setProgress runs and visibility is left as is.
        if ((dirtyFlags & 0x31L) != 0) {

            net.daum.android.daum.databinding.ProgressBarBindingsKt.setProgress(this.progressPage, viewModelProgressGet);
        }
        // A new model or full invalidation hands the model to both included bindings.
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBarBinding.setViewModel(viewModel);
            this.toolbarBinding.setViewModel(viewModel);
        }
        // Included bindings run after this binding's own updates, title bar first, then toolbar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    /**
     * Reads mViewModel once per click; a missing model makes the click do nothing. For example,
     * tapping the home button sends source id 2 and calls goHome.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.scrollTop();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goHome();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showToolBar();
                }
                break;
            }
        }
    }
}
