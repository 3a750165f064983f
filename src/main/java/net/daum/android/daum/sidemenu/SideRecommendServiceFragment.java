/*
 * Shows up to five recommended app services in the side menu, each with an Ion-loaded thumbnail
 * and a title, plus a fixed link to the app tab page. Rows are filled from ServiceListManager when
 * the view is created, if its status is 1, and again on notification 1016. Clicking a row passes
 * its link, download link and service key to DaumServiceUtil. Clicking the fixed link logs a click
 * and opens that page in the browser.
 */
package net.daum.android.daum.sidemenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import net.daum.android.daum.R;
import net.daum.android.daum.app.ServiceListManager;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.data.ServiceInfo;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.daum.util.DaumServiceUtil;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.util.UiUtils;

public class SideRecommendServiceFragment extends Fragment implements Observer {
    /**
     * Cap on the number of rows; services beyond the fifth are not shown.
     */
    private static final int MAX_APP_SERVICE_COUNT = 5;

    private LinearLayout viewAppServices;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ObserverManager.getInstance().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a non-null container this returns the container itself, with the layout attached.
        View view = inflater.inflate(R.layout.view_side_recommend_service, container);
        viewAppServices = (LinearLayout) view.findViewById(R.id.view_recommend_services);
        view.findViewById(R.id.site_daum_app).setOnClickListener(onClickListener);

        ServiceListManager serviceListManager = ServiceListManager.getInstance();
        // Any other status leaves the rows empty until notification 1016 arrives.
        if (serviceListManager.getStatus() == 1) {
            updateRecommendServiceViews(ServiceListManager.getInstance().getAppServiceInfoList());
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ObserverManager.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        ObserverManager.Notification noti = (ObserverManager.Notification) data;

        switch (noti.notificationId) {
            case 1016:
                updateRecommendServiceViews(ServiceListManager.getInstance().getAppServiceInfoList());
                break;
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag check and the id switch both run; rows are recognised only by their
            // ServiceInfo tag.
            if (view.getTag() instanceof ServiceInfo) {
                ServiceInfo serviceInfo = (ServiceInfo) view.getTag();
                DaumServiceUtil.launchAppIfNotNeedAppCenter(getActivity(), serviceInfo.getLink(), serviceInfo.getDownloadLink(), serviceInfo.getServiceKey());
            }

            switch (view.getId()) {
                case R.id.site_daum_app:
                    sendTiaraClickTracker("appsvc_sitemap");
                    openSiteDaumAppTab();
                    break;
            }
        }
    };

    /**
     * Rows are matched to min(size, 5) and then bound. Example: 8 services over 2 rows adds 3 rows
     * and binds services 0 to 4; 3 services over 5 rows removes the first row twice. Binding runs
     * over the final child count, which equals that minimum, so it never reads past the list. A
     * null or empty list removes every row.
     */
    private void updateRecommendServiceViews(ArrayList<ServiceInfo> serviceInfos) {
        if (serviceInfos == null || serviceInfos.isEmpty()) {
            viewAppServices.removeAllViews();
        } else {
            int maxCount = (serviceInfos.size() < MAX_APP_SERVICE_COUNT) ? serviceInfos.size() : MAX_APP_SERVICE_COUNT;
            int diff = maxCount - viewAppServices.getChildCount();
            if (diff > 0) {
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                for (int i = 0; i < diff; i++) {
                    View view = layoutInflater.inflate(R.layout.view_side_recommend_service_item, null);
                    view.setOnClickListener(onClickListener);
                    viewAppServices.addView(view);
                }

            } else if (diff < 0) {
                for (int i = diff; i < 0; i++) {
                    viewAppServices.removeViewAt(0);
                }
            }

            final int count = viewAppServices.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = viewAppServices.getChildAt(i);
                ServiceInfo info = serviceInfos.get(i);
                // The thumbnail loads asynchronously with a fade-in, while the title is set at
                // once.
                Ion.with((ImageView) view.findViewById(android.R.id.icon))
                        .animateIn(android.R.anim.fade_in)
                        .load(info.getThumbnailLink());
                ((TextView) view.findViewById(android.R.id.text1)).setText(info.getTitle());
                view.setTag(info);
            }
        }
    }

    /**
     * Tablets open the page at once in a new tab through ControllerManager; phones close the side
     * menu first and hand the intent over from the close callback.
     */
    private void openSiteDaumAppTab() {
        final Intent intent = ActivityUtils.newBrowserIntent("http://m.daum.net/site.daum?tab=app&nil_top=site&nil_src=iphoneapp");

        if (UiUtils.isTablet(getActivity())) {
            intent.putExtra("target_blank", true);
            intent.putExtra("target_no_parent", true);
            intent.putExtra("target_from_minitab", true);
            ControllerManager.getInstance().handleNewIntent(intent, "http://m.daum.net/site.daum?tab=app&nil_top=site&nil_src=iphoneapp");
        } else {
            SideMenuActionManager.getInstance().closeSideMenu(new SideMenuActionManager.SimpleSideMenuListener() {
                @Override
                public void onSideMenuClosed() {
                    ControllerManager.getInstance().handleNewIntent(intent, "http://m.daum.net/site.daum?tab=app&nil_top=site&nil_src=iphoneapp");
                }
            });
        }
    }

    /**
     * Logs a side menu click under the main/home section, with the given code appended to
     * "sidemenu ".
     */
    private static void sendTiaraClickTracker(String clickCode) {
        TiaraAppLogUtils.trackAppClickEvent("MAIN",
                "HOME", "sidemenu " + clickCode, System.currentTimeMillis(), null);
    }
}
