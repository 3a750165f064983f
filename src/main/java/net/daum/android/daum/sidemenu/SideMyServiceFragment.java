/*
 * Lists the user's chosen services in the side menu as buttons and opens them in the in-app
 * browser. The list is read from ServiceListManager when the view is created, if its status is 1,
 * and again on notifications 1016 and 1017. updateMyServiceViews reuses existing buttons and adds
 * or removes only the difference. One click listener serves both the item buttons, recognised by
 * their ServiceInfo tag, and the settings and all-services views, recognised by id.
 */
package net.daum.android.daum.sidemenu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import net.daum.android.daum.R;
import net.daum.android.daum.app.ServiceListManager;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.data.ServiceInfo;
import net.daum.android.daum.servicedrawer.myservice.MyServiceEditActivity;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.util.UiUtils;

public class SideMyServiceFragment extends Fragment implements Observer {
    private LinearLayout viewMyServices;
    private View viewEmptyMyServices;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ObserverManager.getInstance().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a non-null container, the two-argument inflate attaches the layout to it and
        // returns the container, so the lookups below search within it.
        View view = inflater.inflate(R.layout.view_side_my_service, container);
        view.findViewById(R.id.view_my_service_setting).setOnClickListener(onClickListener);
        viewMyServices = (LinearLayout) view.findViewById(android.R.id.list);
        viewEmptyMyServices = view.findViewById(android.R.id.empty);
        view.findViewById(R.id.whole_services).setOnClickListener(onClickListener);

        ServiceListManager serviceListManager = ServiceListManager.getInstance();
        // Only status 1 fills the list here; any other status shows the empty view until a
        // notification arrives.
        if (serviceListManager.getStatus() == 1) {
            updateMyServiceViews(serviceListManager.getMyServiceInfoList());
        } else {
            viewEmptyMyServices.setVisibility(View.VISIBLE);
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
            case 1017:
                updateMyServiceViews(ServiceListManager.getInstance().getMyServiceInfoList());
                break;
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Item buttons carry their ServiceInfo as a tag, set in updateMyServiceViews; the
            // fixed views have no such tag and fall through to the id switch.
            if (view.getTag() instanceof ServiceInfo) {
                ServiceInfo serviceInfo = (ServiceInfo) view.getTag();
                String link = serviceInfo.getLink();
                openService(link);

            } else {
                switch (view.getId()) {
                    case R.id.view_my_service_setting:
                        startMyServiceEditActivity();
                        // Only phones change the side menu's close-on-stop setting here; tablets
                        // leave it unchanged.
                        if (!UiUtils.isTablet(getActivity())) {
                            SideMenuActionManager.getInstance().setCloseWhenStop(false);
                        }
                        break;

                    case R.id.whole_services:
                        String url = "http://m.daum.net/site.daum?nil_top=site&nil_src=androidapp";
                        openService(url);
                        break;
                }
            }
        }
    };

    /**
     * A null or empty list clears all buttons and shows the empty view. Otherwise the child count
     * is matched to the list size and every child is rebound in order. Example: 5 services over 3
     * buttons inflates 2 more; 2 services over 5 buttons removes the first child three times. Each
     * child is cast to Button, so the item layout must be a Button.
     */
    private void updateMyServiceViews(ArrayList<ServiceInfo> serviceInfos) {
        if (serviceInfos == null || serviceInfos.isEmpty()) {
            viewMyServices.removeAllViews();
            viewEmptyMyServices.setVisibility(View.VISIBLE);
        } else {
            viewEmptyMyServices.setVisibility(View.GONE);
            int diff = serviceInfos.size() - viewMyServices.getChildCount();
            if (diff > 0) {
                for (int i = 0; i < diff; i++) {
                    // Inflated with no parent; the addView below places it in the list.
                    View view = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.view_side_my_service_item, null);
                    view.setOnClickListener(onClickListener);
                    viewMyServices.addView(view);
                }
            } else if (diff < 0) {
                for (int i = diff; i < 0; i++) {
                    viewMyServices.removeViewAt(0);
                }
            }

            final int count = serviceInfos.size();
            for (int i = 0; i < count; i++) {
                View view = viewMyServices.getChildAt(i);
                ServiceInfo info = serviceInfos.get(i);
                Button button = (Button) view;
                button.setText(info.getTitle());
                view.setTag(info);
            }
        }
    }

    /**
     * A NullPointerException, a missing activity or a SecurityException is logged rather than
     * thrown. SINGLE_TOP reuses the edit screen if it is already on top.
     */
    private void startMyServiceEditActivity() {
        try {
            Intent intent = new Intent(getActivity(), MyServiceEditActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } catch (NullPointerException e) {
            LogUtils.error(null, e);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        }
    }

    /**
     * On tablets the URL opens at once in a new tab through ControllerManager; on phones the menu
     * closes first and the intent is handed over from the close callback.
     */
    private void openService(final String url) {
        final Intent intent = ActivityUtils.newBrowserIntent(url);

        if (UiUtils.isTablet(getActivity())) {
            intent.putExtra("target_blank", true);
            intent.putExtra("target_no_parent", true);
            intent.putExtra("target_from_minitab", true);
            ControllerManager.getInstance().handleNewIntent(intent, url);
        } else {
            SideMenuActionManager.getInstance().closeSideMenu(new SideMenuActionManager.SimpleSideMenuListener() {
                @Override
                public void onSideMenuClosed() {
                    ControllerManager.getInstance().handleNewIntent(intent, url);
                }
            });
        }
    }
}
