/*
 * Keeps the browser overlay screen's views in step with a PhoneViewModel: a close button, a
 * scroll-to-top button, a secure-state icon, a title text and a page progress bar, plus an
 * included toolbar binding that receives the same view model. Each observable the view model
 * exposes is watched under its own local field id. A change to one sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads the dirty bits, re-reads only the affected values
 * and pushes them into the views. Setting a new view model or calling invalidateAll marks every
 * value dirty, and clicks on the two buttons come back through _internalCallbackOnClick, which
 * forwards them to whichever view model is set at click time.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

/**
 * Acts as the listener behind both click callbacks created in the constructor, which report back
 * only by source id: 1 for the close button, 2 for scroll to top.
 */
public class FragmentBrowserOverlayBindingImpl extends FragmentBrowserOverlayBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the layout's 10 binding slots; the included view_overlay_toolbar layout
        // occupies slot 7, which the constructor casts to ViewOverlayToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.a(4, 
            new int[] {7},
            new int[] {net.daum.android.daum.R.layout.view_overlay_toolbar},
            new String[] {"view_overlay_toolbar"});
        // Views that have an id but no bound expression get fixed slots: title_background goes to
        // 8 and webView_container to 9, matching the indices the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.daum.android.daum.R.id.title_background, 8);
        sViewsWithIds.put(net.daum.android.daum.R.id.webView_container, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 10-element array, whose indices the private constructor
     * then casts to the concrete view and binding types.
     */
    public FragmentBrowserOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, one per case in onFieldChange (0 through 5).
        // Slot indices used here: 1 close button, 6 scroll-to-top button, 0 root layout, 5
        // progress bar, 8 title background, 7 toolbar binding, 9 web view container.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (net.daum.android.daum.databinding.ViewOverlayToolbarBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clears the tag each bound view carried for mapBindings, leaving the views' tags free for
        // other use.
        this.buttonClose.setTag(null);
        this.buttonScrollToTop.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.overlayMain.setTag(null);
        this.progressPage.setTag(null);
        // Links the included toolbar binding to this one so its rebinds are driven from here;
        // executeBindings runs it through executeBindingsOn.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback30 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        mCallback31 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pushes all values and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every branch mask in
                // executeBindings includes it, so any bits set earlier are covered anyway.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar binding keeps its own dirty state apart from mDirtyFlags, so it has
        // to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included toolbar binding
            // still has some; the toolbar is asked outside the lock because it guards its own
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted and routed to setViewModel; any other id leaves state
        // untouched and returns false.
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
        // Bit 0x40 lies in every value mask (0xc1, 0xc2, 0xc8, 0xd0, 0xe0) and in 0xc0, so the
        // next pass re-reads all observables from the new model, moves every registration to it
        // and hands it to the toolbar binding. A null model is allowed: each value then falls back
        // to its default (progress 0, views GONE, unsecure icon, null title).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners for id 14, then requestRebind schedules the pass that
        // applies the new model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id under which updateRegistration watched the object; the
        // ids must match those used in executeBindings (0 progress, 1 secureVisible, 3 secure, 4
        // progressVisible, 5 title), and 2 is the toolbar binding. Returning true tells the caller
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSecureVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((net.daum.android.daum.databinding.ViewOverlayToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSecure((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the bit; any other field id
        // returns false and no rebind follows. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecureVisible(androidx.databinding.ObservableBoolean ViewModelSecureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(net.daum.android.daum.databinding.ViewOverlayToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecure(androidx.databinding.ObservableBoolean ViewModelSecure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.databinding.ObservableBoolean ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them under the lock, so a change arriving while
        // views are being updated sets fresh bits for its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (null, false, 0) and keep them when the view model or one of
        // its observables is null.
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelSecureVisibleGet = false;
        boolean viewModelSecureGet = false;
        boolean viewModelProgressVisibleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecureVisibleInt8Int0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleInt8Int0 = 0;
        android.graphics.drawable.Drawable buttonCloseAndroidComponentCompatGetDrawableButtonCloseContextViewModelSecureGetBooleanTrueButtonCloseContextDrawableIcBrowserUrlSecureButtonCloseContextDrawableIcBrowserUrlUnsecure = null;
        net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgress = null;
        androidx.databinding.ObservableBoolean viewModelSecureVisible = null;
        androidx.databinding.ObservableBoolean viewModelSecure = null;
        int viewModelProgressGet = 0;
        androidx.databinding.ObservableBoolean viewModelProgressVisible = null;

        // 0xfb is every bit except 0x4 (toolbar binding). For example, after only the title
        // changes, dirtyFlags is 0x20, so only the 0xe0 branch below runs and only the title text
        // is set.
        if ((dirtyFlags & 0xfbL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.progress;
                        }
                        // Moves the listener for local field 0 onto the current progress
                        // observable, or drops it when that is null, so a later change comes back
                        // through onFieldChange as id 0 and sets 0x1.
                        updateRegistration(0, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            viewModelProgressGet = viewModelProgress.get();
                        }
                }
                // secureVisible maps true to VISIBLE and false or missing to GONE for the same
                // image button that shows the secure icon.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secureVisible
                            viewModelSecureVisible = viewModel.secureVisible;
                        }
                        updateRegistration(1, viewModelSecureVisible);


                        if (viewModelSecureVisible != null) {
                            // read viewModel.secureVisible.get()
                            viewModelSecureVisibleGet = viewModelSecureVisible.get();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelSecureVisibleGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read viewModel.secureVisible.get() ? VISIBLE : GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecureVisibleInt8Int0 = (viewModelSecureVisibleGet)? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // secure selects the icon: true loads ic_browser_url_secure, while false or a
                // missing observable loads ic_browser_url_unsecure, resolved with the image
                // button's own context.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secure
                            viewModelSecure = viewModel.secure;
                        }
                        updateRegistration(3, viewModelSecure);


                        if (viewModelSecure != null) {
                            // read viewModel.secure.get()
                            viewModelSecureGet = viewModelSecure.get();
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelSecureGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.secure.get() ? @drawable/ic_browser_url_secure : @drawable/ic_browser_url_unsecure
                        buttonCloseAndroidComponentCompatGetDrawableButtonCloseContextViewModelSecureGetBooleanTrueButtonCloseContextDrawableIcBrowserUrlSecureButtonCloseContextDrawableIcBrowserUrlUnsecure = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (viewModelSecureGet) ? R.drawable.ic_browser_url_secure : R.drawable.ic_browser_url_unsecure);
                }
                // progressVisible decides the progress bar's visibility: true gives VISIBLE, false
                // or missing gives GONE.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressVisible
                            viewModelProgressVisible = viewModel.progressVisible;
                        }
                        updateRegistration(4, viewModelProgressVisible);


                        if (viewModelProgressVisible != null) {
                            // read viewModel.progressVisible.get()
                            viewModelProgressVisibleGet = viewModelProgressVisible.get();
                        }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelProgressVisibleGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.progressVisible.get() ? VISIBLE : GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleInt8Int0 = (viewModelProgressVisibleGet)? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The title string is read as is and may stay null when the model or its title is
                // missing.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(5, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        // Click listeners are attached only on a full invalidation (0x80), which the constructor
        // triggers, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonClose.setOnClickListener(mCallback30);
            this.buttonScrollToTop.setOnClickListener(mCallback31);
        }
        // Each view update uses the same mask as the branch that computed its value, so a view is
        // touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView2.setImageDrawable(buttonCloseAndroidComponentCompatGetDrawableButtonCloseContextViewModelSecureGetBooleanTrueButtonCloseContextDrawableIcBrowserUrlSecureButtonCloseContextDrawableIcBrowserUrlUnsecure);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSecureVisibleInt8Int0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progressPage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleInt8Int0);
        }
        // Progress value and progress visibility are separate observables: a progress tick (0x1)
        // sets only the value and leaves the visibility alone.
        if ((dirtyFlags & 0xc1L) != 0) {

            net.daum.android.daum.databinding.ProgressBarBindingsKt.setProgress(this.progressPage, viewModelProgressGet);
        }
        // Mask 0xc0 means a new view model or a full invalidation; only then does the toolbar
        // binding receive the model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.toolbarBinding.setViewModel(viewModel);
        }
        // Runs the included toolbar binding's pending work right after this binding's own updates,
        // so both are applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Reads mViewModel once per click, so a click while no model is set does nothing. For example,
     * tapping the close button arrives as source id 1 and calls closeTab.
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



                    viewModel.closeTab();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.scrollTop();
                }
                break;
            }
        }
    }
}
