/*
 * Binds a SideMenuViewModel to the side menu layout: it holds the layout's views, pushes the
 * model's LiveData values into them, and sends their clicks back to the model. Each of 25 observed
 * values has a slot number from 0 to 24 and a matching bit in mDirtyFlags. A change reported
 * through onFieldChange sets that bit, setViewModel sets bit 25, and invalidateAll replaces the
 * flags with bit 26. executeBindings takes and clears the flags under the object lock, re-reads
 * and re-registers each affected LiveData, computes visibilities, texts and content descriptions,
 * and writes only to the views whose masks intersect the taken flags. Clicks arrive in
 * _internalCallbackOnClick with a source id from 1 to 16 and go to the current view model, or are
 * dropped when it is null.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.m0_2;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenuv2.entity.Banner;
import net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel;
import net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel;
import net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel;

/**
 * Extends ViewSideContentBinding, whose public view fields the private constructor fills, and
 * serves as the listener for all sixteen click wrappers it creates, so every click source in the
 * layout ends up in _internalCallbackOnClick.
 */
public class ViewSideContentBindingImpl extends ViewSideContentBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives views that have an id but no bound expression their slot in the 40-entry bindings
        // array; the constructor reads exactly these slots, 29 to 39, for such views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_container, 29);
        sViewsWithIds.put(R.id.nickname_container, 30);
        sViewsWithIds.put(R.id.tab_container, 31);
        sViewsWithIds.put(R.id.title_mail, 32);
        sViewsWithIds.put(R.id.title_cafe, 33);
        sViewsWithIds.put(R.id.service_list_container, 34);
        sViewsWithIds.put(R.id.divider_1, 35);
        sViewsWithIds.put(R.id.favorites_container, 36);
        sViewsWithIds.put(R.id.favorites_title, 37);
        sViewsWithIds.put(R.id.divider_2, 38);
        sViewsWithIds.put(R.id.notice_container, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without a public field in the parent are kept here so executeBindings and the listener
     * setup can reach them; each mboundViewN holds bindings[N].
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final net.daum.android.daum.widget.WrapContentTextViewLinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Click wrappers: each mCallbackN is built with source id N minus 36, for example mCallback39
     * with id 3 and mCallback52 with id 16, and that id picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated view tree once and returns a 40-slot array of its views, with
     * id-only views placed at the slots listed in sViewsWithIds; the private constructor then
     * unpacks that array.
     */
    public ViewSideContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds));
    }
    private ViewSideContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 25 given to the parent is the number of observable slots, matching localFieldId 0 to
        // 24 in onFieldChange and the slot arguments of updateLiveDataRegistration; each cast must
        // agree with the real class of the view in that slot or construction fails with
        // ClassCastException.
        super(bindingComponent, view, 25
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (net.daum.android.daum.widget.WrapContentTextViewLinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Once a view is held in a field its tag is no longer needed to find it, so the tag is
        // cleared on each bound view.
        this.buttonAppSettings.setTag(null);
        this.buttonCafe.setTag(null);
        this.buttonFavoritesInfo.setTag(null);
        this.buttonMail.setTag(null);
        this.buttonSideClose.setTag(null);
        this.cafeCount.setTag(null);
        this.divider3.setTag(null);
        this.favoriteList.setTag(null);
        this.favoritesInfoContainer.setTag(null);
        this.kakaoItgIcon.setTag(null);
        this.loginId.setTag(null);
        this.mailCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (net.daum.android.daum.widget.WrapContentTextViewLinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.notiButton.setTag(null);
        this.profileImage.setTag(null);
        this.serviceList.setTag(null);
        this.zzimButton.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(view);
        // listeners
        mCallback39 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        mCallback43 = new net.daum.android.daum.generated.callback.OnClickListener(this, 7);
        mCallback42 = new net.daum.android.daum.generated.callback.OnClickListener(this, 6);
        mCallback44 = new net.daum.android.daum.generated.callback.OnClickListener(this, 8);
        mCallback49 = new net.daum.android.daum.generated.callback.OnClickListener(this, 13);
        mCallback37 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        mCallback52 = new net.daum.android.daum.generated.callback.OnClickListener(this, 16);
        mCallback40 = new net.daum.android.daum.generated.callback.OnClickListener(this, 4);
        mCallback38 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        mCallback41 = new net.daum.android.daum.generated.callback.OnClickListener(this, 5);
        mCallback47 = new net.daum.android.daum.generated.callback.OnClickListener(this, 11);
        mCallback50 = new net.daum.android.daum.generated.callback.OnClickListener(this, 14);
        mCallback48 = new net.daum.android.daum.generated.callback.OnClickListener(this, 12);
        mCallback51 = new net.daum.android.daum.generated.callback.OnClickListener(this, 15);
        mCallback45 = new net.daum.android.daum.generated.callback.OnClickListener(this, 9);
        mCallback46 = new net.daum.android.daum.generated.callback.OnClickListener(this, 10);
        // Defers all view updates and listener attachment to the first executeBindings pass
        // instead of doing them in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any nonzero bit means a rebind is
        // still owed, and executeBindings clears them back to zero.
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
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel ViewModel) {
        // The field is written outside the lock; the new model is read later in executeBindings
        // after bit 25 (0x2000000) is set, and since that bit is in every value mask, every
        // LiveData is re-read from the new model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding that variable 14 has changed before the rebind is
        // requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBanner((m0_2<net.daum.android.daum.sidemenuv2.entity.Banner>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavoritesInfoVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoggedIn((m0_2<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileContentDescription((m0_2<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCafeTabBadgeVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProfileImageUrl((m0_2<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNewNoticeVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMailTabContentDescription((m0_2<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsMailTabBadgeVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelNoticeItemTitle((m0_2<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelServiceItemViewModels((m0_2<java.util.List<net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel>>) object, fieldId);
            case 11 :
                return onChangeViewModelMailTabBadgeString((m0_2<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsBannerVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsLoginIdVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsFavoriteListVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsKakaoItgButtonVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelLoginId((m0_2<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsZzimBadgeVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelCafeTabBadgeString((m0_2<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelFavoriteItemViewModels((m0_2<java.util.List<net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel>>) object, fieldId);
            case 20 :
                return onChangeViewModelIsKakaoIconVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelCafeTabContentDescription((m0_2<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelIsNoticeItemVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelIsNotiBadgeVisible((m0_2<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelNickName((m0_2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: slot k sets bit 1 shifted left by k, so slot 0 sets
     * 0x1 and slot 24 sets 0x1000000, and only a change reported with fieldId 0 counts; any other
     * fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelBanner(m0_2<net.daum.android.daum.sidemenuv2.entity.Banner> ViewModelBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavoritesInfoVisible(m0_2<java.lang.Boolean> ViewModelIsFavoritesInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(m0_2<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileContentDescription(m0_2<java.lang.String> ViewModelProfileContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCafeTabBadgeVisible(m0_2<java.lang.Boolean> ViewModelIsCafeTabBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImageUrl(m0_2<java.lang.String> ViewModelProfileImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewNoticeVisible(m0_2<java.lang.Boolean> ViewModelIsNewNoticeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailTabContentDescription(m0_2<java.lang.String> ViewModelMailTabContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMailTabBadgeVisible(m0_2<java.lang.Boolean> ViewModelIsMailTabBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which lies inside the notice mask 0x6400200, so a new title alone also
     * re-runs the notice visibility check and the text choice in executeBindings.
     */
    private boolean onChangeViewModelNoticeItemTitle(m0_2<java.lang.String> ViewModelNoticeItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the bit whose mask 0x6000400 guards both reading the service list and
     * handing it to setServiceItemViewModels.
     */
    private boolean onChangeViewModelServiceItemViewModels(m0_2<java.util.List<net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel>> ViewModelServiceItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailTabBadgeString(m0_2<java.lang.String> ViewModelMailTabBadgeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBannerVisible(m0_2<java.lang.Boolean> ViewModelIsBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginIdVisible(m0_2<java.lang.Boolean> ViewModelIsLoginIdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavoriteListVisible(m0_2<java.lang.Boolean> ViewModelIsFavoriteListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKakaoItgButtonVisible(m0_2<java.lang.Boolean> ViewModelIsKakaoItgButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginId(m0_2<java.lang.String> ViewModelLoginId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZzimBadgeVisible(m0_2<java.lang.Boolean> ViewModelIsZzimBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCafeTabBadgeString(m0_2<java.lang.String> ViewModelCafeTabBadgeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteItemViewModels(m0_2<java.util.List<net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel>> ViewModelFavoriteItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKakaoIconVisible(m0_2<java.lang.Boolean> ViewModelIsKakaoIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCafeTabContentDescription(m0_2<java.lang.String> ViewModelCafeTabContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoticeItemVisible(m0_2<java.lang.Boolean> ViewModelIsNoticeItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotiBadgeVisible(m0_2<java.lang.Boolean> ViewModelIsNotiBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets 0x1000000; the nickname shares the 0x7000004 mask with isLoggedIn, so a change
     * to either value re-reads both before setNickname runs.
     */
    private boolean onChangeViewModelNickName(m0_2<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while this method runs sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model even if
        // setViewModel runs meanwhile; with a null model each LiveData stays null, its slot is
        // unregistered, and the views get null values or the false branch.
        SideMenuViewModel viewModel = mViewModel;
        Banner viewModelBannerGetValue = null;
        Boolean viewModelIsLoggedInGetValue = null;
        String viewModelNickNameGetValue = null;
        String viewModelProfileContentDescriptionGetValue = null;
        String viewModelProfileImageUrlGetValue = null;
        String viewModelMailTabContentDescriptionGetValue = null;
        String viewModelMailTabBadgeStringGetValue = null;
        String viewModelCafeTabBadgeStringGetValue = null;
        String viewModelCafeTabContentDescriptionGetValue = null;
        String viewModelLoginIdGetValue = null;
        String viewModelNoticeItemTitleGetValue = null;
        List<ServiceItemViewModel> viewModelServiceItemViewModelsGetValue = null;
        List<FavoriteItemViewModel> viewModelFavoriteItemViewModelsGetValue = null;
        String buttonFavoritesInfoContentDescription = null;
        String zzimButtonContentDescription = null;
        String notiButtonContentDescription = null;
        String noticeItemText = null;
        // These defaults of 0 equal View.VISIBLE, but each is written to a view only under the
        // same mask that assigns it, so the default itself does not reach a view.
        int viewModelIsFavoritesInfoVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsCafeTabBadgeVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsNewNoticeVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsMailTabBadgeVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsBannerVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsLoginIdVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsFavoriteListVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsFavoriteListVisibleViewGONEViewVISIBLE = 0;
        int viewModelIsKakaoItgButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsZzimBadgeVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsKakaoIconVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsNotiBadgeVisibleViewVISIBLEViewGONE = 0;
        // Declared outside the blocks because the notice text choice and the clickable and enabled
        // states further down read it; those run under masks that also run the block assigning it.
        boolean viewModelIsNoticeItemVisibleGetValueUnboxed = false;

        // 0x7ffffff covers bits 0 to 26, every bit that can be set from outside this method, so a
        // pass holding none of them skips all value reads.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Example: a banner change alone leaves dirtyFlags at 0x1, and 0x1 & 0x6000001 is
            // nonzero, so only this block and the setBannerV2 call below run; a new view model,
            // 0x2000000, would run every block.
            if ((dirtyFlags & 0x6000001L) != 0) {
                LiveData<Banner> viewModelBanner = null;
                if (viewModel != null) {
                    // read net.daum.android.daum.sidemenuv2.entity.Banner
                    viewModelBanner = viewModel.getBanner();
                }
                // Re-registers slot 0 with the current LiveData, replacing what was observed there
                // before; with a null model this passes null, so the old model's banner no longer
                // reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelBanner);

                if (viewModelBanner != null) {
                    // read net.daum.android.daum.sidemenuv2.entity.Banner.getValue()
                    viewModelBannerGetValue = viewModelBanner.getValue();
                }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                LiveData<Boolean> viewModelIsFavoritesInfoVisible = null;
                if (viewModel != null) {
                    // read viewModel.isFavoritesInfoVisible
                    viewModelIsFavoritesInfoVisible = viewModel.isFavoritesInfoVisible();
                }
                updateLiveDataRegistration(1, viewModelIsFavoritesInfoVisible);

                // safeUnbox turns a missing LiveData or a null value into false, so the info panel
                // falls back to GONE.
                boolean viewModelIsFavoritesInfoVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsFavoritesInfoVisible != null
                        ? viewModelIsFavoritesInfoVisible.getValue() : null);
                if (viewModelIsFavoritesInfoVisibleGetValueUnboxed) {
                    dirtyFlags |= 0x4000000000L | 1099511627776L;
                } else {
                    dirtyFlags |= 0x2000000000L | 549755813888L;
                }

                // The button's description names the action a tap would take: collapse while the
                // info is shown, expand while it is hidden.
                buttonFavoritesInfoContentDescription = buttonFavoritesInfo.getResources().getString(viewModelIsFavoritesInfoVisibleGetValueUnboxed
                        ? R.string.desc_collapse_side_favorite_sites : R.string.desc_expand_side_favorite_sites);
                viewModelIsFavoritesInfoVisibleViewVISIBLEViewGONE = viewModelIsFavoritesInfoVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            // isLoggedIn and NickName share one block and one mask, 0x7000004, because setNickname
            // below needs both values in the same call.
            if ((dirtyFlags & 0x7000004L) != 0) {
                LiveData<Boolean> viewModelIsLoggedIn = null;
                LiveData<String> viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                    // read viewModel.NickName
                    viewModelNickName = viewModel.getNickName();
                }
                updateLiveDataRegistration(2, viewModelIsLoggedIn);
                updateLiveDataRegistration(24, viewModelNickName);

                // This Boolean stays boxed, null included, and goes as is to setNickname, unlike
                // the visibility flags that are unboxed in their own blocks.
                if (viewModelIsLoggedIn != null) {
                    // read viewModel.isLoggedIn.getValue()
                    viewModelIsLoggedInGetValue = viewModelIsLoggedIn.getValue();
                }
                if (viewModelNickName != null) {
                    // read viewModel.NickName.getValue()
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }
            }
            // The profile description is read here and applied to profileImage further down under
            // the same mask, 0x6000008.
            if ((dirtyFlags & 0x6000008L) != 0) {
                LiveData<String> viewModelProfileContentDescription = null;
                if (viewModel != null) {
                    // read viewModel.ProfileContentDescription
                    viewModelProfileContentDescription = viewModel.getProfileContentDescription();
                }
                updateLiveDataRegistration(3, viewModelProfileContentDescription);

                if (viewModelProfileContentDescription != null) {
                    // read viewModel.ProfileContentDescription.getValue()
                    viewModelProfileContentDescriptionGetValue = viewModelProfileContentDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                LiveData<Boolean> viewModelIsCafeTabBadgeVisible = null;
                if (viewModel != null) {
                    // read viewModel.isCafeTabBadgeVisible
                    viewModelIsCafeTabBadgeVisible = viewModel.isCafeTabBadgeVisible();
                }
                updateLiveDataRegistration(4, viewModelIsCafeTabBadgeVisible);

                // Null or missing becomes false, which hides the cafe badge count.
                boolean viewModelIsCafeTabBadgeVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsCafeTabBadgeVisible != null
                        ? viewModelIsCafeTabBadgeVisible.getValue() : null);
                dirtyFlags |= viewModelIsCafeTabBadgeVisibleGetValueUnboxed ? 17179869184L : 8589934592L;
                viewModelIsCafeTabBadgeVisibleViewVISIBLEViewGONE = viewModelIsCafeTabBadgeVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                LiveData<String> viewModelProfileImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.ProfileImageUrl
                    viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                }
                updateLiveDataRegistration(5, viewModelProfileImageUrl);

                if (viewModelProfileImageUrl != null) {
                    // read viewModel.ProfileImageUrl.getValue()
                    viewModelProfileImageUrlGetValue = viewModelProfileImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                LiveData<Boolean> viewModelIsNewNoticeVisible = null;
                if (viewModel != null) {
                    // read viewModel.isNewNoticeVisible
                    viewModelIsNewNoticeVisible = viewModel.isNewNoticeVisible();
                }
                updateLiveDataRegistration(6, viewModelIsNewNoticeVisible);

                boolean viewModelIsNewNoticeVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsNewNoticeVisible != null
                        ? viewModelIsNewNoticeVisible.getValue() : null);
                dirtyFlags |= viewModelIsNewNoticeVisibleGetValueUnboxed ? 268435456L : 134217728L;
                viewModelIsNewNoticeVisibleViewVISIBLEViewGONE = viewModelIsNewNoticeVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            // The mail tab's description is read here and applied to buttonMail only when the SDK
            // check further down passes.
            if ((dirtyFlags & 0x6000080L) != 0) {
                LiveData<String> viewModelMailTabContentDescription = null;
                if (viewModel != null) {
                    // read viewModel.MailTabContentDescription
                    viewModelMailTabContentDescription = viewModel.getMailTabContentDescription();
                }
                updateLiveDataRegistration(7, viewModelMailTabContentDescription);

                if (viewModelMailTabContentDescription != null) {
                    // read viewModel.MailTabContentDescription.getValue()
                    viewModelMailTabContentDescriptionGetValue = viewModelMailTabContentDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                LiveData<Boolean> viewModelIsMailTabBadgeVisible = null;
                if (viewModel != null) {
                    // read viewModel.isMailTabBadgeVisible
                    viewModelIsMailTabBadgeVisible = viewModel.isMailTabBadgeVisible();
                }
                updateLiveDataRegistration(8, viewModelIsMailTabBadgeVisible);

                boolean viewModelIsMailTabBadgeVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsMailTabBadgeVisible != null
                        ? viewModelIsMailTabBadgeVisible.getValue() : null);
                dirtyFlags |= viewModelIsMailTabBadgeVisibleGetValueUnboxed ? 4398046511104L : 2199023255552L;
                viewModelIsMailTabBadgeVisibleViewVISIBLEViewGONE = viewModelIsMailTabBadgeVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                LiveData<List<ServiceItemViewModel>> viewModelServiceItemViewModels = null;
                if (viewModel != null) {
                    // read viewModel.ServiceItemViewModels
                    viewModelServiceItemViewModels = viewModel.getServiceItemViewModels();
                }
                updateLiveDataRegistration(10, viewModelServiceItemViewModels);

                if (viewModelServiceItemViewModels != null) {
                    // read viewModel.ServiceItemViewModels.getValue()
                    viewModelServiceItemViewModelsGetValue = viewModelServiceItemViewModels.getValue();
                }
            }
            // Badge text is read separately from badge visibility, so the count string can change
            // without re-evaluating whether the badge shows, and the reverse.
            if ((dirtyFlags & 0x6000800L) != 0) {
                LiveData<String> viewModelMailTabBadgeString = null;
                if (viewModel != null) {
                    // read viewModel.MailTabBadgeString
                    viewModelMailTabBadgeString = viewModel.getMailTabBadgeString();
                }
                updateLiveDataRegistration(11, viewModelMailTabBadgeString);

                if (viewModelMailTabBadgeString != null) {
                    // read viewModel.MailTabBadgeString.getValue()
                    viewModelMailTabBadgeStringGetValue = viewModelMailTabBadgeString.getValue();
                }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                LiveData<Boolean> viewModelIsBannerVisible = null;
                if (viewModel != null) {
                    // read viewModel.isBannerVisible
                    viewModelIsBannerVisible = viewModel.isBannerVisible();
                }
                updateLiveDataRegistration(12, viewModelIsBannerVisible);

                boolean viewModelIsBannerVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsBannerVisible != null
                        ? viewModelIsBannerVisible.getValue() : null);
                dirtyFlags |= viewModelIsBannerVisibleGetValueUnboxed ? 70368744177664L : 35184372088832L;
                // One flag drives two views: divider3 and the banner frame mboundView28 are shown
                // or hidden together further down.
                viewModelIsBannerVisibleViewVISIBLEViewGONE = viewModelIsBannerVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                LiveData<Boolean> viewModelIsLoginIdVisible = null;
                if (viewModel != null) {
                    // read viewModel.isLoginIdVisible
                    viewModelIsLoginIdVisible = viewModel.isLoginIdVisible();
                }
                updateLiveDataRegistration(13, viewModelIsLoginIdVisible);

                boolean viewModelIsLoginIdVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoginIdVisible != null
                        ? viewModelIsLoginIdVisible.getValue() : null);
                dirtyFlags |= viewModelIsLoginIdVisibleGetValueUnboxed ? 1125899906842624L : 562949953421312L;
                viewModelIsLoginIdVisibleViewVISIBLEViewGONE = viewModelIsLoginIdVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                LiveData<Boolean> viewModelIsFavoriteListVisible = null;
                if (viewModel != null) {
                    // read viewModel.isFavoriteListVisible
                    viewModelIsFavoriteListVisible = viewModel.isFavoriteListVisible();
                }
                updateLiveDataRegistration(14, viewModelIsFavoriteListVisible);

                // A null value counts as false here, which hides favoriteList and shows
                // mboundView20 instead.
                boolean viewModelIsFavoriteListVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsFavoriteListVisible != null
                        ? viewModelIsFavoriteListVisible.getValue() : null);
                if (viewModelIsFavoriteListVisibleGetValueUnboxed) {
                    dirtyFlags |= 0x100000000L | 68719476736L;
                } else {
                    dirtyFlags |= 0x80000000L | 34359738368L;
                }

                // the empty-list message is shown only while the favorite list is hidden
                viewModelIsFavoriteListVisibleViewGONEViewVISIBLE = viewModelIsFavoriteListVisibleGetValueUnboxed ? View.GONE : View.VISIBLE;
                viewModelIsFavoriteListVisibleViewVISIBLEViewGONE = viewModelIsFavoriteListVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                LiveData<Boolean> viewModelIsKakaoItgButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.isKakaoItgButtonVisible
                    viewModelIsKakaoItgButtonVisible = viewModel.isKakaoItgButtonVisible();
                }
                updateLiveDataRegistration(15, viewModelIsKakaoItgButtonVisible);

                boolean viewModelIsKakaoItgButtonVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsKakaoItgButtonVisible != null
                        ? viewModelIsKakaoItgButtonVisible.getValue() : null);
                dirtyFlags |= viewModelIsKakaoItgButtonVisibleGetValueUnboxed ? 4503599627370496L : 2251799813685248L;
                viewModelIsKakaoItgButtonVisibleViewVISIBLEViewGONE = viewModelIsKakaoItgButtonVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            // The login id text is read under its own bit, 0x10000, separate from the visibility
            // flag isLoginIdVisible.
            if ((dirtyFlags & 0x6010000L) != 0) {
                LiveData<String> viewModelLoginId = null;
                if (viewModel != null) {
                    // read viewModel.LoginId
                    viewModelLoginId = viewModel.getLoginId();
                }
                updateLiveDataRegistration(16, viewModelLoginId);

                if (viewModelLoginId != null) {
                    // read viewModel.LoginId.getValue()
                    viewModelLoginIdGetValue = viewModelLoginId.getValue();
                }
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                LiveData<Boolean> viewModelIsZzimBadgeVisible = null;
                if (viewModel != null) {
                    // read viewModel.isZzimBadgeVisible
                    viewModelIsZzimBadgeVisible = viewModel.isZzimBadgeVisible();
                }
                updateLiveDataRegistration(17, viewModelIsZzimBadgeVisible);

                boolean viewModelIsZzimBadgeVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsZzimBadgeVisible != null
                        ? viewModelIsZzimBadgeVisible.getValue() : null);
                if (viewModelIsZzimBadgeVisibleGetValueUnboxed) {
                    dirtyFlags |= 0x40000000000000L | 72057594037927936L;
                } else {
                    dirtyFlags |= 0x20000000000000L | 36028797018963968L;
                }

                // The zzim flag sets both the badge's visibility and the button's description, so
                // the updated wording is used exactly when the badge is shown.
                viewModelIsZzimBadgeVisibleViewVISIBLEViewGONE = viewModelIsZzimBadgeVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
                zzimButtonContentDescription = zzimButton.getResources().getString(viewModelIsZzimBadgeVisibleGetValueUnboxed
                        ? R.string.desc_side_zzim_updated : R.string.desc_side_zzim);
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                LiveData<String> viewModelCafeTabBadgeString = null;
                if (viewModel != null) {
                    // read viewModel.CafeTabBadgeString
                    viewModelCafeTabBadgeString = viewModel.getCafeTabBadgeString();
                }
                updateLiveDataRegistration(18, viewModelCafeTabBadgeString);

                if (viewModelCafeTabBadgeString != null) {
                    // read viewModel.CafeTabBadgeString.getValue()
                    viewModelCafeTabBadgeStringGetValue = viewModelCafeTabBadgeString.getValue();
                }
            }
            // The favorites list is kept as read, possibly null, for setFavoriteItemViewModels
            // further down.
            if ((dirtyFlags & 0x6080000L) != 0) {
                LiveData<List<FavoriteItemViewModel>> viewModelFavoriteItemViewModels = null;
                if (viewModel != null) {
                    // read viewModel.FavoriteItemViewModels
                    viewModelFavoriteItemViewModels = viewModel.getFavoriteItemViewModels();
                }
                updateLiveDataRegistration(19, viewModelFavoriteItemViewModels);

                if (viewModelFavoriteItemViewModels != null) {
                    // read viewModel.FavoriteItemViewModels.getValue()
                    viewModelFavoriteItemViewModelsGetValue = viewModelFavoriteItemViewModels.getValue();
                }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                LiveData<Boolean> viewModelIsKakaoIconVisible = null;
                if (viewModel != null) {
                    // read viewModel.isKakaoIconVisible
                    viewModelIsKakaoIconVisible = viewModel.isKakaoIconVisible();
                }
                updateLiveDataRegistration(20, viewModelIsKakaoIconVisible);

                boolean viewModelIsKakaoIconVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsKakaoIconVisible != null
                        ? viewModelIsKakaoIconVisible.getValue() : null);
                dirtyFlags |= viewModelIsKakaoIconVisibleGetValueUnboxed ? 281474976710656L : 140737488355328L;
                viewModelIsKakaoIconVisibleViewVISIBLEViewGONE = viewModelIsKakaoIconVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            // The cafe tab description is applied to buttonCafe further down under the same mask,
            // 0x6200000.
            if ((dirtyFlags & 0x6200000L) != 0) {
                LiveData<String> viewModelCafeTabContentDescription = null;
                if (viewModel != null) {
                    // read viewModel.CafeTabContentDescription
                    viewModelCafeTabContentDescription = viewModel.getCafeTabContentDescription();
                }
                updateLiveDataRegistration(21, viewModelCafeTabContentDescription);

                if (viewModelCafeTabContentDescription != null) {
                    // read viewModel.CafeTabContentDescription.getValue()
                    viewModelCafeTabContentDescriptionGetValue = viewModelCafeTabContentDescription.getValue();
                }
            }
            // The mask also holds bit 9 (0x200), so a title change alone re-reads visibility,
            // which in turn decides whether the title is read at all.
            if ((dirtyFlags & 0x6400200L) != 0) {
                LiveData<Boolean> viewModelIsNoticeItemVisible = null;
                if (viewModel != null) {
                    // read viewModel.isNoticeItemVisible
                    viewModelIsNoticeItemVisible = viewModel.isNoticeItemVisible();
                }
                // Slot 22 is re-registered whatever the value, so a later change in visibility
                // still reaches onFieldChange.
                updateLiveDataRegistration(22, viewModelIsNoticeItemVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsNoticeItemVisible.getValue())
                viewModelIsNoticeItemVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsNoticeItemVisible != null
                        ? viewModelIsNoticeItemVisible.getValue() : null);
                // This bit lies above bit 26 and exists only in the local copy; it carries the
                // visible result to the title block. Example: true sets 0x40000000 and the title
                // is read; false sets 0x20000000, the title block is skipped and slot 9 is left as
                // it was.
                if(viewModelIsNoticeItemVisibleGetValueUnboxed) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                LiveData<Boolean> viewModelIsNotiBadgeVisible = null;
                if (viewModel != null) {
                    // read viewModel.isNotiBadgeVisible
                    viewModelIsNotiBadgeVisible = viewModel.isNotiBadgeVisible();
                }
                updateLiveDataRegistration(23, viewModelIsNotiBadgeVisible);

                boolean viewModelIsNotiBadgeVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsNotiBadgeVisible != null
                        ? viewModelIsNotiBadgeVisible.getValue() : null);
                // As with zzim, one flag sets both the noti badge's visibility and the noti
                // button's description.
                if (viewModelIsNotiBadgeVisibleGetValueUnboxed) {
                    dirtyFlags |= 0x100000000000L | 288230376151711744L;
                } else {
                    dirtyFlags |= 0x80000000000L | 144115188075855872L;
                }

                viewModelIsNotiBadgeVisibleViewVISIBLEViewGONE = viewModelIsNotiBadgeVisibleGetValueUnboxed ? View.VISIBLE : View.GONE;
                notiButtonContentDescription = notiButton.getResources().getString(viewModelIsNotiBadgeVisibleGetValueUnboxed
                        ? R.string.desc_side_noti_updated : R.string.desc_side_noti);
            }
        }
        // the notice title is only observed while the notice item is visible
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData<String> viewModelNoticeItemTitle = null;
            if (viewModel != null) {
                // read viewModel.NoticeItemTitle
                viewModelNoticeItemTitle = viewModel.getNoticeItemTitle();
            }
            // Slot 9 is re-registered only on this path, after the notice item has been found
            // visible.
            updateLiveDataRegistration(9, viewModelNoticeItemTitle);

            if (viewModelNoticeItemTitle != null) {
                // read viewModel.NoticeItemTitle.getValue()
                viewModelNoticeItemTitleGetValue = viewModelNoticeItemTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x6400200L) != 0) {
            // Example: visible true with a title value gives that title; visible false gives the
            // side_no_notice_item string whatever the title holds; visible true with a null title
            // gives null text.
            noticeItemText = viewModelIsNoticeItemVisibleGetValueUnboxed
                    ? viewModelNoticeItemTitleGetValue
                    : mboundView25.getResources().getString(R.string.side_no_notice_item);
        }
        // Only a full invalidation attaches these listeners; setViewModel does not need to,
        // because each listener reads mViewModel at click time, so a later model takes effect
        // without re-attaching.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.buttonAppSettings.setOnClickListener(mCallback37);
            this.buttonCafe.setOnClickListener(mCallback46);
            this.buttonFavoritesInfo.setOnClickListener(mCallback47);
            this.buttonMail.setOnClickListener(mCallback45);
            this.buttonSideClose.setOnClickListener(mCallback38);
            this.loginId.setOnClickListener(mCallback42);
            this.mboundView18.setOnClickListener(mCallback48);
            this.mboundView22.setOnClickListener(mCallback49);
            this.mboundView23.setOnClickListener(mCallback50);
            this.mboundView28.setOnClickListener(mCallback52);
            this.mboundView5.setOnClickListener(mCallback40);
            this.mboundView6.setOnClickListener(mCallback41);
            this.notiButton.setOnClickListener(mCallback43);
            this.profileImage.setOnClickListener(mCallback39);
            this.zzimButton.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            // Content descriptions are set only when getBuildSdkInt() is at least 4; the value can
            // be null when the model or its LiveData value is missing.
            if (getBuildSdkInt() >= 4) {
                this.buttonCafe.setContentDescription(viewModelCafeTabContentDescriptionGetValue);
            }
        }
        // The toggle button's description and the info panel's visibility come from the same flag,
        // so they change together.
        if ((dirtyFlags & 0x6000002L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.buttonFavoritesInfo.setContentDescription(buttonFavoritesInfoContentDescription);
            }
            this.favoritesInfoContainer.setVisibility(viewModelIsFavoritesInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.buttonMail.setContentDescription(viewModelMailTabContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            // The cafe count text and its visibility are written under separate masks, matching
            // their separate bits.
            TextViewBindingAdapter.setText(this.cafeCount, viewModelCafeTabBadgeStringGetValue);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.cafeCount.setVisibility(viewModelIsCafeTabBadgeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            this.divider3.setVisibility(viewModelIsBannerVisibleViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(viewModelIsBannerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            // The list and mboundView20 take opposite values computed from one flag, so exactly
            // one of them is visible after this pass.
            this.favoriteList.setVisibility(viewModelIsFavoriteListVisibleViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewModelIsFavoriteListVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            // Items reach favoriteList through setFavoriteItemViewModels, which receives the list
            // as read, possibly null; its visibility is handled separately above.
            net.daum.android.daum.sidemenuv2.SideMenuBindingKt.setFavoriteItemViewModels(this.favoriteList, viewModelFavoriteItemViewModelsGetValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            this.kakaoItgIcon.setVisibility(viewModelIsKakaoIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            // Visibility and text of loginId are written under different masks, 0x6002000 and
            // 0x6010000, so either can change alone.
            this.loginId.setVisibility(viewModelIsLoginIdVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            TextViewBindingAdapter.setText(this.loginId, viewModelLoginIdGetValue);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            TextViewBindingAdapter.setText(this.mailCount, viewModelMailTabBadgeStringGetValue);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            this.mailCount.setVisibility(viewModelIsMailTabBadgeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            // mboundView11 is the zzim badge image whose visibility tracks the same flag as
            // zzimButton's description.
            this.mboundView11.setVisibility(viewModelIsZzimBadgeVisibleViewVISIBLEViewGONE);
            if(getBuildSdkInt() >= 4) {
                this.zzimButton.setContentDescription(zzimButtonContentDescription);
            }
        }
        // Only notice visibility (bit 22) drives these three writes; a title change does not,
        // since 0x6400000 lacks 0x200.
        if ((dirtyFlags & 0x6400000L) != 0) {
                // setOnClickListener must come before setClickable because attaching a listener
                // makes a View clickable; calling setClickable afterwards is what leaves a hidden
                // notice item not clickable, while the listener stays attached either way.
                this.mboundView24.setOnClickListener(mCallback51);
                this.mboundView24.setClickable(viewModelIsNoticeItemVisibleGetValueUnboxed);
                // The text view is disabled while no notice is visible, matching the placeholder
                // text chosen above.
                this.mboundView25.setEnabled(viewModelIsNoticeItemVisibleGetValueUnboxed);
        }
        if ((dirtyFlags & 0x6400200L) != 0) {
            // The text written here is the title or the placeholder string picked by the
            // visibility flag, so it changes on either a title or a visibility change.
            TextViewBindingAdapter.setText(this.mboundView25, noticeItemText);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            // mboundView26 follows isNewNoticeVisible alone; it is not tied to the notice item's
            // own visibility.
            this.mboundView26.setVisibility(viewModelIsNewNoticeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            // setBannerV2 receives null when there is no view model or no banner value.
            net.daum.android.daum.sidemenuv2.SideMenuBindingKt.setBannerV2(this.mboundView28, viewModelBannerGetValue);
        }
        if ((dirtyFlags & 0x7000004L) != 0) {
            // Either a login change (0x4) or a nickname change (0x1000000) runs this one call with
            // both current values.
            net.daum.android.daum.sidemenuv2.SideMenuBindingKt.setNickname(this.mboundView5, viewModelIsLoggedInGetValue, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            // mboundView6, which carries click source 5, is shown or hidden by
            // isKakaoItgButtonVisible.
            this.mboundView6.setVisibility(viewModelIsKakaoItgButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            // mboundView9 shows the noti badge; its state and the notiButton description both come
            // from the same block above.
            this.mboundView9.setVisibility(viewModelIsNotiBadgeVisibleViewVISIBLEViewGONE);
            if(getBuildSdkInt() >= 4) {
                this.notiButton.setContentDescription(notiButtonContentDescription);
            }
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.profileImage.setContentDescription(viewModelProfileContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            // Only the URL comes from the view model; the border color, the thin border size and
            // the default profile drawable are read from resources on each pass that hits
            // 0x6000020.
            net.daum.android.daum.sidemenuv2.SideMenuBindingKt.setSquircleImageUrl(this.profileImage, viewModelProfileImageUrlGetValue,
                    getColorFromResource(this.profileImage, R.color.side_profile_border_background),
                    this.profileImage.getResources().getDimension(R.dimen.border_size_thin),
                    AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.img_side_profile_v2));
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            // Items reach serviceList through setServiceItemViewModels, which receives the list as
            // read, possibly null.
            net.daum.android.daum.sidemenuv2.SideMenuBindingKt.setServiceItemViewModels(this.serviceList, viewModelServiceItemViewModelsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel viewModel = mViewModel;
        // Each case maps one source id from the constructor to a view model call; for example
        // loginId carries id 6 and lands in onProfileClicked. A null view model makes every click
        // a no-op.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onAppSettingsClicked();
                }
                break;
            }
            // Id 10 comes from buttonCafe and id 9 below from buttonMail.
            case 10: {
                if (viewModel != null) {
                    viewModel.onCafeTabClicked();
                }
                break;
            }
            case 11: {
                if (viewModel != null) {
                    viewModel.onOpenFavoritesInfoClicked();
                }
                break;
            }
            // Id 12 comes from mboundView18.
            case 12: {
                if (viewModel != null) {
                    viewModel.onOpenAddressInputClicked();
                }
                break;
            }
            // Id 13 comes from mboundView22.
            case 13: {
                if (viewModel != null) {
                    viewModel.onCloseFavoritesInfoClicked();
                }
                break;
            }
            // Id 14 comes from mboundView23.
            case 14: {
                if (viewModel != null) {
                    viewModel.onNoticeTitleClicked();
                }
                break;
            }
            // Id 15 comes from mboundView24, whose clickable state follows notice visibility in
            // executeBindings.
            case 15: {
                if (viewModel != null) {
                    viewModel.onNoticeItemClicked();
                }
                break;
            }
            // Id 16 comes from mboundView28, the same frame that receives the banner data.
            case 16: {
                if (viewModel != null) {
                    viewModel.onBannerClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onCloseSideButtonClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onProfileClicked();
                }
                break;
            }
            // Ids 3, 4 and 6, from profileImage, mboundView5 and loginId, all call
            // onProfileClicked, so any of those three views triggers the same handler.
            case 4: {
                if (viewModel != null) {
                    viewModel.onProfileClicked();
                }
                break;
            }
            // Id 5 comes from mboundView6, whose visibility follows isKakaoItgButtonVisible.
            case 5: {
                if (viewModel != null) {
                    viewModel.onOpenKakaoAccountItgClicked();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onProfileClicked();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onNotiButtonClicked();
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.onZzimButtonClicked();
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.onMailTabClicked();
                }
                break;
            }
            // An unknown id falls through and calls nothing.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): net.daum.android.daum.sidemenuv2.entity.Banner
        flag 1 (0x2L): viewModel.isFavoritesInfoVisible
        flag 2 (0x4L): viewModel.isLoggedIn
        flag 3 (0x8L): viewModel.ProfileContentDescription
        flag 4 (0x10L): viewModel.isCafeTabBadgeVisible
        flag 5 (0x20L): viewModel.ProfileImageUrl
        flag 6 (0x40L): viewModel.isNewNoticeVisible
        flag 7 (0x80L): viewModel.MailTabContentDescription
        flag 8 (0x100L): viewModel.isMailTabBadgeVisible
        flag 9 (0x200L): viewModel.NoticeItemTitle
        flag 10 (0x400L): viewModel.ServiceItemViewModels
        flag 11 (0x800L): viewModel.MailTabBadgeString
        flag 12 (0x1000L): viewModel.isBannerVisible
        flag 13 (0x2000L): viewModel.isLoginIdVisible
        flag 14 (0x4000L): viewModel.isFavoriteListVisible
        flag 15 (0x8000L): viewModel.isKakaoItgButtonVisible
        flag 16 (0x10000L): viewModel.LoginId
        flag 17 (0x20000L): viewModel.isZzimBadgeVisible
        flag 18 (0x40000L): viewModel.CafeTabBadgeString
        flag 19 (0x80000L): viewModel.FavoriteItemViewModels
        flag 20 (0x100000L): viewModel.isKakaoIconVisible
        flag 21 (0x200000L): viewModel.CafeTabContentDescription
        flag 22 (0x400000L): viewModel.isNoticeItemVisible
        flag 23 (0x800000L): viewModel.isNotiBadgeVisible
        flag 24 (0x1000000L): viewModel.NickName
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): invalidateAll
    flag mapping end*/
}
