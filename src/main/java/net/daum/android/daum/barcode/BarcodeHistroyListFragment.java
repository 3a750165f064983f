/*
 * Lists stored QR code and barcode scan history from the search-history content provider and lets
 * the user open or delete entries. The fragment arguments supply the empty view's title and
 * description resources and a "tab" value, which the CursorLoader turns into a type filter. A tap
 * opens the result viewer. A long press offers view or remove. The options-menu edit item starts
 * an action mode that switches the list to multiple choice, and the shared editMode flag then
 * shows checkboxes and changes what clicks do. Deletions run on a background AsyncTask behind a
 * loading indicator, and each finished load swaps in the new cursor, updates the edit item's
 * visibility and ends any open action mode.
 */
package net.daum.android.daum.barcode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.provider.SearchHistoryContract;
import net.daum.android.daum.provider.SearchHistoryProviderUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.view.ListEmptyView;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.widget.LoadingIndicatorManager;

public class BarcodeHistroyListFragment extends ListFragment implements View.OnClickListener {
    private HistoryListAdapter adapter;
    /**
     * True only between onPrepareActionMode and onDestroyActionMode; bindView reads it to show
     * checkboxes, and the click and context-menu handlers read it to choose their behaviour.
     */
    private boolean editMode;
    /**
     * Non-null only while the edit action mode is open; onDestroyActionMode sets it back to null,
     * so every finish() call elsewhere first checks for null.
     */
    private ActionMode editActionMode;
    /**
     * Set in onCreateActionMode together with textSelectedCount, so the edit-mode branches that
     * use them depend on the action mode having been created first.
     */
    private MenuItem actionDelete;
    private MenuItem actionEdit;
    private TextView textSelectedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is never called and the edit item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_with_emptyview, container, false);
        ListEmptyView empty = (ListEmptyView) view.findViewById(android.R.id.empty);
        empty.setImageResource(R.drawable.img_history_blank);
        // getArguments() must be non-null here; a missing key makes getInt return 0, which is then
        // passed as a resource id.
        empty.setTitle(getArguments().getInt("title"));
        empty.setSummary(getArguments().getInt("description"));

        // The adapter starts with no cursor; rows appear only after onLoadFinished swaps one in.
        adapter = new HistoryListAdapter(inflater.getContext());
        setListAdapter(adapter);
        return view;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // When the fragment's menu is hidden, an open edit action mode is finished so its
        // selection and checkbox state do not persist while the menu is not shown.
        if (!menuVisible && editActionMode != null) {
            editActionMode.finish();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes a long press on the list call this fragment's onCreateContextMenu.
        getListView().setOnCreateContextMenuListener(this);
        Bundle args = new Bundle();
        args.putInt("tab", getArguments().getInt("tab"));
        // Loader id 0 is the same id destroyed in onDestroyView; the tab is copied into the args
        // so onCreateLoader can build the filter.
        getLoaderManager().initLoader(0, args, loaderCallbacks);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_history_actions, menu);
        actionEdit = menu.findItem(R.id.action_history_edit);
        // The menu can be built before the view exists, in which case visibility is set later by
        // onLoadFinished; the edit item stays hidden while the list is empty.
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
            // The cast requires the host to be an AppCompatActivity; the returned mode is kept so
            // it can be finished when the menu hides or new data loads.
            editActionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(editActionModeCallback);
            result = true;
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The view/remove menu is offered only outside edit mode, and its header shows the pressed
        // row's contents.
        if (!editMode && v.getId() == android.R.id.list) {
            AdapterView.AdapterContextMenuInfo adapterMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
            Cursor c = (Cursor) adapter.getItem(adapterMenuInfo.position);
            BarcodeHistoryItem historyItem = SearchHistoryProviderUtils.getHistoryCodeItemFromCursor(c);
            new MenuInflater(v.getContext()).inflate(R.menu.search_history_context, menu);
            menu.setHeaderTitle(historyItem.getContents());
        } else {
            super.onCreateContextMenu(menu, v, menuInfo);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean result;
        // Only items that carry a list position are handled here; both handled ids return true.
        if (item.getMenuInfo() instanceof AdapterView.AdapterContextMenuInfo) {
            AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            result = true;
            switch (item.getItemId()) {
            case R.id.do_view_info:
                showResultPage(menuInfo.position);
                break;
            case R.id.do_remove:
                delete(menuInfo.position);
                break;
            default:
                result = super.onContextItemSelected(item);
                break;
            }
        } else {
            result = super.onContextItemSelected(item);
        }
        return result;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (!editMode) {
            showResultPage(position);
        } else {
            // ListView has already toggled the row's check state before this callback, so the
            // count is current; for example, two of five rows checked shows "2/5" and enables
            // delete.
            actionDelete.setEnabled(getListView().getCheckedItemIds().length > 0);
            textSelectedCount
                    .setText(String.format("%d/%d",
                            Integer.valueOf(getListView().getCheckedItemIds().length),
                            Integer.valueOf(getListView().getCount())));
        }
    }

    @Override
    public void onClick(View v) {
        // The custom action-mode view is the view registered with this listener, so tapping the
        // count toggles select-all.
        switch (v.getId()) {
        case R.id.view_selected_count:
            toggleSelectAll();
            break;
        default:
            break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the loader and its cursor with the view so callbacks do not reach a destroyed
        // list.
        getLoaderManager().destroyLoader(0);
    }

    private ArrayList<BarcodeHistoryItem> getCheckedItemList() {
        ArrayList<BarcodeHistoryItem> list = new ArrayList<BarcodeHistoryItem>();
        // The sparse array can hold positions whose value is false after being unchecked, hence
        // the valueAt test.
        SparseBooleanArray checkedItems = getListView().getCheckedItemPositions();
        if (checkedItems != null) {
            final int length = checkedItems.size();
            // Walking from the last key down gives descending position order; checked positions 0
            // and 3 yield the items at 3 then 0.
            for (int i = length - 1; i >= 0; i--) {
                if (checkedItems.valueAt(i)) {
                    Cursor c = (Cursor) getListView().getItemAtPosition(checkedItems.keyAt(i));
                    BarcodeHistoryItem item = SearchHistoryProviderUtils.getHistoryCodeItemFromCursor(c);
                    list.add(item);
                }
            }
        }
        return list;
    }

    private void delete(int position) {
        // CursorAdapter.getItem returns null when there is no valid cursor, in which case nothing
        // is deleted.
        Cursor c = (Cursor) adapter.getItem(position);
        if (c != null) {
            ArrayList<BarcodeHistoryItem> list = new ArrayList<BarcodeHistoryItem>();
            list.add(SearchHistoryProviderUtils.getHistoryCodeItemFromCursor(c));
            new DeleteAsyncTask(list, this.getActivity()).execute();
        }
    }

    private void toggleSelectAll() {
        final int count = getListView().getCount();
        // If every row is already checked, all are cleared; otherwise all are checked. For
        // example, 3/5 becomes 5/5, and 5/5 becomes 0/5.
        boolean checked = count != getListView().getCheckedItemIds().length;
        for (int i = 0; i < count; i++) {
            getListView().setItemChecked(i, checked);
        }
        int checkedCount = getListView().getCheckedItemIds().length;
        actionDelete.setEnabled(checkedCount > 0);
        textSelectedCount.setText(String.format("%d/%d", Integer.valueOf(checkedCount),
                Integer.valueOf(getListView().getCount())));
    }

    private boolean showResultPage(int position) {
        boolean result = false;
        // The result page opens only when this call returns false; otherwise the method returns
        // false without opening anything.
        if (!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
            Cursor c = (Cursor) adapter.getItem(position);
            if (c != null) {
                BarcodeHistoryItem item = SearchHistoryProviderUtils.getHistoryCodeItemFromCursor(c);
                BarcodeResultViewer barcodeResultViewer = new BarcodeResultViewer(getActivity());
                // 16 = QR code result, 32 = barcode result
                barcodeResultViewer.showBarcodeResultPageWithCallback(
                        "qrcode".equals(item.getType()) ? 16 : 32, item.getData(),
                        ActivityModeUtils.getMode(getActivity().getIntent()), null, false);
                result = true;
            }
        }
        return result;
    }

    /**
     * Built with a null cursor and no auto-requery; its data comes only from the loader through
     * swapCursor.
     */
    private class HistoryListAdapter extends CursorAdapter {
        public HistoryListAdapter(Context context) {
            super(context, null, false);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_barcode_history_item, parent, false);
            // The holder caches child views on the row so bindView avoids repeated findViewById
            // lookups.
            ViewHolder holder = new ViewHolder();
            holder.checkbox = view.findViewById(android.R.id.checkbox);
            holder.icon = (ImageView) view.findViewById(android.R.id.icon);
            holder.content = (TextView) view.findViewById(R.id.content);
            holder.date = (TextView) view.findViewById(R.id.date);
            view.setTag(holder);
            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            final BarcodeHistoryItem item = SearchHistoryProviderUtils
                    .getHistoryCodeItemFromCursor(cursor);
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.icon.setImageResource(item.getIcon());
            holder.content.setText(item.getContents());
            holder.date.setText(item.getInDate());
            // Checkbox visibility follows editMode, which is why notifyDataSetChanged is called
            // each time editMode changes, so visible rows are rebound.
            holder.checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }
    }

    private static class ViewHolder {
        public View checkbox;
        public ImageView icon;
        public TextView content;
        public TextView date;
    }

    /**
     * Static with a weak activity reference, so a pending task does not keep the activity alive.
     */
    private static class DeleteAsyncTask extends AsyncTask<Void, Void, Integer> {
        final ArrayList<BarcodeHistoryItem> deleteItems;
        final WeakReference<Activity> activityWeakReference;

        public DeleteAsyncTask(ArrayList<BarcodeHistoryItem> deleteItems, Activity activity) {
            this.deleteItems = deleteItems;
            this.activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Entries are removed one at a time on the worker thread; the remaining total count is
            // returned to onPostExecute.
            for (BarcodeHistoryItem item : deleteItems) {
                SearchHistoryProviderUtils.deleteCertainHistoryCode(item);
            }
            return SearchHistoryProviderUtils.getAllHistoryCodeCount();
        }

        @Override
        protected void onPreExecute() {
            final Activity activity = activityWeakReference.get();
            // The indicator is shown only if the activity still exists and is not finishing.
            if (activity != null && !activity.isFinishing()) {
                LoadingIndicatorManager.getInstance().startLoadingIndicator(
                        activity,
                        null,
                        activity.getString(R.string.loading_indicator),
                        false,
                        null);
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            // The weak reference may already be cleared here, so stopLoadingIndicator can receive
            // null.
            LoadingIndicatorManager.getInstance().stopLoadingIndicator(activityWeakReference.get());
        }
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return createCursorLoader(getActivity(), args.getInt("tab"));
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // A null cursor is ignored. New data ends edit mode because checked positions may no
            // longer match the reloaded rows.
            if (data != null) {
                adapter.swapCursor(data);
                if (actionEdit != null) {
                    actionEdit.setVisible(data.getCount() > 0);
                }
                if (editActionMode != null) {
                    editActionMode.finish();
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Drops the adapter's cursor so nothing reads a cursor the loader is about to close.
            adapter.swapCursor(null);
        }

        // tab 1 shows QR codes only, tab 2 barcodes only, any other tab everything
        private CursorLoader createCursorLoader(Context context, int tab) {
            String selection = null;
            String[] selectionArgs = null;
            switch (tab) {
            case 1:
                selection = String.format("%s=?", "type");
                selectionArgs =
                        new String[] {
                            "qrcode"
                        };
                break;
            case 2:
                selection = String.format("%s=?", "type");
                selectionArgs =
                        new String[] {
                            "barcode"
                        };
                break;
            default:
                break;
            }
            // Rows are ordered newest first by the timestamp column.
            CursorLoader loader = new CursorLoader(context,
                    SearchHistoryContract.HistoryCode.CONTENT_URI,
                    SearchHistoryProviderUtils.HISTORY_CODE_PROJECTION, selection, selectionArgs,
                    "timestamp DESC");
            return loader;
        }
    };

    private ActionMode.Callback editActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.search_history_edit_context, menu);
            actionDelete = menu.findItem(R.id.delete);
            View actionModeView = getActivity().getLayoutInflater().inflate(
                    R.layout.view_edit_action_mode_count, null);
            // The count text starts as checked/total, for example "0/7", since onPrepareActionMode
            // clears choices.
            textSelectedCount = (TextView) actionModeView.findViewById(R.id.selected_count);
            textSelectedCount.setMinEms(getResources().getInteger(
                    R.integer.special_history_selected_count_min_ems));
            textSelectedCount.setText(String.format("%d/%d",
                    Integer.valueOf(getListView().getCheckedItemIds().length),
                    Integer.valueOf(getListView().getCount())));
            actionModeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The whole custom view is clickable and routes to onClick, which toggles select-all.
            actionModeView.setOnClickListener(BarcodeHistroyListFragment.this);
            mode.setCustomView(actionModeView);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Switching to multiple choice and clearing old choices happens here;
            // notifyDataSetChanged rebinds rows so checkboxes appear.
            editMode = true;
            getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            getListView().clearChoices();
            adapter.notifyDataSetChanged();
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            boolean result = false;
            switch (item.getItemId()) {
            case R.id.delete:
                AlertDialogUtils.show(
                        getActivity(),
                        R.string.delete_special_search_history_title,
                        R.string.delete_history_message,
                        R.string.ok,
                        R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                // The positive case has no break, so after the delete starts it
                                // falls through and every button dismisses the dialog.
                                case DialogInterface.BUTTON_POSITIVE:
                                    // The checked items are collected when OK is pressed, not when
                                    // the dialog opens.
                                    new DeleteAsyncTask(getCheckedItemList(), getActivity())
                                            .execute();
                                default:
                                    dialog.dismiss();
                                    break;
                                }
                            }
                        });
                result = true;
                break;
            default:
                break;
            }
            return result;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            editMode = false;
            // Choices are cleared before leaving multiple-choice mode so no checked state carries
            // into normal mode.
            getListView().clearChoices();
            getListView().setChoiceMode(ListView.CHOICE_MODE_NONE);
            adapter.notifyDataSetChanged();
            // Cleared so later finish() calls from setMenuVisibility or onLoadFinished are
            // skipped.
            editActionMode = null;
        }
    };
}
