/*
 * Drives the side menu's mail tab. loadData asks MailDataSource for a MailServiceModel, and
 * updateDataStatus turns the result and the login state into flags for the login, mailbox,
 * install, error and loading views. A successful load also replaces mailItems and writes the inbox
 * unread count into the badge field shared with SideMenuViewModel. Navigation goes through a
 * weakly held MailListNavigator.
 */
package net.daum.android.daum.sidemenu;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;

import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.net.model.MailServiceModel;
import net.daum.android.daum.sidemenu.data.SideMenuResult;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.net.NetworkManager;

public class MailListViewModel {

    private MailDataSource mDataSource;

    private AppLoginManager mLoginManager;

    public final ObservableField<MailServiceModel> mailService = new ObservableField<>();

    /**
     * Same ObservableField instance as the parent's badge, so a badge set here reaches anyone
     * observing the parent.
     */
    public final ObservableField<SideMenuResult.ServiceBadge> badge;

    public final ObservableList<MailServiceModel.MailItem> mailItems = new ObservableArrayList<>();

    public final ObservableBoolean isLoading = new ObservableBoolean(true);

    public final ObservableBoolean isError = new ObservableBoolean();

    public final ObservableBoolean loginUiVisible = new ObservableBoolean();

    public final ObservableBoolean mailboxUiVisible = new ObservableBoolean();

    public final ObservableBoolean installUiVisible = new ObservableBoolean();

    private static final int DATA_STATUS_NONE = 0;
    private static final int DATA_STATUS_LOADING = 1;
    private static final int DATA_STATUS_LOADED = 2;
    private static final int DATA_STATUS_ERROR = 3;

    /**
     * Last state passed to updateDataStatus; only the switch there reads it.
     */
    private int mDataStatus = DATA_STATUS_NONE;

    private WeakReference<MailListNavigator> mNavigator;

    public MailListViewModel(MailDataSource dataSource, AppLoginManager loginManager, MailListNavigator navigator, SideMenuViewModel parent) {
        mDataSource = dataSource;
        mLoginManager = loginManager;
        mNavigator = new WeakReference<>(navigator);
        badge = parent.badge;
        // Sets the initial visibility before any load; isLoading keeps its initial true until a
        // load finishes.
        updateDataStatus(DATA_STATUS_NONE);
    }

    public void refresh() {
        // When the network check reports true, the refresh stops here with no click log and no
        // load.
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return;
        }
        AppClickLog.Builder.create().section("MAIN").page("SIDE").dpath("mail_tab refresh").send();
        loadData(true);
    }

    public void loadData(boolean forceRefresh) {
        updateDataStatus(DATA_STATUS_LOADING);
        mDataSource.load(new DataSource.Callback<MailServiceModel>() {
            @Override
            public void onDataLoaded(MailServiceModel mailServiceModel) {
                mailService.set(mailServiceModel);
                mailItems.clear();
                // mailService is set first because updateDataStatus(LOADED) below reads it; the
                // list is cleared and then refilled so bound views see only the new items.
                mailItems.addAll(mailService.get().getMailItems());
                SideMenuResult.ServiceBadge badge = MailListViewModel.this.badge.get();
                if (badge != null) {
                    // A copy is set rather than mutating the current badge, so the field gets a
                    // new reference and notifies its observers.
                    badge = badge.copy();
                    if (badge != null) {
                        badge.setMail(mailServiceModel.getUnreadCount("INBOX"));
                        MailListViewModel.this.badge.set(badge);
                    }
                }
                updateDataStatus(DATA_STATUS_LOADED);
            }

            @Override
            public void onDataNotAvailable() {
                mailService.set(null);
                mailItems.clear();
                updateDataStatus(DATA_STATUS_ERROR);
            }
        }, forceRefresh);
    }

    private void updateDataStatus(int status) {
        mDataStatus = status;
        switch (mDataStatus) {
            case DATA_STATUS_NONE:
                loginUiVisible.set(!mLoginManager.isLogin());
                mailboxUiVisible.set(false);
                installUiVisible.set(false);
                break;
            case DATA_STATUS_LOADING:
                // Loading hides the mailbox and install views but leaves loginUiVisible and
                // isError as they were.
                mailboxUiVisible.set(false);
                isLoading.set(true);
                installUiVisible.set(false);
                break;
            case DATA_STATUS_LOADED:
                loginUiVisible.set(!mLoginManager.isLogin());
                // A logged-in user sees the error view when the response has no unread section or
                // its redirect URL is empty.
                isError.set(mLoginManager.isLogin() &&
                        (mailService.get().getUnRead() == null || TextUtils.isEmpty(mailService.get().getUnRead().getRedirectUrl())));
                mailboxUiVisible.set(needCreateDaumId());
                isLoading.set(false);
                // Example: a recent mail count of 0 with the mail app missing shows the install
                // prompt; any recent mail, or the app being present, hides it.
                installUiVisible.set(mailService.get().getRecentMailCount() <= 0 && !isMailAppInstalled());
                break;
            case DATA_STATUS_ERROR:
                loginUiVisible.set(!mLoginManager.isLogin());
                isError.set(mLoginManager.isLogin());
                mailboxUiVisible.set(needCreateDaumId());
                isLoading.set(false);
                installUiVisible.set(false);
                break;
        }
    }

    public void installMailApp() {
        if (mNavigator.get() == null) return;
        mNavigator.get().installMailApp();
    }

    private boolean isMailAppInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // case returns false.
            return AppContextHolder.getContext().getPackageManager().getPackageInfo("net.daum.android.mail", PackageManager.GET_ACTIVITIES) != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void createDaumId() {
        if (mNavigator.get() == null) return;
        mNavigator.get().createMailId();
    }

    private boolean needCreateDaumId() {
        // True only for a logged-in user for whom isItgReleased and isKakaoItgAccount both hold
        // and whose getDaumId is empty.
        if (mLoginManager.isLogin() && mLoginManager.isItgReleased() && mLoginManager.isKakaoItgAccount()) {
            if (TextUtils.isEmpty(mLoginManager.getDaumId())) {
                return true;
            }
        }
        return false;
    }
}
