/*
 * Shows one promotional banner image in the side menu, taken from the first notice that
 * SideMenuDataManager holds. The fragment registers with ObserverManager and with the data manager
 * in onAttach. View creation, notification 1012 and a full data update while attached all call
 * updateBanner, which either hides the layout or loads the notice image with Ion. The banner
 * becomes clickable only after its image loads, and a click opens the notice link in the browser,
 * closing the side menu first on phones.
 */
package net.daum.android.daum.sidemenu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.Observable;
import java.util.Observer;

import net.daum.android.daum.R;
import net.daum.android.daum.data.sidemenu.NoticeInfo;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.util.UiUtils;

public class SideBannerFragment extends Fragment implements Observer {
    /**
     * Starts true and is cleared in onAttach, so the data-manager listener ignores updates that
     * arrive while the fragment is not attached.
     */
    private boolean detached = true;

    private View bannerLayout;
    private ImageView banner;
    private String bannerLink;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ObserverManager.getInstance().addObserver(this);
        SideMenuDataManager.getInstance().addSideMenuUpdateListener(sideMenuUpdateListener);
        detached = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bannerLayout = inflater.inflate(R.layout.view_side_banner, container, false);

        banner = (ImageView) bannerLayout.findViewById(R.id.banner);
        updateBanner();

        return bannerLayout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ObserverManager.getInstance().deleteObserver(this);
        detached = true;
    }

    @Override
    public void update(Observable observable, Object object) {
        ObserverManager.Notification notification = (ObserverManager.Notification) object;
        switch (notification.notificationId) {
            case 1012:
                updateBanner();
                break;
        }
    }

    private SideMenuDataManager.SimpleSideMenuUpdateListener sideMenuUpdateListener = new SideMenuDataManager.SimpleSideMenuUpdateListener() {
        @Override
        public void onUpdate(boolean updateScrapItemsOnly) {
            // Timer ticks pass true and only concern scrap items, so the banner is rebuilt only on
            // a full data refresh.
            if (!detached && !updateScrapItemsOnly) {
                updateBanner();
            }
        }
    };

    /**
     * Reads the first notice on every call; with a null or empty notice list the whole banner area
     * is hidden and nothing is loaded.
     */
    private void updateBanner() {
        final NoticeInfo noticeInfo = SideMenuDataManager.getInstance().getNoticeInfo();
        if (noticeInfo == null) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            bannerLink = noticeInfo.getLink();
            Ion.with(banner)
                    .animateIn(android.R.anim.fade_in)
                    .load(noticeInfo.getSideImageUrl())
                    .setCallback(new FutureCallback<ImageView>() {
                        @Override
                        public void onCompleted(Exception e, ImageView result) {
                            // A failed image load removes the click listener and hides the area,
                            // so a broken image never shows with a working link.
                            if (e != null) {
                                banner.setOnClickListener(null);
                                bannerLayout.setVisibility(View.GONE);
                            } else {
                                // The click listener is attached here rather than when the load
                                // starts, so the banner is clickable only once its image is on
                                // screen.
                                result.setOnClickListener(clickListener);
                                banner.setContentDescription(noticeInfo.getDescription());
                            }
                        }
                    });
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.banner:
                    // Tablets open the link at once in a new tab; on phones the menu closes first
                    // and the browser starts from the close callback, using whatever bannerLink
                    // holds at that moment.
                    if (UiUtils.isTablet(getActivity())) {
                        startBrowserActivityForNotice(getActivity(), bannerLink, true);
                    } else {
                        SideMenuActionManager.getInstance().closeSideMenu(new SideMenuActionManager.SimpleSideMenuListener() {
                            @Override
                            public void onSideMenuClosed() {
                                startBrowserActivityForNotice(getActivity(), bannerLink, false);
                            }
                        });
                    }

                    sendTiara("promotion");
                    break;
            }
        }
    };

    /**
     * Records a side menu click under the main/home section, appending the given code to the
     * "sidemenu " label.
     */
    private static void sendTiara(String clickCode) {
        TiaraAppLogUtils.trackAppClickEvent("MAIN",
                "HOME", "sidemenu " + clickCode, System.currentTimeMillis(), null);
    }

    /**
     * http and https links go to this app's own browser, with the three target extras requesting a
     * new tab when newTab is set; any other scheme becomes a plain ACTION_VIEW for whichever app
     * handles it. If no activity matches, the error is logged and nothing else happens.
     */
    private static void startBrowserActivityForNotice(Context context, String url, boolean newTab) {
        try {
            final Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            Intent intent;
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                intent = ActivityUtils.newBrowserIntent(url);
                // Restricting the intent to this app's package keeps web links inside the app
                // instead of offering other browsers.
                intent.setPackage(context.getPackageName());
                if (newTab) {
                    intent.putExtra("target_blank", true);
                    intent.putExtra("target_no_parent", true);
                    intent.putExtra("target_from_minitab", true);
                }

            } else {
                intent = new Intent(Intent.ACTION_VIEW, null);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(uri);
            }

            context.startActivity(intent);
        } catch(ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }
    }
}
