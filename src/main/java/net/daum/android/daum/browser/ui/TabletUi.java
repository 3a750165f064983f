/*
 * Builds and drives the tablet browser screen: it inflates the tablet layout into the activity's
 * content frame, puts a tab strip, toolbar and content area in place, and turns the base class's
 * tab and page callbacks into updates of titles, favicons, address, refresh and back/forward
 * state. While a tab is on the new-tab asset URL, a local new-tab view stands in for its web view;
 * page starts and content attach/remove calls swap the two. Toolbar clicks either open a popover
 * or run a command object chosen by view id. Open popovers, the text adjust popover and the find
 * bar live in fields and are closed in a fixed order on back press, options menu and new intents.
 * The side menu manager singleton is given a side action and listener at construction and has both
 * cleared in onDestroy.
 */
package net.daum.android.daum.browser.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import net.daum.android.daum.browser.command.browser.OpenSiteDaumCommand;
import net.daum.android.daum.browser.command.browser.OpenUrlInNewTabCommand;
import net.daum.android.daum.browser.command.browser.ScrollTopCommand;
import net.daum.android.daum.browser.command.browser.ShareUrlCommand;
import net.daum.android.daum.browser.command.browser.ToogleReloadOrStopCommand;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.controller.DataMessageManager;
import net.daum.android.daum.browser.controller.TabManager;
import net.daum.android.daum.browser.ui.fragment.BrowserCaptureFragment;
import net.daum.android.daum.browser.ui.popover.AddressBarListViewPopoverController;
import net.daum.android.daum.browser.ui.popover.PopoverView;
import net.daum.android.daum.browser.ui.popover.SearchBarListViewPopoverController;
import net.daum.android.daum.browser.ui.popover.SpecialSearchPopoverController;
import net.daum.android.daum.browser.ui.popover.TextAdjustPopoverController;
import net.daum.android.daum.browser.ui.view.BrowserFindDialog;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.daum.browser.ui.view.TabBar;
import net.daum.android.daum.browser.ui.view.TabletNewTab;
import net.daum.android.daum.browser.ui.view.TabletToolBar;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.sidemenu.SideMenuActionManager;
import net.daum.android.daum.sidemenu.SideMenuFragment;
import net.daum.android.daum.sidemenu.SimpleSideAction;
import net.daum.android.framework.os.DeferredHandler;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

/**
 * Tablet variant of BaseUi; the instance itself is the click listener for the toolbar buttons and
 * the add-tab button.
 */
public class TabletUi extends BaseUi implements View.OnClickListener {

	/** The Constant NEW_TAB_URL. */
	public static final String NEW_TAB_URL = "file:///android_asset/newtab.html";

	/**
	 * inflate is called with a parent, so it attaches the layout and returns that parent; this
	 * field therefore holds the content frame itself, and later lookups and addView calls act on
	 * the whole content area.
	 */
	private ViewGroup browserContainerLayout;
	/**
	 * Success guide overlay; null until the first onShowGuide inflates it from its ViewStub, then
	 * reused and only toggled between visible and gone.
	 */
	private View guideSuccessView;
	private TabletNewTab tabletNewTab;
	/**
	 * The three popover fields are non-null only while their popover is believed open; the dismiss
	 * helpers set them to null whether or not dismissal succeeded.
	 */
	private SpecialSearchPopoverController specialSearchPopover;
	private AddressBarListViewPopoverController addressBarPopover;
	private SearchBarListViewPopoverController searchBarPopover;
	private TabBar tabBar;
	private TabletToolBar toolBar;
	/**
	 * Non-null while the text adjust popover is shown; it blocks a second open, and is cleared by
	 * its dismiss listener or by dismissTextAdjustViewIfNeeded.
	 */
	private TextAdjustPopoverController mTextAdjustPopoverController;
	/**
	 * Used only to work out the top offset handed to the capture fragment.
	 */
	private ViewGroup menuContentLayout;
	/**
	 * Non-null from showFindPageBar until its exit animation ends, so removeFindPageBarIfNeeded
	 * keeps reporting true until then.
	 */
	private ViewGroup findPageBar;
	/** The simple side action. */
	private SimpleSideAction sideAction = new SimpleSideAction() {
		@Override
		public void openSide(boolean animation) {
			// The menu tab is activated only when the manager reports the side as closed, so an
			// already open side is left alone.
			if (tabBar != null && SideMenuActionManager.getInstance().isClosed()) {
				tabBar.setActiveMenuTab();
			}
		}

		@Override
		public void closeSide(boolean animation) {
			SideMenuActionManager.getInstance().onSideClosed();
		}
	};

	/** The simple side menu listener. */
	private SideMenuActionManager.SimpleSideMenuListener sideMenuListener = new SideMenuActionManager.SimpleSideMenuListener() {

		@Override
		public void onSideMenuClosed() {
			if (guideSuccessView != null) {
				guideSuccessView.setVisibility(View.GONE);
			}

		}

		@Override
		public void onShowGuide() {
			// A ViewStub can be inflated only once, so the stub is looked up and inflated just on
			// the first call and the inflated view is kept afterwards.
			if (guideSuccessView == null) {
				// 성공 가이드 넣기. 1회
				ViewStub viewStub = (ViewStub) homeActivity.findViewById(R.id.viewstub_guide_success);
				guideSuccessView = viewStub.inflate();
				// Tapping the overlay only hides it; it stays in the hierarchy for the next
				// onShowGuide.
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
			if (guideSuccessView != null) {
				guideSuccessView.setVisibility(View.GONE);
			}
		}

	};

	/**
	 * Order matters: the tab strip exists before the layout is inflated so it can be inserted into
	 * the tab row, the toolbar gets this class as click listener, and the side menu fragment is
	 * created later on idle.
	 */
	public TabletUi(HomeActivity browserActivity) {
		super(browserActivity);

		FrameLayout contentParent = (FrameLayout) browserActivity.getWindow().getDecorView().findViewById(android.R.id.content);
		// mini tab
		tabBar = new TabBar(browserActivity);

		// tab_browser 시작
		LayoutInflater layoutInflater = LayoutInflater.from(browserActivity);
		browserContainerLayout = (ViewGroup) layoutInflater.inflate(R.layout.activity_tablet_browser,
				contentParent);
		// 미니탭을 tabContentLayout에 추가
		LinearLayout.LayoutParams tabContentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		tabBar.setLayoutParams(tabContentParams);
		ViewGroup tabContentLayout = (ViewGroup) browserContainerLayout.findViewById(R.id.tabbarcontent);
		// Index 0 puts the tab strip ahead of the row's other children.
		tabContentLayout.addView(tabBar, 0);

		// container / content
		menuContentLayout = (ViewGroup) browserContainerLayout.findViewById(R.id.menu_panel_container);
		toolBar = (TabletToolBar) browserContainerLayout.findViewById(R.id.toolbar);
		toolBar.setButtonOnClickListener(this);
		toolBar.createBookmarkBarFragment(browserActivity);
		browserContainerLayout.findViewById(R.id.add_tab).setOnClickListener(this);
		// Area that holds either the current tab's view or the new-tab view.
		browserContentLayout = (ViewGroup) browserContainerLayout.findViewById(R.id.main_content);

		// progress
		ViewGroup browserContainer = (ViewGroup) contentParent.findViewById(R.id.browser_container);
		// The progress bar comes from the base class and is placed inside the browser container.
		browserContainer.addView(progressbar);
		SideMenuActionManager.getInstance().setSideAction(sideAction);
		SideMenuActionManager.getInstance().addSideMenuListener(sideMenuListener);

		DeferredHandler defferedHandler = new DeferredHandler();
		// side toolbar create
		defferedHandler.postIdle(new Runnable() {
			@Override
			public void run() {
				getMiniTabFragment();
			}
		});
	}

	@Override
	public void updateBookmarkStatus(final Tab tab, boolean folder) {
		if (tab != null && tab.getBrowserView() != null) {
			final String originUrl = tab.getUrl();
			BrowserWebViewClient webViewClient = tab.getBrowserView().getWebViewClient_2();
			if (webViewClient != null) {
				webViewClient.queryBookmarkStatus(originUrl, new DataMessageManager.OnQueryUrlIsBookmark() {
					@Override
					public void onQueryUrlIsBookmark(String url, boolean bookmarked) {
						if (url != null && url.equals(originUrl)) {
							tab.setBookmark(bookmarked);
							if (ControllerManager.getInstance().getCurrentTab() == tab) {
								toolBar.updateBookmarkStatus(bookmarked);
							}
						}
					}
				});
			}
		}
	}

	/**
	 * Finds the side menu fragment by tag and, if absent, creates it and replaces the mini tab
	 * container's content with it; safe to call repeatedly once the commit has run.
	 */
	private Fragment getMiniTabFragment() {
		FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentByTag("SideMenuFragment");
		if (fragment == null) {
			// container 생성
			fragment = new SideMenuFragment();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.mini_tab_container, fragment, "SideMenuFragment");
			fragmentTransaction.commit();
		}
		return fragment;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.edit_text) {
			showAddressInputBarPopOver();
		} else if (id == R.id.voice_search) {
			showSpecialSearchPopOver();
		} else if (id == R.id.search_bar) {
			showSearchInputBarPopOver();
		} else if (executeBrowserCommand(v.getId(), ControllerManager.getInstance().getCurrentTab(), v))
			;
	}

	/**
	 * Builds the command for the clicked id with that id and the current tab and runs it; returns
	 * false for ids it does not know. Only the menu button passes the clicked object on. The tab
	 * is null while the menu tab is selected.
	 */
	private boolean executeBrowserCommand(int id, Tab tab, Object o) {

		boolean result = true;
		switch (id) {

		case R.id.add_bookmark:
			new AddBookMarkCommand(id, tab).execute(null);
			break;
		case R.id.add_tab:
			new OpenUrlInNewTabCommand(id, tab).execute(null);
			break;
		case R.id.browser_toolbar_back:
			new BackwardCommand(id, tab).execute(null);
			break;
		case R.id.browser_toolbar_home:
		// Both home ids run the same command, as do the two reload ids below.
		case R.id.browser_toolbar_floating_home:
			new MoveToHomeTabCommand(id, tab).execute(null);
			break;
		case R.id.browser_toolbar_forward:
			new ForwardCommand(id, tab).execute(null);
			break;
		case R.id.browser_toolbar_gototop:
			new ScrollTopCommand(id, tab).execute(null);
			break;
		case R.id.reload_or_stop:
		case R.id.browser_toolbar_reload:
			new ToogleReloadOrStopCommand(id, tab).execute(null);
			break;
		case R.id.browser_toolbar_search:
			new OpenSearchUiCommand(id, tab).execute(null);
			break;
		case R.id.browser_toolbar_share:
			new ShareUrlCommand(id, tab).execute(null);
			break;
		case R.id.site_daum:
			new OpenSiteDaumCommand(id, tab).execute(null);
			break;
		case R.id.menu_button: {
			new OpenOptionsMenuCommand(id, tab).execute(o);
			break;
		}

		default:
			result = false;
			break;

		}
		return result;
	}

	@Override
	public boolean onBackPressed() {
		return super.onBackPressed() || dismissPopoverIfNeeded(true) || removeFindPageBarIfNeeded();
	}

	@Override
	public boolean openOptionsMenu() {
		super.openOptionsMenu();

		// When a popover or the find bar was closed instead, false is returned so the caller
		// treats the menu as not opened.
		if (dismissPopoverIfNeeded(false) || removeFindPageBarIfNeeded()) {
			return false;
		}

		dismissTextAdjustViewIfNeeded();

		return true;
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new intent closes any popover without the address popover's back-stack handling.
		dismissPopoverIfNeeded(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// With no tabs left, the menu tab is made the active one.
		if (TabManager.getInstance().isEmpty()) {
			tabBar.setActiveMenuTab();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the side action and listener stops the singleton from calling back into this
		// destroyed screen.
		SideMenuActionManager.getInstance().setSideAction(null);
		SideMenuActionManager.getInstance().removeSideMenuListener(sideMenuListener);
	}

	@Override
	public void onPageStarted(Tab tab, WebView view, String url, Bitmap favicon) {
		super.onPageStarted(tab, view, url, favicon);

		removeFindPageBarIfNeeded();
		// url must not be null, since equals is called on it.
		if (url.equals(NEW_TAB_URL)) {
			tab.setUrl(NEW_TAB_URL);
			tab.setTitle(homeActivity.getString(R.string.browser_new_tab_title));
			LayoutInflater layoutInflater = LayoutInflater.from(homeActivity);
			tabletNewTab = (TabletNewTab) layoutInflater.inflate(R.layout.view_tablet_browser_newtab,
					browserContentLayout, false);
			tabletNewTab.updateUi(tab.isPrivateBrowsing());
			
			// 페이지 등록
			removeTabFromContentView(tab);
			browserContentLayout.addView(tabletNewTab);

			tabBar.onUrlAndTitle(tab, "", tab.getTitle());
			tabBar.onFavicon(tab, null);
			toolBar.updateBackForwardBtnState(false, false);

		} else {

			if (null != tabletNewTab && tabletNewTab.getParent() != null) {
				// 페이지 삭제
				browserContentLayout.removeView(tabletNewTab);
				attachTabToContentView(tab);
			}
			tab.setTitle(view.getTitle());
			if (TextUtils.isEmpty(tab.getTitle())) {
				tab.setTitle(url);
			}

			tabBar.onUrlAndTitle(tab, url, tab.getTitle());
			tabBar.onFavicon(tab, favicon);
			
			toolBar.updateBackForwardBtnState(view.canGoBack(), view.canGoForward());
			

		}
		toolBar.updateRefreshIcon(tab.getBrowserView().isLoading());
		setAddress(tab, url);

		updateButtonsAndMenuItems();
	}

	@Override
	public void onPageFinished(Tab tab, WebView view, String url) {
		super.onPageFinished(tab, view, url);

		if (url.equals(NEW_TAB_URL)) {
			tabBar.onUrlAndTitle(tab, "", view.getTitle());
			
		} else {
			tab.setTitle(view.getTitle());
			if (TextUtils.isEmpty(tab.getTitle())) {
				tab.setTitle(url);
			}
			tabBar.onUrlAndTitle(tab, url, tab.getTitle());
		}

		if (ControllerManager.getInstance().getCurrentTab() == tab) {
			toolBar.updateRefreshIcon(tab.getBrowserView().isLoading());
			setAddress(tab, url);
			toolBar.updateBackForwardBtnState(view.canGoBack(), view.canGoForward());
		}
	}

	@Override
	public void onReceivedIcon(Tab tab, WebView view, Bitmap icon) {
		// The new favicon goes only to the tab strip.
		super.onReceivedIcon(tab, view, icon);

		tabBar.onFavicon(tab, icon);
	}

	@Override
	public void onReceivedTitle(Tab tab, WebView view, String title) {
		super.onReceivedTitle(tab, view, title);

		tabBar.onUrlAndTitle(tab, tab.getUrl(), tab.getTitle());
	}

	// 매뉴 탭이 선택되면
	@Override
	public void onSelectedMenuTab() {

		// Ensures the side menu fragment exists, sends the current browser view to the background
		// and detaches it, then clears the current tab; afterwards getCurrentTab returns null
		// until a tab is chosen again.
		getMiniTabFragment();
		Tab currentTab = ControllerManager.getInstance().getCurrentTab();
		if (currentTab != null && currentTab.getBrowserView() != null) {
			currentTab.getBrowserView().sendToBackground();

			// remove content view
			removeTabFromContentView(currentTab);
		}

		ControllerManager.getInstance().setCurrentTab(null);
		InputManagerUtils.hideSoftKeyboard(browserContentLayout.getWindowToken());

		SideMenuActionManager.getInstance().onSideOpened();

	}

	// 탭이 삭제되면
	@Override
	public void onRemovedTab(Tab tab) {
		super.onRemovedTab(tab);

		tabBar.onRemoveTab(tab);
		// When the last tab is removed, the tab strip falls back to the menu tab.
		if (TabManager.getInstance().isEmpty()) {
			tabBar.setActiveMenuTab();
		}
		InputManagerUtils.hideSoftKeyboard(browserContentLayout.getWindowToken());
	}

	// 모든 탭이 삭제되면
	@Override
	public void onRemovedAllTab() {
		super.onRemovedAllTab();

		// Clears the tab strip and hides the keyboard.
		tabBar.closeAllTab();
		InputManagerUtils.hideSoftKeyboard(browserContentLayout.getWindowToken());
	}

	// 새로운 탭이 만들어지면
	@Override
	public void onCreatedNewTab(Tab newTab) {
		super.onCreatedNewTab(newTab);

		// Adds the new tab to the strip; the keyboard is hidden on each tab change event.
		tabBar.onNewTab(newTab);

		InputManagerUtils.hideSoftKeyboard(browserContentLayout.getWindowToken());
	}

	// 탭이 바뀌면
	@Override
	public void onTabChanged(Tab activeTab, Tab oldActiveTab) {
		// A null old tab means the switch comes from the menu tab, so the side menu is closed
		// without animation. activeTab and its browser view must be non-null, since both are used
		// without checks.
		super.onTabChanged(activeTab, oldActiveTab);

		tabBar.setActiveTab(activeTab);

		if (oldActiveTab == null) {
			getMiniTabFragment();
			sideAction.closeSide(false);
		}

		toolBar.updateUi();
		if (tabletNewTab != null) {
			tabletNewTab.updateUi(activeTab.isPrivateBrowsing());
		}

		setAddress(activeTab, activeTab.getUrl());

		toolBar.updateRefreshIcon(activeTab.getBrowserView().isLoading());

		updateButtonsAndMenuItems();

		toolBar.updateBackForwardBtnState(activeTab.getBrowserView().canGoBack(), activeTab.getBrowserView()
				.canGoForward());
		toolBar.updateBookmarkStatus(activeTab.isBookmarked());

	}

	@Override
	public void onWebBackForwardListChanged() {
		// Back/forward state is refreshed only for the current tab, if any.
		super.onWebBackForwardListChanged();

		Tab tab = ControllerManager.getInstance().getCurrentTab();
		if (tab != null) {
			toolBar.updateBackForwardBtnState(tab.getBrowserView().canGoBack(), tab.getBrowserView().canGoForward());
		}
	}

	@Override
	public void removeTabFromContentView(Tab tab) {
		super.removeTabFromContentView(tab);
		if (null != tabletNewTab) {
			if (null != tabletNewTab.getParent()) {
				browserContentLayout.removeView(tabletNewTab);
			}
		}
	}

	@Override
	public void attachTabToContentView(Tab tab) {
		if (null != tab) {

			if (NEW_TAB_URL.equals(tab.getUrl())) {
				// Detaching first keeps addView from being given a view that already has a parent.
				removeTabFromContentView(tab);

				if (null != tabletNewTab) {
					browserContentLayout.addView(tabletNewTab);
					return;
				}
			}
		}

		super.attachTabToContentView(tab);
	}

	@Override
	public void showFindDialog() {
		showFindPageBar();
	}

	private void setAddress(Tab currentTab, String url) {
		if (!TextUtils.isEmpty(url)) {
			if (url.equals(TabletUi.NEW_TAB_URL)) {
				toolBar.setAddress("");
				currentTab.setBookmark(false);
				toolBar.updateBookmarkStatus(false);
			} else {
				Uri uri = Uri.parse(url);
				// 주소바에는 url 스키마 제거
				if (uri != null) {
					toolBar.setAddress(url.replace(uri.getScheme() + "://", ""));
				} else {
					toolBar.setAddress(url);
				}
				updateBookmarkStatus(currentTab, false);
			}
			// The tab's stored URL is updated after the toolbar, only for non-empty URLs.
			currentTab.setUrl(url);
		}
	}

	/**
	 * Shown only when a tab is current, placed over the content frame and anchored to the toolbar.
	 */
	private void showSpecialSearchPopOver() {
		if (ControllerManager.getInstance().getCurrentTab() != null) {
			specialSearchPopover = new SpecialSearchPopoverController();
			specialSearchPopover.showPopupover(homeActivity, ControllerManager.getInstance().getCurrentTab(),
					(ViewGroup) homeActivity.getWindow().getDecorView().findViewById(android.R.id.content), toolBar);
		}
	}

	private void showSearchInputBarPopOver() {
		// A new controller is made on each call, replacing any controller still in the field.
		searchBarPopover = new SearchBarListViewPopoverController();
		searchBarPopover.showPopupover(homeActivity,
				(ViewGroup) homeActivity.getWindow().getDecorView().findViewById(android.R.id.content), toolBar);
	}

	private void showAddressInputBarPopOver() {
		addressBarPopover = new AddressBarListViewPopoverController();
		addressBarPopover.showPopupover(homeActivity,
				(ViewGroup) homeActivity.getWindow().getDecorView().findViewById(android.R.id.content), toolBar);
	}

	@Override
	public void openTextAdjustView() {
		super.openTextAdjustView();
		// A second open request is ignored while the popover is up; the listener clears the field
		// once dismissal finishes.
		if (mTextAdjustPopoverController == null) {
			mTextAdjustPopoverController = new TextAdjustPopoverController();
			mTextAdjustPopoverController.showPopover(homeActivity, browserContainerLayout, toolBar,
					ControllerManager.getInstance().getCurrentTab(), new PopoverView.SimplePopoverViewListener() {

						@Override
						public void onFinishDismissing(PopoverView popoverView) {
							mTextAdjustPopoverController = null;
						}

					});
		}
	}

	/**
	 * Returns true only when the controller reports it dismissed; otherwise the field is kept.
	 */
	private boolean dismissTextAdjustViewIfNeeded() {
		boolean dismiss = false;
		if (mTextAdjustPopoverController != null) {
			if (mTextAdjustPopoverController.dismissPopover()) {
				mTextAdjustPopoverController = null;
				dismiss = true;
			}
		}

		return dismiss;
	}

	/**
	 * On a back press with the popover on its first page, the first visible fragment whose child
	 * back stack pops consumes the press and the popover stays open. Otherwise the popover is
	 * dismissed; the field is cleared either way and the result tells whether it was dismissed.
	 */
	private boolean dismissAddressBarPopoverIfNeeded(boolean isPressedBackKey) {
		if (addressBarPopover != null) {
			if (isPressedBackKey) {
				if (addressBarPopover.getCurrentItem() == 0) {
					FragmentManager fm = homeActivity.getSupportFragmentManager();
					for (Fragment fragment : fm.getFragments()) {
						if (fragment != null && fragment.isVisible()) {
							FragmentManager childFm = fragment.getChildFragmentManager();
							if (childFm != null) {
								if (childFm.popBackStackImmediate()) {
									return true;
								}
							}
						}
					}
				}
			}

			if (addressBarPopover.dismissPopover()) {
				addressBarPopover = null;
				return true;
			} else {
				addressBarPopover = null;
			}

		}
		return false;
	}

	/**
	 * Same pattern as the address popover without the back-stack step.
	 */
	private boolean dismissSearchBarPopoverIfNeeded() {
		if (searchBarPopover != null) {
			if (searchBarPopover.dismissPopover()) {
				searchBarPopover = null;
				return true;
			} else {
				searchBarPopover = null;
			}
		}
		return false;
	}

	/**
	 * Same pattern for the special search popover.
	 */
	private boolean dismissSpecialSearchPopoverIfNeeded() {
		if (specialSearchPopover != null) {
			if (specialSearchPopover.dismissPopover()) {
				specialSearchPopover = null;
				return true;
			} else {
				specialSearchPopover = null;
			}
		}
		return false;
	}

	/**
	 * Closes at most one popover per call, tried in this order: address, search, special search,
	 * bookmark bar, text adjust.
	 */
	private boolean dismissPopoverIfNeeded(boolean backPressed) {
		return (dismissAddressBarPopoverIfNeeded(backPressed)
				|| dismissSearchBarPopoverIfNeeded()
				|| dismissSpecialSearchPopoverIfNeeded()
				|| toolBar.dismissBookmarBarPopoverIfNeeded()
				|| dismissTextAdjustViewIfNeeded());
	}

	/**
	 * Needs a current tab, since its browser view is handed to the find dialog without a null
	 * check. The bar is added to the container with an enter animation; dismissal plays the exit
	 * animation and detaches the bar only when it ends.
	 */
	private void showFindPageBar() {
		LayoutInflater layoutInflater = LayoutInflater.from(homeActivity);
		findPageBar = (ViewGroup) layoutInflater.inflate(R.layout.view_tablet_findpage,
				browserContainerLayout, false);
		BrowserFindDialog browserFindDialog = (BrowserFindDialog) findPageBar
				.findViewById(R.id.find_dialog);
		browserFindDialog.setOnDismissListener(new BrowserFindDialog.DismissListener() {

			@Override
			public void onDismissFindDialog() {
				if (findPageBar != null) {
					Animation exitAnim = AnimationUtils.loadAnimation(
							homeActivity, R.anim.address_bar_exit);
					exitAnim.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// The bar is emptied, detached and the field cleared only after the
							// exit animation, so the bar stays visible while it animates out.
							findPageBar.removeAllViews();
							browserContainerLayout.removeView(findPageBar);
							findPageBar = null;
						}
					});

					findPageBar.startAnimation(exitAnim);
				}
			}
		});
		browserFindDialog
				.setWebView(ControllerManager.getInstance().getCurrentTab()
						.getBrowserView());
		browserFindDialog.show();
		browserContainerLayout.addView(findPageBar);

		findPageBar.startAnimation(AnimationUtils.loadAnimation(
				homeActivity, R.anim.address_bar_enter));
	}

	/**
	 * Only asks the dialog to dismiss; removal happens in the dismiss listener after the
	 * animation. Returns true whenever a bar exists.
	 */
	private boolean removeFindPageBarIfNeeded() {
		if (findPageBar != null) {
			BrowserFindDialog browserFindDialog = (BrowserFindDialog) findPageBar
					.findViewById(R.id.find_dialog);
			browserFindDialog.dismiss();
			return true;
		}
		return false;
	}

	/**
	 * Load-related controls are disabled only when a current tab is on NEW_TAB_URL; with no
	 * current tab they stay enabled. E.g. a tab on the new-tab page gives enabled false, so the
	 * toolbar enters new-tab mode and in-load menu items are disabled.
	 */
	private void updateButtonsAndMenuItems() {
		Tab currentTab = ControllerManager.getInstance().getCurrentTab();
		final boolean enabled = !(currentTab != null && NEW_TAB_URL
				.equals(currentTab.getUrl()));
		toolBar.setNewTabMode(!enabled);
		ControllerManager.getInstance().updateInLoadMenuItems(enabled);
	}

	@Override
	public void showSideMenuGuide(BrowserView mActiveTab) {
		if (!SharedPreferenceUtils.getBoolean(
				"setting.sidemenu.button.guide.shown",
				false)) {

			View viewSideGuide = browserContainerLayout
					.findViewById(R.id.guide_sidemenu_full);
			if (viewSideGuide == null) {
				LayoutInflater inflater = LayoutInflater.from(homeActivity);
				inflater.inflate(R.layout.view_sidemenu_guide,
						browserContainerLayout);
				viewSideGuide = browserContainerLayout
						.findViewById(R.id.guide_sidemenu_full);
			} else {
				viewSideGuide.setVisibility(View.VISIBLE);
			}

			// set preference
			SharedPreferenceUtils.put(
					"setting.sidemenu.button.guide.shown",
					true);

			final View circle = viewSideGuide.findViewById(R.id.guide_circle);
			Animation animation = AnimationUtils.loadAnimation(homeActivity,
					R.anim.sidemenu_circle_zoom);
			circle.startAnimation(animation);

			final View hand = viewSideGuide.findViewById(R.id.guide_hand);
			animation = AnimationUtils.loadAnimation(homeActivity,
					R.anim.sidemenu_hand_slide);
			hand.startAnimation(animation);

			View button = viewSideGuide.findViewById(R.id.guide_button);
			float sizeInDip = 14f;
			// Margins are given in dp and turned into pixels; at a display density of 2.0, 14dp
			// gives 28px left and 4dp gives 8px top.
			int LeftMargin = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, sizeInDip, homeActivity
							.getResources().getDisplayMetrics());
			sizeInDip = 4f;
			int topMargin = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, sizeInDip, homeActivity
							.getResources().getDisplayMetrics());
			((ViewGroup.MarginLayoutParams) button.getLayoutParams()).setMargins(
					LeftMargin, topMargin, 0, 0);

			// The guide button hides the guide, stops both animations, opens the side menu and,
			// once it reports opened, shows the side menu's own guide.
			viewSideGuide.findViewById(R.id.guide_button).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							View view = browserContainerLayout
									.findViewById(R.id.guide_sidemenu_full);
							if (view != null) {
								view.setVisibility(View.GONE);
								circle.clearAnimation();
								hand.clearAnimation();
							}

							final SideMenuActionManager sideMenuActionManager = SideMenuActionManager
									.getInstance();
							sideMenuActionManager
									.openSideMenu(new SideMenuActionManager.SimpleSideMenuListener() {

										@Override
										public void onSideMenuOpened() {
											sideMenuActionManager
													.showSideMenuGuide();
										}
									});
						}
					});
			// A touch-down hides the guide through a posted runnable; returning false leaves the
			// event unconsumed.
			viewSideGuide
					.setOnTouchListener(new View.OnTouchListener() {

						@Override
						public boolean onTouch(final View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								v.post(new Runnable() {

									@Override
									public void run() {
										v.setVisibility(View.GONE);
										circle.clearAnimation();
										hand.clearAnimation();
									}
								});
							}
							return false;
						}
					});
		}
	}

	public TabBar getTabBar() {
		return tabBar;
	}

	@Override
	public void onPrivateBrowsingChanged() {
		super.onPrivateBrowsingChanged();

		toolBar.updateUi();
		tabBar.updateUi();
	}

	@Override
	public void onResumeFragments() {
		if (toolBar != null) {
			toolBar.showBookmarkBarFragment(homeActivity, SharedPreferenceUtils.isShowBookmarkBar());
		}
	}

	@Override
	public void onShowBrowserCaptureFragment(FragmentActivity activity, BrowserCaptureFragment.OnSuccessListener onSuccessListener) {
		
		View browserContainer = browserContainerLayout.findViewById(R.id.browser_container);
		int bcTopMargin = menuContentLayout.getTop()+ browserContainer.getTop();
		
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentByTag("BrowserCaptureFragment");
		if (fragment == null) {
			fragment = BrowserCaptureFragment.newInstance(onSuccessListener, 1,bcTopMargin);
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(R.id.browser_frame, fragment, "BrowserCaptureFragment");
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		}
	}

	@Override
	public void updateToolBarShareIcon(String shareAppPackageName) {
		toolBar.updateShareIcon(shareAppPackageName);
		
	}

	@Override
	public boolean onForwardCommandPressed() {
		return false;
	}
	@Override
	public void onTabReselected(Tab reselectedTab) {
		super.onTabReselected(reselectedTab);
		
		toolBar.updateUi();
		tabBar.updateUi();
		if (tabletNewTab != null) {
			tabletNewTab.updateUi(reselectedTab.isPrivateBrowsing());
		}
	}
}
