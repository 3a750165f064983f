/*
 * Shows the saved image search history as a list fed by a cursor loader through a CursorAdapter.
 * Tapping a row moves that entry to the top of the history on a background thread and opens its
 * URL in the browser. A long press offers view and remove for a single row. The edit menu item
 * starts an action mode that switches the list to multiple choice and deletes the checked rows
 * after a confirmation dialog. The editMode flag, set and cleared by the action mode callbacks,
 * changes how clicks, long presses and row binding behave, and every delete runs in a background
 * AsyncTask.
 */
package net.daum.android.daum.image;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.view.ActionMode;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.provider.SearchHistoryProviderUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.daum.view.ListEmptyView;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.widget.LoadingIndicatorManager;

public class ImageSearchHistoryFragment extends ListFragment {
    /**
     * The same id is used in initLoader and destroyLoader, so the loader lives only as long as the
     * fragment's view.
     */
    private static final int LOADER_ID_IMAGE_SEARCH = 0;
    private ImageSearchHistoryAdapter adapter;
    private ListView listView;
    /**
     * Set only while the edit action mode is running; onLoadFinished finishes it and
     * onDestroyActionMode clears it.
     */
    private ActionMode editActionMode;
    private MenuItem actionEdit;
    /**
     * actionDelete and textSelectedCount exist only after onCreateActionMode, so actSelectAll,
     * setSelectedCountText and the edit branch of onListItemClick rely on action mode having been
     * started.
     */
    private MenuItem actionDelete;
    private TextView textSelectedCount;
    /**
     * True from onPrepareActionMode until onDestroyActionMode; it makes row clicks toggle
     * selection, suppresses the context menu and shows row checkboxes.
     */
    private boolean editMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_search_history_list, container, false);
        // The adapter starts without a cursor; rows appear only once onLoadFinished swaps one in.
        adapter = new ImageSearchHistoryAdapter(inflater.getContext());
        setListAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = getListView();
        // Registering the fragment makes long presses on list rows call onCreateContextMenu.
        listView.setOnCreateContextMenuListener(this);
        // Started here rather than in onCreateView because the callbacks use listView and
        // getActivity.
        getLoaderManager().initLoader(LOADER_ID_IMAGE_SEARCH, null, loaderCallbacks);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying the loader also triggers onLoaderReset, which detaches the cursor from the
        // adapter.
        getLoaderManager().destroyLoader(LOADER_ID_IMAGE_SEARCH);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_history_actions, menu);
        actionEdit = menu.findItem(R.id.action_history_edit);
        // If the menu is built before the first load, the adapter has no cursor and a count of 0,
        // so the edit item stays hidden until onLoadFinished shows it.
        if (adapter != null) {
            actionEdit.setVisible(adapter.getCount() > 0);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
        case R.id.action_history_edit:
            if (getActivity() instanceof ActionBarActivity) {
                // The returned mode is kept so that a fresh cursor in onLoadFinished can end it.
                editActionMode = ((ActionBarActivity) getActivity()).startSupportActionMode(editActionModeCallback);
                result = true;
            } else {
                result = true;
            }
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only rows of the list in normal mode get the view/remove menu; in edit mode a long press
        // falls through to the default.
        if (editMode == false && v.getId() == android.R.id.list) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            // CursorAdapter.getItem moves the shared cursor to that position and returns it, so
            // the item is read from that row.
            Cursor cursor = (Cursor) adapter.getItem(info.position);
            ImageSearchHistoryItem item = SearchHistoryProviderUtils.getHistoryImageItemFromCursor(cursor);

            new MenuInflater(v.getContext()).inflate(R.menu.search_history_context, menu);
            menu.setHeaderTitle(item.getTitle());
        } else {
            super.onCreateContextMenu(menu, v, menuInfo);
        }

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean result;
        // Menus whose info is not a list row are passed to the default handling.
        if (!(item.getMenuInfo() instanceof AdapterView.AdapterContextMenuInfo)) {
            result = super.onContextItemSelected(item);
        } else {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            switch (item.getItemId()) {
            case R.id.do_view_info:
                openInfo(info.position);
                result = true;
                break;
            case R.id.do_remove:
                deleteContextItem(info.position);
                result = true;
                break;
            default:
                result = super.onContextItemSelected(item);
                break;
            }
        }
        return result;
    }

    /**
     * The parameter holds a list position, not a database key; the single item is wrapped in a
     * list so the bulk delete task can be reused.
     */
    private void deleteContextItem(int dbId) {
        Cursor cursor = (Cursor) adapter.getItem(dbId);
        if (cursor != null) {
            ArrayList<ImageSearchHistoryItem> items = new ArrayList<ImageSearchHistoryItem>();
            ImageSearchHistoryItem item = SearchHistoryProviderUtils.getHistoryImageItemFromCursor(cursor);
            items.add(item);

            new ImageSearchHistoryDeleteTask(items, getActivity()).execute();
        }
    }

    private void actSelectAll() {
        // Acts as a toggle: if any row is unchecked, every row is checked; if all are checked, all
        // are cleared. For example, with 5 rows and 3 checked, 5 != 3 gives true and all 5 are
        // checked; the next call sees 5 == 5 and clears them.
        final boolean checked = listView.getCount() != listView.getCheckedItemIds().length;
        final int size = listView.getCount();
        for (int index = 0; index < size; index++) {
            listView.setItemChecked(index, checked);
        }
        // Delete is usable only while at least one row is checked.
        actionDelete.setEnabled(listView.getCheckedItemIds().length > 0);
        setSelectedCountText();
    }

    private void setSelectedCountText() {
        // Shows checked over total, for example "2/7"; getCheckedItemIds works here because
        // CursorAdapter reports stable ids.
        textSelectedCount.setText(String.format("%d/%d", listView.getCheckedItemIds().length, listView.getCount()));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // In multiple choice mode the ListView has already toggled this row's check state, so the
        // counts below include this click.
        super.onListItemClick(l, v, position, id);
        if (editMode == false) {
            openInfo(position);
        } else {
            actionDelete.setEnabled(listView.getCheckedItemIds().length > 0);
            setSelectedCountText();
        }
    }

    private void openInfo(int position) {
        // The helper returns true when it has shown a no-network message, in which case nothing
        // opens.
        if (!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
            Cursor cursor = (Cursor) adapter.getItem(position);
            if (cursor != null) {
                final ImageSearchHistoryItem item = SearchHistoryProviderUtils.getHistoryImageItemFromCursor(cursor);

                // 클릭한 이미지 히스토리를 최신순으로 정렬
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SearchHistoryProviderUtils.updateHistoryImage(item.getTitle(), item.getUrl());
                    }
                });
                // The history update is not awaited; the browser is opened straight away while the
                // thread runs.
                t.start();

                Intent webviewIntent = ActivityUtils.newBrowserIntent(item.getUrl());
                // When the screen was opened from outside, the browser intent is marked to open as
                // a new page without a parent.
                if (ActivityModeUtils.isCallByExternal(getArguments())) {
                    webviewIntent.putExtra("target_blank", true);
                    webviewIntent.putExtra("target_no_parent", true);
                }
                ActivityUtils.startHomeActivity(getActivity(), webviewIntent);
            }
        }
    }

    private ArrayList<ImageSearchHistoryItem> getCheckedItem() {
        ArrayList<ImageSearchHistoryItem> result = new ArrayList<ImageSearchHistoryItem>();

        // The array can also hold positions that were later unchecked with a false value, hence
        // the valueAt test.
        SparseBooleanArray positions = listView.getCheckedItemPositions();
        if (positions != null) {
            final int size = positions.size();
            // Walks from the last entry to the first, so the items come out in descending position
            // order.
            for (int index = size - 1; index >= 0; index--) {
                if (positions.valueAt(index) == true) {
                    int dbId = positions.keyAt(index);
                    // getItemAtPosition moves the adapter's cursor, so the item is read at once,
                    // before the next move.
                    Cursor cursor = (Cursor) listView.getItemAtPosition(dbId);
                    ImageSearchHistoryItem item = SearchHistoryProviderUtils.getHistoryImageItemFromCursor(cursor);
                    result.add(item);
                }
            }
        }
        return result;
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return SearchHistoryProviderUtils.createHistoryImageLoader(getActivity());
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            if (cursor != null) {
                // swapCursor does not close the old cursor; closing cursors is left to the loader.
                adapter.swapCursor(cursor);
                if (actionEdit != null) {
                    actionEdit.setVisible(cursor.getCount() > 0);
                }
                if (editActionMode != null) {
                    // Any new data ends edit mode, which clears the selection through
                    // onDestroyActionMode.
                    editActionMode.finish();
                }
                if (cursor.getCount() > 0) {
                    listView.setVisibility(View.VISIBLE);
                } else {
                    // If the empty view is still a ViewStub it is inflated here; otherwise it is
                    // taken to be the ListEmptyView already.
                    View view = getActivity().findViewById(android.R.id.empty);
                    if (view instanceof ViewStub) {
                        view = ((ViewStub) view).inflate();
                    } else {
                        view = (ListEmptyView) view;
                    }
                    ((ListEmptyView) view).setImageResource(R.drawable.img_history_blank);
                    ((ListEmptyView) view).setTitle(R.string.search_history_empty_title);
                    ((ListEmptyView) view).setSummary(R.string.image_search_history_empty_message);
                    // Hiding the list leaves only the empty view visible.
                    listView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Drops the adapter's reference before the loader releases the cursor.
            adapter.swapCursor(null);
        }
    };

    private ActionMode.Callback editActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.search_history_edit_context, menu);
            actionDelete = menu.findItem(R.id.delete);

            // This custom view shows the selected/total count and toggles select-all when clicked.
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_edit_action_mode_count, null);
            textSelectedCount = (TextView) view.findViewById(R.id.selected_count);
            // A minimum width from resources keeps the counter from resizing as the digits change.
            textSelectedCount.setMinEms(getResources().getInteger(R.integer.special_history_selected_count_min_ems));
            // Choice mode is still none at this point, so the first text reads 0 over the row
            // count.
            setSelectedCountText();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setOnClickListener(clickListener);
            mode.setCustomView(view);
            return true;
        }

        // 클릭 리스너
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached to the inflated root, so the toggle runs only if that
                // root carries this id.
                if (v.getId() == R.id.view_selected_count) {
                    actSelectAll();
                }
            }
        };

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Runs after onCreateActionMode and again whenever the mode is invalidated, each time
            // clearing the selection.
            editMode = true;
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.clearChoices();
            // Rebinding rows makes bindView show the checkboxes now that editMode is true.
            adapter.notifyDataSetChanged();
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            boolean result;
            switch (item.getItemId()) {
            case R.id.delete:
                AlertDialogUtils.show(getActivity(), R.string.delete_special_search_history_title, R.string.delete_history_message, R.string.ok,
                        R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                // 각 버튼 선택시
                                case DialogInterface.BUTTON_POSITIVE:
                                    // The checked rows are collected when the user confirms, not
                                    // when the dialog opens.
                                    new ImageSearchHistoryDeleteTask(getCheckedItem(), getActivity()).execute();
                                    dialog.dismiss();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                default:
                                    dialog.dismiss();
                                    break;
                                }
                            }
                        });
                result = true;
                break;
            default:
                // Returning false leaves any other action item unhandled.
                result = false;
                break;
            }

            return result;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            editMode = false;
            listView.clearChoices();
            // Choices are cleared before multiple choice is turned off, so no stale selection
            // remains for the next edit session.
            listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
            adapter.notifyDataSetChanged();
            // Cleared so that onLoadFinished does not try to finish a mode that has already ended.
            editActionMode = null;
        }
    };

    private class ImageSearchHistoryAdapter extends CursorAdapter {
        public ImageSearchHistoryAdapter(Context context) {
            // No cursor yet and no auto-requery; data arrives only through swapCursor in the
            // loader callbacks.
            super(context, null, false);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.view_image_search_history_item, viewGroup, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.checkbox = itemView.findViewById(android.R.id.checkbox);
            viewHolder.icon = (ImageView) itemView.findViewById(android.R.id.icon);
            viewHolder.title = (TextView) itemView.findViewById(R.id.title);
            viewHolder.prefix = (TextView) itemView.findViewById(R.id.prefix);
            viewHolder.date = (TextView) itemView.findViewById(R.id.date);
            // The holder is kept in the row's tag so bindView can reuse views without looking them
            // up again.
            itemView.setTag(viewHolder);

            return itemView;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            // Built from whatever row the adapter has moved the cursor to.
            ImageSearchHistoryItem item = SearchHistoryProviderUtils.getHistoryImageItemFromCursor(cursor);
            ViewHolder viewHolder = (ViewHolder) view.getTag();

            // 아이콘
            viewHolder.icon.setImageBitmap(item.getIcon());
            // 타이틀
            viewHolder.title.setText(item.getTitle());
            // 접두어
            viewHolder.prefix.setText(item.getPrefix());
            // 일시
            viewHolder.date.setText(item.getDate());

            // Checkbox visibility follows the fragment-wide editMode, which is why edit mode
            // changes call notifyDataSetChanged.
            if (editMode) {
                viewHolder.checkbox.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkbox.setVisibility(View.GONE);
            }
        }

        private class ViewHolder {
            public View checkbox;
            public ImageView icon;
            public TextView title;
            public TextView prefix;
            public TextView date;
        }
    }

    /**
     * Static, holding the activity only weakly, so a running delete does not keep a closed
     * activity in memory.
     */
    private static class ImageSearchHistoryDeleteTask extends AsyncTask<Void, Void, Void> {
        final ArrayList<ImageSearchHistoryItem> deleteItems;
        final WeakReference<Activity> activityWeakReference;

        public ImageSearchHistoryDeleteTask(ArrayList<ImageSearchHistoryItem> deleteItems, Activity activity) {
            super();
            this.deleteItems = deleteItems;
            this.activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Each item is deleted through the provider helper on the worker thread, one call per
            // item.
            for (ImageSearchHistoryItem item : deleteItems) {
                SearchHistoryProviderUtils.deleteCertainHistoryImage(item);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            Activity activity = this.activityWeakReference.get();
            // The indicator is skipped if the activity has been collected or is finishing.
            if (activity != null && activity.isFinishing() == false) {
                LoadingIndicatorManager.getInstance().startLoadingIndicator(activity, null, activity.getString(R.string.loading_indicator), false, null);
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after every deletion has been attempted.
            LoadingIndicatorManager.getInstance().stopLoadingIndicator(this.activityWeakReference.get());
        }
    }
}
