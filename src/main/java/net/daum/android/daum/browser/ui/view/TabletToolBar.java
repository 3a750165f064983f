/*
 * Shows the tablet browser toolbar: back, forward, home, bookmark, address text, reload or stop,
 * share, notifications and menu. Clickable children found in onFinishInflate get this view as
 * their click listener, and onClick routes each tap by view id to a TabletNavigator held through a
 * weak reference. The owning screen calls the other methods to mirror browser state, such as
 * enabled back and forward, bookmark selection, loading icon, new-tab mode and expanded address
 * mode. An address input bar can be swapped in place of the address and search view and removed
 * again, and the notification badge follows a server call whose result is handled on the main
 * thread.
 */
package net.daum.android.daum.browser.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.TabletNavigator;
import net.daum.android.daum.data.PradaApiResult;
import net.daum.android.daum.home.model.HomeDataResult;
import net.daum.android.daum.net.PradaServer;
import net.daum.android.daum.notilist.NotiListPreferenceUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;

public class TabletToolBar extends LinearLayout implements View.OnClickListener {
    /**
     * Weak so the toolbar does not keep the navigator alive; setNavigator has to run before the
     * first tap, because onClick reads this field without a null check.
     */
    private WeakReference<TabletNavigator> mNavigator;

    private View backward;
    private View forward;
    private View home;
    private ImageButton bookmark;
    private View share;
    private TextView textAddress;
    private ImageButton refresh;
    private View noti;
    private View notiBadge;
    private View menu;

    private ViewGroup addressBarContainer;
    private ViewGroup viewAddressSearch;
    private AddressInputBar addressInputBar;

    public TabletToolBar(Context context) {
        super(context);
    }

    public TabletToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TabletToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backward = findViewAndSetOnClickListener(R.id.browser_toolbar_back);
        forward = findViewAndSetOnClickListener(R.id.browser_toolbar_forward);
        home = findViewAndSetOnClickListener(R.id.browser_toolbar_home);
        bookmark = (ImageButton) findViewAndSetOnClickListener(R.id.add_bookmark);
        textAddress = (TextView) findViewAndSetOnClickListener(R.id.edit_address);
        refresh = (ImageButton) findViewAndSetOnClickListener(R.id.reload_or_stop);
        share = findViewAndSetOnClickListener(R.id.browser_toolbar_share);
        noti = findViewAndSetOnClickListener(R.id.id_btn_noti);
        // The badge is only looked up, with no click listener.
        notiBadge = findViewById(R.id.id_noti_badge);
        menu = findViewAndSetOnClickListener(R.id.menu_button);

        addressBarContainer = (ViewGroup) findViewById(R.id.tablet_addressbar);
        viewAddressSearch = (ViewGroup) findViewById(R.id.address_and_searchbar);
    }

    public void updateBookmarkStatus(boolean isBookmark) {
        bookmark.setSelected(isBookmark);
    }

    /**
     * An id that is not found returns null and gets no listener; the caller then stores null in
     * its field.
     */
    private View findViewAndSetOnClickListener(int resId) {
        View view = this.findViewById(resId);
        if (view != null) {
            view.setOnClickListener(this);
        }

        return view;
    }

    public void setNavigator(TabletNavigator navigator) {
        mNavigator = new WeakReference<>(navigator);
    }

    public void updateBackForwardBtnState(boolean canGoBackward, boolean canGoForward) {
        backward.setEnabled(canGoBackward);
        forward.setEnabled(canGoForward);
    }

    public void setNewTabMode(boolean isNewTabMode) {
        // In new-tab mode bookmark, refresh and share are hidden and the address text gets a left
        // margin from resources; otherwise the margin is reset to 0.
        int newTabVisibility = isNewTabMode ? GONE : VISIBLE;
        bookmark.setVisibility(newTabVisibility);
        refresh.setVisibility(newTabVisibility);
        share.setVisibility(newTabVisibility);

        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) textAddress.getLayoutParams();
        lp.leftMargin = isNewTabMode ? getResources().getDimensionPixelSize(R.dimen.tablet_address_margin_left) : 0;
        // Reassigning the params makes the view lay out again with the new margin.
        textAddress.setLayoutParams(lp);
    }

    public void updateRefreshIcon(boolean isLoading) {
        refresh.setImageResource(isLoading ? R.drawable.ic_browser_stop : R.drawable.ic_browser_refresh);
    }

    public void setAddressBarExpanded(boolean isAddressBarExpanded) {
        // Bookmark and refresh are left as they are in both branches; share is also set by
        // setNewTabMode, so the later of the two calls decides its visibility.
        if (isAddressBarExpanded) {
            backward.setVisibility(GONE);
            forward.setVisibility(GONE);
            home.setVisibility(GONE);
            share.setVisibility(GONE);
            noti.setVisibility(GONE);
            menu.setVisibility(GONE);
        } else {
            backward.setVisibility(VISIBLE);
            forward.setVisibility(VISIBLE);
            home.setVisibility(VISIBLE);
            share.setVisibility(VISIBLE);
            noti.setVisibility(VISIBLE);
            menu.setVisibility(VISIBLE);
        }
    }

    public void setAddress(String url) {
        textAddress.setText(url);
    }

    public ViewGroup getAddressSearchView() {
        return viewAddressSearch;
    }

    @SuppressLint("InflateParams")
    public void showAddressInputBar(String originUrl) {
        // The address and search view is hidden while the input bar takes its place in the
        // container.
        viewAddressSearch.setVisibility(View.GONE);

        // Each call inflates a new bar with no parent and adds it; the field holds only the latest
        // one, which hideAddressInputBar removes.
        addressInputBar = (AddressInputBar) LayoutInflater.from(getContext()).inflate(R.layout.view_address_input_bar, null);
        addressInputBar.setAddress(originUrl);
        addressBarContainer.addView(addressInputBar);
    }

    public void hideAddressInputBar() {
        viewAddressSearch.setVisibility(View.VISIBLE);

        addressBarContainer.removeView(addressInputBar);
        // Cleared so getAddressInputBar returns null while no input bar is shown.
        addressInputBar = null;
    }

    public AddressInputBar getAddressInputBar() {
        return addressInputBar;
    }

    public void updateUi(BrowserWebViewInfo browserWebViewInfo) {
        if (browserWebViewInfo == null)
            return;

        viewAddressSearch.setBackgroundResource(R.drawable.tablet_url_bg);
        // The icon is reset to refresh whatever the loading state; updateRefreshIcon can switch it
        // afterwards.
        refresh.setImageResource(R.drawable.ic_browser_refresh);

        setBackgroundResource(R.drawable.tablet_tab_bg);
    }

    public View getMenuAnchor() {
        return menu;
    }

    public void updateNotiBadge() {
        final Context context = getContext();
        // Sends the instance id and the last notification timestamp; results are delivered on the
        // main thread because the handler changes views. An invalid result leaves the badge as it
        // was.
        PradaServer.service().home(SharedPreferenceUtils.getInstanceId(), NotiListPreferenceUtils.getNotiListLastTimestamp(), 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PradaApiResult<HomeDataResult>>() {
                    @Override
                    public void accept(PradaApiResult<HomeDataResult> pradaApiResult) throws Exception {
                        if (pradaApiResult.isValid()) {
                            // A positive alarm count shows the badge and switches the content
                            // description to the new-notification text for accessibility; zero
                            // hides it and restores the plain text.
                            if (pradaApiResult.getResultData().getAlarmCount() > 0) {
                                notiBadge.setVisibility(View.VISIBLE);
                                noti.setContentDescription(context.getString(R.string.accessibility_noti_new));
                            } else {
                                notiBadge.setVisibility(View.GONE);
                                noti.setContentDescription(context.getString(R.string.accessibility_noti));
                            }
                        }
                    }
                });
    }

    public void clearNotiBadge() {
        // Hides the badge locally without any server call.
        notiBadge.setVisibility(GONE);
        noti.setContentDescription(getContext().getString(R.string.accessibility_noti));
    }

    @Override
    public void onClick(View view) {
        // Taps after the navigator has been garbage collected are ignored.
        if (mNavigator.get() == null)
            return;

        final TabletNavigator actions = mNavigator.get();
        // Each case matches a view wired in onFinishInflate; the badge has no listener, so it
        // never reaches this switch.
        switch (view.getId()) {
            case R.id.reload_or_stop:
                actions.reloadOrStop();
                break;
            case R.id.id_btn_noti:
                actions.openNoti();
                break;
            case R.id.browser_toolbar_back:
                actions.backward();
                break;
            case R.id.browser_toolbar_forward:
                actions.forward();
                break;
            case R.id.browser_toolbar_home:
                actions.openHome();
                break;
            case R.id.add_bookmark:
                actions.addBookmark();
                break;
            case R.id.edit_address:
                actions.openUrlInput();
                break;
            case R.id.browser_toolbar_share:
                actions.shareUrl();
                break;
            case R.id.menu_button:
                actions.openMenu();
                break;
            default:
                break;
        }
    }
}
