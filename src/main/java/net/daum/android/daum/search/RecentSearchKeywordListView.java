/*
 * Shows saved search keywords, newest first, in a list fed by a CursorLoader over the
 * search-history provider, and swaps to an empty view when the cursor is null or has no rows.
 * Inflation wires the list listeners and, only when the keyword-saving setting is on, starts the
 * loader through the host activity; otherwise a notice replaces the list. Tapping a row hands the
 * keyword to the SearchKeywordView held in this view's tag. The context menu deletes one keyword
 * and the delete button deletes all after a confirm dialog, both through a background task.
 * Detaching tears this down.
 */
package net.daum.android.daum.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.suggest.SuggestItem;
import net.daum.android.daum.provider.SearchHistoryContract;
import net.daum.android.daum.provider.SearchHistoryProviderUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;
import net.daum.android.framework.widget.LoadingIndicatorManager;

/**
 * 
 * 최근 검색어 목록
 * 
 */
public class RecentSearchKeywordListView extends FrameLayout implements View.OnClickListener {

    /**
     * Loader id used both to start the history loader and to destroy it on detach, so the two
     * calls must use the same value.
     */
    private static final int LOADER_ID_HISTORY_LIST = 0;

    /**
     * 검색 키워드 히스토리리스트 어댑터
     * 
     */
    private class SearchKeywordHistoryAdapter extends CursorAdapter {

        public SearchKeywordHistoryAdapter(Context context) {
            // Starts with no cursor and no auto-requery; rows appear only once onLoadFinished
            // swaps a cursor in.
            super(context, null, false);
        }

        /**
         * Caches the three child views of a row so bindView avoids repeated findViewById lookups
         * on recycled rows.
         */
        private final class ViewHolder {
            public ImageView icon;
            public TextView title;
            public TextView summary;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Inflated without a parent; the holder stored in the tag is what bindView relies on,
            // so every row must come through this method.
            View view = View.inflate(context, R.layout.recent_search_history_item, null);

            ViewHolder holder = new ViewHolder();
            holder.icon = (ImageView) view.findViewById(android.R.id.icon);
            holder.title = (TextView) view.findViewById(android.R.id.text1);
            holder.summary = (TextView) view.findViewById(android.R.id.text2);

            view.setTag(holder);
            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ViewHolder holder = (ViewHolder) view.getTag();

            SuggestItem item = SearchHistoryProviderUtils.getSuggestItemFromCursor(cursor);

            // The icon depends on the item type, so it is reset on every bind rather than left
            // from a recycled row.
            Drawable d = getIconDrwable(context, item);
            holder.icon.setImageDrawable(d);

            holder.title.setText(item.getName());

            String summary = item.getSummary();
            if (TextUtils.isEmpty(summary)) {
                // Empty or null summaries collapse the second line so the title row keeps a
                // single-line height.
                holder.summary.setVisibility(View.GONE);
            } else {
                holder.summary.setVisibility(View.VISIBLE);
                // Strips only the first run of digits followed by a dot, wherever it occurs:
                // "12.news" becomes "news", and "v1.2" becomes "v2".
                holder.summary.setText(summary.replaceFirst("[0-9]+\\.", ""));
            }
        }

        /**
         * 아이콘 변경 
         * @param context
         * @param item
         * @return Drawable Icon
         */
        private Drawable getIconDrwable(Context context, SuggestItem item) {
            Drawable iconDrawable;
            int type = item.getType();
            int resIcon;
            // Type 3 maps to the voice icon and type 5 to the star icon; these two types never use
            // the item's own icon.
            if (type == 3) {
                resIcon = R.drawable.daum_ico_list_voice;
            } else if (type == 5) {
                resIcon = R.drawable.daum_ico_list_star;
            } else {
                // 그 밖의 타입
                if (item.hasIcon()) {
                    iconDrawable = item.getIcon();
                    return iconDrawable;
                }
                resIcon = R.drawable.daum_ico_list_search;
            }
            iconDrawable = context.getResources().getDrawable(resIcon);
            // Bounds are set to the intrinsic size so the drawable has a size even where a caller
            // does not set one.
            iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(),
                    iconDrawable.getIntrinsicHeight());
            return iconDrawable;
        }
    }

    private ListView listView;
    private SearchKeywordHistoryAdapter listAdapter;
    private View itemContainer;
    private View emptyContentView;

    /**
     * 검색 히스토리 로더
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Queries the application context rather than the activity, with no selection, sorted
            // by the timestamp column in descending order.
            return new CursorLoader(DaumApplication.getInstance(),
                    SearchHistoryContract.HistoryKeyword.CONTENT_URI,
                    SearchHistoryProviderUtils.HISTORY_KEYWORD_PROJECTION, null, null,
                    "timestamp DESC");
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // The empty check runs on the incoming cursor before the swap, so a null cursor or one
            // with zero rows shows the empty view.
            showEmptyListView(data == null || data.getCount() == 0);
            listAdapter.swapCursor(data);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Releases the old cursor from the adapter so the list holds no reference to a cursor
            // the loader is about to close.
            listAdapter.swapCursor(null);
        }
    };

    /**
     * 스크롤 리스너
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The keyboard hides only when the user starts a touch scroll, not during flings or
            // when scrolling stops.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                InputManagerUtils.hideSoftKeyboard(getWindowToken());
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                int totalItemCount) {

        }

    };

    /**
     * 콘텍스트 메뉴 리스너
     */
    private View.OnCreateContextMenuListener contextMenuListener = new View.OnCreateContextMenuListener() {

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

            final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

            // The adapter moves its cursor to the long-pressed position, and the item is read from
            // that row.
            Cursor cursor = (Cursor) listAdapter.getItem(info.position);
            final SuggestItem s = SearchHistoryProviderUtils.getSuggestItemFromCursor(cursor);

            if (s != null) {
                menu.setHeaderTitle(s.getName());
                // The menu item id carries the row position. The delete task uses it only to pick
                // single deletion; the keyword itself is the name captured here.
                MenuItem item = menu.add(0, info.position, 0, R.string.delete);
                item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The name is taken from the SuggestItem read when the menu was built, not
                        // by re-reading the cursor, which may have moved by the time of the click.
                        new DeleteAsyncTask(RecentSearchKeywordListView.this, item.getItemId())
                                .execute(s.getName());
                        return true;
                    }

                });

            }
        }
    };

    /**
     * 아이템 클릭리스너
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            InputManagerUtils.hideSoftKeyboard(getWindowToken());

            Cursor cursor = (Cursor) listAdapter.getItem(position);
            SuggestItem s = SearchHistoryProviderUtils.getSuggestItemFromCursor(cursor);

            if (s != null) {
                // The tag must hold the owning SearchKeywordView. It is cleared on detach, so taps
                // after that do nothing.
                SearchKeywordView searchView = (SearchKeywordView) getTag();
                if (searchView != null) {
                    searchView.openWebView(s.getName(), 8, 3);
                }
            }
        }
    };

    public RecentSearchKeywordListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RecentSearchKeywordListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecentSearchKeywordListView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The container and the empty view are toggled against each other, so exactly one of them
        // is visible after loading.
        itemContainer = findViewById(R.id.history_container);
        emptyContentView = findViewById(android.R.id.empty);

        findViewById(R.id.delete).setOnClickListener(this);

        listView = (ListView) itemContainer.findViewById(android.R.id.list);

        listAdapter = new SearchKeywordHistoryAdapter(getContext());

        listView.setOnCreateContextMenuListener(contextMenuListener);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(scrollListener);

        listView.setAdapter(listAdapter);

        // The saving setting defaults to on when it was never stored.
        if (SharedPreferenceUtils.getBoolean("setting.save.search.keyword", true)) {
            // The context must be an AppCompatActivity, or this cast throws.
            AppCompatActivity actionBarActivity = (AppCompatActivity) getContext();
            actionBarActivity.getSupportLoaderManager().initLoader(LOADER_ID_HISTORY_LIST, null,
                    loaderCallbacks);
        } else {
            // With saving off, no loader is started. The HTML-formatted notice replaces the normal
            // empty message, and the list container is hidden for good.
            TextView noSaveKeyword = (TextView) findViewById(R.id.no_save_keyword);
            noSaveKeyword.setText(Html.fromHtml(getContext().getString(
                    R.string.search_history_save_setting_off)));
            findViewById(R.id.empty_keyword).setVisibility(View.GONE);
            noSaveKeyword.setVisibility(View.VISIBLE);
            itemContainer.setVisibility(View.GONE);
            emptyContentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Casting to AppCompatActivity holds only when the view lives in such an activity, as in
        // onFinishInflate.
        final AppCompatActivity actionBarActivity = (AppCompatActivity) getContext();

        // Mirrors onFinishInflate, which creates the loader only when the setting is on.
        if (SharedPreferenceUtils.getBoolean("setting.save.search.keyword", true)) {
            actionBarActivity.getSupportLoaderManager().destroyLoader(LOADER_ID_HISTORY_LIST);
        }
        listView.setOnItemClickListener(null);
        listView.setOnCreateContextMenuListener(null);
        listView.setOnScrollListener(null);

        // Dropping the tag releases the SearchKeywordView reference and stops item clicks from
        // reaching it.
        setTag(null);
    }

    private void showEmptyListView(boolean show) {
        // Exactly one of the two views is visible after each call.
        if (show) {
            emptyContentView.setVisibility(View.VISIBLE);
            itemContainer.setVisibility(View.GONE);
        } else {
            itemContainer.setVisibility(View.VISIBLE);
            emptyContentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete) {

            AlertDialogUtils.show(getContext(), R.string.delete_search_history_title,
                    R.string.delete_search_history_message, R.string.ok, R.string.cancel,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the OK button deletes; cancel or dismiss leaves the history
                            // untouched.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // The one-argument constructor leaves itemId at -1, which makes
                                // the task delete the whole history.
                                new DeleteAsyncTask(RecentSearchKeywordListView.this).execute();
                            }
                        }
                    });
        }
    }

    public void setEmptyBackgroundResource(int pageBackgroundResID) {
        // Guards calls made before inflation finishes, when emptyContentView is still null.
        if (emptyContentView != null) {
            emptyContentView.setBackgroundResource(pageBackgroundResID);
        }
    }

    /**
     * 검색 히스토리 삭제 
     */
    private static class DeleteAsyncTask extends AsyncTask<String, Void, Boolean> {
        /**
         * A negative value means delete everything; any value of zero or more means delete the
         * single keyword passed to execute.
         */
        private int itemId = -1;
        /**
         * The view is held weakly so a pending task does not keep a detached view alive. Each UI
         * callback checks it for null first.
         */
        private final WeakReference<RecentSearchKeywordListView> pageReference;

        public DeleteAsyncTask(RecentSearchKeywordListView page) {
            super();
            this.pageReference = new WeakReference<RecentSearchKeywordListView>(page);
        }

        public DeleteAsyncTask(RecentSearchKeywordListView page, int itemId) {
            super();
            pageReference = new WeakReference<RecentSearchKeywordListView>(page);
            this.itemId = itemId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            RecentSearchKeywordListView page = pageReference.get();
            if (page != null) {
                // The indicator is tied to the view's context cast to Activity, and onPostExecute
                // stops it on the same activity.
                LoadingIndicatorManager.getInstance().startLoadingIndicator(
                        (Activity) page.getContext(), null,
                        page.getResources().getString(R.string.deleting), false, null);
            }
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean b = Boolean.valueOf(false);
            if (itemId < 0) { // delete all
                SearchHistoryProviderUtils.deleteAllHistoryKeyword();
                b = Boolean.valueOf(true);
            } else {
                // Single deletion expects the keyword as the first execute argument. An empty
                // keyword skips deletion and returns false.
                String deleteKeyWord = params[0];
                if (!TextUtils.isEmpty(deleteKeyWord)) {
                    b = Boolean.valueOf(SearchHistoryProviderUtils
                            .deleteCertainHistoryKeyword(deleteKeyWord));
                }
            }
            return b;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            RecentSearchKeywordListView page = pageReference.get();
            if (page != null) {
                // Stops the indicator only while the view is still reachable; the result value is
                // not inspected here.
                LoadingIndicatorManager.getInstance().stopLoadingIndicator(
                        (Activity) page.getContext());
            }
        }
    }

}
