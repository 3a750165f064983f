/*
 * Renders a list of recommended links as a row or column of tappable text views with one-pixel
 * dividers between them, and opens the tapped link in the browser. Text size, color and padding
 * are read from resources once inflation finishes, and updateRecommendLinks uses them to rebuild
 * all children from scratch. Each text view carries a holder with its link data and list position.
 * The shared click handler reads that holder to log the click and route a browser intent: straight
 * to the controller on tablets, or after the side menu has closed on other devices.
 */
package net.daum.android.daum.sidemenu;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.HomeTabParams;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.data.sidemenu.RecommendLinkInfo;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.UiUtils;

public class RecommendLinkView extends LinearLayout implements View.OnClickListener {
    private int mTextSize;
    private int mTextColor;
    private int mTextPadding;

    public RecommendLinkView(Context context) {
        super(context);
    }

    public RecommendLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RecommendLinkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Resources res = getResources();
        // These values are cached once, after inflation. updateRecommendLinks styles every item
        // from them, so calling it earlier would leave size, color and padding at zero.
        mTextSize = res.getDimensionPixelSize(R.dimen.extended_service_text_size);
        mTextColor = res.getColor(R.color.extended_service_text_color);
        mTextPadding = res.getDimensionPixelSize(R.dimen.extended_service_text_padding);
    }

    /**
     * Replaces all children with one text view per entry, in list order. datas must not be null,
     * and an empty list leaves the layout empty.
     */
    public void updateRecommendLinks(ArrayList<RecommendLinkInfo> datas) {
        removeAllViews();

        int size = datas.size();
        for (int i = 0; i < size; i++) {
            RecommendLinkInfo info = datas.get(i);

            ViewHolder holder = new ViewHolder();
            holder.info = info;
            holder.index = i;

            TextView view = new TextView(getContext());
            view.setText(info.getTitle());
            view.setTextColor(mTextColor);
            // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled
            // again.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            view.setBackgroundResource(R.drawable.background_common_view_light_selector);
            view.setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding);
            view.setTag(holder);
            view.setOnClickListener(this);

            // A divider goes before every item but the first, so n links give n-1 dividers. It is
            // one pixel thick along the orientation and fills the other dimension, e.g. one pixel
            // wide and full height in a horizontal layout.
            if (i > 0) {
                LinearLayout.LayoutParams lp = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                if (getOrientation() == HORIZONTAL) {
                    lp.width = 1;
                } else {
                    lp.height = 1;
                }
                View v = new View(getContext());
                v.setBackgroundResource(R.color.side_menu_background_color);
                addView(v, lp);
            }

            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
    @Override
    public void onClick(View v) {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder != null && holder.info != null) {
            // Continues only when the network check returns false; otherwise nothing is logged or
            // opened.
            if (!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
                // Positions are one-based in the log label: the first link logs etc1.
                TiaraAppLogUtils.sendSideMenuTiaraClickTracker("etc" + (holder.index + 1));
                final String url = holder.info.getLink();
                final Intent intent = ActivityUtils.newBrowserIntent(url);
                // On tablets the intent gets new-tab extras and is handed over at once. Otherwise
                // the side menu closes first and the link opens from its closed callback.
                if (UiUtils.isTablet(v.getContext())) {
                    intent.putExtra("target_blank", true);
                    intent.putExtra("target_no_parent", true);
                    intent.putExtra("target_from_minitab", true);
                    ControllerManager.getInstance().handleNewIntent(intent, url);
                } else {
                    SideMenuActionManager.getInstance().closeSideMenu(new SideMenuActionManager.SimpleSideMenuListener() {
                        @Override
                        public void onSideMenuClosed() {
                            // Home tab URLs reuse the home page tab with a reload instead of going
                            // through the generic intent path.
                            if (EnvironmentType.isHomeTabUrl(url)) {
                                ControllerManager.getInstance().openHomePageTab(new HomeTabParams().url(url).reload(true));
                            } else {
                                ControllerManager.getInstance().handleNewIntent(intent, url);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Tag stored on each link view, pairing the link data with its position in the list passed to
     * updateRecommendLinks.
     */
    private static class ViewHolder {
        public RecommendLinkInfo info;
        public int index;
    }
}
