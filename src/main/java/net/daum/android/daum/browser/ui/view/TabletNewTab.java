/*
 * Builds a tablet new-tab page with two parts: a grid of six fixed shortcut sites and a list of
 * recently closed tabs. The grid's adapter is set when the view is attached to a window, and
 * tapping a cell starts the browser on that shortcut's URL. The recently closed list is refreshed
 * from RecentClosedTabManager by trimming or inflating row views until the child count matches the
 * number of tabs to show, then rebinding every row in order. The listener given to
 * setOnClickListener is stored and attached to rows and close buttons only when they are inflated,
 * so it has to be set before refreshRecentClosedTab creates rows.
 */
package net.daum.android.daum.browser.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;

import net.daum.android.daum.R;
import net.daum.android.daum.bookmark.data.BookmarkItem;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.RecentClosedTabManager;
import net.daum.android.daum.browser.model.BrowserTabData;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.view.FaviconView;
import net.daum.android.framework.app.AppContextHolder;

public class TabletNewTab extends RelativeLayout {
    /**
     * Caps the recently closed list at six rows even when the manager holds more tabs.
     */
    private static final int RECENT_CLOSED_TAB_MAX_SIZE = 6;

    private GridView topPageGridView;
    private View titleRecentClosedTab;
    private LinearLayout recentClosedTabView;

    /**
     * Kept here instead of being registered on the layout itself, because setOnClickListener is
     * overridden; rows already inflated keep the listener that was current when they were created.
     */
    private OnClickListener clickListener;

    public TabletNewTab(Context context) {
        super(context);
    }

    public TabletNewTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TabletNewTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The later methods dereference these fields without null checks, so the inflated layout
        // has to contain these ids.
        topPageGridView = (GridView) findViewById(R.id.gridview);
        titleRecentClosedTab = findViewById(R.id.title_recent_closed_tab);

        topPageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long viewId) {
                // The item comes from the current adapter by position; the adapter is only set in
                // onAttachedToWindow, so clicks arrive after attach.
                BookmarkItem bookmarkItem = (BookmarkItem) topPageGridView.getAdapter().getItem(position);
                Context context = getContext();
                Intent intent = BrowserIntentUtils.getBrowserIntent(context);
                BrowserIntentExtras extras = new BrowserIntentExtras(bookmarkItem.getUrl());
                BrowserIntentUtils.startActivityAsBrowser(context, intent, extras);
            }
        });

        recentClosedTabView = (LinearLayout) findViewById(R.id.recent_closed_tablist);
    }

    public void updateUi(BrowserWebViewInfo browserWebViewInfo) {
        // Both parts are made visible first; refreshRecentClosedTab may hide the title again when
        // nothing is shown, but it leaves the list container visible and simply empty.
        titleRecentClosedTab.setVisibility(View.VISIBLE);
        recentClosedTabView.setVisibility(View.VISIBLE);
        refreshRecentClosedTab(browserWebViewInfo);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new adapter on every attach rebuilds the six shortcuts from resources.
        topPageGridView.setAdapter(new TopPageGridViewAdapter());
    }

    public void refreshRecentClosedTab(BrowserWebViewInfo browserWebViewInfo) {
        // In private browsing nothing is touched, so rows and title keep whatever state they had
        // before.
        if (browserWebViewInfo == null || !browserWebViewInfo.isPrivateBrowsing()) {
            LinkedList<BrowserTabData> recentClosedTabDatas = RecentClosedTabManager.getInstance().getRecentClosedTabList();

            // Example: 9 closed tabs give 6 rows; 2 closed tabs give 2 rows.
            int closedTabCount = Math.min(recentClosedTabDatas.size(), RECENT_CLOSED_TAB_MAX_SIZE);

            // With no closed tabs, or with history saving switched off, all rows are dropped and
            // the title hidden.
            if (closedTabCount == 0 || !SharedPreferenceUtils.isBrowserHistorySave()) {
                recentClosedTabView.removeAllViews();
                titleRecentClosedTab.setVisibility(View.GONE);
                return;
            }

            titleRecentClosedTab.setVisibility(View.VISIBLE);

            int viewCount = recentClosedTabView.getChildCount();
            // Surplus rows are removed from the front; the kept rows are rebound below, so which
            // ones go does not matter. Example: 5 rows and 3 tabs call removeViewAt(0) twice.
            if (viewCount > closedTabCount) {
                for (int i = 0, size = viewCount - closedTabCount; i < size; i++) {
                    recentClosedTabView.removeViewAt(0);
                }
            } else if (viewCount < closedTabCount) {
                // Example: 1 row and 4 tabs inflate and append 3 rows. Each new row carries its
                // holder in its tag, which the binding loop relies on.
                for (int i = 0, size = closedTabCount - viewCount; i < size; i++) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    // The parent is passed only for layout params; attachToRoot is false and the
                    // row is added explicitly after its holder is set.
                    View view = inflater.inflate(R.layout.item_recent_closed_tablist, recentClosedTabView, false);
                    view.setOnClickListener(clickListener);

                    NewTabViewHolder newTabViewHolder = new NewTabViewHolder();
                    newTabViewHolder.faviconView = (FaviconView) view.findViewById(R.id.favicon);
                    newTabViewHolder.textView = (TextView) view.findViewById(R.id.title);
                    newTabViewHolder.closeButton = view.findViewById(R.id.close);
                    newTabViewHolder.closeButton.setOnClickListener(clickListener);

                    view.setTag(newTabViewHolder);
                    recentClosedTabView.addView(view);
                }
            }

            // Row i is bound to the i-th tab in the manager's list order.
            for (int i = 0; i < closedTabCount; i++) {
                BrowserTabData browserTabData = recentClosedTabDatas.get(i);
                View view = recentClosedTabView.getChildAt(i);
                NewTabViewHolder holder = (NewTabViewHolder) view.getTag();

                holder.faviconView.setSite(browserTabData.getUrl());
                holder.textView.setText(browserTabData.getTitle());

                // The close button's tag carries the row index so the shared listener can tell
                // which closed tab was chosen; the index is relative to the list as read in this
                // refresh.
                holder.closeButton.setTag(i);
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Shared by both row kinds: grid cells fill imageView and textView, recently closed rows fill
     * faviconView, textView and closeButton.
     */
    public static class NewTabViewHolder {
        public ImageView imageView;
        public TextView textView;

        public FaviconView faviconView;
        public View closeButton;
    }

    /**
     * Adapter over a fixed list of shortcut sites built once in the constructor.
     */
    public static class TopPageGridViewAdapter extends BaseAdapter {
        private ArrayList<BookmarkItem> list;

        public TopPageGridViewAdapter() {
            list = new ArrayList<BookmarkItem>();

            // Strings are read through the context from AppContextHolder, not through a view's
            // context.
            final Context context = AppContextHolder.getContext();
            final Resources resources = context.getResources();

            // The three arrays are parallel: index i in url, title and resource describes the same
            // site, and the loop runs over url.length, so all three must keep the same length and
            // order.
            int[] url = new int[] {
                    R.string.daum_url,
                    R.string.google_url,
                    R.string.naver_url,
                    R.string.nate_url,
                    R.string.facebook_url,
                    R.string.twitter_url
            };

            int[] title = new int[] {
                    R.string.daum,
                    R.string.google,
                    R.string.naver,
                    R.string.nate,
                    R.string.facebook,
                    R.string.twitter
            };

            int[] resource = new int[] {
                    R.drawable.tablet_shortcut_daum,
                    R.drawable.tablet_shortcut_google,
                    R.drawable.tablet_shortcut_naver,
                    R.drawable.tablet_shortcut_nate,
                    R.drawable.tablet_shortcut_facebook,
                    R.drawable.tablet_shortcut_twitter
            };

            for (int i = 0, size = url.length; i < size; i++) {
                BookmarkItem bookmark = new BookmarkItem();
                bookmark.setTitle(resources.getString(title[i]));
                bookmark.setUrl(resources.getString(url[i]));
                bookmark.setThumbnailResourceId(resource[i]);
                list.add(bookmark);
            }
        }

        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; the list never changes after construction, so ids
            // stay stable.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            NewTabViewHolder newTabViewHolder;
            // A recycled convertView already carries its holder in its tag; only a fresh inflate
            // builds a new one.
            if (view == null) {
                view = View.inflate(parent.getContext(), R.layout.item_tablet_newtab_bookmark, null);

                newTabViewHolder = new NewTabViewHolder();
                newTabViewHolder.imageView = (ImageView) view.findViewById(R.id.thumbnail_view);
                newTabViewHolder.textView = (TextView) view.findViewById(R.id.thumbnail_text);
                view.setTag(newTabViewHolder);
            } else {
                newTabViewHolder = (NewTabViewHolder) view.getTag();
            }

            updateView(list.get(position), newTabViewHolder);

            return view;
        }

        private void updateView(BookmarkItem bookmarkItem, NewTabViewHolder newTabViewHolder) {
            // The thumbnail is set as the background, not as the image source.
            newTabViewHolder.imageView.setBackgroundResource(bookmarkItem.getThumbnailResourceId());
            newTabViewHolder.textView.setText(bookmarkItem.getTitle());
        }
    }
}
