/*
 * A FrameLayout that switches between a suggestion ListView and a recent-search panel, fills the
 * list with filtered suggestion items, and turns taps into searches or page opens.
 * updateSuggestListView filters the incoming items, hands them to the adapter, and shows the list
 * only when something is left after filtering. The filter keeps up to three type 1 items first,
 * then adds type 2 items until there are twenty in total, and no name appears twice. Most methods
 * use the list, adapter and recent view wired in onFinishInflate. initSearchListView supplies the
 * SearchKeywordView that item clicks are forwarded to.
 */
package net.daum.android.daum.search;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

import net.daum.android.daum.R;
import net.daum.android.daum.suggest.SuggestItem;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.daum.util.URLUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class SearchKeywordSuggestListView extends FrameLayout implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, SearchSuggestAdapter.KeywordOpenLinkListener {
    private ListView suggestListView;
    private View suggestHeader;
    private SearchSuggestAdapter suggestAdapter;
    /**
     * Names accepted during one filtering pass. Both getHistoryItems calls share it, so a name
     * already kept as type 1 is not added again as type 2; it is cleared once the pass ends.
     */
    private HashSet<String> dupCheck = new HashSet<String>();
    private SearchKeywordView searchView;
    private RecentSearchKeywordListView recentSearchView;
    /**
     * Number of type 1 items at the top of the current list. onItemClick subtracts it from the
     * click position. It is only updated when the incoming list is non-empty.
     */
    private int historySuggestCount = 0;
    private static final int MAX_COUNT_SUGGEST_HISTORY = 3;
    private static final int MAX_COUNT_TOTAL_SUGGEST = 20;

    public SearchKeywordSuggestListView(Context context) {
        super(context);
    }

    public SearchKeywordSuggestListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchKeywordSuggestListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        suggestListView = (ListView)findViewById(R.id.list);
        suggestListView.setOnScrollListener(this);
        suggestListView.setOnItemClickListener(this);
        recentSearchView = (RecentSearchKeywordListView)findViewById(R.id.recent_search_container);
        suggestAdapter = new SearchSuggestAdapter(getContext());
        suggestAdapter.setOpenLinkListener(this);
        // The header is added before setAdapter, which older ListView versions require. It takes
        // list position 0, so ListView positions are one ahead of adapter positions.
        suggestListView.addHeaderView(createSugguestListHeaderView());
        suggestListView.setAdapter(suggestAdapter);

    }

    /**
     * The two views are mutually exclusive, and they change only when the list's visibility
     * actually differs from the request. A second call with the same value does nothing.
     */
    public void showSuggestListView(boolean show) {
        if (show) {
            if (suggestListView.getVisibility() != View.VISIBLE) {
                suggestListView.setVisibility(View.VISIBLE);
                recentSearchView.setVisibility(View.GONE);
            }
        } else {
            if (suggestListView.getVisibility() == View.VISIBLE) {
                suggestListView.setVisibility(View.GONE);
                recentSearchView.setVisibility(View.VISIBLE);
            }
        }
    }

    public SearchSuggestAdapter getSuggestAdapter() {
        return this.suggestAdapter;
    }

    /**
     * The layer styling is applied only when isViewKeywordLayer is true, and any child id that is
     * not found is skipped. Without this call searchView stays null and item clicks open nothing.
     */
    public void initSearchListView(SearchKeywordView searchView, boolean isViewKeywordLayer) {
        this.searchView = searchView;
        if (isViewKeywordLayer) {
            setBackgroundResource(R.drawable.layer_bg_menu_content);
            View delete = findViewById(android.R.id.text1);
            if (delete != null) {
                delete.setBackgroundResource(R.drawable.layer_bg_top2);
                // The 12 dp left padding is converted to pixels with the display density, e.g. 24
                // px at density 2.0; the int cast truncates any fraction.
                delete.setPadding((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        getResources().getDisplayMetrics()), 0, 0, 0);
            }
            delete = findViewById(R.id.delete);
            if (delete != null) {
                delete.setBackgroundResource(R.drawable.layer_bg_btm4);
            }

            delete = findViewById(R.id.suggest_header_warp);
            if (delete != null) {
                delete.setBackgroundResource(R.drawable.layer_bg_top3);
            }
            recentSearchView.setEmptyBackgroundResource(R.drawable.layer_bg_menu3);
        }
    }

    /**
     * A null or empty result hides the list and shows the recent panel, but it does not clear the
     * adapter, so old rows stay in it while hidden.
     */
    public void updateSuggestListView(ArrayList<SuggestItem> keywordList) {
        ArrayList<SuggestItem> suggestList = getFilteredSuggestList(keywordList);
        if (suggestList == null || suggestList.isEmpty()) {
            showSuggestListView(false);
        } else {
            suggestAdapter.setItems(suggestList);
            showSuggestListView(true);
        }
    }

    /**
     * Example: input A(1), B(1), C(1), D(1), A(2), E(2) keeps A, B and C as history (cap 3, so D
     * is dropped). The web pass then has a cap of 17, skips A as a duplicate and keeps E, giving
     * A, B, C, E with historySuggestCount 3. Items of any type other than 1 or 2 are never kept.
     */
    private ArrayList<SuggestItem> getFilteredSuggestList(ArrayList<SuggestItem> keywordList) {
        ArrayList<SuggestItem> suggestList = null;
        if (keywordList == null || keywordList.isEmpty()) {
            suggestList = new ArrayList<SuggestItem>();
        } else {
            // type 1: history items, type 2: web suggest items
            ArrayList<SuggestItem> historyList = this.getHistoryItems(keywordList, 1,
                    MAX_COUNT_SUGGEST_HISTORY);
            ArrayList<SuggestItem> webList = this.getHistoryItems(keywordList, 2,
                    (MAX_COUNT_TOTAL_SUGGEST - historyList.size()));
            this.dupCheck.clear();
            suggestList = new ArrayList<SuggestItem>();
            if (!historyList.isEmpty()) {
                suggestList.addAll(historyList);
            }
            if (!webList.isEmpty()) {
                suggestList.addAll(webList);
            }
            historySuggestCount = historyList.size();
        }
        return suggestList;
    }

    /**
     * Scans the whole list in order and keeps items of the given type whose name is not yet in
     * dupCheck, until maxCount are kept. Only kept names are recorded in dupCheck, so a type 1
     * name over the cap can still appear later as type 2.
     */
    private ArrayList<SuggestItem> getHistoryItems(ArrayList<SuggestItem> keywordList, int type, int maxCount) {
        ArrayList<SuggestItem> historyList = new ArrayList<SuggestItem>();
        for (SuggestItem search : keywordList) {
            final String keyword = search.getName();
            if (!dupCheck.contains(keyword) && search.getType() == type && historyList.size() < maxCount) {
                dupCheck.add(keyword);
                historyList.add(search);
            }
        }
        return historyList;
    }

    private View createSugguestListHeaderView() {
        // The wrapper uses AbsListView.LayoutParams because a ListView needs that type on its
        // direct children. The inflated header is kept for getSuggestHeader.
        LinearLayout hearderWrap = new LinearLayout(getContext());
        AbsListView.LayoutParams absParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        hearderWrap.setLayoutParams(absParams);
        suggestHeader = View.inflate(getContext(), R.layout.suggest_header, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        hearderWrap.addView(suggestHeader, params);
        return hearderWrap;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Hides the soft keyboard as soon as the user starts dragging the list, not on fling or
        // idle.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            InputManagerUtils.hideSoftKeyboard(getWindowToken());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onKeywordOpenLink(int position) {
        // The position comes from the adapter's icon tag, which has no header offset, so the
        // adapter is queried directly rather than the ListView. The name is turned into a URL and
        // opened in the home activity, and the current activity finishes; the view's context must
        // be an Activity.
        SuggestItem suggestItem = (SuggestItem)suggestAdapter.getItem(position);
        if (suggestItem != null) {
            Activity activity = (Activity)getContext();
            String url = URLUtils.INSTANCE.fixUrl(suggestItem.getName());
            ActivityUtils.startHomeActivity(activity, url, true, true);
            activity.finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition counts the header, and the header row has no data item, so position 0
        // yields null and falls to the branch below.
        SuggestItem s = (SuggestItem)suggestListView.getItemAtPosition(position);
        if (s != null) {
            int type = s.getType();
            // map the suggest item type to the nil profile and DA search type
            int profile = 3;
            int daType = 2;
            if (type == 3) {
                profile = 1;
            } else if (type == 2) {
                profile = 3;
            } else if (type == 5) {
                profile = 7;
            } else if (type == 1) {
                daType = 6;
            }
            if (searchView != null) {
                // The index is the position minus the number of history rows. With three history
                // items at positions 1 to 3, the first web item at position 4 gets index 1, and
                // the history item at position 2 gets -1.
                searchView.openWebView(s.getName(), profile, type, (position - historySuggestCount), daType);
            }
        } else if (position == 0) {
            Activity activity = (Activity)getContext();
            TextView textView = (TextView)view.findViewById(android.R.id.text1);
            String url = (String)textView.getText();
            ActivityUtils.startHomeActivity(activity, url, true, true);
            activity.finish();
        }
    }

    public ListView getSuggestListView() {
        return this.suggestListView;
    }

    public View getSuggestHeader() {
        return this.suggestHeader;
    }
}
