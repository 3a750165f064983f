/*
 * Keeps the side-menu footer in step with a SideMenuViewModel. The notice badge and notice
 * description follow newNotice, the banner and the visibility of a second view follow banner, and
 * the login label's text, icon and description follow login. Changes arrive either through
 * setViewModel or through onFieldChange when an observed field fires, and both only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and refreshes only the matching views. Clicks on the banner, notice and login views go
 * through three id-tagged listeners to _internalCallbackOnClick, which calls the current model.
 */
package net.daum.android.daum.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.SideMenuViewModel;
import net.daum.android.daum.sidemenu.data.SideMenuResult;

public class ViewSideFooterBindingImpl extends ViewSideFooterBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the notice text and the divider are found by id, in slots 7 and 8. The other slots
        // are filled from the layout's binding tags, with slot 0 as the root.
        sViewsWithIds.put(R.id.notice_text, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility mirrors whether a banner value is present.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Badge that is visible only while newNotice is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Login label whose text, left drawable and content description all switch on the login flag.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public ViewSideFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSideFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: newNotice, banner and login, which
        // executeBindings registers as fields 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used only to locate views are cleared once the array is built.
        this.banner.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.notice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        mCallback32 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        mCallback31 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 forces every section, because each tested mask (0x19, 0x1a, 0x1c)
                // includes it. It is also the only bit that attaches the listeners.
                mDirtyFlags = 0x10L;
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

    /**
     * Only id 7 is accepted and routed to setViewModel, and any other id returns false to tell the
     * caller this binding has no such variable. A value of the wrong type for id 7 fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.sidemenu.SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three section masks. A new model therefore makes each section
            // re-read its field and move its registration from the old model's observables to the
            // new one's.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        // The rebind is scheduled rather than run here, so several changes in a row can share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0, 1 and 2 map to newNotice,
        // banner and login. An unknown index returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewNotice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanner((androidx.databinding.ObservableField<net.daum.android.daum.sidemenu.data.SideMenuResult.Banner>) object, fieldId);
            case 2 :
                return onChangeViewModelLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewNotice(androidx.databinding.ObservableBoolean ViewModelNewNotice, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports. Only that id
        // marks bit 0x1 and returns true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanner(androidx.databinding.ObservableField<net.daum.android.daum.sidemenu.data.SideMenuResult.Banner> ViewModelBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in the banner section's mask, 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableBoolean ViewModelLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in the login section's mask, 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A field change that arrives while the
        // views are being updated therefore sets fresh bits and gets another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot swap it partway
        // through this pass.
        SideMenuViewModel viewModel = mViewModel;
        int newNoticeVisibility = 0;
        String noticeDescription = null;
        SideMenuResult.Banner viewModelBanner = null;
        int bannerVisibility = 0;
        String loginDescription = null;
        String loginText = null;
        Drawable loginDrawable = null;

        // 0x1f is the union of the five input bits, so nothing is read when none of them is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: newNotice flipping to true sets only 0x1. Then 0x1 & 0x19 is non-zero while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the badge and the notice description are
            // refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableBoolean viewModelNewNotice = null;
                    boolean newNotice = false;

                    if (viewModel != null) {
                        // read ViewModel.newNotice
                        viewModelNewNotice = viewModel.newNotice;
                    }
                    // Registering a null field drops any observer left on a previous model's
                    // field. A null model leaves newNotice false, so the badge is GONE.
                    updateRegistration(0, viewModelNewNotice);


                    if (viewModelNewNotice != null) {
                        // read ViewModel.newNotice.get()
                        newNotice = viewModelNewNotice.get();
                    }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (newNotice) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // The description is read from the notice view's resources and switches
                    // between the updated and the plain notice strings.
                    noticeDescription = ((newNotice) ? (notice.getResources().getString(R.string.desc_side_notice_updated)) : (notice.getResources().getString(R.string.desc_side_notice)));
                    newNoticeVisibility = ((newNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<SideMenuResult.Banner> viewModelBannerField = null;

                    if (viewModel != null) {
                        // read ViewModel.banner
                        viewModelBannerField = viewModel.banner;
                    }
                    updateRegistration(1, viewModelBannerField);


                    if (viewModelBannerField != null) {
                        // read ViewModel.banner.get()
                        viewModelBanner = viewModelBannerField.get();
                    }
                    // Only a null banner value hides the banner; any non-null value shows it,
                    // whatever it contains.
                    boolean hasBanner = (viewModelBanner != null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (hasBanner) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    bannerVisibility = ((hasBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableBoolean viewModelLogin = null;
                    boolean login = false;

                    if (viewModel != null) {
                        // read ViewModel.login
                        viewModelLogin = viewModel.login;
                    }
                    // A null model or field leaves login false, so the label shows the logged-out
                    // text, icon and description.
                    updateRegistration(2, viewModelLogin);


                    if (viewModelLogin != null) {
                        // read ViewModel.login.get()
                        login = viewModelLogin.get();
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (login) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    loginDescription = ((login) ? (mboundView6.getResources().getString(R.string.desc_side_logout)) : (mboundView6.getResources().getString(R.string.desc_side_login)));
                    loginText = ((login) ? (mboundView6.getResources().getString(R.string.log_out)) : (mboundView6.getResources().getString(R.string.login)));
                    // Example: login true gives the log_out text, the ic_side_logout drawable and
                    // desc_side_logout. Login false gives login, ic_side_login and
                    // desc_side_login.
                    loginDrawable = ((login) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView6, R.drawable.ic_side_logout)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView6, R.drawable.ic_side_login)));
            }
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so
        // setViewModel does not need to re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.banner.setOnClickListener(mCallback31);
            this.login.setOnClickListener(mCallback33);
            this.notice.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setBanner receives the banner value, which may be null, while the view in slot 2
            // takes the matching visibility.
            net.daum.android.daum.sidemenu.SideMenuBinding.setBanner(this.banner, viewModelBanner);
            this.mboundView2.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(newNoticeVisibility);
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.notice.setContentDescription(noticeDescription);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.mboundView6.setContentDescription(loginDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView6, loginDrawable);
            // The TextViewBindingAdapter setText skips the write when the new text matches the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loginText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                net.daum.android.daum.sidemenu.SideMenuViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loginClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.daum.android.daum.sidemenu.SideMenuViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openNotice();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                net.daum.android.daum.sidemenu.SideMenuViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openBanner();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
