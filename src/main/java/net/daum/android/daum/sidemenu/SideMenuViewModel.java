/*
 * Holds the observable state that the side menu layout binds to, and forwards its clicks to a
 * weakly held navigator. loadData reads the login and account flags from the login manager, then
 * asks the side data source for the menu result. Setting sideMenu starts a chain of property
 * callbacks: profile fields are filled first, then badge, then the badge counts and spoken
 * descriptions, and finally the notice flag. Favorites load separately into favoriteItems. Each
 * action method does nothing once the navigator has been garbage collected.
 */
package net.daum.android.daum.sidemenu;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;
import java.util.List;

import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.data.PradaApiResult;
import net.daum.android.daum.sidemenu.data.SideMenuResult;

public class SideMenuViewModel {

    // 로그인 여부
    public final ObservableBoolean login = new ObservableBoolean();
    /**
     * Set only while logged in, from the login manager. It decides which of the two Kakao flags
     * below is read from the manager and which one is forced to false.
     */
    public final ObservableBoolean accountItgReleased = new ObservableBoolean();
    // 다음앱 로그인 계정이 카카오 통합계정인 경우
    public final ObservableBoolean kakaoItgAccount = new ObservableBoolean();
    // 카카오계정 연결 여부
    public final ObservableBoolean kakaoAccountLinked = new ObservableBoolean();

    // 사이드 메뉴정보
    public final ObservableField<SideMenuResult> sideMenu = new ObservableField<SideMenuResult>();
    // 프로필 이미지
    public final ObservableField<String> profileImageUrl = new ObservableField<String>();
    // 닉네임
    public final ObservableField<String> nickName = new ObservableField<String>();
    // Talkback 설명
    public final ObservableField<String> profileContentDescription = new ObservableField<String>(getProfileDescription());
    // Talkback 설명
    public final ObservableField<String> kakaoLinkContentDescription = new ObservableField<String>(getKakaoLinkDescription());
    // 전체 뱃지 정보
    public final ObservableField<SideMenuResult.ServiceBadge> badge = new ObservableField<SideMenuResult.ServiceBadge>();
    // 찜 뱃지
    public final ObservableBoolean badgeZzimVisible = new ObservableBoolean();
    // 새 알림 뱃지
    public final ObservableBoolean badgeNotiVisible = new ObservableBoolean();
    // 메일 뱃지
    public final ObservableBoolean badgeMailVisible = new ObservableBoolean();
    /**
     * Mail count as shown on the badge, clamped to 0 and capped at "99+" by getBadgeForUi.
     */
    public final ObservableField<String> badgeMailForUi = new ObservableField<String>();
    // 메일 Talkback 설명
    public final ObservableField<String> mailContentDescription = new ObservableField<String>(getMailContentDescription());
    // 카페 새알림 뱃지
    public final ObservableBoolean badgeCafeVisible = new ObservableBoolean();
    /**
     * Cafe count as shown on the badge, formatted the same way as the mail count.
     */
    public final ObservableField<String> badgeCafeForUi = new ObservableField<String>();
    // 카페 Talkback 설명
    public final ObservableField<String> cafeContentDescription = new ObservableField<String>(getCafeContentDescription());
    // 배너
    public final ObservableField<SideMenuResult.Banner> banner = new ObservableField<SideMenuResult.Banner>();
    // 공지사항
    public final ObservableField<SideMenuResult.NoticeInfo> notice = new ObservableField<SideMenuResult.NoticeInfo>();
    // 새공지사항 여부
    public final ObservableBoolean newNotice = new ObservableBoolean();

    /**
     * Replaced as a whole by loadFavoriteData. Because the list is observable, both the clear and
     * the addAll notify bound views.
     */
    public final ObservableList<FavoriteItem> favoriteItems = new ObservableArrayList<FavoriteItem>();

    private SideDataSource mDataSource;
    private FavoriteDataSource mFavoriteDataSource;
    private AppLoginManager mLoginManager;
    /**
     * Held weakly so the view model does not keep the navigator alive. Every caller checks get()
     * for null first.
     */
    private WeakReference<SideMenuNavigator> mNavigator;

    public SideMenuViewModel(SideDataSource dataSource, FavoriteDataSource favoriteDataSource, AppLoginManager loginManager, SideMenuNavigator navigator) {
        mDataSource = dataSource;
        mFavoriteDataSource = favoriteDataSource;
        mLoginManager = loginManager;

        mNavigator = new WeakReference<SideMenuNavigator>(navigator);

        // This is set before the callback below is registered, so the initial empty result
        // notifies nothing. Derived fields keep their defaults until sideMenu changes again.
        sideMenu.set(new SideMenuResult());
        sideMenu.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SideMenuResult result = sideMenu.get();
                if (result != null) {
                    // Reads login, so login must be set before sideMenu. loadData and its
                    // callbacks do this in that order.
                    profileImageUrl.set(login.get() ? result.getProfileImageUrl() : null);
                    nickName.set(result.getNickName());
                    // Recomputed after nickName is set, so the spoken text includes the new
                    // nickname.
                    profileContentDescription.set(getProfileDescription());
                    // Setting badge fires the badge callback below, which derives the visibility
                    // flags, counts and descriptions.
                    badge.set(result.getServiceBadgeCount());
                    banner.set(result.getBanner());
                    notice.set(result.getNoticeInfo());
                } else {
                    profileImageUrl.set(null);
                    nickName.set(null);
                    profileContentDescription.set(getProfileDescription());
                    badge.set(null);
                    banner.set(null);
                    notice.set(null);
                }
            }
        });
        badge.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SideMenuResult.ServiceBadge serviceBadge = badge.get();
                // 찜 업데이트
                badgeZzimVisible.set(serviceBadge != null && serviceBadge.getZzim() > 0);
                // 메일 업데이트
                badgeMailForUi.set(serviceBadge != null ? getBadgeForUi(serviceBadge.getMail()) : getBadgeForUi(0));
                // Visibility is set before the description is rebuilt because
                // getMailContentDescription reads it. That method only dereferences badge when
                // visibility is true, which here means badge is non-null.
                badgeMailVisible.set(serviceBadge != null && serviceBadge.getMail() > 0);
                mailContentDescription.set(getMailContentDescription());
                // 카페 업데이트
                badgeCafeForUi.set(serviceBadge != null ? getBadgeForUi(serviceBadge.getCafe()) : getBadgeForUi(0));
                badgeCafeVisible.set(serviceBadge != null && serviceBadge.getCafe() > 0);
                cafeContentDescription.set(getCafeContentDescription());
            }
        });
        notice.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A notice is treated as new only when it exists and reports isNew.
                newNotice.set(notice.get() != null && notice.get().isNew());
            }
        });
        kakaoAccountLinked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ObservableBoolean notifies only when its value actually changes, so this runs on
                // real link-state transitions.
                kakaoLinkContentDescription.set(getKakaoLinkDescription());
            }
        });
    }

    /**
     * Logged in with integration released: kakaoItgAccount comes from the manager and the link
     * flag is false. Logged in without release: kakaoItgAccount is false and the link flag comes
     * from the manager. Logged out: all three flags are false.
     */
    private void updateAccountStatus() {
        if (mLoginManager.isLogin()) {
            accountItgReleased.set(mLoginManager.isItgReleased());
            if (mLoginManager.isItgReleased()) {
                kakaoItgAccount.set(mLoginManager.isKakaoItgAccount());
                kakaoAccountLinked.set(false);
            } else {
                kakaoItgAccount.set(false);
                kakaoAccountLinked.set(mLoginManager.isKakaoAccountLinked());
            }
        } else {
            accountItgReleased.set(false);
            kakaoItgAccount.set(false);
            kakaoAccountLinked.set(false);
        }
    }

    /**
     * Account state is refreshed immediately so the header updates before the network result
     * arrives. The favorites load runs independently of the menu load.
     */
    public void loadData(boolean refresh) {
        login.set(mLoginManager.isLogin());
        updateAccountStatus();
        mDataSource.load(new DataSource.Callback<PradaApiResult<SideMenuResult>>() {
            @Override
            public void onDataLoaded(PradaApiResult<SideMenuResult> data) {
                // Login is read again when the result arrives, before sideMenu is set, so the
                // profile image check sees the current state.
                login.set(mLoginManager.isLogin());
                updateAccountStatus();
                sideMenu.set(data.getResultData());
            }

            @Override
            public void onDataNotAvailable() {
                login.set(mLoginManager.isLogin());
                updateAccountStatus();
                // A failed load clears every menu-derived field through the sideMenu callback's
                // null branch.
                sideMenu.set(null);
            }
        }, refresh);
        loadFavoriteData(refresh);
    }

    public void loadFavoriteData(boolean refresh) {
        mFavoriteDataSource.load(new DataSource.Callback<List<FavoriteItem>>() {
            @Override
            public void onDataLoaded(List<FavoriteItem> data) {
                // Clear followed by addAll replaces the contents. On failure the previous items
                // are kept.
                favoriteItems.clear();
                favoriteItems.addAll(data);
            }

            @Override
            public void onDataNotAvailable() {

            }
        }, refresh);
    }

    /**
     * Three cases: logged out gives the login text, logged in without a nickname gives the plain
     * "my info" text, and logged in with a nickname puts the nickname first.
     */
    public String getProfileDescription() {
        if (login.get()) {
            if (TextUtils.isEmpty(nickName.get())) {
                return "내 정보 보기,버튼";
            }
            return String.format("%s,내 정보 보기,버튼", nickName.get());
        }
        return "로그인,버튼";
    }

    public String getKakaoLinkDescription() {
        return kakaoAccountLinked.get() ? "카카오 계정,연결됨" : "카카오 계정,연결하기,버튼";
    }

    /**
     * Examples: -3 gives "0", 42 gives "42", and 150 gives "99+".
     */
    private String getBadgeForUi(int badge) {
        if (badge < 0) {
            badge = 0;
        }
        return badge > 99 ? "99+" : Integer.toString(badge);
    }

    public void clearNotiBadgeVisible() {
        badgeNotiVisible.set(false);
    }

    public void clearZzimBadgeVisible() {
        badgeZzimVisible.set(false);
    }

    /**
     * Example: 7 unread mails give the count sentence with 7. Exactly 99 still uses the count,
     * while 100 or more switch to the over-100 phrasing.
     */
    private String getMailContentDescription() {
        if (badgeMailVisible.get()) {
            int mail = badge.get().getMail();
            if (mail > 99) {
                return "100개 이상 읽지 않은 메일이 있습니다,메일,버튼";
            } else {
                return String.format("%d개 읽지 않은 메일이 있습니다,메일,버튼", mail);
            }
        }
        return "메일,버튼";
    }

    private String getCafeContentDescription() {
        if (badgeCafeVisible.get()) {
            int cafe = badge.get().getCafe();
            if (cafe > 99) {
                return "100개 이상 알림이 있습니다,카페,버튼";
            } else {
                return String.format("%d개 알림이 있습니다,카페,버튼", cafe);
            }
        }
        return "카페,버튼";
    }

    /**
     * Each navigation method below checks the weak reference and does nothing once the navigator
     * has been collected.
     */
    public void openAppSettings() {
        if (mNavigator.get() != null) {
            mNavigator.get().openAppSettings();
        }
    }

    public void openHomeEdit() {
        if (mNavigator.get() != null) {
            mNavigator.get().openHomeEdit();
        }
    }

    public void openTextSizeChange() {
        if (mNavigator.get() != null) {
            mNavigator.get().openTextSizeChange();
        }
    }

    public void closeSide() {
        if (mNavigator.get() != null) {
            mNavigator.get().closeSide();
        }
    }

    /**
     * Decides with AppLoginManager.getInstance(). Logged in opens the account info; otherwise it
     * starts login from the profile.
     */
    public void profileClicked() {
        if (mNavigator.get() != null) {
            if (AppLoginManager.getInstance().isLogin()) {
                mNavigator.get().openLoginInfo();
            } else {
                mNavigator.get().openLoginActivityByProfile();
            }
        }
    }

    /**
     * An account that is already linked gets the guide instead of the link flow.
     */
    public void openKakaoAccountLink() {
        if (mNavigator.get() != null) {
            if (AppLoginManager.getInstance().isKakaoAccountLinked()) {
                showGuideLink();
            } else {
                mNavigator.get().openKakaoAccountLink();
            }
        }
    }

    public void openKakaoAccountItg() {
        // The integration flow opens only when the account is not already Kakao-integrated.
        if (mNavigator.get() != null && !AppLoginManager.getInstance().isKakaoItgAccount()) {
            mNavigator.get().openKakaoAccountItg();
        }
    }

    public void showGuideLink() {
        if (mNavigator.get() != null) {
            mNavigator.get().showGuideLink();
        }
    }

    public void openBanner() {
        // Does nothing when no banner has been loaded.
        if (mNavigator.get() != null && banner.get() != null) {
            mNavigator.get().openBanner(banner.get().getUrl());
        }
    }

    public void openZzim() {
        if (mNavigator.get() != null) {
            mNavigator.get().openZzim();
        }
    }

    public void openNotiList() {
        if (mNavigator.get() != null) {
            mNavigator.get().openNotiList();
        }
    }

    public void openNotice() {
        if (mNavigator.get() != null) {
            // Passes a null URL when no notice has been loaded.
            mNavigator.get().openNotice(notice.get() != null ? notice.get().getUrl() : null);
        }
    }

    /**
     * Works as a toggle: logged in starts logout, otherwise it opens login.
     */
    public void loginClicked() {
        if (mNavigator.get() != null) {
            if (AppLoginManager.getInstance().isLogin()) {
                mNavigator.get().startLogout();
            } else {
                mNavigator.get().openLoginActivity();
            }
        }
    }
}
