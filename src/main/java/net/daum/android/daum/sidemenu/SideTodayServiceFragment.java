/*
 * Builds the side menu's service shortcut panel, where four item views share one click listener.
 * That listener either sends a service to goService or opens the sync intro screen directly.
 * goService passes http(s) addresses to startUrlOpen, which opens the in-app browser. Any other
 * value is parsed as an app scheme: the matching installed app is launched, or the code falls back
 * to the given web address. Mail and cafe badge text comes from BadgeManager and is refreshed when
 * the view is created, on ObserverManager notification 1003, and after logout. The observer is
 * added in onAttach and removed in onDetach, and the login listener is added in onCreateView and
 * removed in onDestroyView.
 */
package net.daum.android.daum.sidemenu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.net.URISyntaxException;
import java.util.Observable;
import java.util.Observer;

import net.daum.android.daum.R;
import net.daum.android.daum.app.BadgeManager;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.sync.SyncIntroActivity;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.util.UiUtils;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;

public class SideTodayServiceFragment extends Fragment implements Observer {
    /**
     * These keys serve as BadgeManager lookup keys and as click-tracking labels; the sympathy key
     * is only used for tracking here.
     */
    private static final String SERVICE_KEY_MAIL = "mail";
    private static final String SERVICE_KEY_CAFE = "cafe";
    private static final String SERVICE_KEY_MY = "my_sympathy";

    /**
     * Tried first for mail: goService parses it as an intent URI and checks whether any installed
     * activity resolves it before using the web address.
     */
    private static final String SCHEME_MAIL_APP = "daummail://open";

    private static final String LINK_MAIL_WEB = "http://m.mail.daum.net";
    private static final String LINK_CAFE_WEB = "http://m.cafe.daum.net/_daumTop";
    private static final String LINK_MY_SYMPATHY_WEB = "http://like.daum.net/my/";

    /**
     * Unlike the sympathy and bookmark views, these two are kept as fields because updateBadge
     * reaches them long after onCreateView returns.
     */
    private ServiceItemView mMailView;
    private ServiceItemView mCafeView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ObserverManager.getInstance().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two-argument inflate attaches the layout to a non-null container and returns that
        // container, so the lookups below search the whole container.
        View root = inflater.inflate(R.layout.view_side_today_service, container);

        mMailView = (ServiceItemView) root.findViewById(R.id.mail);
        // Every item lookup is null-checked, so a layout without one of the ids simply leaves that
        // item unwired.
        if (mMailView != null) {
            mMailView.setOnClickListener(clickListener);
            mMailView.setTitleText(R.string.mail);
        }

        mCafeView = (ServiceItemView) root.findViewById(R.id.cafe);
        if (mCafeView != null) {
            mCafeView.setOnClickListener(clickListener);
            mCafeView.setTitleText(R.string.cafe);
        }

        ServiceItemView myempathyView = (ServiceItemView) root.findViewById(R.id.service_my_sympathy);
        if(myempathyView != null) {
            myempathyView.setOnClickListener(clickListener);
            myempathyView.setTitleText(R.string.myempathy);
        }

        ServiceItemView bookmarkView = (ServiceItemView) root.findViewById(R.id.bookmark);
        if(bookmarkView != null) {
            bookmarkView.setOnClickListener(clickListener);
            bookmarkView.setTitleText(R.string.bookmark);
        }

        // Badges are filled immediately, so counts show before any badge notification arrives.
        updateBadge();

        // Paired with the removal in onDestroyView, so logout callbacks only run while this view
        // hierarchy exists.
        MobileLoginLibrary.getInstance().addLoginListener(loginListener);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MobileLoginLibrary.getInstance().removeLoginListener(loginListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ObserverManager.getInstance().deleteObserver(this);
    }

    /**
     * Only mail and cafe carry badges; each view shows whatever text BadgeManager currently holds
     * for its key, and null views are skipped.
     */
    private void updateBadge() {
        BadgeManager manager = BadgeManager.getInstance();
        if (mMailView != null) {
            mMailView.setBadgeText(manager.getBadgeText(SERVICE_KEY_MAIL));
        }
        if (mCafeView != null) {
            mCafeView.setBadgeText(manager.getBadgeText(SERVICE_KEY_CAFE));
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cafe and sympathy pass their web address as the scheme argument with no fallback, so
            // goService takes its http branch at once; only mail passes an app scheme plus a web
            // fallback.
            switch (v.getId()) {
                case R.id.mail:
                    goService(SERVICE_KEY_MAIL, SCHEME_MAIL_APP, LINK_MAIL_WEB);
                    break;
                case R.id.cafe:
                    goService(SERVICE_KEY_CAFE, LINK_CAFE_WEB, null);
                    break;
                case R.id.service_my_sympathy:
                    goService(SERVICE_KEY_MY, LINK_MY_SYMPATHY_WEB, null);
                    break;
                case R.id.bookmark:
                    sendTiara("bookmark");
                    // Bookmark bypasses goService: it logs the click and starts the sync intro
                    // screen directly.
                    ActivityUtils.startActivityByClassName(getActivity(), SyncIntroActivity.class, null);
                    break;
            }
        }
    };

    /**
     * An empty scheme does nothing. For mail, the scheme is not http, so it is parsed and
     * resolved; if an activity resolves it and a package name is found, that app is launched,
     * otherwise the http fallback goes to startUrlOpen.
     */
    private void goService(String serviceKey, String scheme, String url) {
        if (!TextUtils.isEmpty(scheme)) {
            final SideMenuActionManager sideMenuManager = SideMenuActionManager.getInstance();
            sendTiara(serviceKey);
            Context context = getActivity();
            // Becomes true only when the package manager resolves the parsed intent to some
            // installed activity.
            boolean implicitResult = false;
            // An http(s) value is a web page, not an app scheme, so it goes straight to the in-app
            // browser and the app lookup is skipped.
            if(scheme.startsWith("http://") || scheme.startsWith("https://")) {
                startUrlOpen(scheme);
                return;
            }
            else {
                Intent intent;
                try {
                    intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME);
                    if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                        implicitResult = true;
                    }

                    String packageName = PackageManagerUtils.getPackageName(scheme);
                    if (implicitResult && !TextUtils.isEmpty(packageName)) {
                        // Launches the package's launch intent rather than the parsed scheme
                        // intent itself.
                        intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                        context.startActivity(intent);
                        // On phones the side menu is flagged to close when the host stops; tablets
                        // leave the flag untouched.
                        if (!UiUtils.isTablet(getActivity())) {
                            SideMenuActionManager.getInstance().setCloseWhenStop(true);
                        }
                    } else if(!TextUtils.isEmpty(url)) {
                        if(url.startsWith("http://") || url.startsWith("https://")) {
                            startUrlOpen(url);
                        }
                        else {
                            // A non-http fallback is handed to the system as a view intent in a
                            // new task.
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                                    .FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            context.startActivity(intent);
                            if (!UiUtils.isTablet(getActivity())) {
                                SideMenuActionManager.getInstance().setCloseWhenStop(true);
                            }
                        }
                    }
                } catch (URISyntaxException e) {
                    LogUtils.error(null, e);
                } catch (ActivityNotFoundException e) {
                    LogUtils.error(null, e);
                    sideMenuManager.setCloseWhenStop(false);
                }
            }
        }
    }

    /**
     * Proceeds only when the connectivity helper returns false; otherwise nothing is opened.
     */
    private void startUrlOpen(final String url) {
        // 현재 network 연결 상태 체크
        if(!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
            final Intent intent = ActivityUtils.newBrowserIntent(url);
            // Tablets open the page immediately in a new blank tab marked by these extras; phones
            // hold the intent until the side menu reports it has finished closing.
            if(UiUtils.isTablet(getActivity())){
                intent.putExtra("target_blank", true);
                intent.putExtra("target_no_parent", true);
                intent.putExtra("target_from_minitab", true);
                ControllerManager.getInstance().handleNewIntent(intent, url);
            }
            // 폰의 경우
            else {
                SideMenuActionManager.getInstance().closeSideMenu(new SideMenuActionManager.SimpleSideMenuListener(){
                    @Override
                    public void onSideMenuClosed() {
                        ControllerManager.getInstance().handleNewIntent(intent, url);
                    }
                });
            }
        }
    }

    private SimpleLoginListener loginListener = new SimpleLoginListener(){
        @Override
        public void onLogoutSuccess(LoginStatus status) {
            // Logout clears all badge data, then the mail and cafe badges are redrawn from the
            // cleared state.
            BadgeManager.getInstance().clear();
            updateBadge();
        }
    };

    /**
     * The click label is "sidemenu " plus the key, for example "sidemenu mail", stamped with the
     * current time.
     */
    private static void sendTiara(String serviceKey) {
        TiaraAppLogUtils.trackAppClickEvent("MAIN", "HOME", "sidemenu " + serviceKey, System.currentTimeMillis(), null);
    }

    @Override
    public void update(Observable observable, Object data) {
        // The payload is cast without a check, so every notification from ObserverManager must
        // carry a Notification; ids other than 1003 are ignored.
        ObserverManager.Notification notification = (ObserverManager.Notification) data;
        switch (notification.notificationId) {
            // badge updated
            case 1003:
                updateBadge();
                break;
        }
    }
}
