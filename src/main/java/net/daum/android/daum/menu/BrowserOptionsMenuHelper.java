/*
 * Shows the browser's options menu as a list popup anchored to a view, for an owner that is either
 * an activity or a fragment. openOptionsMenu builds a fresh MenuBuilder through the owner's own
 * create and prepare callbacks, lists the visible items in the popup and routes clicks back to the
 * owner's onOptionsItemSelected. onPrepareOptionsMenu and updateInLoadMenuItems adjust the items
 * from the web view's state, and onOptionsItemSelected turns a chosen item into a call on an
 * action interface plus a click log. menuBuilder and popupWindow exist only while a popup is open;
 * dismissing clears both, so closeOptionsMenu, updateInLoadMenuItems and onLayoutChange do nothing
 * between openings.
 */
package net.daum.android.daum.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.ui.view.BrowserWebView;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.util.UiUtils;

public class BrowserOptionsMenuHelper implements View.OnLayoutChangeListener {

    /**
     * True only when the helper is built from a fragment. It selects which weak reference is set;
     * the other one stays null.
     */
    private boolean isFragmentMode;

    /**
     * The owners are held weakly so the helper does not keep a finished activity or fragment from
     * being collected. Each use re-reads and null-checks them.
     */
    private WeakReference<Fragment> wrFragment;
    private WeakReference<Activity> wrActivity;

    /**
     * Built anew on each openOptionsMenu call, and set back to null on any failure or on dismiss.
     */
    private MenuBuilder menuBuilder;
    private ListPopupWindow popupWindow;
    /**
     * The last visibility applied to the in-load items, which lets updateInLoadMenuItems skip
     * repeated calls with the same value.
     */
    private boolean isMenuItemsEnabled;

    public BrowserOptionsMenuHelper(Activity activity) {
        wrActivity = new WeakReference<>(activity);
    }

    public BrowserOptionsMenuHelper(Fragment fragment) {
        wrFragment = new WeakReference<>(fragment);
        isFragmentMode = true;
    }

    /**
     * Resolves the owning activity, going through the fragment in fragment mode. Returns null once
     * the owner is collected or the fragment has no activity.
     */
    private Activity getActivity() {
        Activity activity = null;

        if (isFragmentMode) {
            Fragment fragment = this.wrFragment.get();
            if (fragment != null) {
                activity = fragment.getActivity();
            }
        } else {
            activity = this.wrActivity.get();
        }
        return activity;
    }

    public void onPrepareOptionsMenu(BrowserWebView web, BrowserWebViewInfo info) {

        // Without a web view and its info there is nothing to derive state from, so the menu is
        // left as built.
        if (web == null || info == null) return;

        final Activity act = getActivity();
        if (act == null) {
            return;
        }

        // Forcing the flag to true means the next call acts only when the items must be hidden. At
        // progress 50 with a URL, true is passed and the call returns early, leaving the items as
        // the owner created them. At progress 10 or with an empty URL, false is passed and all six
        // items are hidden.
        isMenuItemsEnabled = true;
        updateInLoadMenuItems(web.getProgress() > 20 && !TextUtils.isEmpty(info.getUrl()));

        boolean isScrapEnabled = !info.isScrapRestricted();

        // The capture item's visibility follows the page's scrap restriction. Because it is set
        // after the in-load update, it decides that item's final visibility.
        MenuItem scrapMenu = menuBuilder.findItem(R.id.browser_optionmenu_capture);
        if (scrapMenu != null) {
            scrapMenu.setVisible(isScrapEnabled);
        }

        // The history item is hidden during private browsing.
        MenuItem historyMenu = menuBuilder.findItem(R.id.browser_optionmenu_open_history);
        if (historyMenu != null) {
            historyMenu.setVisible(!info.isPrivateBrowsing());
        }

        // URL 복사/브라우저 열기/바로가기 메뉴 설정
        boolean isUrlValid = !TextUtils.isEmpty(info.getUrl());
        // These three items are disabled rather than hidden when the URL is empty. findItem is
        // used here without a null check, so the owner's menu must define all three.
        menuBuilder.findItem(R.id.browser_optionmenu_copyurl).setEnabled(isUrlValid);
        menuBuilder.findItem(R.id.browser_optionmenu_browser).setEnabled(isUrlValid);
        menuBuilder.findItem(R.id.browser_optionmenu_shortcut).setEnabled(isUrlValid);

        // API 14 미만의 버전에서는 글씨크기 변경기능 제공하지 않음
        if (Build.VERSION.SDK_INT < 14) {
            // Once removed, the item is also skipped by updateInLoadMenuItems, because findItem
            // then returns null.
            menuBuilder.removeItem(R.id.browser_optionmenu_change_text_size);
        }

        // 태블릿이면 검색 메뉴를 제거하고, 새 탭 페이지에서는 로딩 관련 메뉴를 숨긴다.
        boolean isTablet = UiUtils.isTablet(act);
        if (isTablet) {
            menuBuilder.removeItem(R.id.browser_optionmenu_search);

            // This check runs last, so on the tablet new-tab page it overrides the earlier
            // progress-based call and hides the loading-related items.
            final String tabletNewTabUrl = "file:///android_asset/web/tablet_new_tab.html";
            if(tabletNewTabUrl.equals(info.getUrl())) {
                updateInLoadMenuItems(false);
            }
        }
    }

    /**
     * Maps an item id to one action call and a click-log label. Ids not handled here return false,
     * so the caller can pass the item on, and they send no log.
     */
    public boolean onOptionsItemSelected(MenuItem item, ActionsBrowserOptionsMenu actionsInterface) {
        boolean isConsumed = true;
        String clickTrackerLog = "";
        switch (item.getItemId()) {
            case R.id.settings:
                clickTrackerLog = "setting";
                actionsInterface.actionAppSettings();
                break;
            case R.id.browser_optionmenu_open_favorite:
                clickTrackerLog =  "bookmark";
                actionsInterface.actionBookmarkList();
                break;
            case R.id.browser_optionmenu_open_history:
                clickTrackerLog =  "history";
                actionsInterface.actionHistory();
                break;
            case R.id.browser_optionmenu_capture:
                clickTrackerLog =  "capture";
                actionsInterface.actionCaptureWebView();
                break;
            case R.id.browser_optionmenu_copyurl:
                clickTrackerLog =  "url_copy";
                actionsInterface.actionCopyUrl(null);
                break;
            case R.id.browser_optionmenu_findinpage:
                clickTrackerLog =  "search_page";
                actionsInterface.actionFindDialog();
                break;
            case R.id.browser_optionmenu_change_text_size:
                clickTrackerLog =  "fontsize";
                actionsInterface.actionChangeTextSize();
                break;
            case R.id.browser_optionmenu_browser:
                clickTrackerLog =  "browser_open";
                actionsInterface.actionDefaultBrowser(null);
                break;
            case R.id.browser_optionmenu_shortcut:
                clickTrackerLog =  "home_add";
                actionsInterface.actionCreateShortcut();
                break;
            case R.id.browser_optionmenu_search:
                clickTrackerLog =  "search";
                actionsInterface.actionSearch();
                break;
            default:
                isConsumed = false;
                break;
        }
        // The label stays empty only in the default branch, so each handled item sends exactly one
        // log with the depth toolbar, more, label.
        if (!TextUtils.isEmpty(clickTrackerLog)) {
            TiaraAppLogUtils.sendBrowserTiaraClickTracker(TiaraAppLogUtils.getClickDepth("toolbar",
                    "more", clickTrackerLog));
        }
        return isConsumed;
    }

    /**
     * Shows or hides the six items that need a loaded page. It does nothing before a menu is built
     * or when the value equals the last one applied. Items missing from the menu, such as a
     * removed text-size item, are skipped.
     */
    public void updateInLoadMenuItems(boolean enabled) {
        if (menuBuilder == null) {
            return;
        }

        if (enabled == isMenuItemsEnabled) {
            return;
        }

        isMenuItemsEnabled = enabled;

        final int[] arr = { R.id.browser_optionmenu_capture,
                R.id.browser_optionmenu_copyurl,
                R.id.browser_optionmenu_findinpage,
                R.id.browser_optionmenu_browser,
                R.id.browser_optionmenu_shortcut,
                R.id.browser_optionmenu_change_text_size };

        for (int i : arr) {
            MenuItem menuItem = menuBuilder.findItem(i);
            if (menuItem != null) {
                menuItem.setVisible(enabled);
            }
        }
    }

    /**
     * Returns true only when a popup with at least one visible item was shown. Each failing path
     * resets menuBuilder to null, so the other methods treat the menu as closed.
     */
    public boolean openOptionsMenu(View anchorView) {
        final Activity activity = getActivity();
        if (activity == null) {
            return false;
        }

        // Building a new builder per opening means the items always come from the owner's current
        // create and prepare callbacks.
        menuBuilder = new MenuBuilder(activity);

        if (isFragmentMode) {
            Fragment fragment = this.wrFragment.get();
            if (fragment == null) {
                menuBuilder = null;
                return false;
            }

            // Fragment를 통한 MenuItem 추가를 위해서 호출
            fragment.onCreateOptionsMenu(menuBuilder, activity.getMenuInflater());
            // Checked before prepare, so a fragment that added nothing is never asked to prepare.
            if (!menuBuilder.hasVisibleItems()) {
                menuBuilder = null;
                return false;
            }
            fragment.onPrepareOptionsMenu(menuBuilder);
        } else {
            // A false from either activity callback means no menu is shown. Short-circuiting skips
            // prepare when create fails.
            if (!activity.onCreateOptionsMenu(menuBuilder) || !activity.onPrepareOptionsMenu(menuBuilder)) {
                menuBuilder = null;
                return false;
            }
        }

        // Checked again because prepare may have hidden every item.
        if (!menuBuilder.hasVisibleItems()) {
            menuBuilder = null;
            return false;
        }

        Resources res = activity.getResources();
        popupWindow = new ListPopupWindow(activity);
        popupWindow.setAnchorView(anchorView);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.browser_menu_bg));
        popupWindow.setWidth(res.getDimensionPixelSize(R.dimen.menu_popup_width));
        popupWindow.setVerticalOffset(res.getDimensionPixelOffset(R.dimen.menu_popup_offset));
        popupWindow.setModal(true);
        // The adapter takes a snapshot of the items visible at this point.
        popupWindow.setAdapter(new MenuAdapter(activity, menuBuilder));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuItem menuItem = (MenuItem) parent.getItemAtPosition(position);
                // Items hidden after the adapter was built are still listed but ignore clicks.
                if (menuItem.isVisible()) {

                    if (isFragmentMode) {
                        Fragment fragment = wrFragment.get();
                        if (fragment != null) {
                            fragment.onOptionsItemSelected(menuItem);
                        }
                    } else {
                        activity.onOptionsItemSelected(menuItem);
                    }
                    // The null check is needed because the owner's handler may already have
                    // dismissed the popup, and the dismiss listener clears this field.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Notifies the owner that the menu closed, then drops both references so a later
                // opening starts fresh.
                if (isFragmentMode) {
                    Fragment fragment = wrFragment.get();
                    if (fragment != null) {
                        fragment.onOptionsMenuClosed(menuBuilder);
                    }
                } else {
                    activity.onOptionsMenuClosed(menuBuilder);
                }

                popupWindow = null;
                menuBuilder = null;
            }
        });
        popupWindow.show();
        // ListPopupWindow creates its list view only on show, so the key listener is attached
        // afterwards. It lets a Menu key release close the popup, and returns false so the event
        // is still handled normally.
        popupWindow.getListView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event != null &&
                    event.getAction() == KeyEvent.ACTION_UP &&
                    event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
                return false;
            }
        });
        return true;
    }

    /**
     * Returns true only if a showing popup was dismissed.
     */
    public boolean closeOptionsMenu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Turns the menu's items into rows of icon and title for the popup list.
     */
    private static class MenuAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private ArrayList<MenuItem> items;

        public MenuAdapter(Context context, Menu menu) {
            inflater = LayoutInflater.from(context);
            items = new ArrayList<>();
            // MenuBuilder already supplies its visible items. Any other Menu is filtered by hand,
            // keeping the menu's order.
            if (menu instanceof MenuBuilder) {
                items.addAll(((MenuBuilder) menu).getVisibleItems());
            } else {
                int i = 0;
                int l = menu.size();
                for ( ; i < l; i++) {
                    MenuItem item = menu.getItem(i);
                    if (item.isVisible()) {
                        items.add(item);
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getItemId();
        }

        /**
         * Reuses a recycled row when one is given and always rebinds it for the new position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = newView(position, parent);
            }
            bindView(position, convertView);
            return convertView;
        }

        private View newView(int position, ViewGroup parent) {
            View v = inflater.inflate(R.layout.view_menu_item, parent, false);
            Holder holder = new Holder();
            holder.icon = (ImageView) v.findViewById(R.id.icon);
            holder.title = (TextView) v.findViewById(R.id.title);
            v.setTag(holder);
            return v;
        }

        private void bindView(int position, View convertView) {
            MenuItem menuItem = (MenuItem) getItem(position);
            Holder holder = (Holder) convertView.getTag();
            holder.icon.setImageDrawable(menuItem.getIcon());
            holder.title.setText(menuItem.getTitle());

            // A row whose item was hidden after the snapshot gets a disabled title.
            if (!menuItem.isVisible()) {
                holder.title.setEnabled(false);
            }
        }

        private static class Holder {
            ImageView icon;
            TextView title;
        }
    }

    /**
     * Calling show on a ListPopupWindow that is already showing re-measures and repositions it,
     * which keeps the popup aligned when the observed view's layout changes.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.show();
        }
    }
}
