/*
 * Runs the tablet browser screen: a tab bar and a toolbar above whichever browser fragment is
 * current, kept in step with the tab list held by the BrowserViewManager singleton. WebView
 * callbacks update the matching tab's BrowserWebViewInfo and tab-bar entry for any tab, found by
 * WebView id. The toolbar, the address text, the find bar and the new-tab overlay change only when
 * the callback comes from the current WebView. Tab add, remove, undo and clear callbacks re-sync
 * the tab bar, choose which tab to show next and open a home tab when none are left. Popovers, the
 * find bar, the menu sheet and the undo snackbar live in fields that are cleared on dismiss, and
 * the back and menu keys close them first, in a fixed order, before the page gets the key.
 */
package net.daum.android.daum.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import com.squareup.otto.Subscribe;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.ServerType;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.app.FragmentManagerHelper;
import net.daum.android.daum.app.SystemUiManager;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.BrowserMenuUtils;
import net.daum.android.daum.browser.BrowserViewManager;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.RecentClosedTabManager;
import net.daum.android.daum.browser.TabletNavigator;
import net.daum.android.daum.browser.WebViewErrorUtils;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.browser.event.TabEvent;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.browser.ui.fragment.BrowserCaptureFragment;
import net.daum.android.daum.browser.ui.fragment.NewTabTabletFragment;
import net.daum.android.daum.browser.ui.popover.AddressBarListViewPopoverController;
import net.daum.android.daum.browser.ui.popover.PopoverView;
import net.daum.android.daum.browser.ui.popover.TextAdjustPopoverController;
import net.daum.android.daum.browser.ui.view.BrowserFindDialog;
import net.daum.android.daum.browser.ui.view.BrowserWebView;
import net.daum.android.daum.databinding.FragmentBrowserTabletBinding;
import net.daum.android.daum.home.HomeIntentExtras;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.notilist.NotiListUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.debug.traffic.DebugScreenUtils;
import net.daum.android.daum.view.menu.MenuBottomSheetDialog;
import net.daum.android.daum.view.menu.MenuItemNavigator;
import net.daum.android.daum.webkit.WebViewVersionChecker;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.otto.BusProvider;
import net.daum.mf.login.LoginStatus;

/**
 * Acts as navigator for both the tab bar and the toolbar (set in onViewCreated) and for the menu
 * sheet (set in openMenu), so their buttons call the open and tab methods below.
 */
public class TabletUiFragment extends BaseUiFragment
        implements TabletNavigator, MenuItemNavigator {

    /**
     * 5 * 60 * 1000 = 300,000 ms, which is five minutes; onTaskForeground refreshes the
     * notification badge only after a longer stay in the background.
     */
    private static final long RELOAD_PERIOD = 5 * 60 * 1000;

    /**
     * Marks a blank new tab. A tab on this URL gets a NewTabTabletFragment overlay, attached under
     * this same string as its fragment tag, an empty address and no bookmark, and it is never
     * written to the recent-closed list.
     */
    public static final String NEW_TAB_URL = "file:///android_asset/web/tablet_new_tab.html";

    /**
     * Set in onCreateView; almost every method reaches its views through it, so those methods need
     * the view to exist.
     */
    FragmentBrowserTabletBinding viewBinding;

    /**
     * Non-null while a find bar sits in browserFrame; it stays set through the exit animation and
     * is cleared only when that animation ends.
     */
    private ViewGroup findPageBar;
    /**
     * Set by each openUrlInput call and cleared by dismissAddressBarPopoverIfNeeded.
     */
    private AddressBarListViewPopoverController addressBarPopover;
    /**
     * Non-null while the text-size popover is showing; openTextSizeView checks it so that only one
     * popover is shown at a time.
     */
    private TextAdjustPopoverController mTextAdjustPopoverController;
    /**
     * Holds the new-tab overlay while the current tab shows NEW_TAB_URL, and is reset to null when
     * that overlay is detached.
     */
    private NewTabTabletFragment tabletNewTab;
    /**
     * Most recent menu sheet; onPageStarted and onPageFinished refresh its items only while it is
     * showing.
     */
    private MenuBottomSheetDialog mMenuDialog;

    /**
     * Undo snackbar for the last closed tab; snackbarCallback replaces it or sets it to null.
     */
    private Snackbar recoverySnackbar;
    /**
     * Wall-clock time in ms of the last move to the background; zero until onTaskBackground or the
     * first onTaskForeground sets it.
     */
    private long lastBackgroundTime;

    /**
     * Factory used by FragmentManagerHelper: the fragment is tagged "TAG_HOME", the intent
     * argument is not read, and the new fragment gets an empty arguments bundle.
     */
    public static FragmentManagerHelper.Creator newCreator() {
        return new FragmentManagerHelper.Creator() {
            @Override
            public String tag() {
                return "TAG_HOME";
            }

            @Override
            public Fragment fragment(Intent intent) {
                Fragment fragment = new TabletUiFragment();
                fragment.setArguments(new Bundle());
                return fragment;
            }
        };
    }

    @Override
    protected int getBrowserFragmentLayoutId() {
        // Id of the container in fragment_browser_tablet that holds the browser fragment.
        return R.id.main_content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the root is returned to the fragment system,
        // which adds it to the container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_browser_tablet, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.tabBar.setNavigator(this);
        viewBinding.toolbarBinding.tabletToolbar.setNavigator(this);
        // Fetches the badge once when the view is built; later fetches happen on login, logout and
        // after a long background stay.
        viewBinding.toolbarBinding.tabletToolbar.updateNotiBadge();

        WebViewVersionChecker.showUpdateSnackBar(getContext(), view);

        // systemUiManager may be null, in which case the status-bar layout is skipped. Otherwise
        // the browser frame is padded down by the status-bar height and the colour strip gets that
        // height, so with a 24 px bar both are 24 px and content starts below the strip.
        if (systemUiManager != null) {
            systemUiManager.setLightStatusBar(false);
            int statusBarHeight = systemUiManager.getStatusBarHeight();

            ViewCompat.setPaddingRelative(viewBinding.browserFrame,
                    0, statusBarHeight, 0, 0);

            viewBinding.statusBarColor.setBackgroundResource(R.color.browser_status);
            viewBinding.statusBarColor.getLayoutParams().height = statusBarHeight;
            // requestLayout is needed because the height was written straight into the layout
            // params, which alone does not trigger a new layout pass.
            viewBinding.statusBarColor.requestLayout();
        }
    }

    @Override
    public void onResume(boolean byLifeCycle) {
        // With no tabs at all, a home tab is opened; otherwise the current tab only refreshes its
        // dynamic content, which the fragment may skip.
        super.onResume(byLifeCycle);

        // 탭이 하나도 없으면 홈 탭을 연다.
        if (BrowserViewManager.getInstance().isEmpty()) {
            openHomePageTab(new HomeIntentExtras());
        } else if (currentBrowserFragment != null) {
            currentBrowserFragment.daumGlueDynamicContentRefreshIfNeeded();
        }
    }

    @Override
    public void onPause(boolean byLifeCycle) {
        super.onPause(byLifeCycle);
        // Hides the page progress bar so it does not stay on screen while the fragment is paused.
        viewBinding.progressPage.setVisibility(View.GONE);
    }

    /**
     * Back goes through a fixed chain, used only when this fragment is the top layer: the base
     * class, then popovers (which may pop a child back stack), then the find bar, then the page's
     * own back. Last, a tab with a parent is closed. Returning false lets the caller handle the
     * key.
     */
    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        if (isTopLayer()) {

            if (super.onBackPressed()) {
                handled = true;
            } else if (dismissPopoverIfNeeded(true)) {
                handled = true;
            } else if (removeFindPageBarIfNeeded()) {
                handled = true;
            } else {
                if (currentBrowserFragment != null) {
                    if (currentBrowserFragment.onBackPressed()) {
                        handled = true;
                    } else {
                        BrowserWebViewInfo parentInfo = BrowserViewManager.getInstance().getParentInfo(currentBrowserWebViewInfo);
                        // 부모를 가지고 있는 경우.
                        if ((parentInfo != null) && (parentInfo.equals(currentBrowserWebViewInfo) == false)) {
                            BrowserViewManager.getInstance().destroyView(currentBrowserWebViewInfo);
                            handled = true;
                        }
                    }
                }
            }
        }
        return handled;
    }

    @Override
    public void onTaskForeground() {
        super.onTaskForeground();
        // The first foreground call only records the time. After that, for example, a return six
        // minutes after onTaskBackground gives 360,000 > 300,000 and refreshes the badge, while a
        // return after two minutes does not. The time is not reset here, because onTaskBackground
        // records each departure.
        if (lastBackgroundTime > 0) {
            long time = System.currentTimeMillis();
            if ((time - lastBackgroundTime) > RELOAD_PERIOD) {
                viewBinding.toolbarBinding.tabletToolbar.updateNotiBadge();
            }
        } else {
            lastBackgroundTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onTaskBackground() {
        super.onTaskBackground();
        lastBackgroundTime = System.currentTimeMillis();
    }

    /**
     * Reuses the current tab only when tabs exist, the current index is valid and the migration
     * flag is set: its URL and referer are overwritten and it is reopened. Otherwise a new info is
     * put first in the manager, and the flag is set so later calls take the reuse path. Returns
     * the info that was loaded.
     */
    public BrowserWebViewInfo openHomePageTab(HomeIntentExtras homeIntentExtras) {
        int currentIndex = BrowserViewManager.getInstance().getCurrentBrowserViewIndex();
        BrowserWebViewInfo info;
        if (BrowserViewManager.getInstance().isEmpty() == false
                && currentIndex >= 0
                && SharedPreferenceUtils.isTabletMigrationDone()) {

            info = BrowserViewManager.getInstance().getBrowserViewInfo(currentIndex);
            info.setUrl(homeIntentExtras.homeUrl);
            info.setReferer(homeIntentExtras.homeReferrer);
            info.clearState();
            openUrlInExistBrowser(info);

        } else {
            info = new BrowserWebViewInfo();
            info.setUrl(homeIntentExtras.homeUrl);
            info.setReferer(homeIntentExtras.homeReferrer);
            BrowserViewManager.getInstance().addBrowserViewInfoAtFirst(info);

            // Set on this path so that later home requests reuse the current tab instead of adding
            // another one.
            SharedPreferenceUtils.setTabletMigrationDone();

            info.clearState();
            openUrlInExistBrowser(info);
        }
        return info;
    }

    @Override
    public void onChangeBrowserFragment(BrowserFragment oldFragment, BrowserFragment newFragment) {
        // Runs after the base class has switched the current fragment and info; everything below
        // copies the new tab's state into the shared toolbar, tab bar and overlay.
        super.onChangeBrowserFragment(oldFragment, newFragment);
        BrowserWebView browserWebView = currentBrowserFragment.getBrowserWebView();

        // Replays the new tab's current progress, so the bar shows this tab's load and not the
        // previous tab's.
        onProgressChanged(browserWebView, browserWebView.getProgress());

        viewBinding.tabBar.setActiveTab(currentBrowserWebViewInfo);
        viewBinding.tabBar.updateUi();

        viewBinding.toolbarBinding.tabletToolbar.updateUi(currentBrowserWebViewInfo);
        if (tabletNewTab != null) {
            tabletNewTab.updateUi(currentBrowserWebViewInfo);
        }

        setAddress(currentBrowserWebViewInfo, currentBrowserWebViewInfo.getUrl());
        viewBinding.toolbarBinding.tabletToolbar.updateRefreshIcon(browserWebView.getLoadingStatus().isStarted());
        updateButtonsAndMenuItems();
        viewBinding.toolbarBinding.tabletToolbar.updateBackForwardBtnState(browserWebView.canGoBack(), browserWebView.canGoForward());
        viewBinding.toolbarBinding.tabletToolbar.updateBookmarkStatus(currentBrowserWebViewInfo.isBookmarked());

        FragmentManager fm = getChildFragmentManager();

        // Same attach and detach rule as in onPageStarted. An overlay already in the child manager
        // under the tag is reused instead of a second one being created; leaving the new-tab page
        // detaches it and drops the field.
        if (NEW_TAB_URL.equals(currentBrowserWebViewInfo.getUrl())) {
            Fragment find = fm.findFragmentByTag(NEW_TAB_URL);
            if (find instanceof NewTabTabletFragment) {
                tabletNewTab = (NewTabTabletFragment) find;
            } else {
                tabletNewTab = NewTabTabletFragment.newInstance(currentBrowserWebViewInfo);
            }

            controller.attachFragment(tabletNewTab, NEW_TAB_URL);
        } else {
            if (fm.findFragmentByTag(NEW_TAB_URL) != null) {
                controller.detachFragment(NEW_TAB_URL);
                tabletNewTab = null;
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Passes false so that the back-stack pop in the address-bar path is skipped; popovers are
        // just closed before the intent is handled.
        dismissPopoverIfNeeded(false);

        // 새탭을 생성해야 하는데, 이값이 입력되어 있지 않은 경우 home url 을 설정한다.
        if (BrowserViewManager.getInstance().isEmpty()) {
            BrowserIntentExtras extras = BrowserIntentUtils.getBrowserIntentExtras(intent);
            if (TextUtils.isEmpty(extras.browserUrl)) {
                openHomePageTab(new HomeIntentExtras());
                return;
            }
        }

        handleBrowserIntent();
    }

    @Override
    public void updateBookmarkStatus(boolean isBookmarked) {
        viewBinding.toolbarBinding.tabletToolbar.updateBookmarkStatus(isBookmarked);
    }

    /**
     * Short-circuit OR: when the address-bar popover accounts for the key, the text-size popover
     * stays open until the next press.
     */
    private boolean dismissPopoverIfNeeded(boolean isBackpress) {
        return (dismissAddressBarPopoverIfNeeded(isBackpress) || dismissTextAdjustViewIfNeeded());
    }

    /**
     * On back while the popover is on item 0, a visible fragment in the parent manager that can
     * pop its child back stack takes the key first, and the popover stays open with the field
     * kept. Otherwise the popover is dismissed and the field is cleared whatever dismissPopover
     * returns.
     */
    private boolean dismissAddressBarPopoverIfNeeded(boolean isBackpress) {
        if (addressBarPopover != null) {
            if (isBackpress && addressBarPopover.getCurrentItem() == 0) {
                FragmentManager fragmentManager = getFragmentManager();
                for (Fragment fragment : fragmentManager.getFragments()) {
                    if (fragment != null) {
                        if (fragment.isVisible()) {
                            FragmentManager manager = fragment.getChildFragmentManager();
                            if (manager != null) {
                                if (manager.popBackStackImmediate()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            boolean dismissed = addressBarPopover.dismissPopover();
            addressBarPopover = null;
            return dismissed;
        }
        return false;
    }

    @Subscribe
    public void onDeletedAllHistory(UiEvent.OnDeletedAllHistory onDeletedAllHistory) {
        // Clears all recent-closed tabs once history is deleted, then posts an event so that views
        // listing them refresh.
        RecentClosedTabManager.getInstance().removeRecentClosedTabAll();
        BusProvider.getInstance().post(new TabEvent.OnChangeRecentCloseTab());
    }

    // browser setting 변경시 전달받음.
    @Subscribe
    @Override
    public void onBrowserSettingsChanged(UiEvent.OnBrowserSettingsChanged event) {
        super.onBrowserSettingsChanged(event);
    }

    @Subscribe
    @Override
    public void onUpdateBookmarkStatus(UiEvent.OnUpdateBookmarkStatus event) {
        super.onUpdateBookmarkStatus(event);
    }

    /**
     * Unlike the IfNeeded version used on resume and page finish, this always asks the current
     * fragment to refresh its dynamic content.
     */
    @Subscribe
    public void onContentRefresh(UiEvent.OnContentRefresh event) {
        currentBrowserFragment.daumGlueDynamicContentRefresh();
    }

    @Override
    public void onShowBrowserCaptureFragment() {
        // visibilityRange is the menu panel top plus the browser container top, minus the app bar
        // top; for tops 0, 56 and 0 this is 56. The fragment is added only when none exists under
        // its tag, and it goes on the back stack so that back removes it.
        int selectedIndex = 1;
        int visibilityRange = (viewBinding.menuPanelContainer.getTop() + viewBinding.browserContainer.getTop() - viewBinding.appbar.getTop() );

        FragmentManager fragmentManager = getFragmentManager();
        if( fragmentManager.findFragmentByTag("BrowserCaptureFragment") == null ) {
            BrowserCaptureFragment fragment = BrowserCaptureFragment.newInstance(selectedIndex, visibilityRange);
            fragment.setBrowserWebView(currentBrowserFragment.getBrowserWebView());

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.browser_frame, fragment, "BrowserCaptureFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Returns true, and clears the field, only when the controller reports that it actually
     * dismissed something.
     */
    private boolean dismissTextAdjustViewIfNeeded() {
        boolean shouldDismiss = false;
        if (mTextAdjustPopoverController != null) {
            if (mTextAdjustPopoverController.dismissPopover()) {
                shouldDismiss = true;
                mTextAdjustPopoverController = null;
            }
        }
        return shouldDismiss;
    }

    /**
     * Returns true whenever a bar exists, even one already playing its exit animation; the view is
     * removed later by the dismiss listener set in openFindDialog.
     */
    private boolean removeFindPageBarIfNeeded() {
        boolean shouldRemove = false;
        if (findPageBar != null) {
            BrowserFindDialog browserFindDialog = (BrowserFindDialog) findPageBar.findViewById(R.id.find_dialog);
            browserFindDialog.dismiss();
            shouldRemove = true;
        }
        return shouldRemove;
    }

    private void setAddress(BrowserWebViewInfo info, String url) {
        if (TextUtils.isEmpty(url) == false) {
            if (url.equals(NEW_TAB_URL)) {
                viewBinding.toolbarBinding.tabletToolbar.setAddress("");
                viewBinding.toolbarBinding.tabletToolbar.updateBookmarkStatus(false);
            } else {
                Uri u = Uri.parse(url);
                if (u != null) {
                    String streamlineUrl = url.replace(u.getScheme() + "://", "");
                    viewBinding.toolbarBinding.tabletToolbar.setAddress(streamlineUrl);
                } else {
                    viewBinding.toolbarBinding.tabletToolbar.setAddress(url);
                }
                onUpdateBookmarkStatus(new UiEvent.OnUpdateBookmarkStatus());
            }
        }
    }

    /**
     * New-tab mode is on only when the current tab shows NEW_TAB_URL; with no current info it is
     * off.
     */
    private void updateButtonsAndMenuItems() {
        boolean currentNewTabMode = false;
        if (currentBrowserWebViewInfo != null) {
            currentNewTabMode = NEW_TAB_URL.equals(currentBrowserWebViewInfo.getUrl());
        }
        viewBinding.toolbarBinding.tabletToolbar.setNewTabMode(currentNewTabMode);
    }

    // 하드 키 입력.
    @Override
    public boolean dispatchKeyEvent(KeyEvent key) {
        // Only the menu key's down event is handled here: an open popover closes first, otherwise
        // the menu sheet toggles. That event always returns true, and every other key or action
        // goes to the base class.
        boolean isConsumed = true;
        if (key != null
                && key.getAction() == KeyEvent.ACTION_DOWN
                && key.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            if (!dismissPopoverIfNeeded(false)) {
                if (mMenuDialog != null && mMenuDialog.isShowing()) {
                    mMenuDialog.dismiss();
                } else {
                    openMenu();
                }
            }
        } else {
            isConsumed = super.dispatchKeyEvent(key);
        }
        return isConsumed;
    }

    @Override
    public void openHome() {
        // On the new-tab page the mobile top URL from ServerType is sent as a browser intent. Any
        // other page loads it straight into the current tab.
        if (hasBrowser()) {
            if (NEW_TAB_URL.equals(currentBrowserWebViewInfo.getUrl())) {
                Context context = getContext();
                Intent intent = BrowserIntentUtils.getBrowserIntent(context);
                BrowserIntentExtras extras = new BrowserIntentExtras(ServerType.getDaumMobileTopUrl());
                BrowserIntentUtils.startActivityAsBrowser(context, intent, extras);
            } else {
                currentBrowserFragment.forceLoadUrl(ServerType.getDaumMobileTopUrl(), null);
            }
        }
    }

    @Override
    public void openMenu() {
        // Each open builds a new sheet from the browser_phone menu, removes items not used on
        // tablets and sets item states from the current WebView and info. Nothing happens while a
        // sheet is already showing.
        if (hasBrowser()) {
            boolean showing = (mMenuDialog != null && mMenuDialog.isShowing());
            if (showing == false) {
                mMenuDialog = new MenuBottomSheetDialog(getContext(), getActivity().getMenuInflater(), R.menu.browser_phone);
                mMenuDialog.setNavigator(this);
                BrowserMenuUtils.removeMenuTablet(mMenuDialog.getMenu());
                BrowserMenuUtils.prepareMenu(mMenuDialog.getMenu(), currentBrowserFragment.getBrowserWebView(), currentBrowserWebViewInfo);
                mMenuDialog.show();
            }
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Item handling is done by BrowserMenuUtils, which calls back into this fragment as the
        // navigator.
        BrowserMenuUtils.onMenuItemSelected(item, this);
    }

    @Override
    public void openNoti() {
        // The badge is cleared before the notification list opens.
        viewBinding.toolbarBinding.tabletToolbar.clearNotiBadge();
        NotiListUtils.startNotiListActivity(getContext());
    }

    @Override
    public void openFindDialog() {
        // The bar is inflated into browserFrame with an enter animation. On dismiss it plays the
        // exit animation and is removed from the frame only when that animation ends.
        if (hasBrowser()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            findPageBar = (ViewGroup)inflater.inflate(R.layout.view_tablet_findpage, viewBinding.browserFrame, false);
            BrowserFindDialog browserFindDialog = (BrowserFindDialog)findPageBar.findViewById(R.id.find_dialog);
            browserFindDialog.setOnDismissListener(new BrowserFindDialog.DismissListener() {
                @Override
                public void onDismissFindDialog() {
                    // Null-checked because the field is cleared when the exit animation ends, so a
                    // later dismiss finds no bar.
                    if (findPageBar != null) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.address_bar_exit);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Children are removed before the bar itself and the field is
                                // cleared last, so removeFindPageBarIfNeeded returns true until
                                // the bar is gone.
                                findPageBar.removeAllViews();
                                viewBinding.browserFrame.removeView(findPageBar);
                                findPageBar = null;
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        findPageBar.startAnimation(animation);
                    }
                }
            });

            browserFindDialog.setWebView(currentBrowserFragment.getBrowserWebView());
            browserFindDialog.show();

            viewBinding.browserFrame.addView(findPageBar);
            findPageBar.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.address_bar_enter));
        }
    }

    @Override
    public void openTextSizeView() {
        if (hasBrowser()) {
            // The field stays set while the popover is up, so repeated taps do nothing.
            // onFinishDismissing resets it, so the popover can open again after any dismissal, not
            // just one started here.
            if (mTextAdjustPopoverController == null) {
                mTextAdjustPopoverController = new TextAdjustPopoverController();
                mTextAdjustPopoverController.showPopover(getActivity(),
                        viewBinding.browserFrame,
                        viewBinding.toolbarBinding.tabletToolbar,
                        currentBrowserWebViewInfo,
                        currentBrowserFragment.getBrowserWebView(),
                        false,
                        new PopoverView.SimplePopoverViewListener() {
                    @Override
                    public void onFinishDismissing(PopoverView view) {
                        mTextAdjustPopoverController = null;
                    }
                });
            }
        }
    }

    @Override
    public void openUrlInput() {
        if (hasBrowser()) {
            // Each call builds a new controller and overwrites the field, so dismissal later acts
            // only on the latest one.
            addressBarPopover = new AddressBarListViewPopoverController();
            addressBarPopover.showPopupover(getActivity(), currentBrowserWebViewInfo, viewBinding.browserFrame, viewBinding.toolbarBinding.tabletToolbar);
        }
    }

    // 탭 생성.
    @Override
    public void addTab() {
        if (hasBrowser()) {
            // Any pending undo snackbar is closed before the new tab opens.
            closeRecoverySnackbar();
            String defaultUrl = NEW_TAB_URL;

            // 새탭 생성.
            Intent intent = BrowserIntentUtils.getBrowserIntent(getContext());
            // The new tab opens on NEW_TAB_URL through a browser intent, with the targetBlank and
            // targetNoParent extras set.
            BrowserIntentExtras extras = new BrowserIntentExtras(defaultUrl);
            extras.targetBlank = true;
            extras.targetNoParent = true;
            BrowserIntentUtils.startActivityAsBrowser(getContext(), intent, extras);
        }
    }

    // Tab 에서 선택됨.
    @Override
    public void selectTab(BrowserWebViewInfo info) {
        // Selecting another tab closes the undo snackbar and shows that tab in its existing
        // browser.
        closeRecoverySnackbar();
        openUrlInExistBrowser(info);
    }

    private View.OnClickListener snackbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Asks the manager to restore the last tab closed as undoable.
            BrowserViewManager.getInstance().undoBrowserView();
        }
    };

    private Snackbar.Callback snackbarCallback = new Snackbar.Callback() {
        @Override
        public void onDismissed(Snackbar snackbar, int event) {
            // Swipe and timeout mean the undo chance is gone, so the manager drops its undo info.
            // On the undo action, if the manager still peeks an undoable tab, a new snackbar is
            // shown for it, so tabs can be restored one after another. Other events, such as
            // manual or consecutive dismissal, do nothing here.
            switch (event) {
                case DISMISS_EVENT_SWIPE:
                case DISMISS_EVENT_TIMEOUT:
                    BrowserViewManager.getInstance().removeUndoInfo();
                    recoverySnackbar = null;
                    break;
                case DISMISS_EVENT_ACTION:
                    BrowserWebViewInfo info = BrowserViewManager.getInstance().peekUndoBrowserViewInfo();
                    if (info != null) {
                        recoverySnackbar = Snackbar.make(viewBinding.browserFrame, info.getTitle(), Snackbar.LENGTH_LONG)
                                .setAction(R.string.undo, snackbarClickListener)
                                .setCallback(snackbarCallback);
                        recoverySnackbar.show();
                    }
                    break;
            }
        }
    };

    @Override
    public void closeTab(BrowserWebViewInfo info) {
        // The snackbar is shown before the tab is destroyed as undoable, so its title comes from
        // the info while the tab still exists.
        recoverySnackbar = Snackbar.make(viewBinding.browserFrame, info.getTitle(), Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, snackbarClickListener)
                .setCallback(snackbarCallback);
        recoverySnackbar.show();
        BrowserViewManager.getInstance().destroyViewAsUndoable(info);
    }

    // 로그인 성공
    @Override
    public void onLoginSuccess(LoginStatus status) {
        super.onLoginSuccess(status);
        // The badge depends on the login, so it is fetched again after login.
        viewBinding.toolbarBinding.tabletToolbar.updateNotiBadge();
    }

    // 로그아웃 성공
    @Override
    public void onLogoutSuccess(LoginStatus status) {
        super.onLogoutSuccess(status);
        // Fetched again after logout for the same reason.
        viewBinding.toolbarBinding.tabletToolbar.updateNotiBadge();
    }

    /**
     * Only a snackbar that is showing is dismissed. Snackbar.dismiss reports DISMISS_EVENT_MANUAL,
     * which snackbarCallback does not handle, so the manager keeps its undo info.
     */
    public void closeRecoverySnackbar() {
        if (recoverySnackbar != null && recoverySnackbar.isShown()) {
            recoverySnackbar.dismiss();
            recoverySnackbar = null;
        }
    }

    // WebView 이벤트 콜백.
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // When the base class does not take the URL, loading is stopped if the network is
        // disconnected, and that check's boolean becomes the result.
        boolean override = super.shouldOverrideUrlLoading(webView, url);
        if (override == false) {
            override = NetworkManager.showMesageIfNetworkDisconnected();
        }
        return override;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        BrowserWebView browserWebView = (BrowserWebView)webView;
        // Info lookup is by WebView id, so background tabs update their own info and tab-bar entry
        // too.
        BrowserWebViewInfo info = BrowserViewManager.getInstance()
                .getBrowserViewInfo(browserWebView.getWebViewId());

        // traffic debug
        DebugScreenUtils.resetCurrentTraffic(getContext());

        if (info != null) {
            // Scroll position and touch icons belong to the previous page, so both are reset for
            // every tab that starts loading.
            info.resetLastScrollPosition();
            info.clearTouchIconList();

            // The new-tab page gets the localized new-tab title and an empty URL in the tab bar.
            // Other pages take the WebView title, or the URL when the title is empty. The favicon
            // is reset to null until onReceivedIcon supplies one.
            if (url.equals(NEW_TAB_URL)) {
                info.setUrl(NEW_TAB_URL);
                info.setTitle(getActivity().getString(R.string.browser_new_tab_title));
                info.setBookmark(false);
                viewBinding.tabBar.onUrlAndTitle(info, "", info.getTitle());
            } else {
                info.setUrl(url);
                info.setTitle(webView.getTitle());

                if (TextUtils.isEmpty(info.getTitle())) {
                    info.setTitle(url);
                }

                viewBinding.tabBar.onUrlAndTitle(info, url, info.getTitle());
            }
            viewBinding.tabBar.onFavicon(info, null);
        }

        // Only the current tab drives the toolbar: any find bar closes, the new-tab overlay is
        // attached or detached, the refresh icon shows loading and the address and mode follow the
        // new URL.
        if (isCurrentBrowserWebView(webView)) {
            removeFindPageBarIfNeeded();

            FragmentManager fm = getChildFragmentManager();
            if (url.equals(NEW_TAB_URL)) {
                // The new-tab page never shows enabled back or forward buttons.
                viewBinding.toolbarBinding.tabletToolbar.updateBackForwardBtnState(false, false);

                Fragment find = fm.findFragmentByTag(NEW_TAB_URL);
                if (find instanceof NewTabTabletFragment) {
                    tabletNewTab = (NewTabTabletFragment) find;
                } else {
                    tabletNewTab = NewTabTabletFragment.newInstance(currentBrowserWebViewInfo);
                }

                controller.attachFragment(tabletNewTab, NEW_TAB_URL);
            } else {
                if (fm.findFragmentByTag(NEW_TAB_URL) != null) {
                    controller.detachFragment(NEW_TAB_URL);
                    tabletNewTab = null;
                }
            }

            viewBinding.toolbarBinding.tabletToolbar.updateRefreshIcon(true);
            setAddress(currentBrowserWebViewInfo, url);
            updateButtonsAndMenuItems();

            // An open menu sheet updates its items for a page that is loading.
            if (mMenuDialog != null && mMenuDialog.isShowing()) {
                BrowserMenuUtils.onPageStarted(mMenuDialog.getMenu());
                mMenuDialog.refreshMenu();
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url, boolean pageStarted) {
        super.onPageFinished(webView, url, pageStarted);
        // The login manager is told about every finished page from any tab, before the tab checks
        // below.
        AppLoginManager.getInstance().onPageFinishedWithWebView();

        BrowserWebView browserWebView = (BrowserWebView)webView;
        BrowserWebViewInfo info = BrowserViewManager.getInstance()
                .getBrowserViewInfo(browserWebView.getWebViewId());

        if (info != null) {
            // For the new-tab page only the bookmark and the tab-bar text are reset; its URL and
            // title were already set in onPageStarted.
            if (url.equals(NEW_TAB_URL)) {
                info.setBookmark(false);
                viewBinding.tabBar.onUrlAndTitle(info, "", getActivity().getString(R.string.browser_new_tab_title));
            } else {
                info.setUrl(url);
                info.setTitle(webView.getTitle());

                if (TextUtils.isEmpty(info.getTitle())) {
                    info.setTitle(url);
                }

                viewBinding.tabBar.onUrlAndTitle(info, url, info.getTitle());

                // NEW_TAB_URL 이 history 에 포함되어 있으면 history 삭제.
                WebBackForwardList backForwardList = webView.copyBackForwardList();
                if (backForwardList != null) {
                    int size = backForwardList.getSize();
                    for (int i = 0; i < size; i++) {
                        WebHistoryItem item = backForwardList.getItemAtIndex(i);
                        if (item != null) {
                            if (NEW_TAB_URL.equals(item.getUrl())) {
                                webView.clearHistory();
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (isCurrentBrowserWebView(webView)) {
            // For the current tab only: the progress bar is hidden, the refresh icon shows done,
            // and the address and buttons follow the final URL after any redirects.
            viewBinding.progressPage.setVisibility(View.GONE);
            viewBinding.toolbarBinding.tabletToolbar.updateRefreshIcon(false);
            setAddress(currentBrowserWebViewInfo, url);
            viewBinding.toolbarBinding.tabletToolbar.updateBackForwardBtnState(webView.canGoBack(), webView.canGoForward());
            currentBrowserFragment.daumGlueDynamicContentRefreshIfNeeded();

            if (mMenuDialog != null && mMenuDialog.isShowing()) {
                BrowserMenuUtils.onPageFinished(mMenuDialog.getMenu(), webView);
                mMenuDialog.refreshMenu();
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The progress bar is hidden on any error.
        super.onReceivedError(webView, errorCode, description, failingUrl);
        viewBinding.progressPage.setVisibility(View.GONE);


        // The shared error handling is skipped for URLs that AppUrlCheckUtils.isDaumCSUrl accepts
        // and for an empty failing URL.
        if (AppUrlCheckUtils.isDaumCSUrl(failingUrl) == false) {
            if (TextUtils.isEmpty(failingUrl) == false) {
                WebViewErrorUtils.handleError(webView,
                        errorCode,
                        description,
                        false);
            }
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress from any WebView is forwarded to the base class helper together with that view.
        updateProgressBar(viewBinding.progressPage, view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);

        BrowserWebView browserWebView = (BrowserWebView)webView;
        // The tab bar gets the info's stored URL and title; the title argument is not read here.
        BrowserWebViewInfo info = BrowserViewManager.getInstance()
                .getBrowserViewInfo(browserWebView.getWebViewId());

        if (info != null) {
            viewBinding.tabBar.onUrlAndTitle(info, info.getUrl(), info.getTitle());
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap icon) {
        super.onReceivedIcon(webView, icon);
        // The favicon is ignored for pages with empty content, for null icons and for WebViews
        // already destroyed.
        if (WebViewUtils.isEmptyContent(webView) == false) {
            BrowserWebView browserWebView = (BrowserWebView)webView;
            if (icon != null && browserWebView.isDestroyed() == false) {
                BrowserWebViewInfo info = BrowserViewManager.getInstance()
                        .getBrowserViewInfo(browserWebView.getWebViewId());

                if (info != null) {
                    viewBinding.tabBar.onFavicon(info, icon);
                }
            }
        }
    }

    @Override
    public void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);

        // A page closing its own window closes its tab. Views that are not BrowserWebView, and ids
        // with no info, are ignored.
        if (webView instanceof BrowserWebView) {
            String webViewId = ((BrowserWebView)webView).getWebViewId();
            BrowserWebViewInfo info = BrowserViewManager.getInstance().getBrowserViewInfo(webViewId);
            if (info != null) {
                BrowserViewManager.getInstance().destroyView(info);
            }
        }
    }

    @Override
    public void onWebBackForwardListChanged(WebView webView) {
        super.onWebBackForwardListChanged(webView);
        // Back and forward buttons follow history changes only for the current tab.
        if (isCurrentBrowserWebView(webView)) {
            viewBinding.toolbarBinding.tabletToolbar.updateBackForwardBtnState(webView.canGoBack(), webView.canGoForward());
        }
    }

    @Override
    public void onAddTab(BrowserWebViewInfo info, int indexHint) {
        super.onAddTab(info, indexHint);

        // The localized title is set before the tab bar adds the tab, so a new-tab page never
        // shows a raw URL as its title.
        if (NEW_TAB_URL.equals(info.getUrl())) {
            info.setTitle(getString(R.string.browser_new_tab_title));
        }

        // 새 탭 생성.
        if (indexHint < 0) {
            viewBinding.tabBar.onNewTab(info);
        } else {
            viewBinding.tabBar.addTab(indexHint, info, null);
        }
        if (currentBrowserFragment != null) {
            // The soft keyboard is hidden when a tab is added.
            currentBrowserFragment.hideSoftKeyboardIfShown();
        }
    }


    @Override
    public void onRemoveTab(BrowserWebViewInfo info) {
        // 탭 닫기.
        super.onRemoveTab(info);

        // Tab-bar update and choice of the next tab are shared with the undoable path. After that,
        // the tab is recorded as recently closed only when history saving is on, the tab is not
        // the new-tab page and it is not private.
        onRemoveTabAsUndoable(info);

        if (SharedPreferenceUtils.isBrowserHistorySave()
                && NEW_TAB_URL.equals(info.getUrl()) == false
                && info.isPrivateBrowsing() == false) {
            RecentClosedTabManager.getInstance().addRecentClosedTab(info.getUrl(), info.getTitle());
            BusProvider.getInstance().post(new TabEvent.OnChangeRecentCloseTab());
        }
    }

    @Override
    public void onRemoveTabQuietly(BrowserWebViewInfo info) {
        // 탭 닫기.
        super.onRemoveTabQuietly(info);

        // A quiet removal still runs the full onRemoveTab below, so the tab bar and the
        // recent-closed list update the same way.
        onRemoveTab(info);
    }

    @Override
    public void onRemoveTabAsUndoable(BrowserWebViewInfo info) {
        super.onRemoveTabAsUndoable(info);

        // The tab is taken out of the tab bar first. With no tabs left a home tab opens; if the
        // closed tab was current, its parent is shown, else the last tab. For example, closing
        // child B of A while B is current shows A.
        viewBinding.tabBar.onRemoveTab(info);
        if (currentBrowserFragment != null) {
            currentBrowserFragment.hideSoftKeyboardIfShown();
        }

        BrowserViewManager browserManager = BrowserViewManager.getInstance();
        if (browserManager.isEmpty()) {
            openHomePageTab(new HomeIntentExtras());
        } else if (currentBrowserWebViewInfo != null) {
            // 닫힌 탭이 현재 탭이면 부모 탭 또는 마지막 탭으로 전환.
            if (currentBrowserWebViewInfo.equals(info)) {
                BrowserWebViewInfo parentInfo = browserManager.getParentInfo(currentBrowserWebViewInfo);
                if (parentInfo != null) {
                    openUrlInExistBrowser(parentInfo);
                } else {
                    BrowserWebViewInfo browserWebViewInfo = browserManager.getLastBrowserViewInfo();
                    openUrlInExistBrowser(browserWebViewInfo);
                }
            }
        }
    }

    @Override
    public void onUndoTab(BrowserWebViewInfo info, int indexHint) {
        super.onUndoTab(info, indexHint);

        // A negative indexHint appends, otherwise the tab returns to its old index, and the
        // restored tab becomes the one shown.
        if (indexHint < 0) {
            viewBinding.tabBar.onNewTab(info);
        } else {
            viewBinding.tabBar.addTab(indexHint, info, null);
        }
        openUrlInExistBrowser(info);
    }

    @Override
    public void onClearTabs(List<BrowserWebViewInfo> infoList) {
        super.onClearTabs(infoList);

        // With history saving on, every non-private tab not on the new-tab page is recorded. The
        // change event is posted after the home tab opens, whether or not anything was recorded.
        if (SharedPreferenceUtils.isBrowserHistorySave()) {
            for (BrowserWebViewInfo info : infoList) {
                if (info.isPrivateBrowsing() == false && NEW_TAB_URL.equals(info.getUrl()) == false) {
                    RecentClosedTabManager.getInstance().addRecentClosedTab(info.getUrl(), info.getTitle());
                }
            }
        }
        viewBinding.tabBar.closeAllTab();
        if (currentBrowserFragment != null) {
            currentBrowserFragment.hideSoftKeyboardIfShown();
        }
        openHomePageTab(new HomeIntentExtras());
        BusProvider.getInstance().post(new TabEvent.OnChangeRecentCloseTab());
    }

    @Override
    public SystemUiManager.Status getSystemUiStatus() {
        // Only the middle flag varies: it is true while the current fragment shows a custom view;
        // the other two are always false.
        boolean showing = false;

        if (currentBrowserFragment != null) {
            showing = currentBrowserFragment.isCustomViewShowing();
        }

        return new SystemUiManager.Status(false,
                showing,
                false);
    }
}
