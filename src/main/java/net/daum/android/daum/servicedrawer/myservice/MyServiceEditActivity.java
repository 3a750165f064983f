/*
 * Lets the user choose and order their own services from the full web service list.
 * `updateMyServiceListRows` builds `myServiceRows`: first the current selected services in saved
 * order, then every other web service sorted by Korean title. `rebuildServiceListCursor` turns
 * those rows into a `MatrixCursor` for the drag-sort adapter. Edit buttons either add a row to the
 * selected block or, after a delete overlay confirms, move it out. Drops reorder only within the
 * selected block. The complete action saves the selected prefix through a background task, which
 * on success stores it in `ServiceListManager` and notifies observers.
 */
package net.daum.android.daum.servicedrawer.myservice;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobeta.android.dslv.DragSortCursorAdapter;
import com.mobeta.android.dslv.DragSortListView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.app.ServiceListManager;
import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;
import net.daum.android.daum.data.ServiceInfo;
import net.daum.android.framework.util.ObserverManager;

public class MyServiceEditActivity extends DaumAppActionBarBaseActivity implements View.OnClickListener {
    public static final String TAG = "MyServiceListFragment";

    private static final String COLUMN_SERVICE_KEY = "service_key";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_SELECTED = "selected";
    private static final String COLUMN_TOP_UNSELECTED = "top_unselected";

    /**
     * Positions in each row array and in the cursor columns; index 0 holds the `_id`, which is the
     * row's current position.
     */
    private static final int COLUMN_INDEX_SERVICE_KEY = 1;
    private static final int COLUMN_INDEX_TITLE = 2;
    private static final int COLUMN_INDEX_SELECTED = 3;
    private static final int COLUMN_INDEX_TOP_UNSELECTED = 4;

    private DragSortListView listView;
    private MyServiceListAdapter listAdapter;
    /**
     * Holds selected rows first, then unselected ones. After the initial build, the first
     * unselected row is the only one whose top-unselected flag is 1.
     */
    private ArrayList<Object[]> myServiceRows = new ArrayList<Object[]>();
    private TextView myServiceCountView;
    private View deleteBackground;
    /**
     * Set by `rebuildServiceListCursor` and read by `bindView` to disable add buttons once the
     * selection limit is reached.
     */
    private boolean addingLimited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_my_service_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = (DragSortListView) findViewById(android.R.id.list);
        listView.setDragEnabled(true);

        myServiceCountView = (TextView) findViewById(R.id.myservice_count);
        // Must run after `myServiceCountView` is found, because it writes the count there. It must
        // also run before `setAdapter`, since it is what creates `listAdapter`.
        updateMyServiceListAdapter(this);

        listView.setAdapter(listAdapter);
        // The adapter also receives drag callbacks, so its `drop` override decides whether a move
        // is kept.
        listView.setDragSortListener(listAdapter);

        deleteBackground = findViewById(R.id.background);
        deleteBackground.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideDeleteButtonOverlay();
                }
                // Returning true consumes the touch, so a tap on the overlay background only
                // closes it.
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_complete:
                // `saveMyServices` still reads `myServiceRows` after `finish`, because the
                // activity object stays usable until it is torn down.
                finish();
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                saveMyServices();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected String getActivityName() {
        return "MY";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();

        // 메뉴 생성
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.my_service_list_actions, menu);
        return true;
    }

    private void updateMyServiceListRows() {
        ArrayList<ServiceInfo> serviceInfoList = ServiceListManager.getInstance().getMyServiceInfoList();
        ArrayList<ServiceInfo> serviceInfoListWeb = ServiceListManager.getInstance().getWebServiceInfoList();

        HashSet<String> insertedSet = new HashSet<String>();
        // A missing list is replaced with an empty one and stored back in the manager, so the
        // selected-row loop and later reads have a list to work on.
        if (serviceInfoList == null) {
            serviceInfoList = new ArrayList<ServiceInfo>();
            ServiceListManager.getInstance().setMyServiceInfoList(serviceInfoList);
        }

        int order = 0;
        myServiceRows.clear();
        for (ServiceInfo info : serviceInfoList) {
            Object[] row = new Object[]{
                    order++,                          // 순서
                    info.getServiceKey()                // 서비스키
                    , info.getTitle()                   // 서비스 이름
                    , 1                                 // 선택여부
                    , 0                                 // 맨위 선택되지 않은 목록의 앞에 있는지 여부
            };
            insertedSet.add(info.getServiceKey());
            myServiceRows.add(row);
        }

        // Sorts the returned web list object itself by title, using Korean collation.
        Collections.sort(serviceInfoListWeb, new Comparator<ServiceInfo>() {
            @Override
            public int compare(ServiceInfo lhs, ServiceInfo rhs) {
                return Collator.getInstance(Locale.KOREAN).compare(lhs.getTitle(), rhs.getTitle());
            }
        });
        for (ServiceInfo info : serviceInfoListWeb) {
            if (!insertedSet.contains(info.getServiceKey())) {
                // True only for the first web service not already selected. For example, with 3
                // selected rows the first unselected row is added when the size is 3 and gets flag
                // 1; later ones see a size of 4 or more and get 0.
                boolean topUnselected = myServiceRows.size() == serviceInfoList.size();
                Object[] row = new Object[]{
                        order++,                        // 순서
                        info.getServiceKey()            // 서비스키
                        , info.getTitle()               // 서비스 이름
                        , 0                             // 선택여부
                        , topUnselected ? 1 : 0         // 맨위 선택되지 않은 목록의 앞에 있는지 여부
                };
                insertedSet.add(info.getServiceKey());
                myServiceRows.add(row);
            }
        }

        // The counter text doubles as state: `moveRowInSelected` parses it back as the selected
        // count.
        myServiceCountView.setText(Integer.toString(serviceInfoList.size()));
    }

    private void rebuildServiceListCursor() {
        int index = 0;
        for (Object[] row : myServiceRows) {
            // Renumbering keeps `_id` equal to list position after rows were removed or inserted.
            row[0] = index++;       // 새로 배열된 순서를 넣어주기
        }

        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"
                , COLUMN_SERVICE_KEY
                , COLUMN_TITLE
                , COLUMN_SELECTED
                , COLUMN_TOP_UNSELECTED});

        int maxSelected = Integer.parseInt(getString(R.string.my_service_editing_max));
        int nSelected = 0;
        for (Object[] row : myServiceRows) {
            if (((Integer) row[COLUMN_INDEX_SELECTED]).intValue() != 0) {
                nSelected++;
            }
            cursor.addRow(row);
        }

        // With a maximum of 10, for example, 10 selected rows disable adding, while 9 still allow
        // one more.
        addingLimited = nSelected >= maxSelected;  // 새로 추가하기 불가능한 상태이면 true
        // Swapping in the new cursor is what makes the list redraw with the new order and flags.
        listAdapter.swapCursor(cursor);
    }

    private void updateMyServiceListAdapter(final Context context) {
        updateMyServiceListRows();

        if (listAdapter == null) {
            listAdapter = new MyServiceListAdapter(context);
        }

        rebuildServiceListCursor();
    }

    private void saveMyServices() {
        ArrayList<ServiceInfo> serviceInfoList = new ArrayList<ServiceInfo>();
        for (Object[] row : myServiceRows) {
            boolean selected = ((Integer) row[COLUMN_INDEX_SELECTED]).intValue() != 0;
            // Selected rows form a prefix, so the first unselected row ends the saved list.
            if (!selected)
                break;
            final ServiceInfo info = ServiceListManager.getInstance().getDaumServiceInfo((String) row[COLUMN_INDEX_SERVICE_KEY]);
            // If any selected key has no matching Daum service info, the method returns and
            // nothing is saved.
            if (info == null) {
                return;
            }
            serviceInfoList.add(info);
        }

        saveMyServiceList(serviceInfoList);
    }

    private static void saveMyServiceList(final ArrayList<ServiceInfo> shortcutList) {
        // The task is static and gets only the list, so it keeps no reference to the activity.
        new MyServiceSaveTask(shortcutList).execute();
    }

    //////   DragSortCursorAdapter /////////////////////////////////////////////////////////////////////////////////
    private class MyServiceListAdapter extends DragSortCursorAdapter {
        public MyServiceListAdapter(Context context) {
            super(context, null, false);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            final View v = LayoutInflater.from(context).inflate(R.layout.view_my_service_list_item, parent, false);

            final ServiceItemViewHolder holder = new ServiceItemViewHolder();
            holder.editButton = (ImageButton) v.findViewById(R.id.edit_button);
            holder.editButton.setOnClickListener(MyServiceEditActivity.this);
            holder.titleTextView = (TextView) v.findViewById(android.R.id.text1);
            holder.dragIcon = v.findViewById(R.id.drag_icon);
            holder.rowOrder = (TextView) v.findViewById(R.id.row_order);
            holder.divider = v.findViewById(R.id.divider);

            v.setTag(holder);

            return v;
        }

        @Override
        public void bindView(View v, Context context, Cursor cursor) {
            String title = cursor.getString(COLUMN_INDEX_TITLE);

            final ServiceItemViewHolder holder = (ServiceItemViewHolder) v.getTag();
            if (holder.titleTextView != null) {
                holder.titleTextView.setText(title);
                holder.titleTextView.setContentDescription(title);

                boolean selected = cursor.getInt(COLUMN_INDEX_SELECTED) != 0;
                holder.editButton.setSelected(selected);
                holder.editButton.setContentDescription(getString(selected ? R.string.desc_myservice_remove : R.string.desc_myservice_add));
                // Remove buttons stay enabled; add buttons are disabled only while `addingLimited`
                // is true.
                holder.editButton.setEnabled(selected || !addingLimited);

                holder.dragIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
                if (holder.dragIcon.getParent() != null) {
                    final View layout = (View) holder.dragIcon.getParent();
                    // Only selected rows give their drag-icon container the `layout_dragable` id;
                    // unselected rows get id 0.
                    layout.setId(selected ? R.id.layout_dragable : 0);
                }

                boolean topUnselected = cursor.getInt(COLUMN_INDEX_TOP_UNSELECTED) != 0;
                // The divider marks the boundary between the selected block and the first
                // unselected row.
                holder.divider.setVisibility(topUnselected ? View.VISIBLE : View.GONE);

                // `onClick` parses this hidden position back as the index into `myServiceRows`;
                // the cursor is built in the same order as the rows.
                holder.rowOrder.setText(Integer.toString(cursor.getPosition()));
            }
        }

        @Override
        public void drop(int from, int to) {
            super.drop(from, to);
            if (from == to)
                return;

            final Cursor _cursor = getCursor();

            _cursor.moveToPosition(from);
            // An unselected row that was dragged is put back by rebuilding the cursor from the
            // unchanged `myServiceRows`.
            boolean selected = _cursor.getInt(COLUMN_INDEX_SELECTED) != 0;
            if (!selected) {
                rebuildServiceListCursor();        // 원래 위치로 복귀
            }

            // 선택된서비스는 선택된 서비스가 끝나는 위치 안으로만 이동될 수 있음
            int validTo = to;
            // Walks up from the drop target to the nearest selected row. For example, with rows
            // 0–2 selected, a drop at 5 gives `validTo` 2. If no selected row exists at or above
            // the target, nothing changes.
            _cursor.moveToPosition(validTo);
            selected = _cursor.getInt(COLUMN_INDEX_SELECTED) != 0;
            while (!selected) {
                if (!_cursor.moveToPrevious()) {
                    return;
                }
                validTo = _cursor.getPosition();
                selected = _cursor.getInt(COLUMN_INDEX_SELECTED) != 0;
            }

            if (to != validTo) {
                if (from != validTo) {
                    // 가장 하단의 선택된항목을 넘어갔으면 그위치로 교정
                    listView.moveItem(from, validTo);
                } else {
                    // 빈 선택되지 않은 영역으로 드래그되면 원래 위치로 복귀
                    rebuildServiceListCursor();
                }
            } else {
                // 선택된 항목 영역 안에 놓으면 실제 순서 변경
                Object row[] = myServiceRows.get(from);
                // Removing first and then inserting at `to` yields the final position. For
                // example, moving from 0 to 2 shifts rows 1 and 2 up and places the moved row at
                // index 2.
                myServiceRows.remove(from);
                myServiceRows.add(to, row);

                rebuildServiceListCursor();        // 최종 순서를 적용
            }
        }

        @Override
        public int fixedFooterRows() {
            // Counts rows before the flagged first-unselected row. The rest are the unselected
            // rows reported as fixed footer rows; for example, 10 rows with the flag at index 4
            // gives 6. With no flag, it returns 0.
            int unselected = 0;
            for (Object[] row : myServiceRows) {
                if (((Integer) row[COLUMN_INDEX_TOP_UNSELECTED]).intValue() != 0) {
                    break;
                }
                unselected++;
            }
            return myServiceRows.size() - unselected;
        }
    }

    private static final class ServiceItemViewHolder {
        ImageButton editButton;
        TextView titleTextView;
        TextView rowOrder;
        View dragIcon;
        View divider;
    }

    //////  EDIT      ///////////////////////////////////////////////////////////////////////

    private int getTopUnselectedRowIndex() {
        int index = 0;
        for (Object[] row : myServiceRows) {
            if (((Integer) row[COLUMN_INDEX_TOP_UNSELECTED]).intValue() == 1) {
                break;
            }
            index++;
        }
        // Returns -1 when no row carries the flag, such as when the list is empty.
        return index >= myServiceRows.size() ? -1 : index;
    }

    private void moveRowInSelected(int rowIndex) {
        int newRowIndex = getTopUnselectedRowIndex();
        // The selected count comes from the counter text kept up to date by the row-building and
        // move methods.
        int nSelected = Integer.parseInt(myServiceCountView.getText().toString());
        int maxSelected = Integer.parseInt(getString(R.string.my_service_editing_max));
        if (nSelected < maxSelected) {
            // When the clicked row is itself the first unselected one, it joins the selected block
            // in place, so the flag passes to the next row.
            if (rowIndex == newRowIndex) {
                Object[] orgRow = myServiceRows.get(newRowIndex);
                orgRow[COLUMN_INDEX_TOP_UNSELECTED] = 0;
                orgRow = myServiceRows.get(newRowIndex + 1);
                orgRow[COLUMN_INDEX_TOP_UNSELECTED] = 1;
            }

            Object[] row = myServiceRows.get(rowIndex);
            row[COLUMN_INDEX_SELECTED] = 1;

            // Any other unselected row is inserted at the boundary, which pushes the flagged row
            // down one place while it keeps its flag. For example, with 3 selected rows and the
            // flag at 3, clicking row 6 puts that row at 3, moves the flagged row to 4, and sets
            // the count to 4.
            if (rowIndex != newRowIndex) {
                myServiceRows.remove(rowIndex);
                myServiceRows.add(newRowIndex, row);
            }
            // The selected rows now fill indices 0 to `newRowIndex`, so the count is `newRowIndex
            // + 1`.
            myServiceCountView.setText(Integer.toString(newRowIndex + 1));
            rebuildServiceListCursor();
        }
    }

    private void moveRowInUnselected(int rowIndex) {
        int topUnselectedRowIndex = getTopUnselectedRowIndex();
        // Removing a selected row above the boundary shifts the boundary up by one, so the row
        // goes to the old boundary minus one. For example, with rows 0–4 selected and the flag at
        // 5, removing row 1 and inserting at 4 makes it the new first unselected row, and the
        // count becomes 4.
        int newRowIndex = topUnselectedRowIndex - 1;

        Object[] orgRow = myServiceRows.get(topUnselectedRowIndex);
        orgRow[COLUMN_INDEX_TOP_UNSELECTED] = 0;

        Object[] row = myServiceRows.get(rowIndex);
        row[COLUMN_INDEX_TOP_UNSELECTED] = 1;
        row[COLUMN_INDEX_SELECTED] = 0;

        myServiceRows.remove(rowIndex);
        myServiceRows.add(newRowIndex, row);
        myServiceCountView.setText(Integer.toString(newRowIndex));
        rebuildServiceListCursor();
    }

    private void hideDeleteButtonOverlay() {
        deleteBackground.setVisibility(View.INVISIBLE);
        // Clearing the listener makes sure a later tap on the hidden button cannot act on a stale
        // row index.
        deleteBackground.findViewById(R.id.delete).setOnClickListener(null);
    }

    private void popupDeleteConfirm(View v, final int rowIndex) {
        final View deleteButton = deleteBackground.findViewById(R.id.delete);
        View parent = v;
        // Climbs from the edit button to the enclosing `list_item` view. If none is found, no
        // overlay is shown.
        while (true) {
            final ViewParent p = parent.getParent();
            if (p == null || !(p instanceof View)) {
                parent = null;
                break;
            }
            parent = (View) p;
            if (parent.getId() == R.id.list_item) {
                break;
            }
        }
        if (parent != null) {
            int y = 0;
            int[] pos = new int[2];
            parent.getLocationOnScreen(pos);
            // The row's screen top minus the overlay's screen top gives the row's offset inside
            // the overlay, so the button lines up with the row.
            y += pos[1];

            int[] pos2 = new int[2];
            deleteBackground.getLocationOnScreen(pos2);
            y -= pos2[1];

            final RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(deleteButton.getLayoutParams());
            param.topMargin = y;
            // Aligns the delete button with the overlay's right edge.
            param.leftMargin = deleteBackground.getWidth() - deleteButton.getWidth();
            deleteButton.setLayoutParams(param);
            deleteBackground.setVisibility(View.VISIBLE);

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideDeleteButtonOverlay();
                    moveRowInUnselected(rowIndex);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        View parent = (View) v.getParent();
        final TextView rowOrderText = (TextView) parent.findViewById(R.id.row_order);
        // Relies on the edit button's parent containing the `row_order` text that `bindView`
        // filled with the cursor position.
        int rowIndex = Integer.parseInt((String) rowOrderText.getText());

        // The selected state set in `bindView` decides the action: remove after confirmation, or
        // add directly.
        if (v.isSelected()) {
            popupDeleteConfirm(v, rowIndex);
        } else {
            moveRowInSelected(rowIndex);
        }
    }

    private static class MyServiceSaveTask extends AsyncTask<Void, Void, Boolean> {
        final ArrayList<ServiceInfo> shortcutList;

        MyServiceSaveTask(ArrayList<ServiceInfo> serviceInfoList) {
            shortcutList = serviceInfoList;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // A null list counts as a failure, and nothing is stored.
            return shortcutList != null && MyServiceController.save(shortcutList);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            if (success) {
                // On success, the saved list becomes the manager's selected list, and observers
                // are notified with event 1016.
                ServiceListManager.getInstance().setMyServiceInfoList(shortcutList);
                ObserverManager.getInstance().notifyObservers(1016);
            }
        }
    }
}
