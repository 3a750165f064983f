/*
 * Keeps a side-menu header layout in step with a SideMenuViewModel and sends the header's clicks
 * back to that model. The constructor pulls 17 views out of the inflated layout, creates one click
 * listener per clickable view and marks everything dirty. setViewModel and the observable-change
 * handlers OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock, reads only the observables whose groups are dirty,
 * re-registers them, and pushes visibility, text, colour, drawables and content descriptions into
 * the views. Each listener reports back through _internalCallbackOnClick with its own source id,
 * which picks the view-model action.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

/**
 * Binds the header views to a SideMenuViewModel and also acts as the Listener that every per-view
 * OnClickListener reports to, each one identified by an integer source id.
 */
public class ViewSideHeaderBindingImpl extends ViewSideHeaderBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts and works only with this layout's own
     * tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings adds no views found by id beyond the tagged ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable text whose visibility comes from both accountItgReleased and kakaoItgAccount; its
     * clicks carry source id 9.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shown only while badgeZzimVisible is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Shown only while badgeNotiVisible is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Receives profileImageUrl through SideMenuBinding.setProfileImageUrl rather than a plain
     * setter.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Visible while login is true, always the opposite of needLogin.
     */
    @NonNull
    private final net.daum.android.daum.widget.WrapContentTextViewLinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback field holds one listener instance, so every full rebind attaches the same
     * object. The number in a field's name is not its source id: this one sends 2 for
     * buttonHomeEdit, and mCallback47 above sends 6 for needLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Source id 1, attached to buttonAppSettings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Source id 9, attached to mboundView12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Source id 7, attached to nickName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Source id 3, attached to buttonTextSize.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * Source id 10, attached to shortcutZzim.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Source id 8, attached to kakaoAccount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 4, attached to buttonSideClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source id 11, attached to shortcutNoti.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Source id 5, attached to profileImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the root's hierarchy and returns an array of 17 views indexed by their
     * binding tag number; the private constructor then casts that array slot by slot.
     */
    public ViewSideHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index is fixed by the layout's binding tags, so each cast must match the view
     * type at that position or it fails with ClassCastException.
     */
    private ViewSideHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the parent is the number of observable slots, 0 to 9, used by
        // onFieldChange and updateRegistration. Indices 1 to 5, 7, 8, 10, 11, 13 and 15 become the
        // parent's named views, so renumbered tags must be matched both here and below.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clears the tag that mapBindings used to find each view, so the views no longer carry
        // those binding tags.
        this.buttonAppSettings.setTag(null);
        this.buttonHomeEdit.setTag(null);
        this.buttonSideClose.setTag(null);
        this.buttonTextSize.setTag(null);
        this.kakaoAccount.setTag(null);
        this.kakaoItgIcon.setTag(null);
        // Views with no field in the parent class are captured here from the same array and get
        // their tags cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (net.daum.android.daum.widget.WrapContentTextViewLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.needLogin.setTag(null);
        this.nickName.setTag(null);
        this.profileImage.setTag(null);
        this.shortcutNoti.setTag(null);
        this.shortcutZzim.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback47 = new net.daum.android.daum.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id that _internalCallbackOnClick switches on; ids 1 to
        // 11 are each used exactly once across these eleven listeners.
        mCallback43 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        mCallback42 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        mCallback50 = new net.daum.android.daum.generated.callback.OnClickListener(this, 9);
        mCallback48 = new net.daum.android.daum.generated.callback.OnClickListener(this, 7);
        mCallback44 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        mCallback51 = new net.daum.android.daum.generated.callback.OnClickListener(this, 10);
        mCallback49 = new net.daum.android.daum.generated.callback.OnClickListener(this, 8);
        mCallback45 = new net.daum.android.daum.generated.callback.OnClickListener(this, 4);
        mCallback52 = new net.daum.android.daum.generated.callback.OnClickListener(this, 11);
        mCallback46 = new net.daum.android.daum.generated.callback.OnClickListener(this, 5);
        // Runs last, after every view and listener exists, so the first executeBindings can both
        // attach the listeners and fill every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x800, the full-rebind bit, instead of ORing into them. Every
     * group mask in executeBindings contains 0x800, except the kakaoItgAccount one, which follows
     * from accountItgReleased. So this bit alone makes the next pass recompute and apply
     * everything, listener attachment included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags means executeBindings has not yet consumed a recorded change.
     * The test takes the same lock that executeBindings uses to clear the flags.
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

    /**
     * Lets generic code set the view model by variable id. Any id other than 7 leaves state
     * untouched and returns false, so the caller can tell that the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the viewModel variable
        if (7 == variableId) {
            // An object that is not a SideMenuViewModel fails this cast with ClassCastException;
            // null passes and clears the model.
            setViewModel((net.daum.android.daum.sidemenu.SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x400, not 0x800. The next pass therefore re-reads and re-registers every
     * observable of the new model but does not reattach click listeners, which read mViewModel
     * only at click time anyway.
     */
    @Override
    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding, through id 7, that its viewModel variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot that was given to
     * updateRegistration in executeBindings, and the matching handler sets bit 1 << slot, for
     * example slot 8 (login) gives 0x100. An unknown slot returns false, reporting that nothing
     * was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadgeNotiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAccountItgReleased((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelKakaoItgAccount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBadgeZzimVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelKakaoAccountLinked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelKakaoLinkContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProfileContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProfileImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableBoolean and ObservableField report on
     * set, marks the bit; any other field id is ignored and returns false. The nine handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelBadgeNotiVisible(androidx.databinding.ObservableBoolean ViewModelBadgeNotiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 also feeds the two combined kakaoItgIcon and mboundView12 visibilities, since mask
     * 0xc06 covers it.
     */
    private boolean onChangeViewModelAccountItgReleased(androidx.databinding.ObservableBoolean ViewModelAccountItgReleased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x4 makes executeBindings re-enter the accountItgReleased group through mask 0xc06,
     * which is the only route by which kakaoItgAccount gets read again.
     */
    private boolean onChangeViewModelKakaoItgAccount(androidx.databinding.ObservableBoolean ViewModelKakaoItgAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeZzimVisible(androidx.databinding.ObservableBoolean ViewModelBadgeZzimVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKakaoAccountLinked(androidx.databinding.ObservableBoolean ViewModelKakaoAccountLinked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKakaoLinkContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelKakaoLinkContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableBoolean ViewModelLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every recorded change in one pass: it first computes the values for each dirty
     * group, then writes them to views, so a view is touched only when a bit in its group's mask
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change recorded while this pass
        // runs lands in mDirtyFlags again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all groups in this pass use the same model.
        net.daum.android.daum.sidemenu.SideMenuViewModel viewModel = mViewModel;
        // Locals start at null or false. When the model or one of its observables is null, these
        // defaults reach the views: a null model leaves both badges GONE, needLogin VISIBLE and
        // nickName's text null.
        androidx.databinding.ObservableBoolean viewModelBadgeNotiVisible = null;
        boolean viewModelBadgeNotiVisible1 = false;
        int viewModelBadgeNotiVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBadgeNotiVisibleShortcutNotiAndroidStringDescSideNotiUpdatedShortcutNotiAndroidStringDescSideNoti = null;
        androidx.databinding.ObservableBoolean viewModelAccountItgReleased = null;
        boolean viewModelAccountItgReleased1 = false;
        int viewModelAccountItgReleasedViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelKakaoItgAccount = null;
        boolean viewModelKakaoItgAccount1 = false;
        int viewModelKakaoItgAccountViewGONEViewVISIBLE = 0;
        int viewModelKakaoItgAccountViewVISIBLEViewGONE = 0;
        int viewModelAccountItgReleasedViewModelKakaoItgAccountViewGONEViewVISIBLEViewGONE = 0;
        int viewModelAccountItgReleasedViewModelKakaoItgAccountViewVISIBLEViewGONEViewGONE = 0;
        // Unlike the other pairs, here the name ending in 1 holds the observable and the plain
        // name holds the boolean; the nickName pair below is reversed the same way.
        androidx.databinding.ObservableBoolean viewModelBadgeZzimVisible1 = null;
        boolean viewModelBadgeZzimVisible = false;
        int viewModelBadgeZzimVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBadgeZzimVisibleShortcutZzimAndroidStringDescSideZzimUpdatedShortcutZzimAndroidStringDescSideZzim = null;
        androidx.databinding.ObservableBoolean viewModelKakaoAccountLinked = null;
        boolean viewModelKakaoAccountLinked1 = false;
        android.graphics.drawable.Drawable viewModelKakaoAccountLinkedKakaoAccountAndroidDrawableBgKakaoAccountLinkedKakaoAccountAndroidDrawableBgKakaoAccountUnlinked = null;
        int viewModelKakaoAccountLinkedKakaoAccountAndroidColorSideBrownKakaoAccountAndroidColorSideGrey = 0;
        java.lang.String viewModelKakaoAccountLinkedKakaoAccountAndroidStringKakaoAccountLinkedKakaoAccountAndroidStringNeedKakaoAccountLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKakaoLinkContentDescription = null;
        java.lang.String viewModelKakaoLinkContentDescription1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileContentDescription = null;
        java.lang.String viewModelProfileContentDescription1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileImageUrl = null;
        java.lang.String viewModelProfileImageUrl1 = null;
        androidx.databinding.ObservableBoolean viewModelLogin = null;
        boolean viewModelLogin1 = false;
        int viewModelLoginViewGONEViewVISIBLE = 0;
        int viewModelLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName1 = null;
        java.lang.String viewModelNickName = null;

        // 0xfff covers the ten observable bits, the view-model bit 0x400 and the full-rebind bit
        // 0x800. Higher bits are added only to the local copy inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group mask is its observable's bit plus 0x400 and 0x800, so a group is
            // recomputed when its observable fired, when a new model was set, or on a full rebind.
            // 0xc01 is the badgeNotiVisible group.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeNotiVisible
                        viewModelBadgeNotiVisible = viewModel.badgeNotiVisible;
                    }
                    // Re-registering on every pass keeps slot 0 pointed at the current model's
                    // observable. After setViewModel, changes to the old model's badgeNotiVisible
                    // no longer reach onFieldChange.
                    updateRegistration(0, viewModelBadgeNotiVisible);


                    // A null model or null observable leaves the value false, which hides the
                    // badge.
                    if (viewModelBadgeNotiVisible != null) {
                        // read viewModel.badgeNotiVisible.get()
                        viewModelBadgeNotiVisible1 = viewModelBadgeNotiVisible.get();
                    }
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelBadgeNotiVisible1) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    // Example: badgeNotiVisible true gives mboundView16 VISIBLE and shortcutNoti
                    // the desc_side_noti_updated description; false gives GONE and desc_side_noti.
                    if(viewModelBadgeNotiVisible1) {
                        viewModelBadgeNotiVisibleViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        viewModelBadgeNotiVisibleViewVISIBLEViewGONE = View.GONE;
                    }
                    // read viewModel.badgeNotiVisible.get() ? @string/desc_side_noti_updated : @string/desc_side_noti
                    viewModelBadgeNotiVisibleShortcutNotiAndroidStringDescSideNotiUpdatedShortcutNotiAndroidStringDescSideNoti = ((viewModelBadgeNotiVisible1) ? (shortcutNoti.getResources().getString(R.string.desc_side_noti_updated)) : (shortcutNoti.getResources().getString(R.string.desc_side_noti)));
            }
            // Mask 0xc06 includes kakaoItgAccount's bit 0x4 as well as accountItgReleased's 0x2,
            // because the two combined visibilities computed later depend on both values.
            if ((dirtyFlags & 0xc06L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountItgReleased
                        viewModelAccountItgReleased = viewModel.accountItgReleased;
                    }
                    updateRegistration(1, viewModelAccountItgReleased);


                    if (viewModelAccountItgReleased != null) {
                        // read viewModel.accountItgReleased.get()
                        viewModelAccountItgReleased1 = viewModelAccountItgReleased.get();
                    }
                    // Only the true branch sets 0x2000 and 0x2000000000, the two bits that open
                    // the kakaoItgAccount block after this one.
                    if((dirtyFlags & 0xc06L) != 0) {
                        if(viewModelAccountItgReleased1) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // Mask 0xc02 leaves out 0x4, so kakaoAccount's own visibility is recomputed
                    // only when accountItgReleased or the model changes, never for a
                    // kakaoItgAccount change alone.
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelAccountItgReleased1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // kakaoAccount is hidden while accountItgReleased is true and shown otherwise,
                    // including when the model is null.
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelAccountItgReleased1) {
                            viewModelAccountItgReleasedViewGONEViewVISIBLE = View.GONE;
                        } else {
                            viewModelAccountItgReleasedViewGONEViewVISIBLE = View.VISIBLE;
                        }
                    }
            }
            // badgeZzimVisible group, mask 0xc08, feeding mboundView14's visibility and
            // shortcutZzim's content description.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeZzimVisible
                        viewModelBadgeZzimVisible1 = viewModel.badgeZzimVisible;
                    }
                    updateRegistration(3, viewModelBadgeZzimVisible1);


                    if (viewModelBadgeZzimVisible1 != null) {
                        // read viewModel.badgeZzimVisible.get()
                        viewModelBadgeZzimVisible = viewModelBadgeZzimVisible1.get();
                    }
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelBadgeZzimVisible) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read viewModel.badgeZzimVisible.get() ? @string/desc_side_zzim_updated : @string/desc_side_zzim
                    viewModelBadgeZzimVisibleShortcutZzimAndroidStringDescSideZzimUpdatedShortcutZzimAndroidStringDescSideZzim = ((viewModelBadgeZzimVisible) ? (shortcutZzim.getResources().getString(R.string.desc_side_zzim_updated)) : (shortcutZzim.getResources().getString(R.string.desc_side_zzim)));
                    // Example: true gives mboundView14 VISIBLE with desc_side_zzim_updated; false
                    // gives GONE with desc_side_zzim.
                    if(viewModelBadgeZzimVisible) {
                        viewModelBadgeZzimVisibleViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        viewModelBadgeZzimVisibleViewVISIBLEViewGONE = View.GONE;
                    }
            }
            // kakaoAccountLinked drives three properties of kakaoAccount together: background
            // drawable, text and text colour, all resolved against kakaoAccount's own resources.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kakaoAccountLinked
                        viewModelKakaoAccountLinked = viewModel.kakaoAccountLinked;
                    }
                    updateRegistration(4, viewModelKakaoAccountLinked);


                    if (viewModelKakaoAccountLinked != null) {
                        // read viewModel.kakaoAccountLinked.get()
                        viewModelKakaoAccountLinked1 = viewModelKakaoAccountLinked.get();
                    }
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelKakaoAccountLinked1) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // Linked gives bg_kakao_account_linked, side_brown and kakao_account_linked;
                    // unlinked, or no model, gives bg_kakao_account_unlinked, side_grey and
                    // need_kakao_account_link.
                    if(viewModelKakaoAccountLinked1) {
                        viewModelKakaoAccountLinkedKakaoAccountAndroidDrawableBgKakaoAccountLinkedKakaoAccountAndroidDrawableBgKakaoAccountUnlinked = androidx.databinding.ViewDataBinding.getDrawableFromResource(kakaoAccount, R.drawable.bg_kakao_account_linked);
                    } else {
                        viewModelKakaoAccountLinkedKakaoAccountAndroidDrawableBgKakaoAccountLinkedKakaoAccountAndroidDrawableBgKakaoAccountUnlinked = androidx.databinding.ViewDataBinding.getDrawableFromResource(kakaoAccount, R.drawable.bg_kakao_account_unlinked);
                    }
                    if(viewModelKakaoAccountLinked1) {
                        viewModelKakaoAccountLinkedKakaoAccountAndroidColorSideBrownKakaoAccountAndroidColorSideGrey = androidx.databinding.ViewDataBinding.getColorFromResource(kakaoAccount, R.color.side_brown);
                    } else {
                        viewModelKakaoAccountLinkedKakaoAccountAndroidColorSideBrownKakaoAccountAndroidColorSideGrey = androidx.databinding.ViewDataBinding.getColorFromResource(kakaoAccount, R.color.side_grey);
                    }
                    if(viewModelKakaoAccountLinked1) {
                        viewModelKakaoAccountLinkedKakaoAccountAndroidStringKakaoAccountLinkedKakaoAccountAndroidStringNeedKakaoAccountLink = kakaoAccount.getResources().getString(R.string.kakao_account_linked);
                    } else {
                        viewModelKakaoAccountLinkedKakaoAccountAndroidStringKakaoAccountLinkedKakaoAccountAndroidStringNeedKakaoAccountLink = kakaoAccount.getResources().getString(R.string.need_kakao_account_link);
                    }
            }
            // The two content-description groups pass their string through unchanged, so a null
            // value clears the description on the target views.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kakaoLinkContentDescription
                        viewModelKakaoLinkContentDescription = viewModel.kakaoLinkContentDescription;
                    }
                    updateRegistration(5, viewModelKakaoLinkContentDescription);


                    if (viewModelKakaoLinkContentDescription != null) {
                        // read viewModel.kakaoLinkContentDescription.get()
                        viewModelKakaoLinkContentDescription1 = viewModelKakaoLinkContentDescription.get();
                    }
            }
            // This one value is later applied to needLogin, nickName and profileImage alike.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileContentDescription
                        viewModelProfileContentDescription = viewModel.profileContentDescription;
                    }
                    updateRegistration(6, viewModelProfileContentDescription);


                    if (viewModelProfileContentDescription != null) {
                        // read viewModel.profileContentDescription.get()
                        viewModelProfileContentDescription1 = viewModelProfileContentDescription.get();
                    }
            }
            // Only the URL string is read here; putting it into mboundView6 is left to
            // SideMenuBinding.setProfileImageUrl.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImageUrl
                        viewModelProfileImageUrl = viewModel.profileImageUrl;
                    }
                    updateRegistration(7, viewModelProfileImageUrl);


                    if (viewModelProfileImageUrl != null) {
                        // read viewModel.profileImageUrl.get()
                        viewModelProfileImageUrl1 = viewModelProfileImageUrl.get();
                    }
            }
            // One read of login yields two opposite visibilities.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.login;
                    }
                    updateRegistration(8, viewModelLogin);


                    if (viewModelLogin != null) {
                        // read viewModel.login.get()
                        viewModelLogin1 = viewModelLogin.get();
                    }
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelLogin1) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // Example: login true shows mboundView9 and hides needLogin; false, including
                    // a null model, hides mboundView9 and shows needLogin.
                    if(viewModelLogin1) {
                        viewModelLoginViewGONEViewVISIBLE = View.GONE;
                        viewModelLoginViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        viewModelLoginViewGONEViewVISIBLE = View.VISIBLE;
                        viewModelLoginViewVISIBLEViewGONE = View.GONE;
                    }
            }
            // The nickName string is read as is; null reaches setText unchanged.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName1 = viewModel.nickName;
                    }
                    updateRegistration(9, viewModelNickName1);


                    if (viewModelNickName1 != null) {
                        // read viewModel.nickName.get()
                        viewModelNickName = viewModelNickName1.get();
                    }
            }
        }
        // kakaoItgAccount is only read while accountItgReleased is true
        if ((dirtyFlags & 0x2000002000L) != 0) {

                // A pass where accountItgReleased is false skips this block, so slot 2 keeps
                // whatever registration an earlier pass left on it.
                if (viewModel != null) {
                    // read viewModel.kakaoItgAccount
                    viewModelKakaoItgAccount = viewModel.kakaoItgAccount;
                }
                updateRegistration(2, viewModelKakaoItgAccount);


                if (viewModelKakaoItgAccount != null) {
                    // read viewModel.kakaoItgAccount.get()
                    viewModelKakaoItgAccount1 = viewModelKakaoItgAccount.get();
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelKakaoItgAccount1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2000000000L) != 0) {
                    if(viewModelKakaoItgAccount1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // 0x2000 and 0x2000000000 are always set together, so both values here are
                // computed whenever this block runs.
                if((dirtyFlags & 0x2000L) != 0) {
                    viewModelKakaoItgAccountViewGONEViewVISIBLE = ((viewModelKakaoItgAccount1) ? (View.GONE) : (View.VISIBLE));
                }
                if((dirtyFlags & 0x2000000000L) != 0) {
                    viewModelKakaoItgAccountViewVISIBLEViewGONE = ((viewModelKakaoItgAccount1) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // Example: accountItgReleased true with kakaoItgAccount true gives kakaoItgIcon VISIBLE
        // and mboundView12 GONE; with kakaoItgAccount false the two swap. With accountItgReleased
        // false both are GONE whatever kakaoItgAccount holds. The inner values are used only on
        // the true side, where they were just computed.
        if ((dirtyFlags & 0xc06L) != 0) {

                // read viewModel.accountItgReleased.get() ? (viewModel.kakaoItgAccount.get() ? View.GONE : View.VISIBLE) : View.GONE
                viewModelAccountItgReleasedViewModelKakaoItgAccountViewGONEViewVISIBLEViewGONE = ((viewModelAccountItgReleased1) ? (viewModelKakaoItgAccountViewGONEViewVISIBLE) : (View.GONE));
                // read viewModel.accountItgReleased.get() ? (viewModel.kakaoItgAccount.get() ? View.VISIBLE : View.GONE) : View.GONE
                viewModelAccountItgReleasedViewModelKakaoItgAccountViewVISIBLEViewGONEViewGONE = ((viewModelAccountItgReleased1) ? (viewModelKakaoItgAccountViewVISIBLEViewGONE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.buttonAppSettings.setOnClickListener(mCallback42);
            // These assignments run only under bit 0x800, which invalidateAll sets, so replacing
            // the view model does not reattach listeners.
            this.buttonHomeEdit.setOnClickListener(mCallback43);
            this.buttonSideClose.setOnClickListener(mCallback45);
            this.buttonTextSize.setOnClickListener(mCallback44);
            this.kakaoAccount.setOnClickListener(mCallback49);
            this.mboundView12.setOnClickListener(mCallback50);
            this.needLogin.setOnClickListener(mCallback47);
            this.nickName.setOnClickListener(mCallback48);
            this.profileImage.setOnClickListener(mCallback46);
            this.shortcutNoti.setOnClickListener(mCallback52);
            this.shortcutZzim.setOnClickListener(mCallback51);
        }
        // Background and text go through the data binding adapters, while the resolved colour int
        // goes straight to setTextColor.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.kakaoAccount, viewModelKakaoAccountLinkedKakaoAccountAndroidDrawableBgKakaoAccountLinkedKakaoAccountAndroidDrawableBgKakaoAccountUnlinked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kakaoAccount, viewModelKakaoAccountLinkedKakaoAccountAndroidStringKakaoAccountLinkedKakaoAccountAndroidStringNeedKakaoAccountLink);
            this.kakaoAccount.setTextColor(viewModelKakaoAccountLinkedKakaoAccountAndroidColorSideBrownKakaoAccountAndroidColorSideGrey);
        }
        // Content descriptions are applied only when getBuildSdkInt reports level 4 or higher;
        // below that, the value computed above is dropped.
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.kakaoAccount.setContentDescription(viewModelKakaoLinkContentDescription1);
            }
        }
        // kakaoAccount's visibility follows accountItgReleased alone, independent of the linked
        // state that set its look above.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            this.kakaoAccount.setVisibility(viewModelAccountItgReleasedViewGONEViewVISIBLE);
        }
        // Both views take the combined values from the 0xc06 computation, so they always change
        // together.
        if ((dirtyFlags & 0xc06L) != 0) {
            // api target 1

            this.kakaoItgIcon.setVisibility(viewModelAccountItgReleasedViewModelKakaoItgAccountViewVISIBLEViewGONEViewGONE);
            this.mboundView12.setVisibility(viewModelAccountItgReleasedViewModelKakaoItgAccountViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(viewModelBadgeZzimVisibleViewVISIBLEViewGONE);
            if (getBuildSdkInt() >= 4) {
                this.shortcutZzim.setContentDescription(viewModelBadgeZzimVisibleShortcutZzimAndroidStringDescSideZzimUpdatedShortcutZzimAndroidStringDescSideZzim);
            }
        }
        // Badge visibility and the matching content description are written in the same step, so
        // the two stay in step.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(viewModelBadgeNotiVisibleViewVISIBLEViewGONE);
            if (getBuildSdkInt() >= 4) {
                this.shortcutNoti.setContentDescription(viewModelBadgeNotiVisibleShortcutNotiAndroidStringDescSideNotiUpdatedShortcutNotiAndroidStringDescSideNoti);
            }
        }
        // Also runs on a model change or full rebind, so a null URL is passed on when the model is
        // null.
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            net.daum.android.daum.sidemenu.SideMenuBinding.setProfileImageUrl(this.mboundView6, viewModelProfileImageUrl1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(viewModelLoginViewVISIBLEViewGONE);
            this.needLogin.setVisibility(viewModelLoginViewGONEViewVISIBLE);
        }
        // One description value is shared by three views.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.needLogin.setContentDescription(viewModelProfileContentDescription1);
                this.nickName.setContentDescription(viewModelProfileContentDescription1);
                this.profileImage.setContentDescription(viewModelProfileContentDescription1);
            }
        }
        // Runs on a nickName change, a model change or a full rebind.
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, viewModelNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.daum.sidemenu.SideMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the value each listener got in the constructor: 1 buttonAppSettings, 2
        // buttonHomeEdit, 3 buttonTextSize, 4 buttonSideClose, 5 profileImage, 6 needLogin, 7
        // nickName, 8 kakaoAccount, 9 mboundView12, 10 shortcutZzim, 11 shortcutNoti. Every case
        // does nothing while no model is set, and an unmatched id leaves the switch without
        // action.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAppSettings();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.openHomeEdit();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTextSizeChange();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeSide();
                }
                break;
            }
            // Ids 5, 6 and 7, from profileImage, needLogin and nickName, all lead to the same
            // profileClicked call, so the three views act as one target.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.profileClicked();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.profileClicked();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.profileClicked();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.openKakaoAccountLink();
                }
                break;
            }
            // Id 9 comes from mboundView12, which is visible only while accountItgReleased is true
            // and kakaoItgAccount is false.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.openKakaoAccountItg();
                }
                break;
            }
            // Id 10 comes from shortcutZzim, whose description and mboundView14 badge follow
            // badgeZzimVisible.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.openZzim();
                }
                break;
            }
            // Id 11 comes from shortcutNoti, whose description and mboundView16 badge follow
            // badgeNotiVisible.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.openNotiList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.badgeNotiVisible
        flag 1 (0x2L): viewModel.accountItgReleased
        flag 2 (0x4L): viewModel.kakaoItgAccount
        flag 3 (0x8L): viewModel.badgeZzimVisible
        flag 4 (0x10L): viewModel.kakaoAccountLinked
        flag 5 (0x20L): viewModel.kakaoLinkContentDescription
        flag 6 (0x40L): viewModel.profileContentDescription
        flag 7 (0x80L): viewModel.profileImageUrl
        flag 8 (0x100L): viewModel.login
        flag 9 (0x200L): viewModel.nickName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
