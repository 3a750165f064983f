/*
 * Shows a tablet address-entry popover under the toolbar's address search view and turns typed,
 * copied or picked entries into browser launches. showPopupover stores the activity and toolbar,
 * expands the address bar, then posts the list view and popover setup to the main looper. Typed
 * and copied addresses go through navigateUrl, which opens the browser on a URL, the
 * customer-service scheme or a search; list item clicks go to the list view itself. The shared
 * popoverViewListener shows the keyboard once the popover appears. On dismissal it hides the
 * keyboard, collapses the bar, clears toolbar, popover and activity, and removes leftover new-tab
 * bookmark and history fragments.
 */
package net.daum.android.daum.browser.ui.popover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.ui.fragment.AddressBarParams;
import net.daum.android.daum.browser.ui.fragment.NewTabBookmarkFragment;
import net.daum.android.daum.browser.ui.fragment.NewTabHistoryFragment;
import net.daum.android.daum.browser.ui.view.AddressBarListView;
import net.daum.android.daum.browser.ui.view.AddressInputBar;
import net.daum.android.daum.browser.ui.view.TabletToolBar;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.net.SearchUrlBuilder;
import net.daum.android.daum.suggest.SuggestItem;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.net.URLUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class AddressBarListViewPopoverController {
    private TabletToolBar toolBar;

    // instances are not cached because new PopoverView instances are generated whenever popover is displayed.
    private PopoverView popoverView;
    private AddressBarListView addressBarListView;
    private FragmentActivity activity;

    /**
     * Handles the popover lifecycle, and each show call registers it on the new PopoverView. The
     * keyboard is shown only after the open animation ends, so focus goes to an input that is
     * already on screen.
     */
    private PopoverView.PopoverViewListener popoverViewListener = new PopoverView.SimplePopoverViewListener() {
        @Override
        public void onFinishShowing(PopoverView popoverView) {
            if(toolBar != null && toolBar.getAddressInputBar() != null) {
                InputManagerUtils.showSoftKeyBoardDelayed(toolBar.getAddressInputBar().findViewById(R.id.edit_address));
            }
        }

        @Override
        public void onFinishDismissing(PopoverView popoverView) {
            // Runs once per dismissal. It nulls toolBar and activity, so a later show must supply
            // both again.
            if(toolBar != null) {
                View addressInputBar = toolBar.getAddressInputBar();
                if(toolBar.getAddressInputBar() != null) {
                    InputManagerUtils.hideSoftKeyboard(addressInputBar.getWindowToken());
                }
                toolBar.setAddressBarExpanded(false);
                toolBar.hideAddressInputBar();
                toolBar = null;
            }
            AddressBarListViewPopoverController.this.popoverView = null;

            // Removes fragments only while the activity is alive. The removals use
            // commitAllowingStateLoss, so they do not throw if state was already saved.
            if (!activity.isFinishing()) {
                // remove the new tab bookmark/history fragments that are still attached
                final FragmentManager fm = activity.getSupportFragmentManager();
                final List<Fragment> fragmentList = fm.getFragments();
                // Candidates are collected first and removed in a second loop, so the fragment
                // list is not changed while it is being iterated.
                final ArrayList<Fragment> listWillBeDeleted = new ArrayList<Fragment>();
                for (final Fragment fragment : fragmentList) {
                    if (fragment != null && fragment.isAdded() && (fragment instanceof NewTabBookmarkFragment || fragment instanceof NewTabHistoryFragment)) {
                        listWillBeDeleted.add(fragment);
                    }
                }
                for (final Fragment fragment : listWillBeDeleted) {
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
            activity = null;
        }
    };

    /**
     * Without a toolbar nothing happens and no state is stored. Otherwise the bar expands at once,
     * and the view work runs on the next main-looper pass.
     */
    public void showPopupover(final FragmentActivity activity, final BrowserWebViewInfo info, final ViewGroup browserContentLayout, final TabletToolBar toolBar) {
        if (toolBar == null) {
            return;
        }

        this.activity = activity;
        this.toolBar = toolBar;
        this.toolBar.setAddressBarExpanded(true);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @SuppressLint("InflateParams")
            @Override
            public void run() {
                // These checks run when the posted task executes, not when it was posted. The bar
                // may already be expanded when the task returns early here.
                if (activity.isFinishing()) {
                    return;
                }

                if (info == null) {
                    return;
                }

                final String origin = info.getUrl();
                // The bundled tablet new-tab page is shown as an empty field, so the user does not
                // see its internal URL.
                toolBar.showAddressInputBar("file:///android_asset/web/tablet_new_tab.html".equals(origin) ? "" : origin);

                final AddressInputBar addressInputBar = toolBar.getAddressInputBar();

                // A fresh list view is inflated each time. getCurrentItem therefore reads from the
                // view of the latest show.
                addressBarListView = (AddressBarListView) LayoutInflater.from(activity).inflate(R.layout.view_address_bar_listview, null);
                addressBarListView.refreshClipboardInfo();
                addressBarListView.setOnItemClickListener(onItemClickListener);
                addressBarListView.setOnCopiedUrlClickListener(new AddressBarListView.OnCopiedUrlClickListener() {
                    @Override
                    public void onCopiedUrlClick(String url) {
                        navigateUrl(activity, url, addressInputBar.getAddressEditText().getWindowToken());
                    }
                });

                final AddressBarParams params = new AddressBarParams();
                addressBarListView.initTab(params, true);

                addressInputBar.initView(addressBarListView, new AddressInputBar.SuggestActionListener() {
                    @Override
                    public void onTextChanged() {
                        // do nothing
                    }

                    @Override
                    public void onTextEmpty() {
                        // do nothing
                    }

                    @Override
                    public void onStartDaumActivity(final String url) {
                        navigateUrl(activity, url, addressInputBar.getAddressEditText().getWindowToken());
                    }
                });

                addressBarListView.setBackgroundResource(R.drawable.layer_bg_menu_content);

                popoverView = new PopoverView(activity);
                popoverView.setParentView(browserContentLayout);
                popoverView.setContentView(addressBarListView);
                popoverView.setPopoverViewListener(popoverViewListener);
                popoverView.setAnchorTouchable(true);

                // The list height is two thirds of the content layout's shorter side, using
                // integer maths. For example, a 1200x800 layout gives 800*2/3 = 533 px.
                final int listHeight = Math.min(browserContentLayout.getWidth(), browserContentLayout.getHeight()) * 2 / 3;
                popoverView.showAlignAnchorWidth(toolBar.getAddressSearchView(), true, listHeight);

            }
        });
    }

    /**
     * Returns true only when a popover is currently set. The view clears popoverView only in
     * onFinishDismissing, after the dismiss animation finishes.
     */
    public boolean dismissPopover() {
        boolean dismissed = false;

        if (popoverView != null) {
            popoverView.dissmissPopover(true);
            dismissed = true;
        }
        return dismissed;
    }

    /**
     * Returns 0 before the first show, while no list view exists.
     */
    public int getCurrentItem() {
        return addressBarListView != null ? addressBarListView.getCurrentItem() : 0;
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Prefers the item's summary as the target and falls back to its name when the summary
            // is empty. The list view then starts browsing with the fixed "JUC" DA value.
            final SuggestItem s = addressBarListView.getItemAtPosition(position);
            String daParam = "JUC";

            String url = s.getSummary();
            if (TextUtils.isEmpty(url)) {
                url = s.getName();
            }

            addressBarListView.startBrowsingByPopover(url, daParam);
        }
    };


    /**
     * Handles input in this order: blank input or an offline network stops early, the
     * customer-service address opens its own scheme, a valid URL opens directly, a malformed
     * http/https address shows a toast, and anything else becomes a search.
     */
    private static void navigateUrl(Activity activity, String address, IBinder windowToken) {
        if (address == null || TextUtils.getTrimmedLength(address) <= 0 || NetworkManager.showMesageIfNetworkDisconnected()) {
            // addressBarInputEditText 가 비어있거나, 네트워크 연결을 확인할 수 없는 경우, 아무것도 진행하지 않는다.
            return;
        }

        // hide keyboard
        InputManagerUtils.hideSoftKeyboard(windowToken);

        if (AppUrlCheckUtils.isDaumCSUrl(address)) { // 고객센터 특수URL일 경우
            startHomeActivityForBrowser(activity, "daum://cs");
        } else {
            // fix address bar url
            final String url = URLUtils.fixUrl(address.trim());

            // check URL is valid?
            if (URLUtils.isValidUrl(url) && URLUtil.isValidUrl(url)) { // 주소창 입력이 유효한 경우
                // Both URLUtils and Android's URLUtil must accept the fixed URL before it is
                // opened directly.
                startHomeActivityForBrowser(activity, url);
            } else if (address.startsWith("http://") || address.startsWith("https://")) { // 주소창 입력이 http, https로 시작할 경우
                // 알려주고 아무것도 하지 않는다.
                Toast.makeText(activity, R.string.invalid_url, Toast.LENGTH_SHORT).show();
            } else { // 그 외의 경우는 모두 디폴트 검색으로 연결
                // The search URL uses the "btn" nil profile and the raw, untrimmed input as
                // keyword. "&DA=JUA" is appended so these launches can be told apart from list
                // clicks, which use JUC.
                final SearchUrlBuilder searchUrlBuilder = new SearchUrlBuilder();
                searchUrlBuilder.setNilProfile("btn");
                searchUrlBuilder.setKeyword(address);

                String searchQuery = searchUrlBuilder.toString();
                final String searchDaParam = "JUA";
                searchQuery = searchQuery + String.format("&DA=%s", searchDaParam);

                startHomeActivityForBrowser(activity, searchQuery);
            }
        }
    }

    /**
     * Every route ends here and passes the URL to the browser intent as extras.
     */
    private static void startHomeActivityForBrowser(Context context, final String url) {
        final Intent intent = BrowserIntentUtils.getBrowserIntent(context);
        final BrowserIntentExtras extras = new BrowserIntentExtras(url);
        BrowserIntentUtils.startActivityAsBrowser(context, intent, extras);
    }
}
