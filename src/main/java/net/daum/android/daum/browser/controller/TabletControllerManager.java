/*
 * Tablet version of the browser controller: most callbacks run the shared ControllerManager
 * handling first and then add tablet steps, while dispatchKeyEvent consumes the menu key before
 * super sees it. subInitialize sets things up: it caps tabs at twelve, starts tab recovery and
 * creates the TabletUi that later callbacks reach through mUi. Closed tabs are recorded with
 * RecoveryManager as recent closed tabs. After adding to or clearing that list, the code posts
 * notification 1600. Home requests load either the given home tab URL or the mobile top URL.
 */
package net.daum.android.daum.browser.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;

import java.util.Observable;
import java.util.UUID;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.HomeActivity;
import net.daum.android.daum.HomeTabParams;
import net.daum.android.daum.R;
import net.daum.android.daum.app.BadgeManager;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.persistent.RecoveryManager;
import net.daum.android.daum.browser.ui.TabletUi;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.daum.promotion.sazoo.ui.fragment.SazooInitFragment;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.sidemenu.SideMenuActionManager;
import net.daum.android.daum.update.UpdateManagerUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.mf.login.LoginStatus;

public class TabletControllerManager extends ControllerManager {

	private static final int TABLET_TAB_MAX_COUNT = 12;

	@Override
	public void subInitialize(HomeActivity activity) {
		TabManager.getInstance().setMaxCount(TABLET_TAB_MAX_COUNT);

		RecoveryManager.getInstance().startRecovery(true);

		// mUi is assigned last, and update, openHomePageTab and closeAllTab dereference it, so
		// they rely on this having run.
		mUi = new TabletUi(activity);
	}

	@Override
	public void update(Observable observable, Object data) {
		super.update(observable, data);

		// Assumes data is an ObserverManager.Notification, since any other type fails the cast.
		// Ids other than 1051, 1012 and 1604 get no tablet handling here.
		ObserverManager.Notification notification = (ObserverManager.Notification)data;

		switch (notification.notificationId) {
			case 1051: {
				// 최근 닫은 탭 전체 삭제
				RecoveryManager.getInstance().removeRecentClosedTabAll();
				// After clearing, notification 1600 is posted, the same id closeTab and
				// closeAllTab post after adding entries.
				ObserverManager.getInstance().notifyObservers(1600);
			}
			break;
			case 1012: {
				// For this id, extras carries an Integer that is unboxed before being passed on.
				UpdateManagerUtils.processUpdateResult(homeActivity, (Integer)notification.extras);
			}
			break;
			case 1604: {
				mUi.showSideMenuGuide(null);
			}
			break;
		}
	}

	@Override
	public void onLogoutSuccess(LoginStatus loginStatus) {
		super.onLogoutSuccess(loginStatus);

		// Badge counts are cleared after the shared logout handling.
		BadgeManager.getInstance().clear();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		final String url = intent.getStringExtra("net.daum.android.daum,url");

		// Example: with click_daumlogo and no url, the current tab loads the mobile top URL, and
		// with a home tab url it loads that url. With no current tab or browser view, control
		// falls to the else branch, so a non-empty url still goes to handleNewIntent.
		if ((intent.hasExtra("click_daumlogo") || EnvironmentType.isHomeTabUrl(url)) && (currentTab != null && currentTab.getBrowserView() != null)) {
			BrowserView browserView = currentTab.getBrowserView();
			browserView.loadRequest(EnvironmentType.isHomeTabUrl(url) ? url : EnvironmentType.getDaumMobileTopUrl(), null);
		} else if (!TextUtils.isEmpty(url)) {
			handleNewIntent(intent, url);
		}
	}

	@Override
	public boolean onBackPressed() {
		boolean handled = false;

		// Shared handling wins. Otherwise a child tab closes and its parent is selected, or a tab
		// marked back-to-mini-tab closes and the tab bar's menu tab becomes active. False means
		// none of these applied.
		if (super.onBackPressed()) {
			handled = true;
		} else if (currentTab != null) {
			final Tab parentTab = currentTab.getParentTab();

			// The equals check keeps a tab that is its own parent from being closed and then
			// reselected.
			if (parentTab != null && !parentTab.equals(currentTab)) {
				closeTab(currentTab);
				setSelectedTab(parentTab);
				handled = true;
			} else if (mUi != null && currentTab.isBackToMiniTab()) {
				closeTab(currentTab);
				((TabletUi)mUi).getTabBar().setActiveMenuTab();
				handled = true;
			}
		}

		return handled;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// 취합된 앱 검색 제거
		menu.removeItem(R.id.browser_optionmenu_search);

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		boolean result = super.onPrepareOptionsMenu(menu);

		// On the bundled new tab page, the in-load menu items are updated with false. The super
		// result is returned unchanged.
		if (currentTab != null && "file:///android_asset/newtab.html".equals(currentTab.getUrl())) {
			updateInLoadMenuItems(false);
		}

		return result;
	}

	@Override
	public void onActivityResult(Activity activity, Tab tab, int requestCode, int resultCode, Intent data) {
		super.onActivityResult(activity, tab, requestCode, resultCode, data);

		// When request 9029 comes back with RESULT_OK, the current tab reloads its own URL.
		if (requestCode == 9029 && resultCode == Activity.RESULT_OK && currentTab != null) {
			currentTab.getBrowserView().loadRequest(currentTab.getUrl(), null);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(Tab tab, WebView view, String url) {
		boolean needSuperProcess = super.shouldOverrideUrlLoading(tab, view, url);

		return needSuperProcess;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = false;

		// Only a menu key down is consumed here. Its key up and every other key go to super.
		if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
				case KeyEvent.KEYCODE_MENU: {
					// 메뉴 키로 옵션 메뉴를 직접 연다.
					homeActivity.openOptionsMenu();
					handled = true;
				}
				break;
				default:
					break;
			}
		}

		if (!handled) {
			handled = super.dispatchKeyEvent(event);
		}

		return handled;
	}

	/**
	 * 홈 URL로 강제된 탭 요청<br>
	 */
	@Override
	public Tab openHomePageTab(HomeTabParams homeTabParams) {
		super.openHomePageTab(homeTabParams);

		// A new first tab is built when there are no tabs, no current tab, or the tablet migration
		// flag is unset. Setting the flag means later calls reuse the current tab instead.
		Tab firstTab = TabManager.getInstance().getCurrentTab();

		if (TabManager.getInstance().isEmpty() || firstTab == null || SharedPreferenceUtils.isTabletMigrationDone() == false) {
			firstTab = new Tab();
			firstTab.newBrowserView(homeActivity);

			TabManager.getInstance().addFirst(firstTab);

			firstTab.setTabId(UUID.randomUUID().toString());

			SharedPreferenceUtils.setTabletMigrationDone();

			mUi.onCreatedNewTab(firstTab);

			swapTab(firstTab);
		}

		// A tab with no browser view that already points at the mobile top URL is swapped in with
		// false, and any other tab is just selected.
		if (firstTab.getBrowserView() == null && EnvironmentType.getDaumMobileTopUrl().equals(firstTab.getUrl())) {
			swapTab(firstTab, false);
		} else {
			setSelectedTab(firstTab);
		}

		// homeTabParams.url() is loaded only if it is a home tab URL, otherwise the mobile top URL
		// is loaded.
		firstTab.getBrowserView().loadRequest(EnvironmentType.isHomeTabUrl(homeTabParams.url()) ? homeTabParams.url() : EnvironmentType.getDaumMobileTopUrl(), null);

		return firstTab;
	}

	@Override
	public void closeTab(Tab tab) {
		// Null is ignored before super runs.
		if (tab == null) {
			return;
		}

		super.closeTab(tab);

		// 불필요한 히스토리 추가를 방지한다.
		if (SharedPreferenceUtils.isBrowserHistorySave() && !"file:///android_asset/newtab.html".equals(tab.getUrl()) && tab.isPrivateBrowsing() == false) {
			// An entry is recorded only while history saving is on, for a non-private tab that is
			// not the new tab page. Notification 1600 is posted only when an entry is added.
			RecoveryManager.getInstance().addRecentClosedTab(tab.getUrl(), tab.getTitle());
			ObserverManager.getInstance().notifyObservers(1600);
		}
	}

	@Override
	public void closeAllTab() {
		super.closeAllTab();

		TabManager tabManager = TabManager.getInstance();
		RecoveryManager recoveryManager = RecoveryManager.getInstance();

		final boolean browserHistorySave = SharedPreferenceUtils.isBrowserHistorySave();

		// The list is read after super.closeAllTab and before destroyAll, and each listed tab is
		// checked with the same rule as closeTab. The history setting is read once for the whole
		// loop.
		for (Tab tab : tabManager.getTabList()) {
			// 불필요한 히스토리 추가를 방지한다.
			if (browserHistorySave && !"file:///android_asset/newtab.html".equals(tab.getUrl()) && tab.isPrivateBrowsing() == false) {
				recoveryManager.addRecentClosedTab(tab.getUrl(), tab.getTitle());
			}
		}

		tabManager.destroyAll();
		mUi.onRemovedAllTab();

		// Posted once, even when no tab was recorded.
		ObserverManager.getInstance().notifyObservers(1600);
	}

	@Override
	public void onForegroundApplication() {
		super.onForegroundApplication();

		// Service badge counts are refreshed on return to the foreground only while the side menu
		// is open.
		if (SideMenuActionManager.getInstance().isOpened()) {
			BadgeManager.getInstance().requestServiceBadgeCount();
		}
	}

	@Override
	public boolean isTablet() {
		return true;
	}

	@Override
	public void onShowPromotion(String promotion) {
		super.onShowPromotion(promotion);

		// Only this promotion name shows the tablet fragment. Any other name gets just the shared
		// handling.
		if ("promotion.lucky2016".equals(promotion)) {
			SazooInitFragment.showPromotion(homeActivity);
		}
	}
}
