/*
 * Builds and drives the phone browser screen on top of BaseUi. The constructor inflates the
 * browser layout into the activity's content frame, registers itself as click listener for the
 * toolbar and floating buttons, and attaches the side menu fragment and side menu listener. Each
 * click is routed through executeBrowserCommand, which wraps the current tab in a command object.
 * Page, tab and scroll callbacks update the address bar, toolbar, refresh icon and floating
 * buttons. The isFullScreen flag survives tab changes and foreground returns. The find dialog,
 * text-size popover, guide view, default-browser message and fallback button are created lazily,
 * and those with dismiss handling are set back to null so that null means not shown.
 */
package net.daum.android.daum.browser.ui;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.HomeActivity;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.callback.BrowserWebViewClient;
import net.daum.android.daum.browser.command.browser.AddBookMarkCommand;
import net.daum.android.daum.browser.command.browser.BackwardCommand;
import net.daum.android.daum.browser.command.browser.ForwardCommand;
import net.daum.android.daum.browser.command.browser.MoveToHomeTabCommand;
import net.daum.android.daum.browser.command.browser.OpenOptionsMenuCommand;
import net.daum.android.daum.browser.command.browser.OpenSearchUiCommand;
import net.daum.android.daum.browser.command.browser.OpenSideMenuCommand;
import net.daum.android.daum.browser.command.browser.ScrollTopCommand;
import net.daum.android.daum.browser.command.browser.ShareUrlCommand;
import net.daum.android.daum.browser.command.browser.ToggleFullScreenCommand;
import net.daum.android.daum.browser.command.browser.ToogleReloadOrStopCommand;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.controller.DataMessageManager;
import net.daum.android.daum.browser.controller.TabManager;
import net.daum.android.daum.browser.jsobject.DaumAppsJavascriptInterface;
import net.daum.android.daum.browser.ui.fragment.BrowserCaptureFragment;
import net.daum.android.daum.browser.ui.popover.PopoverView;
import net.daum.android.daum.browser.ui.popover.TextAdjustPopoverController;
import net.daum.android.daum.browser.ui.view.BrowserAddressBar;
import net.daum.android.daum.browser.ui.view.BrowserFindDialog;
import net.daum.android.daum.browser.ui.view.BrowserToolBar;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.daum.browser.ui.view.DefaultBrowserMessageLayout;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.sidemenu.SideAnimationLayout;
import net.daum.android.daum.sidemenu.SideMenuActionManager;
import net.daum.android.daum.sidemenu.SideMenuFragment;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.UiUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

/**
 * Phone 브라우저 UI를 관리한다.
 * 툴바, 상태바, 프로그래스바 등을 컨트롤한다.
 */
public class PhoneUi extends BaseUi implements View.OnClickListener {
    /**
     * Tags checked by isVisibleMenuDisabledFragment: while the support FragmentManager finds a
     * fragment under any of these tags, onSelectedMenuTab does not toggle the side menu. A
     * fragment only has to be found by its tag; whether it is visible is not checked.
     */
    private static final String[] MENU_DISABLED_FRAGMENT_TAG_LIST = new String[]{
            "TabManagerFragment",
            "BrowserCaptureFragment"
    };
    /**
     * The toolbar and app bar are looked up once in the constructor and used for the rest of this
     * object's life.
     */
    private BrowserToolBar browserToolBar;
    private AppBarLayout appBarLayout;
    private RelativeLayout browserContainerLayout;
    private BrowserAddressBar browserAddressBar;

    /**
     * Floating buttons inside browserContainerLayout; their RelativeLayout bottom margins are
     * moved by changeControlLayerBottomPadding and resetControlLayerBottomPadding.
     */
    private ImageButton scrollTopButton;
    private ImageButton floatingHomeButton;
    private ImageButton showToolbarButton;

    private SideAnimationLayout sideAnimationLayout;
    private SideMenuActionManager sideMenuManager;
    private View sideMenuContent;
    /**
     * Non-null only while a find dialog is attached to browserContainerLayout; showFindDialog sets
     * it and the dialog's dismiss listener clears it.
     */
    private BrowserFindDialog mFindDialog;
    /**
     * Stays null until the first onShowGuide inflates it from its ViewStub.
     */
    private View guideSuccessView;
    /**
     * Non-null while the text-size popover is showing; cleared when the popover finishes
     * dismissing or when dismissTextAdjustViewIfNeeded succeeds.
     */
    private TextAdjustPopoverController mTextAdjustPopoverController;

    /**
     * Written only by setFullScreen. Switching to the home tab turns system full screen off
     * without clearing this flag, so a later web tab or onForeground can restore it.
     */
    private boolean isFullScreen;//full screen 상태 여부. foreground 복귀 및 탭 변경 시 full screen 적용 여부를 결정하는데 사용함.

    /**
     * Set true the first time the home tab finishes loading at scroll 0 with no default-browser
     * message; nothing here sets it back, so the scroll hack is tried at most once.
     */
    private boolean hideAddressBar;
    /**
     * Non-null while the default-browser message is on screen. Its presence also blocks the
     * home-tab scroll hack in onPageFinished.
     */
    private DefaultBrowserMessageLayout defaultBrowserLayout;
    /**
     * Inflated by onFallback; onTabChanged then shows it only on the home tab.
     */
    private View fallbackButton;

    /**
     * Registered with the shared SideMenuActionManager in the constructor and removed in
     * onDestroy, so it must not outlive this UI.
     */
    private SideMenuActionManager.SimpleSideMenuListener sideMenuListener = new SideMenuActionManager.SimpleSideMenuListener() {
        @Override
        public void onSideMenuOpeningStarted() {
            super.onSideMenuOpeningStarted();
            // As the menu starts opening, the find dialog is closed and the soft keyboard hidden,
            // so neither stays above the content while the menu container becomes visible.
            dismissFindDialogIfVisible();
            sideMenuContent.setVisibility(View.VISIBLE);
            InputManagerUtils.hideSoftKeyboard(homeActivity.getWindow().getDecorView().getWindowToken());
        }
        @Override
        public void onSideMenuClosingStarted() {
            super.onSideMenuClosingStarted();
            // The guide view exists only after onShowGuide, hence the null check.
            if(guideSuccessView != null){
                guideSuccessView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onShowGuide() {
            // A ViewStub can be inflated only once, so the inflated view is cached in
            // guideSuccessView and reused. Tapping the guide just hides it again.
            if(guideSuccessView == null){
                ViewStub viewStub = (ViewStub) homeActivity.findViewById(R.id.viewstub_guide_success);
                guideSuccessView = viewStub.inflate();
                guideSuccessView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                    }
                });
            }
            guideSuccessView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideGuide() {
            if(guideSuccessView != null){
                guideSuccessView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The order matters: updateAddressBarFixed reads both appBarLayout and browserAddressBar, so
     * both are looked up before it runs. The toolbar and floating buttons are looked up afterwards
     * and all send clicks to onClick.
     */
    public PhoneUi(HomeActivity activity) {
        super(activity);
        FrameLayout rootView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        LayoutInflater.from(activity).inflate(R.layout.activity_browser, rootView);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar_layout);
        browserContainerLayout = (RelativeLayout) rootView.findViewById(R.id.browser_frame);
        browserContentLayout = (ViewGroup) rootView.findViewById(R.id.main_content);
        browserAddressBar = (BrowserAddressBar) rootView.findViewById(R.id.browser_address_bar);
        updateAddressBarFixed(); // 주소바 고정 모드를 체크한다.
        browserToolBar = (BrowserToolBar) browserContainerLayout.findViewById(R.id.toolbar);

        browserToolBar.findViewById(R.id.browser_toolbar_back).setOnClickListener(this);
        browserToolBar.findViewById(R.id.browser_toolbar_forward).setOnClickListener(this);
        browserToolBar.findViewById(R.id.browser_toolbar_home).setOnClickListener(this);
        browserToolBar.findViewById(R.id.browser_toolbar_bookmark).setOnClickListener(this);
        browserToolBar.findViewById(R.id.menu_button).setOnClickListener(this);
        browserToolBar.findViewById(R.id.browser_toolbar_share).setOnClickListener(this);
        browserToolBar.findViewById(R.id.browser_toolbar_hide).setOnClickListener(this);

        floatingHomeButton = (ImageButton) browserContainerLayout.findViewById(R.id.browser_toolbar_floating_home);
        scrollTopButton = (ImageButton) browserContainerLayout.findViewById(R.id.browser_toolbar_gototop);
        showToolbarButton = (ImageButton) browserContainerLayout.findViewById(R.id.browser_toolbar_show);

        floatingHomeButton.setOnClickListener(this);
        scrollTopButton.setOnClickListener(this);
        showToolbarButton.setOnClickListener(this);

        // The progress bar field comes from BaseUi; it is added to the browser frame here so it
        // draws over the page area.
        browserContainerLayout.addView(progressbar);

        sideAnimationLayout = (SideAnimationLayout) rootView.findViewById(R.id.side_animation_layout);
        // The manager is a shared singleton. It gets this layout as its side action, and onDestroy
        // sets it back to null.
        sideMenuManager = SideMenuActionManager.getInstance();
        sideMenuManager.setSideAction(sideAnimationLayout);
        sideMenuManager.addSideMenuListener(sideMenuListener);

        sideMenuContent = rootView.findViewById(R.id.side_menu_fragment_container);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Fragment sideMenuFragment = supportFragmentManager.findFragmentByTag("SideMenuFragment");

        // After the activity is recreated, the FragmentManager restores the tagged side menu
        // fragment. A new one is added only when none is found, which avoids stacking a duplicate
        // in the container.
        if (sideMenuFragment == null) {
            sideMenuFragment = new SideMenuFragment();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.side_menu_fragment_container, sideMenuFragment, "SideMenuFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        // The target tab is read from ControllerManager on every click, so commands always act on
        // the tab selected at that moment.
        int viewId = v.getId();
        Tab currentTab = ControllerManager.getInstance().getCurrentTab();
        executeBrowserCommand(viewId, currentTab);
    }

    private void executeBrowserCommand(int viewId, Tab tab) {
        // On the home tab every button except the fallback button is ignored. For example, a back
        // tap while the home tab is current runs no command.
        if (tab.isHomeTab() && viewId != R.id.fallback_button) return;
        switch (viewId){
            case R.id.browser_toolbar_back:
                new BackwardCommand(viewId, tab).execute(null);
                break;
            case R.id.browser_toolbar_forward:
                new ForwardCommand(viewId, tab).execute(null);
                break;
            case R.id.browser_toolbar_home:
            case R.id.browser_toolbar_floating_home:
                new MoveToHomeTabCommand(viewId, tab).execute(null);
                break;
            case R.id.browser_toolbar_share:
                new ShareUrlCommand(viewId, tab).execute(null);
                break;
            case R.id.browser_toolbar_bookmark:
                new AddBookMarkCommand(viewId, tab).execute(null);
                break;
            case R.id.browser_toolbar_gototop:
                new ScrollTopCommand(viewId, tab).execute(null);
                break;
            case R.id.browser_toolbar_reload:
                new ToogleReloadOrStopCommand(viewId, tab).execute(null);
                break;
            case R.id.browser_toolbar_hide:
            case R.id.browser_toolbar_show:
                new ToggleFullScreenCommand(viewId, tab).execute(null);
                break;
            case R.id.browser_toolbar_search:
                new OpenSearchUiCommand(viewId, tab).execute(null);
                break;
            // The options menu command is the only one given an argument: the toolbar's menu
            // button view. The others get null.
            case R.id.menu_button:
                new OpenOptionsMenuCommand(viewId, tab).execute(browserToolBar.getMenuButton());
                break;
            case R.id.fallback_button:
                new OpenSideMenuCommand(viewId, tab).execute(null);
                break;
        }
    }

    @Override
    public void updateBookmarkStatus(Tab tab, boolean selfChange) {
        updateBookmarkStatus(tab);
    }

    /**
     * The lookup uses the address bar's origin URL rather than the tab's URL, and the answer comes
     * back through the callback, which sets the star drawable. If the tab has no browser view or
     * web view client, nothing is queried and the drawable is left as it is.
     */
    public void updateBookmarkStatus(Tab currentTab) {
        BrowserView browserView = currentTab.getBrowserView();
        if (browserView != null) {
            BrowserWebViewClient browserWebViewClient = browserView.getWebViewClient_2();
            if (browserWebViewClient != null) {
                browserWebViewClient.queryBookmarkStatus(browserAddressBar.getOriginUrl(), new DataMessageManager.OnQueryUrlIsBookmark() {
                    @Override
                    public void onQueryUrlIsBookmark(String url, boolean isBookmarked) {
                        browserAddressBar.setBookmarkDrawable(isBookmarked, url);
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the find dialog is still open after a resume, the keyboard is shown again with a
        // delay for its text field.
        if (isVisibleFindDialog()) {
            InputManagerUtils.showSoftKeyBoardDelayed(mFindDialog.findViewById(R.id.edit_text));
        }
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Lets the side layout bring its state up to date once fragments have resumed.
        sideAnimationLayout.refreshStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the singleton's references to this layout and listener so this UI can be
        // collected after destroy.
        sideMenuManager.setSideAction(null);
        sideMenuManager.removeSideMenuListener(sideMenuListener);
    }

    @Override
    public boolean onBackPressed() {
        boolean consumed = true;
        if (!super.onBackPressed()) {
            if (sideMenuManager.isOpened() || sideMenuManager.isOpening()) {
                sideMenuManager.closeSideMenu(true);
            } else if(dismissTextAdjustViewIfNeeded(true) || dismissFindDialogIfVisible()) {
                // 글자크기 변경창이 팝업으로 떠 있으면 해당 팝업을 닫는다.
                // find dialog가 떠 있으면 닫는다.
            }else{
                return false;
            }
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean openOptionsMenu() {
        // The base menu call always runs. The return value is false while the find dialog is
        // visible.
        super.openOptionsMenu();
        return !isVisibleFindDialog();
    }

    @Override
    public void onPageStarted(Tab tab, WebView view, String url, Bitmap favicon) {
        super.onPageStarted(tab, view, url, favicon);
        updateRefreshOrStopIcon(tab, false);
        appBarLayout.setExpanded(false);
        if (tab.isHomeTab()) {
            // On the home tab the address bar always shows the mobile top URL, whatever URL is
            // actually loading.
            setAddress(tab, EnvironmentType.getDaumMobileTopUrl()); // 홈 탭은 daum mobile top url로 주소를 표시한다.
        } else {
            setAddress(tab, url);
            // A new page starts at the top, so the go-top button is hidden and the floating
            // buttons return to the default 4dp margin.
            scrollTopButton.setVisibility(View.GONE);
            // The toolbar state is updated from canGoForward alone.
            browserToolBar.updateBackForwardBtnState(view.canGoForward());
            resetControlLayerBottomPadding();
        }
    }

    @Override
    public void onPageFinished(final Tab tab, WebView view, String url) {
        super.onPageFinished(tab, view, url);
        dismissFindDialogIfVisible();
        updateRefreshOrStopIcon(tab, true);

        if (tab.isHomeTab()) {
            // 이미 시작페이지에 기본브라우저설정 메시지가 있는 경우에는 scrollbar hack이 적용되지 않도록 한다.
            if (defaultBrowserLayout == null && !hideAddressBar && view.getScrollY() == 0) {
                // Android 4.4(KitKat) 미만에서만 scroll hack을 적용한다.
                if (Build.VERSION.SDK_INT < 19) tab.getBrowserView().loadUrl("javascript:window.scrollTo(0, 1); window.scrollTo(0, 0);");
                // The flag is set even on API 19 and above, where no script was loaded, so the
                // check is not repeated on later home loads.
                hideAddressBar = true;
            }
        } else {
            setAddress(tab, url);
            browserToolBar.updateBackForwardBtnState(view.canGoForward());
            // Recomputes go-top visibility from the finished page's scroll position.
            updateGoTopButtonVisibleStatus(view);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(Tab tab, WebView view, String url) {
        dismissFindDialogIfVisible();
        return false;
    }

    @Override
    public void onReceivedError(Tab tab, WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedTitle(Tab tab, WebView view, String title) {
        super.onReceivedTitle(tab, view, title);
        // url이 없고(url is null && current tab is not home tab && title is not empty) 특정 페이지로의 타이틀이면 버튼은 비활성화시키고
        // 아니면 활성화시킨다.
        if (tab.getUrl() == null && !tab.isHomeTab() && !TextUtils.isEmpty(title)) {
            browserAddressBar.setTitleInAddressBar(title);
            browserToolBar.setButtonEnabledForUrl(false);
        } else {
            browserToolBar.setButtonEnabledForUrl(true);
        }
    }

    @Override
    public void onScrollChanged(Tab tab, WebView view, int l, int t, int oldl, int oldt) {
        super.onScrollChanged(tab, view, l, t, oldl, oldt);
        // Every scroll re-evaluates the go-top threshold in updateGoTopButtonVisibleStatus.
        updateGoTopButtonVisibleStatus(tab.getBrowserView());
    }

    @Override
    public void onDownloadStart() {
        super.onDownloadStart();
        // Phone은 없음
    }

    @Override
    public void onShowDefaultBrowserMessage() {
        super.onShowDefaultBrowserMessage();
        // Shown only when the home tab has a browser view. Once inflated, the stub is no longer in
        // the hierarchy, so a later call finds null and adds no second message.
        Tab homePageTab = ControllerManager.getInstance().getHomePageTab();
        if (homePageTab != null && homePageTab.getBrowserView() != null) {
            ViewStub viewStub = (ViewStub) browserContainerLayout.findViewById(R.id.viewstub_defaultbrowser_message);
            if (viewStub != null) {
                defaultBrowserLayout = (DefaultBrowserMessageLayout) viewStub.inflate();
                defaultBrowserLayout.setOnCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing removes the message from its parent, drops the listener and
                        // nulls the field. The null field lets the home-tab scroll hack condition
                        // pass again.
                        if (defaultBrowserLayout != null) {
                            ViewParent viewParent = defaultBrowserLayout.getParent();
                            if(viewParent instanceof ViewGroup){
                                ((ViewGroup) viewParent).removeView(defaultBrowserLayout);
                            }
                            defaultBrowserLayout.setOnCloseClickListener(null);
                            defaultBrowserLayout = null;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void shouldChangeOverayUiLayout(Tab tab, int bottom) {
        super.shouldChangeOverayUiLayout(tab, bottom);
        // A negative bottom means there is no overlay offset, so the buttons go back to the
        // default 4dp margin. Otherwise the margin follows the given bottom.
        if (bottom < 0) {
            resetControlLayerBottomPadding();
        } else {
            changeControlLayerBottomPadding(tab.getBrowserView(), bottom);
        }
    }

    @Override
    public void onWebBackForwardListChanged() {
        super.onWebBackForwardListChanged();
        // A change in back/forward history refreshes the toolbar arrows for the current tab.
        updateToolbarUiState();
    }

    @Override
    public void onTabChanged(Tab tab, Tab oldTab) {
        // Tab count, tab and address are refreshed on every call. The rest runs only when the tab
        // really changed (oldTab null or not equal).
        super.onTabChanged(tab, oldTab);

        browserAddressBar.setTabCount(TabManager.getInstance().getCount());
        browserAddressBar.setTab(tab);
        setAddress(tab, tab.getUrl());

        if (oldTab == null || !tab.equals(oldTab)) {
            if (!tab.isHomeTab()) {//Home Tab이 아닌경우
                browserAddressBar.showPreviousButton(false);
                browserAddressBar.showSideMenuButton(true);
                browserToolBar.setVisibility(View.VISIBLE);
                browserToolBar.updateBackForwardBtnState(tab.getBrowserView().canGoForward());
                // Returning to a web tab while the flag is set reapplies full screen, hiding the
                // toolbar and showing the floating buttons.
                if (isFullScreen) {
                    setFullScreen(true);
                }
            } else {//Home Tab인경우
                browserAddressBar.showSideMenuButton(false);
                if (isFullScreen) {
                    // Only system full screen is turned off for the home tab; isFullScreen is left
                    // unchanged on purpose so it can be restored later.
                    UiUtils.setFullScreenMode(homeActivity, false);
                    if(Build.VERSION.SDK_INT >= 11){
                        // 시스템 UI 상태가 바뀌면 toolbar 레이아웃을 한 번 다시 요청한다.
                        homeActivity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                browserToolBar.requestLayout();
                                homeActivity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
                            }
                        });
                    }
                }
                // The home tab shows no toolbar or floating controls, whatever the full-screen
                // flag is.
                floatingHomeButton.setVisibility(View.GONE);
                showToolbarButton.setVisibility(View.GONE);
                browserToolBar.setVisibility(View.GONE);
                scrollTopButton.setVisibility(View.GONE);
                showPreviousButton();
            }
            // The icon follows the new tab's loading state: a tab that is not loading gets the
            // finished/refresh form.
            boolean isLoading = tab.getBrowserView().isLoading();
            updateRefreshOrStopIcon(tab, !isLoading);
            // The fallback button exists only after onFallback and is shown only on the home tab.
            if(fallbackButton != null){
                fallbackButton.setVisibility(tab.isHomeTab() ? View.VISIBLE : View.GONE);
            }
            dismissFindDialogIfVisible();
        }
    }

    @Override
    public void onRemovedAllTab() {
        super.onRemovedAllTab();
        Tab homeTab = ControllerManager.getInstance().getHomePageTab();
        if(homeTab != null){
            // The displayed count is forced to 0. The previous button is then recomputed from
            // TabManager and the side menu tooltip hidden.
            browserAddressBar.setTabCount(0);
            showPreviousButton();
        }
    }

    @Override
    public void onSelectedMenuTab() {
        super.onSelectedMenuTab();
        // Toggling is skipped while the find dialog is shown or while a fragment listed in
        // MENU_DISABLED_FRAGMENT_TAG_LIST is present.
        if (isVisibleFindDialog() || isVisibleMenuDisabledFragment()) {
            return;
        }
        // The text-size popover closes without animation before the menu toggles, and the keyboard
        // is hidden for the current tab's view.
        dismissTextAdjustViewIfNeeded(false);
        Tab currentSelectedTab = ControllerManager.getInstance().getCurrentTab();
        if(currentSelectedTab != null){
            InputManagerUtils.hideSoftKeyboard(currentSelectedTab.getBrowserView().getWindowToken());
        }
        sideMenuManager.toggleSideMenu();
    }

    @Override
    public void onRemovedTab(Tab tab) {
        super.onRemovedTab(tab);
        Tab currentSelectedTab = ControllerManager.getInstance().getCurrentTab();
        if (currentSelectedTab != null) {
            // The count shown always follows TabManager after a removal. If the home tab is
            // current and no tabs remain, the previous button is hidden.
            browserAddressBar.setTabCount(TabManager.getInstance().getCount());
            if(currentSelectedTab.isHomeTab() && TabManager.getInstance().isEmpty()){
                browserAddressBar.showPreviousButton(false);
            }
        }
    }

    /**
     * 브라우저 뒤로, 앞으로가기 버튼 상태값 활성, 비활성화 변경
     */
    private void updateToolbarUiState() {
        // Home tabs have no toolbar, so only non-home tabs get their arrows updated.
        Tab currentTab = ControllerManager.getInstance().getCurrentTab();
        if (!currentTab.isHomeTab()) { //현재 선택된 탭이 홈이 아닐경우
            //현재 가로, 세로 모드상관없이 이전, 다음 버튼 상태 설정
            browserToolBar.updateBackForwardBtnState(currentTab.getBrowserView().canGoForward());
        }
    }

    /**
     * The previous button is shown exactly when TabManager is not empty. The full side menu
     * tooltip, if present, is hidden at the same time.
     */
    private void showPreviousButton() {
        browserAddressBar.showPreviousButton(!TabManager.getInstance().isEmpty());
        View tooltip = browserContainerLayout.findViewById(R.id.guide_sidemenu_full);
        if(tooltip != null && tooltip.getVisibility() != View.GONE){
            tooltip.setVisibility(View.GONE);
        }
    }

    /**
     * A null view leaves the button unchanged, and so does the home tab.
     */
    private void updateGoTopButtonVisibleStatus(WebView webView) {
        if (webView != null) {
            Tab currentSelectedTab = ControllerManager.getInstance().getCurrentTab();
            if (!currentSelectedTab.isHomeTab()) { // home tab이 아닐때만 goto top 버튼 상태 갱신
                // The button appears once the page is scrolled more than two view heights. For
                // example, with height 1000px, scrollY 2001 shows it and 2000 hides it.
                if (webView.getScrollY() > (webView.getHeight() * 2)) {
                    scrollTopButton.setVisibility(View.VISIBLE);
                } else {
                    scrollTopButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns true only when a visible dialog was dismissed, which lets the back and forward
     * handlers treat the press as used.
     */
    public boolean dismissFindDialogIfVisible() {
        boolean consumed = false;
        if (isVisibleFindDialog()) {
            mFindDialog.dismiss();
            consumed = true;
        }
        return consumed;
    }

    private void updateRefreshOrStopIcon(Tab tab, boolean isFinishOrPause) {
        Tab currentTab = ControllerManager.getInstance().getCurrentTab();
        // Matched by identity with the current tab, so load events from background tabs never
        // change the icon.
        if(currentTab == tab){
            browserAddressBar.resetRefreshOrStopIcon(isFinishOrPause);
        }
    }

    public void setAddress(Tab tab, String url) {
        // url이 없거나 현재 주소와 같으면 갱신하지 않는다.
        if (url == null || browserAddressBar == null || url.equals(browserAddressBar.getOriginUrl())) {
            LogUtils.info("url is equal current url");
        } else {
            tab.setUrl(url);
            boolean needQueryBookmark = browserAddressBar.setAddress(tab, url);
            if(needQueryBookmark) updateBookmarkStatus(tab);
        }
    }

    /**
     * Browser가 page scroll을 지원할 때, toolbar를 가지는 overlay 부분의 bottom에 적당한 여백이 생기게 한다.
     *
     * @param bottom overlay할 영역의 bottom 위치
     */
    public void changeControlLayerBottomPadding(BrowserView webView, int bottom) {
        // The margin is the overlay bottom scaled by the WebView zoom plus 4dp. For example,
        // bottom 100, scale 2.0 and density 3 give 200 + 12 = 212px.
        float scale = webView.getWebViewScale();
        DisplayMetrics metrics = homeActivity.getResources().getDisplayMetrics();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
        int bottomPadding = (int) (bottom * scale) + padding;

        // The go-top button moves only when the show-toolbar button is hidden. In full screen it
        // stays anchored above the show-toolbar button instead.
        if (showToolbarButton.getVisibility() == View.GONE) {
            changeControlButtonBottomPadding(bottomPadding, scrollTopButton);
        }
        changeControlButtonBottomPadding(bottomPadding, floatingHomeButton);
        changeControlButtonBottomPadding(bottomPadding, showToolbarButton);
    }

    private static void changeControlButtonBottomPadding(int bottomPadding, ImageButton imgBtn) {
        // Assumes a RelativeLayout parent; setLayoutParams makes the new margin take effect in the
        // next layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBtn.getLayoutParams();
        layoutParams.bottomMargin = bottomPadding;
        imgBtn.setLayoutParams(layoutParams);
    }

    /**
     * 둥둥 떠다니는 Overlay의 bottom px을 reset한다.
     */
    public void resetControlLayerBottomPadding() {
        DisplayMetrics metrics = homeActivity.getResources().getDisplayMetrics();
        // 4dp converted to pixels, the same base gap used in changeControlLayerBottomPadding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);

        if (showToolbarButton.getVisibility() == View.GONE) {
            resetControlButtonBottomPadding(scrollTopButton, padding);
        }
        resetControlButtonBottomPadding(showToolbarButton, padding);
        resetControlButtonBottomPadding(floatingHomeButton, padding);
    }

    private static void resetControlButtonBottomPadding(ImageButton imgBtn, int padding) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBtn.getLayoutParams();
        // A visible button is given its params again to trigger relayout. A hidden one only has
        // its params object changed, so the margin applies when it is next laid out.
        if (imgBtn.getVisibility() == View.VISIBLE) {
            layoutParams.bottomMargin = padding;
            imgBtn.setLayoutParams(layoutParams);
        }else if(layoutParams.bottomMargin != padding){
            layoutParams.bottomMargin = padding;
        }
    }

    @Override
    public boolean isFullScreen() {
        return this.isFullScreen;
    }

    /**
     * Stores the flag first, then swaps toolbar and floating buttons, re-anchors the go-top
     * button, and passes the state to the page script and the system window.
     */
    @TargetApi(11)
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        RelativeLayout.LayoutParams scrollTopButtonLayoutParams = (RelativeLayout.LayoutParams)scrollTopButton.getLayoutParams();
        if (isFullScreen) {
            browserToolBar.setVisibility(View.GONE);
            showToolbarButton.setVisibility(View.VISIBLE);
            floatingHomeButton.setVisibility(View.VISIBLE);
            scrollTopButtonLayoutParams.bottomMargin = scrollTopButton.getResources().getDimensionPixelSize(R.dimen.browser_scrolltop_button_bottom_margin);
            // addRule with the same verb replaces the earlier ABOVE anchor, so the go-top button
            // hangs above exactly one view at a time.
            scrollTopButtonLayoutParams.addRule(RelativeLayout.ABOVE, R.id.browser_toolbar_show);
        } else {
            showToolbarButton.setVisibility(View.GONE);
            floatingHomeButton.setVisibility(View.GONE);
            browserToolBar.setVisibility(View.VISIBLE);
            // When leaving full screen, the go-top margin is copied from the show-toolbar button's
            // current margin, which may have been raised by an overlay offset.
            scrollTopButtonLayoutParams.bottomMargin = ((ViewGroup.MarginLayoutParams)showToolbarButton.getLayoutParams()).bottomMargin;
            scrollTopButtonLayoutParams.addRule(RelativeLayout.ABOVE, R.id.toolbar);
        }
        scrollTopButton.setLayoutParams(scrollTopButtonLayoutParams);
        appBarLayout.requestLayout();
        // The current tab's page is told about the new full-screen state through the JavaScript
        // interface.
        DaumAppsJavascriptInterface.loadDumAppsFullScreenJavascript(ControllerManager.getInstance().getCurrentTab(), isFullScreen);
        UiUtils.setFullScreenMode(homeActivity, isFullScreen);
    }

    @Override
    public void showFindDialog() {
        // The dialog is opened only when the current tab has a browser view to search.
        WebView browserView = ControllerManager.getInstance().getCurrentTab().getBrowserView();
        if(browserView != null){
            showFindDialog(ControllerManager.getInstance().getCurrentTab());
        }
    }

    @Override
    public void onFallback() {
        super.onFallback();
        // Inflated once. Visibility and click handling are set only when a current tab exists at
        // that moment.
        if(fallbackButton == null){
            ViewStub viewstub = (ViewStub) homeActivity.findViewById(R.id.viewstub_fallback_button);
            if(viewstub != null){
                fallbackButton = viewstub.inflate();
                Tab currentTab = ControllerManager.getInstance().getCurrentTab();
                if(currentTab != null){
                    fallbackButton.setVisibility(currentTab.isHomeTab() ? View.VISIBLE : View.GONE);
                    fallbackButton.setOnClickListener(this);
                }
            }
        }
    }

    @Override
    public void onForeground() {
        super.onForeground();
        // On a web tab the stored flag is reapplied. When it is false, this also makes the toolbar
        // visible again.
        boolean isHomeTab = ControllerManager.getInstance().getCurrentTab().isHomeTab();
        if(!isHomeTab){
            setFullScreen(isFullScreen);
        }
    }

    public boolean isVisibleFindDialog() {
        // False both when no dialog exists and when one exists but reports not visible.
        return mFindDialog != null && mFindDialog.isVisible();
    }

    public void showFindDialog(Tab tab) {
        // Only one find dialog is ever attached; a call while one exists does nothing. The dismiss
        // listener detaches it and nulls the field, so the next call builds a fresh one.
        if (mFindDialog == null) {
            mFindDialog = (BrowserFindDialog) View.inflate(homeActivity, R.layout.dialog_browser_find, null);
            mFindDialog.setOnDismissListener(new BrowserFindDialog.DismissListener() {
                @Override
                public void onDismissFindDialog() {
                    browserContainerLayout.removeView(mFindDialog);
                    mFindDialog.removeAllViews();
                    mFindDialog = null;
                }
            });
            // The dialog is full width and one address bar tall, added last so it draws over the
            // browser frame.
            int titlebarHeight = homeActivity.getResources().getDimensionPixelSize(R.dimen.browser_address_bar_height);
            browserContainerLayout.addView(mFindDialog, ViewGroup.LayoutParams.MATCH_PARENT, titlebarHeight);
            mFindDialog.setWebView(tab.getBrowserView());
            mFindDialog.show();
        }
    }

    @Override
    public void openTextAdjustView() {
        super.openTextAdjustView();
        // One popover at a time. The reference is cleared when dismissing finishes, which allows a
        // new popover to open.
        if (mTextAdjustPopoverController == null) {
            mTextAdjustPopoverController = new TextAdjustPopoverController();
            mTextAdjustPopoverController.showPopover(homeActivity, browserContainerLayout, browserToolBar, ControllerManager.getInstance().getCurrentTab(), new PopoverView.SimplePopoverViewListener() {
                @Override
                public void onFinishDismissing(PopoverView view) {
                    mTextAdjustPopoverController = null;
                }
            });
        }
    }

    private boolean dismissTextAdjustViewIfNeeded(boolean animated) {
        boolean consumed = false;
        if (mTextAdjustPopoverController != null) {
            // Consumed only when dismissPopover reports that it dismissed. Otherwise the
            // controller reference is kept.
            if (mTextAdjustPopoverController.dismissPopover(animated)) {
                mTextAdjustPopoverController = null;
                consumed = true;
            }
        }
        return consumed;
    }

    @Override
    public void onShowBrowserCaptureFragment(FragmentActivity activity, BrowserCaptureFragment.OnSuccessListener onSuccessListener) {
        Fragment fragment;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Added only if none exists under the tag, on top of browser_frame and on the back stack
        // so back removes it. While it is present, its tag blocks side menu toggling.
        fragment = fragmentManager.findFragmentByTag("BrowserCaptureFragment");
        if (fragment == null) {
            fragment = BrowserCaptureFragment.newInstance(onSuccessListener, 0);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.browser_frame, fragment, "BrowserCaptureFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    private boolean isVisibleMenuDisabledFragment() {
        // Returns on the first tag found; with no matching fragment, all tags are checked and
        // false is returned.
        FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
        Fragment fragment;
        for (String tag : MENU_DISABLED_FRAGMENT_TAG_LIST) {
            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateToolBarShareIcon(String packageName) {
        browserToolBar.updateShareIcon(packageName);
    }

    @Override
    public boolean onForwardCommandPressed() {
        // The return value tells the caller whether the press only closed the find dialog.
        return dismissFindDialogIfVisible();
    }

    @Override
    public void updateAddressBarFixed() {
        // Reads the fixed-title preference every time, so calling this after the setting changes
        // applies it.
        super.updateAddressBarFixed();
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) browserAddressBar.getLayoutParams();
        // Fixed mode expands the app bar without animation and clears the scroll flags, so the
        // address bar no longer moves with scrolling.
        if (SharedPreferenceUtils.isFixedTitleBar()) {
            appBarLayout.setExpanded(true, false);
            params.setScrollFlags(0);
        } else {
            //스크롤에 따라 주소바를 접고 펼친다.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        // A new layout is requested so that the changed scroll flags take effect.
        appBarLayout.requestLayout();
    }
}
