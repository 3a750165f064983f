/*
 * Shows one tab of the stored music search history as a list, filled by a cursor loader. The tab
 * id comes from the fragment arguments; it is passed in the loader bundle to pick the query, and
 * the adapter reads it to choose which field leads each row. Tapping a row opens that search's
 * result page in the browser and finishes the host activity, and the long-press menu opens or
 * deletes a single entry. The edit menu item starts an action mode that turns on multiple choice
 * with checkboxes. Deletions run on a background task, and each non-null cursor from the loader
 * ends any open action mode.
 */
package net.daum.android.daum.music;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.image.ImageSearchHistoryItem;
import net.daum.android.daum.net.UrlBuilder;
import net.daum.android.daum.provider.SearchHistoryProviderUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.daum.view.ListEmptyView;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.widget.LoadingIndicatorManager;

public class MusicSearchHistoryListFragment extends ListFragment {
    /**
     * Tab ids match the key stored under KEY_TAB in the arguments; bindView uses them to decide
     * which of track, artist or album goes on the first line.
     */
    public static final int TAB_ID_SEARCH = 0;
    public static final int TAB_ID_ARTIST = 1;
    public static final int TAB_ID_TITLE = 2;
    public static final int TAB_ID_ALBUM = 3;

    private static final int LOADER_ID_MUSIC_SEARCH = 0;
    private static final String KEY_TAB = "tab";

    /**
     * Created in onCreateView, so it is null before the view exists; onCreateOptionsMenu guards
     * against that.
     */
    private MusicSearchHistoryAdapter adapter;
    /**
     * True only between onPrepareActionMode and onDestroyActionMode; bindView reads it to show
     * checkboxes, and the click handlers read it to update the selection count instead of opening
     * a page.
     */
    private boolean editMode;

    /**
     * Null until the options menu is inflated, which is why the loader callback checks it before
     * changing visibility.
     */
    private MenuItem actionEdit;
    /**
     * This and textSelectedCount are assigned in onCreateActionMode, so they are only meant to be
     * used while edit mode is on.
     */
    private MenuItem actionDelete;
    /**
     * Non-null while the edit action mode is shown; onDestroyActionMode resets it so the other
     * checks can tell whether a mode is open.
     */
    private ActionMode editActionMode;
    private TextView textSelectedCount;
    private int tabId;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_with_emptyview, container, false);

        ListEmptyView emptyScrollView = (ListEmptyView) view.findViewById(android.R.id.empty);
        emptyScrollView.setImageResource(R.drawable.img_history_blank);
        emptyScrollView.setTitle(R.string.search_history_empty_title);
        emptyScrollView.setSummary(R.string.music_search_history_empty_message);

        adapter = new MusicSearchHistoryAdapter(inflater.getContext());
        setListAdapter(adapter);

        return view;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // When the fragment's menu is hidden, an open edit mode is ended so checkboxes and the
        // delete bar do not stay over a page whose menu is gone.
        super.setMenuVisibility(menuVisible);

        // 메뉴 감추는 경우
        if (!menuVisible && editActionMode != null) {
            editActionMode.finish();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getListView().setOnCreateContextMenuListener(this);

        // Arguments must be set and carry KEY_TAB; the same value goes into the loader bundle, and
        // onCreateLoader reads it from there.
        tabId = getArguments().getInt(KEY_TAB);

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB, tabId);

        getLoaderManager().initLoader(LOADER_ID_MUSIC_SEARCH, bundle, loaderCallbacks);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.search_history_actions, menu);

        actionEdit = menu.findItem(R.id.action_history_edit);
        if (adapter != null) {
            // The edit item is shown only when rows exist; before the first load the count is 0,
            // and onLoadFinished updates it again later.
            actionEdit.setVisible(adapter.getCount() > 0);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
        case R.id.action_history_edit:
            // The returned mode is kept so setMenuVisibility and onLoadFinished can finish it; its
            // setup runs through editActionModeCallback.
            editActionMode =
                    ((AppCompatActivity) getActivity()).startSupportActionMode(editActionModeCallback);
            result = true;
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }

        return result;
    }

    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View v,
            final ContextMenu.ContextMenuInfo menuInfo) {
        // In edit mode a long press must not open the per-row menu, and only the list view itself
        // gets this menu.
        if (editMode || v.getId() != android.R.id.list) {
            super.onCreateContextMenu(menu, v, menuInfo);
            return;
        }

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        Cursor cursor = (Cursor) adapter.getItem(info.position);
        ImageSearchHistoryItem item = SearchHistoryProviderUtils.getHistoryImageItemFromCursor(cursor);

        MenuInflater inflater = new MenuInflater(v.getContext());
        inflater.inflate(R.menu.search_history_context, menu);
        // The header shows the title read from the row's cursor, which the adapter has already
        // moved to info.position.
        menu.setHeaderTitle(item.getTitle());
    }

    @Override
    public boolean onContextItemSelected(final MenuItem item) {
        boolean result;

        ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        // Menu items from other sources carry no adapter position, so they go to the default
        // handling.
        if (!(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
            result = super.onContextItemSelected(item);
            return result;
        }

        AdapterView.AdapterContextMenuInfo info =
                (AdapterView.AdapterContextMenuInfo) menuInfo;

        switch (item.getItemId()) {
        case R.id.do_view_info: // 최근 검색 뷰
            showRestPage(info.position);
            break;
        case R.id.do_remove: // 삭제
            delete(info.position);
            break;
        default:
            result = super.onContextItemSelected(item);
            return result;
        }

        // Both handled cases fall through to here and report the click as consumed.
        result = true;

        return result;
    }

    @Override
    public void onListItemClick(final ListView listView, final View v, final int position,
                                final long id) {
        super.onListItemClick(listView, v, position, id);

        // Outside edit mode a tap opens the entry; in edit mode ListView has already toggled the
        // row's check state before this callback, so the count read next includes this tap.
        if (!editMode) {
            showRestPage(position);
        }
        else {
            int count = getListView().getCheckedItemIds().length;
            actionDelete.setEnabled(count > 0);
            // The label reads checked over total, e.g. "2/7"; delete stays disabled at "0/7".
            textSelectedCount.setText(String.format("%d/%d", count, getListView().getCount()));
        }
    }

    /**
     * Holds the row's views, found once in newView and stored as the view tag, so bindView avoids
     * repeated lookups.
     */
    private static class ViewHolder {
        public View checkbox;
        public TextView title;
        public TextView artist;
        public TextView album;
        public TextView date;
    }

    /**
     * CursorAdapter reports stable ids, which getCheckedItemIds needs in order to return the
     * checked rows; it starts with no cursor until the loader swaps one in.
     */
    private class MusicSearchHistoryAdapter extends CursorAdapter {

        public MusicSearchHistoryAdapter(final Context context) {
            super(context, null, false);
        }

        @Override
        public View newView(final Context context, final Cursor cursor,
                final ViewGroup viewGroup) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.view_music_search_history_item, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.checkbox = view.findViewById(android.R.id.checkbox);
            viewHolder.title = (TextView) view.findViewById(android.R.id.text1);
            viewHolder.artist = (TextView) view.findViewById(android.R.id.text2);
            viewHolder.album = (TextView) view.findViewById(android.R.id.summary);
            viewHolder.date = (TextView) view.findViewById(R.id.date);

            view.setTag(viewHolder);

            return view;
        }

        @Override
        public void bindView(final View view, final Context context,
                final Cursor cursor) {
            MusicSearchHistoryItem item =
                    SearchHistoryProviderUtils.getHistoryMusicItemFromCursor(cursor);
            ViewHolder viewHolder = (ViewHolder) view.getTag();

            // The first line shows the field the tab is about: artist first on the artist tab,
            // album first on the album tab, track first on the search and title tabs.
            if (tabId == TAB_ID_SEARCH || tabId == TAB_ID_TITLE) {
                viewHolder.title.setText(item.getTrackTitle());
                viewHolder.artist.setText(item.getArtist());
                viewHolder.album.setText(item.getAlbumTitle());
            }
            else if (tabId == TAB_ID_ARTIST) {
                viewHolder.title.setText(item.getArtist());
                viewHolder.artist.setText(item.getTrackTitle());
                viewHolder.album.setText(item.getAlbumTitle());
            } else if (tabId == TAB_ID_ALBUM) {
                viewHolder.title.setText(item.getAlbumTitle());
                viewHolder.artist.setText(item.getTrackTitle());
                viewHolder.album.setText(item.getArtist());
            }
            viewHolder.date.setText(item.getDate());

            // Checkbox visibility follows editMode, which is why the action mode callbacks call
            // notifyDataSetChanged after changing it.
            viewHolder.checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }

    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

        @Override
        public Loader<Cursor> onCreateLoader(final int id, final Bundle bundle) {
            return SearchHistoryProviderUtils.createHistoryMusicLoader(getActivity(), bundle.getInt(KEY_TAB));
        }

        @Override
        public void onLoadFinished(final Loader<Cursor> loader, final Cursor cursor) {
            // A new cursor ends edit mode, so checks made against the old rows, for example after
            // a delete, are not carried over to the new ones.
            if (cursor != null) {
                adapter.swapCursor(cursor);
                if (actionEdit != null) {
                    actionEdit.setVisible(cursor.getCount() > 0);
                }
                if (editActionMode != null) {
                    editActionMode.finish();
                }
            }
        }

        @Override
        public void onLoaderReset(final Loader<Cursor> loader) {
            // Drops the cursor when the loader is reset, such as after destroyLoader in
            // onDestroyView, so the adapter holds no released cursor.
            adapter.swapCursor(null);
        }

    };

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
            // The selected-count view in the action bar doubles as a select-all or deselect-all
            // toggle.
            case R.id.view_selected_count:
                toggleSelectAll();
                break;
            default:
                break;
            }
        }

    };

    private ActionMode.Callback editActionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.search_history_edit_context, menu);
            actionDelete = menu.findItem(R.id.delete);

            
            // The count view has no parent at inflation, so it gets explicit wrap-content layout
            // params before becoming the mode's custom view.
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_edit_action_mode_count, null);
            textSelectedCount = (TextView) view.findViewById(R.id.selected_count);
            textSelectedCount.setMinEms(getResources().getInteger(R.integer.special_history_selected_count_min_ems));
            
            // Shows the starting count, normally "0/N" because choices are cleared in
            // onPrepareActionMode.
            textSelectedCount.setText(String.format("%d/%d",
                    getListView().getCheckedItemIds().length,
                    getListView().getCount()));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setOnClickListener(clickListener );
            mode.setCustomView(view);
            
            
            return true;
        }

        @Override
        public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
            // Edit state is switched on here rather than in onCreateActionMode; clearing choices
            // starts every edit session with nothing checked.
            editMode = true;
            getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            getListView().clearChoices();

            adapter.notifyDataSetChanged();

            return true;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
            boolean result;

            switch (item.getItemId()) {
            case R.id.delete:
                AlertDialogUtils.show(getActivity(), R.string.delete_special_search_history_title, R.string.delete_history_message,
                        R.string.ok, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // The checked rows are collected when OK is pressed, so later
                                // changes in the list do not alter what the task deletes.
                                new MusicSearchHistoryDeleteTask(getCheckedItemList(), getActivity()).execute();
                                dialog.dismiss();
                                break;
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                });

                result = true;
                break;

            default:
                result = false;
                break;
            }

            return result;
        }

        @Override
        public void onDestroyActionMode(final ActionMode mode) {
            // Choices are cleared before the choice mode is set back to none, and the rebind hides
            // the checkboxes again.
            editMode = false;
            getListView().clearChoices();
            getListView().setChoiceMode(ListView.CHOICE_MODE_NONE);

            adapter.notifyDataSetChanged();

            editActionMode = null;
        }

    };

    private void toggleSelectAll() {
        int count = getListView().getCount();
        // Selects all unless every row is already checked: with 5 rows and 2 checked, all 5 become
        // checked and the label reads "5/5"; with all 5 checked, every row is unchecked and it
        // reads "0/5".
        boolean checked = count != getListView().getCheckedItemIds().length;

        for (int i=0; i<count; i++) {
            getListView().setItemChecked(i, checked);
        }
        count = getListView().getCheckedItemIds().length;
        actionDelete.setEnabled(count > 0);
        textSelectedCount.setText(String.format("%d/%d", count, getListView().getCount()));
    }

    private ArrayList<MusicSearchHistoryItem> getCheckedItemList() {
        ArrayList<MusicSearchHistoryItem> items = new ArrayList<MusicSearchHistoryItem>();

        // The sparse array can hold false entries for rows that were unchecked, so each value is
        // tested. Items are collected from the highest position downwards.
        SparseBooleanArray positions = getListView().getCheckedItemPositions();
        if (positions != null) {
            for (int i = positions.size() - 1; i >= 0; --i) {
                if (positions.valueAt(i)) {
                    Cursor cursor = (Cursor) getListView().getItemAtPosition(positions.keyAt(i));
                    MusicSearchHistoryItem item = SearchHistoryProviderUtils.getHistoryMusicItemFromCursor(cursor);
                    items.add(item);
                }
            }
        }

        return items;
    }

    private void delete(int position) {
        // Deletes the single long-pressed row; a null cursor from the adapter means nothing is
        // deleted.
        Cursor cursor = (Cursor) adapter.getItem(position);
        if (cursor != null) {
            ArrayList<MusicSearchHistoryItem> items = new ArrayList<MusicSearchHistoryItem>();
            items.add(SearchHistoryProviderUtils.getHistoryMusicItemFromCursor(cursor));
            new MusicSearchHistoryDeleteTask(items, getActivity()).execute();            
        }
    }

    /**
     * Static and holding the activity only weakly, so a running delete does not keep a closed
     * activity alive.
     */
    private static class MusicSearchHistoryDeleteTask extends AsyncTask<Void, Void, Void> {
        final ArrayList<MusicSearchHistoryItem> deleteItems;
        final WeakReference<Activity> activityWeakReference;

        public MusicSearchHistoryDeleteTask(final ArrayList<MusicSearchHistoryItem> deleteItems, final Activity activity) {
            this.deleteItems = deleteItems;
            this.activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        protected Void doInBackground(final Void... params) {
            for (MusicSearchHistoryItem item : deleteItems) {
                // Rows are removed one id at a time on the background thread; the list itself is
                // refreshed by the loader, not by this task.
                SearchHistoryProviderUtils.deleteCertainHistoryMusic(item.getId());
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            Activity activity = activityWeakReference.get();
            // The loading indicator is started only when the activity still exists and is not
            // finishing.
            if (activity != null && !activity.isFinishing()) {
                LoadingIndicatorManager.getInstance().startLoadingIndicator(activity, null,
                        activity.getString(R.string.loading_indicator), false, null);
            }
        }

        @Override
        protected void onPostExecute(final Void result) {
            // The weak reference may be empty by now, so the indicator manager can receive null
            // here.
            LoadingIndicatorManager.getInstance().stopLoadingIndicator(activityWeakReference.get());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The loader is torn down with the view; onActivityCreated starts it again if the view is
        // recreated.
        getLoaderManager().destroyLoader(LOADER_ID_MUSIC_SEARCH);
    }

    private void showRestPage(int position) {
        // When this check returns true, no page is opened.
        if (ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
            return;
        }

        Cursor cursor = (Cursor) adapter.getItem(position);
        if (cursor != null) {
            MusicSearchHistoryItem item = SearchHistoryProviderUtils.getHistoryMusicItemFromCursor(cursor);
            showResultPage(item);
        }
    }

    private void showResultPage(MusicSearchHistoryItem item) {
        String url = item.getLinkUrl();
        // A stored link gets an app marker appended, with a widget-specific marker when the
        // activity was started from the widget; without a link, the URL is built from the artist,
        // track and album names.
        if (!TextUtils.isEmpty(url)) {
            url += ActivityModeUtils.checkWhetherParentIsWidget(getActivity().getIntent()) ? "&nil_app=daumwidget&nil_widget=musicsearch"
                    : "&nil_app=daumapp";

        } else {

            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setNilProfile(5).setArtistName(item.getArtist()).setTrackName(item.getTrackTitle()).setAlbumName(item.getAlbumTitle())
                    .setWidget(ActivityModeUtils.checkWhetherParentIsWidget(getActivity().getIntent()));

            url = urlBuilder.toString();
        }

        // Every plus sign in the URL is rewritten as %20, so a stored "a+b" becomes "a%20b".
        url = url.replaceAll("\\+", "%20");

        Intent intent = ActivityUtils.newBrowserIntent(url);
        intent.putExtra("target_blank", true);
        intent.putExtra("target_no_parent", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // After the browser is launched, the host activity reports RESULT_OK and closes itself.
        ActivityUtils.startHomeActivity(getActivity(), intent);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
