/*
 * Binds the browser title bar to a PhoneViewModel. Six observable fields of the model drive the
 * reload/stop icon, the tab count text and description, the secure icon's visibility, image and
 * description, the path-empty state, and the shown URL with its description. Each observed field
 * and the model setter OR their own bit into mDirtyFlags. executeBindings takes those bits,
 * recomputes only the groups whose mask meets them, re-registers each group's field under a fixed
 * local id, and then applies the results to the views. Four click listeners, attached on the
 * full-refresh pass, route by source id to model actions and do nothing while the model is null.
 */
package net.daum.android.daum.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.databinding.m_2;
import androidx.databinding.n_2;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.PhoneViewModel;
import net.daum.android.daum.generated.callback.OnClickListener;

import y0.c_2;

public class ViewBrowserTitleBarBindingImpl extends ViewBrowserTitleBarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by plain id; every bound view is located through mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final net.daum.android.daum.widget.BrowserTitleView mboundView4;
    @NonNull
    private final TextView mboundView7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;

    public ViewBrowserTitleBarBindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, match the bindings indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBrowserTitleBarBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, ids 0 to 5, that onFieldChange dispatches.
        // The four casts assume that slots 1, 5, 3 and 6 hold these view types.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.closeTabButton.setTag(null);
        // Slots 0, 2, 4 and 7 are held in this class, since the superclass constructor takes only
        // slots 1, 3, 5 and 6.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (net.daum.android.daum.widget.BrowserTitleView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.reloadStopButton.setTag(null);
        this.secureImage.setTag(null);
        this.tabListButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 2);
        // Resets the all-ones start value to the full-refresh bit 0x80, which every group mask
        // includes. The first pass therefore computes everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some setter call, field change or invalidation has not yet reached the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted. Other ids return false, and a value that is not a PhoneViewModel
        // fails the cast.
        if (14 == variableId) {
            setViewModel((PhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new model, or null, recomputes all six groups
            // on the next pass. The click listeners are not reattached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 are loading, tabCount, secureVisible, secure, pathEmpty and urlForUi,
        // the same ids used with updateRegistration in executeBindings. Each id owns bit 1 << id,
        // so for example urlForUi at id 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((l_2) object, fieldId);
            case 1 :
                return onChangeViewModelTabCount((n_2) object, fieldId);
            case 2 :
                return onChangeViewModelSecureVisible((l_2) object, fieldId);
            case 3 :
                return onChangeViewModelSecure((l_2) object, fieldId);
            case 4 :
                return onChangeViewModelPathEmpty((l_2) object, fieldId);
            case 5 :
                return onChangeViewModelUrlForUi((m_2<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(l_2 ViewModelLoading, int fieldId) {
        // Only field id 0 sets the bit and reports a change; the five handlers below follow the
        // same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabCount(n_2 ViewModelTabCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecureVisible(l_2 ViewModelSecureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecure(l_2 ViewModelSecure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPathEmpty(l_2 ViewModelPathEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlForUi(m_2<String> ViewModelUrlForUi, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags together lets a change that lands during this pass
            // queue a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        int viewModelTabCountGet = 0;
        boolean viewModelSecureVisibleGet = false;
        boolean viewModelSecureGet = false;
        boolean viewModelPathEmptyGet = false;
        int viewModelSecureVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUrlForUiGet = null;
        java.lang.String mboundView4ResourcesGetStringDescBrowserAddressBar = null;
        java.lang.String tabListButtonResourcesGetStringDescBrowserMultiTab = null;
        java.lang.String integerToStringViewModelTabCountGet = null;
        java.lang.String viewModelSecureDescBrowserAddressBarUrlSecureDescBrowserAddressBarUrlUnsecure = null;
        Drawable viewModelLoadingIcBrowserStopIcBrowserRefresh = null;
        Drawable viewModelSecureIcBrowserUrlSecureIcBrowserUrlUnsecure = null;
        l_2 viewModelLoading = null;
        n_2 viewModelTabCount = null;
        l_2 viewModelSecureVisible = null;
        l_2 viewModelSecure = null;
        l_2 viewModelPathEmpty = null;
        m_2<String> viewModelUrlForUi = null;
        PhoneViewModel viewModel = mViewModel;

        // 0xff is the union of all eight bits, so any flag enters the compute phase. Each group
        // below then tests its own bit together with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Loading group, mask 0xc1. Example: with loading true the stop icon is chosen; with
            // false, including a null model or field, the refresh icon is chosen.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                // Registering under id 0 ties later changes of the current model's loading field
                // to bit 0x1 through onFieldChange.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.b;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                        // read viewModel.loading.get() ? R.drawable.ic_browser_stop : R.drawable.ic_browser_refresh
                        viewModelLoadingIcBrowserStopIcBrowserRefresh = f.a_2.a(this.reloadStopButton.getContext(), viewModelLoadingGet ? R.drawable.ic_browser_stop : R.drawable.ic_browser_refresh);
            }
            // Tab count group, mask 0xc2. Example: a count of 3 yields the text "3" for
            // mboundView7 and desc_browser_multi_tab formatted with 3 for the tab list button. A
            // null model gives 0 and "0".
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tabCount
                        viewModelTabCount = viewModel.tabCount;
                    }
                updateRegistration(1, viewModelTabCount);


                if (viewModelTabCount != null) {
                    // read viewModel.tabCount.get()
                    viewModelTabCountGet = viewModelTabCount.b;
                }
                        // read this.tabListButton.getResources().getString(R.string.desc_browser_multi_tab, java.lang.Integer.valueOf(viewModel.tabCount.get()))
                        tabListButtonResourcesGetStringDescBrowserMultiTab = this.tabListButton.getResources().getString(R.string.desc_browser_multi_tab, java.lang.Integer.valueOf(viewModelTabCountGet));
                        // read Integer.toString(viewModel.tabCount.get())
                        integerToStringViewModelTabCountGet = Integer.toString(viewModelTabCountGet);
            }
            // Secure-visible group, mask 0xc4: true maps to View.VISIBLE for secureImage, and
            // false or a missing model maps to View.GONE.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.secureVisible
                        viewModelSecureVisible = viewModel.secureVisible;
                    }
                updateRegistration(2, viewModelSecureVisible);


                if (viewModelSecureVisible != null) {
                    // read viewModel.secureVisible.get()
                    viewModelSecureVisibleGet = viewModelSecureVisible.b;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelSecureVisibleGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                        // read viewModel.secureVisible.get() ? View.VISIBLE : View.GONE
                        viewModelSecureVisibleViewVISIBLEViewGONE = viewModelSecureVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Secure group, mask 0xc8: one flag picks both the secure or unsecure icon and the
            // matching description, and both are applied together below.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.secure
                        viewModelSecure = viewModel.secure;
                    }
                updateRegistration(3, viewModelSecure);


                if (viewModelSecure != null) {
                    // read viewModel.secure.get()
                    viewModelSecureGet = viewModelSecure.b;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelSecureGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                        // read viewModel.secure.get() ? R.drawable.ic_browser_url_secure : R.drawable.ic_browser_url_unsecure
                        viewModelSecureIcBrowserUrlSecureIcBrowserUrlUnsecure = f.a_2.a(this.secureImage.getContext(), viewModelSecureGet ? R.drawable.ic_browser_url_secure : R.drawable.ic_browser_url_unsecure);
                        // read viewModel.secure.get() ? R.string.desc_browser_address_bar_url_secure : R.string.desc_browser_address_bar_url_unsecure
                        viewModelSecureDescBrowserAddressBarUrlSecureDescBrowserAddressBarUrlUnsecure = this.secureImage.getResources().getString(viewModelSecureGet ? R.string.desc_browser_address_bar_url_secure : R.string.desc_browser_address_bar_url_unsecure);
            }
            // Path-empty group, mask 0xd0. The value goes to BrowserTitleView.setPathEmpty and is
            // false when the model or field is null.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pathEmpty
                        viewModelPathEmpty = viewModel.pathEmpty;
                    }
                updateRegistration(4, viewModelPathEmpty);


                if (viewModelPathEmpty != null) {
                    // read viewModel.pathEmpty.get()
                    viewModelPathEmptyGet = viewModelPathEmpty.b;
                }
            }
            // URL group, mask 0xe0: the same string feeds the title view's URL and, through
            // desc_browser_address_bar, its content description. A null model passes null to both.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.urlForUi
                        viewModelUrlForUi = viewModel.urlForUi;
                    }
                updateRegistration(5, viewModelUrlForUi);


                if (viewModelUrlForUi != null) {
                    // read viewModel.urlForUi.get()
                    viewModelUrlForUiGet = (java.lang.String) viewModelUrlForUi.b;
                }
                        // read this.mboundView4.getResources().getString(R.string.desc_browser_address_bar, viewModel.urlForUi.get())
                        mboundView4ResourcesGetStringDescBrowserAddressBar = this.mboundView4.getResources().getString(R.string.desc_browser_address_bar, viewModelUrlForUiGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The listeners are set only on the full-refresh bit 0x80. They read mViewModel when
            // clicked, so a new model needs no reattach.
            this.closeTabButton.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback22);
            this.reloadStopButton.setOnClickListener(mCallback23);
            this.tabListButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Content descriptions are applied only when getBuildSdkInt() reports 4 or more; the
            // other setters in each group run in every case.
            if (getBuildSdkInt() >= 4) {
                this.mboundView4.setContentDescription(mboundView4ResourcesGetStringDescBrowserAddressBar);
            }
            net.daum.android.daum.widget.BrowserTitleView.setUrl(this.mboundView4, viewModelUrlForUiGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            net.daum.android.daum.widget.BrowserTitleView.setPathEmpty(this.mboundView4, viewModelPathEmptyGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The mboundView7 text and the tab button description both come from the same count
            // read in this pass.
            c_2.a(this.mboundView7, integerToStringViewModelTabCountGet);
            if (getBuildSdkInt() >= 4) {
                this.tabListButton.setContentDescription(tabListButtonResourcesGetStringDescBrowserMultiTab);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.reloadStopButton.setImageDrawable(viewModelLoadingIcBrowserStopIcBrowserRefresh);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.secureImage.setContentDescription(viewModelSecureDescBrowserAddressBarUrlSecureDescBrowserAddressBarUrlUnsecure);
            }
            this.secureImage.setImageDrawable(viewModelSecureIcBrowserUrlSecureIcBrowserUrlUnsecure);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Visibility is set separately from the secure icon because the two come from
            // different observed fields with different bits.
            this.secureImage.setVisibility(viewModelSecureVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhoneViewModel viewModel = mViewModel;

        // Source ids match the constructor: 1 close tab, 2 URL input area, 3 reload or stop, 4 tab
        // list. Each action is skipped when the model is null, and any other id does nothing.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The one button calls one action, while the loading group switches its icon
                    // between stop and refresh.
                    viewModel.reloadOrStop();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeTab();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openTabList();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openUrlInput();
                }
                break;
            }
        }
    }
}
