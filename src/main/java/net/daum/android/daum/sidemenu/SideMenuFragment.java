/*
 * Runs the home screen's side drawer: it builds a view model and a tabbed pager, reloads menu data
 * when the drawer opens or the login state changes, and turns the navigator actions that the view
 * model and tab pages call into activity launches, most of them followed by a click log. The flags
 * mIsOpened and mPendingUpdate are shared across lifecycle, drawer and login callbacks to decide
 * when a reload may run now and when it must wait for onResume. Mail actions map the login id to
 * an account id on the io scheduler, then to a mail-app scheme on the computation scheduler, and
 * launch it on the main thread, falling back to the mail's redirect URL in the browser if either
 * step throws. Launches funnel through the static goService and openBrowser, which send network
 * URLs to the home screen or the in-app browser and parse any other string as an intent URI.
 */
package net.daum.android.daum.sidemenu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.Observable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginListener;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.accountmanage.SimpleAppLoginListener;
import net.daum.android.daum.browser.AddressInputIntentUtils;
import net.daum.android.daum.browser.BrowserCookieUtils;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.browser.ui.fragment.AddressBarParams;
import net.daum.android.daum.databinding.DialogFavoriteSiteGuideBinding;
import net.daum.android.daum.databinding.DialogSsoDescriptionBinding;
import net.daum.android.daum.databinding.FragmentSideMenuBinding;
import net.daum.android.daum.home.HomeDataManager;
import net.daum.android.daum.home.HomeIntentExtras;
import net.daum.android.daum.home.HomeIntentUtils;
import net.daum.android.daum.home.HomeMenuActivity;
import net.daum.android.daum.home.HomeNavigator;
import net.daum.android.daum.home.HomeWebViewManager;
import net.daum.android.daum.home.model.SideMenuDeco;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.net.model.CafeServiceModel;
import net.daum.android.daum.net.model.MailServiceModel;
import net.daum.android.daum.notilist.NotiListPreferenceUtils;
import net.daum.android.daum.notilist.NotiListUtils;
import net.daum.android.daum.setting.SettingIntentUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.tiara.WebClickLog;
import net.daum.android.daum.util.AccessibilityUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.daum.util.MarketUtils;
import net.daum.android.daum.util.UriSchemeProcessor;
import net.daum.android.daum.zzim.ZzimIntentUtils;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.notice.LoginNotice;

/**
 * Acts as three roles at once: drawer listener, navigator for the view model and tab pages, and
 * app login listener; the login listener is registered in onViewCreated and removed in
 * onDestroyView.
 */
public class SideMenuFragment extends Fragment implements DrawerLayout.DrawerListener, SideMenuNavigator, AppLoginListener {
    public static final String TAG = SideMenuFragment.class.getSimpleName();
    private static final String SCHEME_MAIL_APP = "daummail://open";
    private static final String LINK_MAIL_WEB = "http://m.mail.daum.net";
    private static final String LINK_CAFE_WEB = "http://m.cafe.daum.net/_daumTop";
    FragmentSideMenuBinding viewBinding;
    SideMenuViewModel mViewModel;
    /**
     * Set only when mail creation succeeds while the drawer is open but the fragment is not
     * resumed; onResume turns it into a forced reload and then clears it.
     */
    boolean mPendingUpdate;
    /**
     * True between onDrawerOpened and onDrawerClosed; login callbacks and the accessibility timer
     * check it so no reload or focus happens while the drawer is closed.
     */
    boolean mIsOpened;
    private HomeDataManager.UpdateListener homeUpdateListener;
    /**
     * Dialogs currently shown by this fragment; each is added right after show and removes itself
     * in its dismiss listener, so onPause can dismiss whatever is left.
     */
    private ArrayList<AppCompatDialog> managedDialogs = new ArrayList<>();
    /**
     * Created in onViewCreated and disposed in onDestroyView; it holds the noti-timestamp
     * subscription and any pending accessibility focus timer.
     */
    private CompositeDisposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentSideMenuBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment passes itself as navigator, so view model actions call back into the
        // methods below; this must run before initView, which binds this instance.
        mViewModel = new SideMenuViewModel(new SideDataSource(), new FavoriteDataSource(), AppLoginManager.getInstance(), this);

        initView();

        AppLoginManager.getInstance().addLoginListener(this);

        disposable = new CompositeDisposable();
        // Each emission of the last-timestamp observable hides the noti badge; the emitted value
        // itself is ignored.
        disposable.add(NotiListPreferenceUtils.createLastTimestampObservable()
                .subscribe(aLong -> mViewModel.clearNotiBadgeVisible()));
        // A side-menu deco update shows the noti badge only for a positive count, e.g. updated 3
        // shows it and 0 hides it.
        homeUpdateListener = new HomeDataManager.SimpleUpdateListener() {
            @Override
            public void onUpdateSideMenuDeco(SideMenuDeco deco, int updated) {
                mViewModel.badgeNotiVisible.set(updated > 0);
            }
        };
        HomeDataManager.getInstance().addUpdateListener(homeUpdateListener);
    }

    private void initView() {
        viewBinding.setViewModel(mViewModel);
        // Flushes the binding now so the bound views reflect the view model before the pager and
        // tabs are set up on them.
        viewBinding.executePendingBindings();

        ViewPager sideTabPager = viewBinding.sideContent.sideTabPager;
        SideTabPagerAdapter pagerAdapter = new SideTabPagerAdapter(getContext(), mViewModel, this);
        sideTabPager.setAdapter(pagerAdapter);

        // A limit of 2 keeps up to two pages on each side of the current one alive, so with three
        // tabs no page is destroyed while swiping.
        viewBinding.sideContent.sideTabPager.setOffscreenPageLimit(2);
        viewBinding.sideContent.sideTab.setupWithViewPager(viewBinding.sideContent.sideTabPager);

        // Restores the tab from the previous visit; a stored index at or past the page count falls
        // back to 0, e.g. stored 3 with 3 pages gives 0.
        int lastTab = SharedPreferenceUtils.getSideMenuLastVisitedTab();
        if (lastTab >= pagerAdapter.getCount()) {
            lastTab = 0;
        }
        // The tab is selected before the listener is added, so restoring it neither sends a log
        // nor rewrites the stored tab.
        viewBinding.sideContent.sideTab.selectTab(lastTab);

        viewBinding.sideContent.sideTab.addOnTabSelectedListener(new SideTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                sendTiara(position);
                SharedPreferenceUtils.setSideMenuLastVisitedTab(position);
            }

            @Override
            public void onTabReselected(int position) {
                sendTiara(position);
            }

            private void sendTiara(int position) {
                AppClickLog.Builder logger = AppClickLog.Builder.create().section("MAIN").page("SIDE");
                // Positions 0, 1 and 2 map to the shortcut, mail and cafe tab log paths; any other
                // position sends nothing.
                switch (position) {
                    case 0:
                        logger.dpath("shortcut_tab tab").send();
                        break;
                    case 1:
                        logger.dpath("mail_tab tab").send();
                        break;
                    case 2:
                        logger.dpath("cafe_tab tab").send();
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }
        });

        // Any change to the sideMenu property makes the adapter refresh the page currently shown.
        mViewModel.sideMenu.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                pagerAdapter.refreshPrimaryItem();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // While open, a reload runs if a deferred update is pending or the view model's login flag
        // disagrees with the login manager; it is forced only when an update was pending.
        if (mIsOpened) {
            if (mPendingUpdate || mViewModel.login.get() != AppLoginManager.getInstance().isLogin()) {
                mViewModel.loadData(mPendingUpdate);
            }
        }
        // Cleared even when the drawer is closed, so a deferred update is dropped if the drawer
        // closed before resuming.
        mPendingUpdate = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!managedDialogs.isEmpty()) {
            // The loop walks a copy and the list is cleared first, so the dismiss listeners that
            // remove entries cannot disturb the iteration.
            ArrayList<AppCompatDialog> cloned = (ArrayList<AppCompatDialog>) managedDialogs.clone();
            managedDialogs.clear();
            for (Dialog dialog : cloned) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLoginManager.getInstance().removeLoginListener(this);
        HomeDataManager.getInstance().removeUpdateListener(homeUpdateListener);

        // Disposing cancels the timestamp subscription and any pending accessibility timer.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        mIsOpened = true;
        // Every open reloads without forcing.
        mViewModel.loadData(false);

        // a11y focus
        if (AccessibilityUtils.isEnabled(getContext())) {
            // After 500 ms, if the drawer is still open, focus is moved to the settings button for
            // accessibility services; the timer joins the disposable so destroying the view
            // cancels it.
            disposable.add(Completable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        if (mIsOpened) {
                            viewBinding.sideHeader.buttonAppSettings.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                    }));
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        mIsOpened = false;
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public boolean shouldShowLoginNotice(LoginNotice notice) {
        // Returning false keeps login notices from being shown through this listener.
        return false;
    }

    @Override
    public void onLoginSuccess(LoginStatus loginStatus) {
        // Login and logout force a reload only while the drawer is open; otherwise the next open
        // loads, and onResume catches a changed login flag.
        if (mIsOpened) {
            mViewModel.loadData(true);
        }
    }

    @Override
    public void onLoginFail(int i, String s) {
        //noop
    }

    @Override
    public void onLogoutSuccess(LoginStatus loginStatus) {
        if (mIsOpened) {
            mViewModel.loadData(true);
        }
    }

    @Override
    public void onLogoutFail(int i, String s) {
        //noop
    }

    @Override
    public void onMailCreationSuccess(String s) {
        // Mail creation reloads at once only if the drawer is open and the fragment resumed; if
        // open but not resumed the reload waits for onResume, and if closed nothing happens.
        if (mIsOpened) {
            if (isResumed()) {
                mViewModel.loadData(true);
            } else {
                mPendingUpdate = true;
            }
        }
    }

    @Override
    public void onMailCreationFail(String s) {
        //noop
    }

    @Override
    public void openAppSettings() {
        SettingIntentUtils.startSettingActivity(getContext());

        obtainClickLogger().dpath("setting").send();
    }

    @Override
    public void openHomeEdit() {
        ActivityUtils.startActivityByClassName(getContext(), HomeMenuActivity.class, null);

        obtainClickLogger().dpath("category_edit").send();
    }

    @Override
    public void openTextSizeChange() {
        HomeTextSizeDialog homeTextSizeDialog = new HomeTextSizeDialog(getContext());
        homeTextSizeDialog.setNavigator(new HomeTextSizeNavigator() {
            @Override
            public void cancel() {
                homeTextSizeDialog.dismiss();
            }

            @Override
            public void updateTextSize(int textSize) {
                BrowserCookieUtils.setHomeTextSizeCookie(textSize);
                HomeWebViewManager.getInstance().deliverHomeWebViewFontSize(textSize);
                homeTextSizeDialog.dismiss();
                // After a size change the dialog is dismissed, the drawer closes with animation,
                // and a toast confirms.
                SideMenuFragment.this.closeSide(true);
                Toast.makeText(SideMenuFragment.this.getContext(), R.string.text_size_is_changed, Toast.LENGTH_SHORT).show();
            }
        });
        homeTextSizeDialog.show();

        obtainClickLogger().dpath("font open").send();
    }

    @Override
    public void closeSide() {
        closeSide(true);
    }

    /**
     * Closing is delegated to the parent fragment only if it implements HomeNavigator; the close
     * log is sent either way.
     */
    private void closeSide(boolean animate) {
        if (getParentFragment() instanceof HomeNavigator) {
            ((HomeNavigator) getParentFragment()).closeSide(animate);
        }

        WebClickLog.Builder.create().svcDomain("m.daum.net")
                .section("HOME")
                .dpath("side close")
                .send();
    }

    @Override
    public void openLoginActivityByProfile() {
        // Each network-dependent action returns early when showMesageIfNetworkDisconnected reports
        // no connection, and then no click log is sent.
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        AppLoginManager.getInstance().startSimpleLoginActivity(this);

        obtainClickLogger().dpath("profile login").send();
    }

    @Override
    public void openLoginActivity() {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        AppLoginManager.getInstance().startSimpleLoginActivity(this);

        obtainClickLogger().dpath("login").send();
    }

    @Override
    public void openLoginInfo() {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        openBrowser(getContext(), Constant.MY_INFO_URL);

        obtainClickLogger().dpath("profile more").send();
    }

    @Override
    public void openKakaoAccountLink() {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        AppLoginManager.getInstance().startKakaoAccountLink(getActivity());

        obtainClickLogger().dpath("profile id_link").send();
    }

    @Override
    public void openKakaoAccountItg() {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        AppLoginManager.getInstance().startKakaoAccountItg(getActivity());

        obtainClickLogger().dpath("profile id_integrate").send();
    }

    @Override
    public void showGuideLink() {
        // The content is built in onCreate, so the Kakao link state is read when the dialog is
        // first shown.
        final AppCompatDialog dialog = new AppCompatDialog(getContext()) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                DialogSsoDescriptionBinding view = DialogSsoDescriptionBinding.inflate(LayoutInflater.from(getContext()));
                setContentView(view.getRoot());
                boolean kakaoAccountLinked = AppLoginManager.getInstance().isKakaoAccountLinked();
                view.setKakaoAccountLinked(kakaoAccountLinked);

                view.closeDescription.setOnClickListener(v -> dismiss());
            }
        };
        // Paired with the add after show: dismissal removes the dialog from managedDialogs.
        dialog.setOnDismissListener(dialogInterface -> {
            if (dialogInterface instanceof AppCompatDialog) {
                managedDialogs.remove(dialogInterface);
            }
        });
        dialog.show();
        managedDialogs.add(dialog);

        obtainClickLogger().dpath("profile info").send();
    }

    @Override
    public void openZzim() {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        startZzimList();

        obtainClickLogger().dpath("zzim").send();
    }

    private void startZzimList() {
        // When logged in the badge is cleared and the list opens at once; otherwise a one-time
        // listener does the same after a successful login, which is then started.
        if (AppLoginManager.getInstance().isLogin()) {
            mViewModel.clearZzimBadgeVisible();
            ZzimIntentUtils.startZzimActivity(getContext());
        } else {
            AppLoginManager.getInstance().addOneTimeLoginListener(new SimpleAppLoginListener() {
                @Override
                public void onLoginSuccess(LoginStatus loginStatus) {
                    super.onLoginSuccess(loginStatus);
                    mViewModel.clearZzimBadgeVisible();
                    ZzimIntentUtils.startZzimActivity(SideMenuFragment.this.getContext());
                }
            });
            AppLoginManager.getInstance().startSimpleLoginActivity(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the login manager can finish flows started with this fragment.
        AppLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openCafe() {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        goService(getContext(), LINK_CAFE_WEB, null);

        obtainClickLogger().dpath("cafe").send();
    }

    @Override
    public void openBanner(String bannerId) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        openBrowser(getContext(), bannerId);

        obtainClickLogger().dpath("acm_banner").send();
    }

    @Override
    public void openNotice(String noticeId) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        openBrowser(getContext(), noticeId);

        obtainClickLogger().dpath("notice").send();
    }

    @Override
    public void startLogout() {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        AppLoginManager.getInstance().startLogout(getActivity());

        obtainClickLogger().dpath("logout").send();
    }

    @Override
    public void openNotiList() {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        NotiListUtils.startNotiListActivity(getContext());

        obtainClickLogger().dpath("push").send();
    }

    /**
     * The login id is mapped to an account id on the io scheduler, then to a folder scheme on the
     * computation scheduler; the scheme is launched on the main thread, and an error in either
     * mapping opens redirectUrl in the browser instead.
     */
    private void openMailBox(String folderId, String folderName, final String redirectUrl) {
        final Context context = getContext();
        Single.just(AppLoginManager.getInstance().getLoginId())
                .observeOn(Schedulers.io())
                .map(MailAppConverters.fromLoginIdToAccountId(context))
                .observeOn(Schedulers.computation())
                .map(MailAppConverters.fromAccountIdToSchemeFolder(folderId, folderName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String scheme) throws Exception {
                        goService(context, scheme, redirectUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        openBrowser(context, redirectUrl);
                    }
                });
    }

    @Override
    public void openMailBox(MailServiceModel.MailBox mailBox) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        openMailBox(mailBox.getId(), mailBox.getName(), mailBox.getRedirectUrl());

        // The folder id is lowercased into the second log path part, e.g. an id "ABC" logs "abc".
        obtainClickLogger().dpath("mail_tab", mailBox.getId().toLowerCase()).send();
    }

    @Override
    public void openMailBoxButton(MailServiceModel.MailBox mailBox) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        final Context context = getContext();
        final String redirectUrl = mailBox.getButtonRedirectUrl();
        // Only two ids have a button action: "MINE" opens the write-to-me scheme and "SENT" opens
        // the CMAIL folder; any other id does nothing and logs nothing.
        if ("MINE".equals(mailBox.getId())) {
            Single.just(AppLoginManager.getInstance().getLoginId())
                    .observeOn(Schedulers.io())
                    .map(MailAppConverters.fromLoginIdToAccountId(context))
                    .observeOn(Schedulers.computation())
                    .map(MailAppConverters.fromAccountIdToSchemeWriteToMe())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String scheme) throws Exception {
                            goService(context, scheme, redirectUrl);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            openBrowser(context, redirectUrl);
                        }
                    });

            obtainClickLogger().dpath("mail_tab tome").send();
        } else if ("SENT".equals(mailBox.getId())) {
            // The SENT button reuses the folder path with a fixed folder id and display name.
            openMailBox("CMAIL", "수신확인", redirectUrl);

            obtainClickLogger().dpath("mail_tab cmail").send();
        }
    }

    @Override
    public void openMail(MailServiceModel.Mail mail) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        final Context context = getContext();
        final String redirectUrl = mail.getRedirectUrl();
        Single.just(AppLoginManager.getInstance().getLoginId())
                .observeOn(Schedulers.io())
                .map(MailAppConverters.fromLoginIdToAccountId(context))
                .observeOn(Schedulers.computation())
                .map(MailAppConverters.fromAccountIdToSchemeMail(mail.getFolderId(), mail.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String scheme) throws Exception {
                        goService(context, scheme, redirectUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        openBrowser(context, redirectUrl);
                    }
                });

        obtainClickLogger().dpath("mail_tab item").send();
    }

    @Override
    public void installMailApp() {
        // Without an attached activity the request is ignored silently.
        if (getActivity() != null) {
            MarketUtils.startDetailsOverlay(getActivity(), "net.daum.android.mail");
        }
    }

    @Override
    public void createMailId() {
        if (getActivity() != null) {
            AppLoginManager.getInstance().startMailCreation(getActivity());

            obtainClickLogger().dpath("mail_tab make_daum_id").send();
        }
    }

    @Override
    public void openMyCafe(String redirectUrl) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        openBrowser(getContext(), redirectUrl);

        obtainClickLogger().dpath("cafe_tab more").send();
    }

    @Override
    public void openCafeHome(String cafeHomeUrl) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        openBrowser(getContext(), cafeHomeUrl);

        obtainClickLogger().dpath("cafe_tab recom").send();
    }

    @Override
    public void openCafe(CafeServiceModel.Cafe cafe) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        openBrowser(getContext(), cafe.getRedirectUrl());

        obtainClickLogger().dpath("cafe_tab item").send();
    }

    @Override
    public void openFavoriteGuidePopup() {
        final AppCompatDialog dialog = new AppCompatDialog(getContext()) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                DialogFavoriteSiteGuideBinding view = DialogFavoriteSiteGuideBinding.inflate(LayoutInflater.from(getContext()));
                setContentView(view.getRoot());

                view.closeDescription.setOnClickListener(v -> dismiss());
            }
        };
        dialog.setOnDismissListener(dialogInterface -> {
            if (dialogInterface instanceof AppCompatDialog) {
                managedDialogs.remove(dialogInterface);
            }
        });
        dialog.show();
        managedDialogs.add(dialog);
    }

    @Override
    public void openMoreOptions(final FavoriteItem item) {
        if (item != null) {
            final AlertDialog.Builder b = new AlertDialog.Builder(getContext());
            b.setTitle(item.title);
            // Option 0 opens the item's URL in a new browser task; option 1 deletes its history
            // entry by id and forces a favorites reload.
            b.setItems(R.array.favorite_more_options, (dialog, which) -> {
                switch (which) {
                    case 0:
                        openBrowser(getContext(), item.url, true);
                        break;
                    case 1:
                        BrowserProviderUtils.deleteHistoryById(item.id);
                        mViewModel.loadFavoriteData(true);
                        break;
                }
            });
            // AlertDialog extends AppCompatDialog, so this check passes and the dialog leaves
            // managedDialogs on dismissal.
            b.setOnDismissListener(dialogInterface -> {
                if (dialogInterface instanceof AppCompatDialog) {
                    managedDialogs.remove(dialogInterface);
                }
            });
            AlertDialog dialog = b.show();
            managedDialogs.add(dialog);
        }
    }

    @Override
    public void openService(final String deeplink) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) return;
        // The deeplink is handed to UriSchemeProcessor; only when it reports a fallback URL is
        // that URL opened in the browser.
        UriSchemeProcessor.process(getActivity(), deeplink, new UriSchemeProcessor.Callback() {
            @Override
            public void onReceivedFallbackUrl(String url) {
                openBrowser(getActivity(), url);
            }
        });
    }

    @Override
    public void openAddressInput() {
        Context context = getContext();
        AddressBarParams addressBarParams = new AddressBarParams();
        // The address input screen starts with default address-bar parameters.
        AddressInputIntentUtils.startActivity(context, AddressInputIntentUtils.getIntent(getContext()), addressBarParams);
    }

    static void openBrowser(Context context, String url) {
        openBrowser(context, url, false);
    }

    /**
     * Home URLs restart the home activity with that URL, the side animation and the home-button
     * flag; other URLs go to the browser, where newTask sets both target-blank and no-parent.
     */
    static void openBrowser(Context context, String url, boolean newTask) {
        if (AppUrlCheckUtils.isHomeUrl(url)) {
            Intent intent = HomeIntentUtils.getHomeIntent(context);
            HomeIntentExtras homeExtras = new HomeIntentExtras();
            homeExtras.homeUrl = url;
            homeExtras.withSideAnimation = true;
            homeExtras.byHomeButton = true;
            HomeIntentUtils.startActivityAsHome(context, intent, homeExtras);
        } else {
            Intent intent = BrowserIntentUtils.getBrowserIntent(context);
            BrowserIntentExtras brwExtras = new BrowserIntentExtras(url);
            brwExtras.setTargetBlank(newTask);
            brwExtras.setTargetNoParent(newTask);
            BrowserIntentUtils.startActivityAsBrowser(context, intent, brwExtras);
        }
    }

    static void goService(Context context, String url, String redirectUrl) {
        // An empty or null url does nothing; a network URL such as LINK_CAFE_WEB goes straight to
        // openBrowser.
        if (TextUtils.isEmpty(url)) return;
        if (URLUtil.isNetworkUrl(url)) {
            openBrowser(context, url);
        } else {
            try {
                // Any other string is parsed as an intent URI and launched in a new task only if
                // some activity resolves it.
                Intent actionIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                if (context.getPackageManager().resolveActivity(actionIntent, 0) != null) {
                    actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(actionIntent);
                } else {
                    // When nothing resolves, the redirect URL is opened in the browser if it is a
                    // network URL, or otherwise sent as an ACTION_VIEW intent.
                    if (URLUtil.isNetworkUrl(redirectUrl)) {
                        openBrowser(context, redirectUrl);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                // Parse failures and launch errors, including a redirect URL that no activity can
                // handle, are logged and swallowed, so the click leaves the screen unchanged.
                LogUtils.error(null, e);
            }
        }
    }

    /**
     * Every side-menu click log shares section MAIN and page SIDE; callers add a dpath and send.
     */
    static AppClickLog.Builder obtainClickLogger() {
        return AppClickLog.Builder.create().section("MAIN").page("SIDE");
    }
}
