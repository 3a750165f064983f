/*
 * Runs the search input box: text changes push the query to a SuggestSearcher, whose results
 * return through onAddSuggestItems into the suggestion list owned by SearchKeywordSuggestListView.
 * The search button, the IME search action and Enter hand the keyword to SearchKeywordView. A
 * header shows a fixed-up URL when the text looks like one. initSearchEditView must run before
 * typing, because the text and result callbacks use searchBarListView without null checks.
 * Detaching stops the searcher and nulls the edit text, and later callbacks then return early.
 */
package net.daum.android.daum.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.suggest.SuggestItem;
import net.daum.android.daum.suggest.SuggestSearchListener;
import net.daum.android.daum.suggest.SuggestSearcher;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.daum.util.URLUtils;
import net.daum.android.framework.widget.SpinnerEditText;

/**
 * 검색어 입력뷰 
 * 
 */
public class SearchKeywordInputView extends FrameLayout implements TextWatcher, View.OnClickListener,
        TextView.OnEditorActionListener, SearchSuggestAdapter.KeywordRefinableListener, SuggestSearchListener {

    private SpinnerEditText searchEditText;
    private ImageView clearTextButton;
    private SuggestSearcher suggestSearcher;
    private SearchKeywordSuggestListView searchBarListView;
    private SearchKeywordView searchView;

    public SearchKeywordInputView(Context context) {
        super(context);
    }

    public SearchKeywordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchKeywordInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The option value is passed unchanged to startSuggestSync.
        int options = 272;

        clearTextButton = (ImageView) findViewById(R.id.delete);
        clearTextButton.setOnClickListener(this);

        findViewById(R.id.search).setOnClickListener(this);

        searchEditText = (SpinnerEditText) findViewById(R.id.edit_text);
        searchEditText.addTextChangedListener(this);
        searchEditText.setOnEditorActionListener(this);

        suggestSearcher = new SuggestSearcher();
        // Registers this view as the result listener, so suggestions arrive in onAddSuggestItems
        // until stopSuggestSync runs on detach.
        suggestSearcher.startSuggestSync(this, options);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (suggestSearcher != null) {
            // Fields are nulled after teardown; the null checks in the click, result and clear
            // paths rely on this to ignore late events.
            suggestSearcher.stopSuggestSync();
            suggestSearcher = null;
        }

        if (searchEditText != null) {
            searchEditText.removeTextChangedListener(this);
            searchEditText.setOnEditorActionListener(null);
            searchEditText = null;
        }
    }

    public void initSearchEditView(SearchKeywordSuggestListView searchBarListView,
            SearchKeywordView searchView) {
        this.searchBarListView = searchBarListView;
        this.searchView = searchView;
        // Makes this view the refine listener, so refine actions from the adapter land in
        // onSearchKeywordRefine.
        searchBarListView.getSuggestAdapter().setRefinableListener(this);
    }

    @Override
    public void onAddSuggestItems(ArrayList<SuggestItem> items, String query) {
        if (searchEditText == null || searchBarListView.getSuggestAdapter() == null) {
            return;
        }

        Editable editable = searchEditText.getText();
        // The spinner stops only when the results match the current text. Results for an older
        // query still update the list but keep the spinner running.
        if (editable != null && !TextUtils.isEmpty(query)
                && editable.toString().compareTo(query) == 0) {
            searchEditText.setWorking(false);
        }

        if (items != null && !items.isEmpty()) {
            searchBarListView.updateSuggestListView(items);
        } else {
            // Null or empty results clear the adapter instead of leaving stale suggestions.
            searchBarListView.getSuggestAdapter().clear();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.delete: // 삭제 클릭
                clearText();
                break;

            case R.id.search: // 검색버튼 클릭
                onClickSearchButton();
                break;
        }
    }

    /**
     * 검색버튼 클릭 처리 연결되어있지 않을 경우 네트워크 연결 메세지를 표시
     */
    private void onClickSearchButton() {

        if (searchEditText == null) {
            return;
        }

        // Returns early when the network check reports no connection; that check shows the message
        // itself.
        if (ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
            return; // 네트워크 연결이 되어있지 않은 경우
        }

        Editable editable = searchEditText.getText();
        if (editable != null) {
            String keyword = editable.toString();
            if (searchView != null) {
                // Unlike onEditorAction, the button passes the keyword without trimming.
                searchView.openWebView(keyword, 0, 1);
            }
        }
    }

    private void clearText() {
        if (searchEditText == null) {
            return;
        }

        Editable editable = searchEditText.getText();
        if (editable != null && !TextUtils.isEmpty(editable.toString())) {
            // Setting null text fires afterTextChanged with empty text, which also runs
            // clearSuggestList and hides the clear button.
            searchEditText.setText(null);
            searchEditText.setWorking(false);
            searchBarListView.showSuggestListView(false);
        }
    }

    private void clearSuggestList() {
        if (searchBarListView.getSuggestListView() == null
                || searchBarListView.getSuggestAdapter() == null || searchEditText == null
                || suggestSearcher == null) {
            return;
        }

        searchBarListView.getSuggestAdapter().clear();
        // Resetting the query to null ensures that retyping the same text is not skipped by the
        // duplicate check in afterTextChanged.
        searchBarListView.getSuggestAdapter().setQuery(null);
        searchEditText.setWorking(false);
        searchBarListView.showSuggestListView(false);
        // Cancels any pending request so late results do not refill the list that was just
        // cleared.
        suggestSearcher.requestCancel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            String q = s.toString();
            SearchSuggestAdapter adapter = searchBarListView.getSuggestAdapter();
            if (adapter != null) {
                // An unchanged query returns early, which also skips the URL header update below.
                if (adapter.getQuery() != null && q.equals(adapter.getQuery())) {
                    return;
                } else {
                    if (clearTextButton != null) {
                        clearTextButton.setVisibility(View.VISIBLE);
                    }
                    searchEditText.setWorking(true);
                    adapter.setQuery(q);

                    if (suggestSearcher != null) suggestSearcher.requestSuggestions(q);
                }
            }

            View suggestHeader = searchBarListView.getSuggestHeader();

            // Two checks must pass: the app's own URL test on the raw text, then Android's URLUtil
            // on the fixed-up form. If only the first passes, the header keeps its previous state.
            if (URLUtils.INSTANCE.isValidUrl(q)) {
                String fixUrl = URLUtils.INSTANCE.fixUrl(q);
                if (URLUtil.isValidUrl(fixUrl)) {
                    if (suggestHeader.getVisibility() == View.GONE) {
                        suggestHeader.setVisibility(View.VISIBLE);
                    }
                    TextView suggestUrl = (TextView) suggestHeader
                            .findViewById(android.R.id.text1);
                    suggestUrl.setText(fixUrl);
                }
            } else {
                suggestHeader.setVisibility(View.GONE);
            }
        } else {
            // Empty text clears the suggestions and cancels the pending request.
            clearSuggestList();
            if (clearTextButton != null) {
                clearTextButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Triggers on the search IME action or any event carrying the Enter key code, including
        // its key-up.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            Editable editable = searchEditText.getText();
            if (editable != null) {
                String keyword = editable.toString();

                if (searchView != null) {
                    searchView.openWebView(keyword.trim(), 0, 1);
                }
                // Consumes the action only when text exists; otherwise false lets the default
                // handling run.
                return true;
            }
        }
        return false;
    }

    public SpinnerEditText getSearchEditText() {
        return searchEditText;
    }

    @Override
    public void onSearchKeywordRefine(int position) {
        SuggestItem item = (SuggestItem) searchBarListView.getSuggestAdapter().getItem(position);
        if (item != null && searchEditText != null) {
            searchEditText.setText(item.getName());
            // Puts the cursor after the inserted suggestion so typing continues at the end.
            searchEditText.setSelection(item.getName().length());
            afterTextChanged(searchEditText.getText());
        }
    }
}
