/*
 * A RelativeLayout that holds the search input bar and the suggestion list, and turns a query into
 * a search URL that it launches. onFinishInflate connects the two children through initViews,
 * which gives each of them a reference back to this view. The setters store the widget origin,
 * category, referer, overlay flag and DA base type, which are read later when a URL is built or
 * launched. Both openWebView overloads take the same path: reject blank queries, check the
 * network, build the URL, append the DA parameter, start either OverlayActivity or the home
 * activity, then finish the host unless it is HomeActivity.
 */
package net.daum.android.daum.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Timer;

import net.daum.android.daum.HomeActivity;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.net.UrlBuilder;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;

public class SearchKeywordView extends RelativeLayout {
    private boolean searchFromWidget;
    private String searchCategory;
    private SearchKeywordInputView searchInputBar;
    private Timer _timer;
    private String refererUrl;
    private boolean startedFromOverlayBrowsing;
    /**
     * Until setDaType is called this stays -1, and -1 OR any value is -1, so the first lookup in
     * getSearchUrlWithDaParam then uses the key -1.
     */
    private int daType = -1;

    public SearchKeywordView(Context context) {
        super(context);
    }

    public SearchKeywordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchKeywordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        SearchKeywordSuggestListView searchListView = (SearchKeywordSuggestListView)findViewById(R.id.search_list_view);
        SearchKeywordInputView searchInputBar = (SearchKeywordInputView)findViewById(R.id.search_edit_view);
        // false keeps the default styling; the keyword-layer backgrounds are applied only when
        // initViews is called with true.
        initViews(searchListView, searchInputBar, false);
    }

    public void initViews(SearchKeywordSuggestListView searchView, SearchKeywordInputView searchInputBar,
            boolean viewKeywordLayer) {
        this.searchInputBar = searchInputBar;
        searchView.initSearchListView(this, viewKeywordLayer);
        // The recent-search container is tagged with this view, so code that holds only that
        // container can reach the search view.
        searchView.findViewById(R.id.recent_search_container).setTag(this);
        searchInputBar.initSearchEditView(searchView, this);
    }

    public void setDaType(int daType) {
        this.daType = daType;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Any scheduled timer work is purged and cancelled when the view leaves the window, and
        // the field is nulled so a second detach skips this block.
        if (_timer != null) {
            _timer.purge();
            _timer.cancel();
            _timer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * The lookup key is the stored daType ORed with da. If that finds nothing, the key 0x11000000
     * | da is tried instead. If both are empty the URL comes back unchanged; otherwise the value
     * is appended as an extra "&DA=" parameter.
     */
    public String getSearchUrlWithDaParam(int da, String searchUrl) {
        SearchDaParam searchDaParam = new SearchDaParam();
        String siteType = searchDaParam.getSearchDaParam(daType | da);
        if (TextUtils.isEmpty(siteType)) {
            // fall back to the base site type
            siteType = searchDaParam.getSearchDaParam(0x11000000 | da);
        }

        if (!TextUtils.isEmpty(siteType)) {
            searchUrl += String.format("&DA=%s", siteType);
        }
        return searchUrl;
    }

    public void openWebView(String query, int nelType, int daType) {
        // The two checks together reject null, empty and whitespace-only queries.
        if (!TextUtils.isEmpty(query) && TextUtils.getTrimmedLength(query) > 0) {
            // The search goes ahead only when this call returns false.
            if (!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
                String searchUrl = buildSearchUrl(query, nelType).toString();
                // Here daType is the parameter, which shadows the field; the field is combined
                // with it inside getSearchUrlWithDaParam.
                searchUrl = getSearchUrlWithDaParam(daType, searchUrl);
                Activity activity = ((Activity)getContext());
                if (startedFromOverlayBrowsing) {
                    OverlayActivity.startActivity(activity, searchUrl, false, false);
                } else {
                    ActivityUtils.startHomeActivity(activity, searchUrl, refererUrl, false, false);
                }
                // A HomeActivity host stays open; any other host activity finishes after the
                // search is launched.
                boolean auto = activity instanceof HomeActivity;
                if (!auto) {
                    activity.finish();
                }
            }
        }
    }

    public void openWebView(String query, int nelType, int keywordType, int index, int daType) {
        if (!TextUtils.isEmpty(query) && TextUtils.getTrimmedLength(query) > 0) {
            if (!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
                UrlBuilder urlBuilder = buildSearchUrl(query, nelType);
                // The suggest-search info records the text actually typed in the input bar rather
                // than the chosen suggestion. The query is used only when no input bar or edit
                // text exists.
                if (searchInputBar != null && searchInputBar.getSearchEditText() != null) {
                    urlBuilder.setSuggestSearch(searchInputBar.getSearchEditText().getText().toString(), index,
                            keywordType);
                } else {
                    urlBuilder.setSuggestSearch(query, index, keywordType);
                }
                String searchUrl = urlBuilder.toString();
                searchUrl = getSearchUrlWithDaParam(daType, searchUrl);
                Activity activity = ((Activity)getContext());
                if (startedFromOverlayBrowsing) {
                    OverlayActivity.startActivity(activity, searchUrl, false, false);
                } else {
                    ActivityUtils.startHomeActivity(activity, searchUrl, refererUrl, false, false);
                }
                boolean auto = activity instanceof HomeActivity;
                if (!auto) {
                    activity.finish();
                }
            }
        }

    }

    private UrlBuilder buildSearchUrl(String query, int nelType) {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.setNilProfile(nelType);
        urlBuilder.setSearchKeyword(query).setWidget(searchFromWidget);
        urlBuilder.setSearchCategory(searchCategory);
        return urlBuilder;
    }

    public void setSearchFromWidget(boolean searchFromWidget) {
        this.searchFromWidget = searchFromWidget;
    }

    /**
     * searchInputBar must already be set by initViews. Selecting all of a non-empty keyword means
     * the next keystroke replaces it.
     */
    public void setSearchKeyword(String searchWord) {
        if (searchInputBar.getSearchEditText() != null) {
            searchInputBar.getSearchEditText().setText(searchWord);
            if (!TextUtils.isEmpty(searchWord)) {
                searchInputBar.getSearchEditText().selectAll();
            }
        }
    }

    public void setSearchCategory(String searchCategory) {
        this.searchCategory = searchCategory;
    }

    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }

    public void setStartedFromOverlayBrowsing(boolean startedFromOverlayBrowsing) {
        this.startedFromOverlayBrowsing = startedFromOverlayBrowsing;
    }
}
