/*
 * Shows the tablet new-tab page. It inflates a TabletNewTab and fills it from the
 * BrowserWebViewInfo passed in the arguments. While the view exists, it listens on the Otto bus
 * and refreshes the recently closed tab list when that list or the related setting changes. A
 * click either reopens a closed tab's URL in a browser activity or removes that entry and
 * refreshes.
 */
package net.daum.android.daum.browser.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;

import java.util.LinkedList;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.RecentClosedTabManager;
import net.daum.android.daum.browser.event.TabEvent;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.browser.model.BrowserTabData;
import net.daum.android.daum.browser.ui.view.TabletNewTab;
import net.daum.android.framework.otto.BusProvider;

public class NewTabTabletFragment extends Fragment {
    public static final String TAG = "NewTabTabletFragment";

    private TabletNewTab tabletNewTab;
    private BrowserWebViewInfo browserWebViewInfo;

    /**
     * The info is stored under "key.webview.info" and read back in onViewCreated.
     */
    public static NewTabTabletFragment newInstance(BrowserWebViewInfo browserWebViewInfo){
        NewTabTabletFragment fragment = new NewTabTabletFragment();
        Bundle args = new Bundle();
        args.putParcelable("key.webview.info", browserWebViewInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bus registration here pairs with unregistration in onDestroyView, so events arrive only
        // while the view exists.
        tabletNewTab = (TabletNewTab) inflater.inflate(R.layout.view_tablet_browser_newtab, null, false);
        BusProvider.getInstance().register(this);
        return tabletNewTab;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabletNewTab.setOnClickListener( clickListener );
        Bundle args = getArguments();

        // Without arguments or a stored info, browserWebViewInfo stays null, and later refresh
        // calls pass null.
        if (args != null) {
            browserWebViewInfo = args.getParcelable("key.webview.info");
            if (browserWebViewInfo != null) {
                updateUi(browserWebViewInfo);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * tabletNewTab is null until onCreateView runs, so calls made earlier are ignored.
     */
    public void updateUi(BrowserWebViewInfo browserWebViewInfo) {
        if (tabletNewTab != null) {
            tabletNewTab.updateUi(browserWebViewInfo);
        }
    }

    @Subscribe
    public void onChangeRecentCloseTab(TabEvent.OnChangeRecentCloseTab event) {
        tabletNewTab.refreshRecentClosedTab(browserWebViewInfo);
    }

    @Subscribe
    public void onBrowserSettingsChanged(UiEvent.OnBrowserSettingsChanged event) {
        // Refreshes only when the 0x10000 bit of changeFlags is set; other settings changes are
        // ignored.
        if ((event.changeFlags & 0x10000) == 0x10000) {
            tabletNewTab.refreshRecentClosedTab(browserWebViewInfo);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {

            // The tag type selects the action. A NewTabViewHolder tag marks a tab row, whose list
            // index is stored on the holder's closeButton tag. Any other clicked view must carry
            // an Integer index as its own tag.
            if ( v.getTag() instanceof TabletNewTab.NewTabViewHolder ){
                LinkedList<BrowserTabData> mTabItems = RecentClosedTabManager.getInstance().getRecentClosedTabList();
                TabletNewTab.NewTabViewHolder holder = (TabletNewTab.NewTabViewHolder) v.getTag();
                // The list is read at click time, so the stored index must still match it.
                BrowserTabData item = mTabItems.get((Integer) holder.closeButton.getTag());

                Context context = NewTabTabletFragment.this.getContext();
                Intent intent = BrowserIntentUtils.getBrowserIntent(context);
                BrowserIntentExtras extras = new BrowserIntentExtras(item.getUrl());
                BrowserIntentUtils.startActivityAsBrowser(context, intent, extras);
            } else {
                // Refreshing after the removal rebuilds the rows, so the remaining tags match the
                // shortened list.
                RecentClosedTabManager.getInstance().removeRecentClosedTab( (Integer) v.getTag());
                tabletNewTab.refreshRecentClosedTab(browserWebViewInfo);
            }

        }
    };
}
