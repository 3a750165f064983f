/*
 * Shows browser history rows grouped by date and adds an edit mode in which each row carries a
 * checkbox for multi-select deletion. Selection lives in a SparseBooleanArray keyed by the history
 * row id from cursor column 0, and checkedItemCount tracks how many are checked. setEditMode(true)
 * has to run before selecting, since it creates that array. The select-all, toggle and clear
 * methods update array and count and report through AdapterEditorListener.onCheckStatus, after
 * which deleteSelectedItems turns the true entries into content provider deletes.
 */
package net.daum.android.daum.history

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.AdapterEditorListener
import net.daum.android.daum.browser.ui.view.HistoryItemView
import net.daum.android.daum.provider.BrowserContract
import net.daum.android.daum.util.BrowserProviderUtils
import net.daum.android.daum.util.LogUtils

class ExpandableHistoryListAdapter(context: Context, dateIndex: Int) :
    DateSortedExpandableListAdapter(context, dateIndex), View.OnClickListener {
    /**
     * Null until edit mode is first switched on; unchecked ids can stay in it with a false value.
     */
    private var booleanArray: SparseBooleanArray? = null
    var checkedItemCount = 0
        private set
    private var editMode = false
    private var editorListener: AdapterEditorListener? = null

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Reuses the recycled view only when it is already a HistoryItemView; otherwise a new row
        // is inflated.
        val view = if ((convertView is HistoryItemView))
            convertView
        else
            View.inflate(parent.context, R.layout.control_browser_history_list_item, null) as HistoryItemView
        // If the cursor cannot reach this child, the view is returned unchanged and may still show
        // an earlier row's data.
        if (!moveCursorToChildPosition(groupPosition, childPosition)) {
            return view
        }
        // Column 0 is the history id, column 1 the url and column 3 the title; the id is set as
        // the tag on both row and checkbox so a click can find its selection key.
        val pos = getInt(0)
        val title: String? = getString(3)
        val url: String? = getString(1)
        view.tag = pos
        view.check.tag = pos
        view.check.isFocusable = false
        view.check.isFocusableInTouchMode = false
        view.check.visibility = if (this.editMode) View.VISIBLE else View.GONE
        booleanArray?.run {
            view.check.isChecked = get(pos)
        }
        // An empty or missing title falls back to the url.
        view.setName(if (title.isNullOrEmpty()) url else title)
        view.setUrl(url)
        // Hides the divider under the last row of each group except the final group, where it
        // stays visible.
        view.setDividerVisible(!isLastChild || groupPosition == groupCount - 1)
        return view
    }

    /**
     * Only resets the state; no listener call or redraw follows.
     */
    fun clearSelection() {
        if (booleanArray != null) {
            booleanArray!!.clear()
            checkedItemCount = 0
        }
    }

    fun deleteSelectedItems() {
        if (booleanArray == null) {
            return
        }
        val deleteOperations = ArrayList<ContentProviderOperation>()
        val count = booleanArray!!.size()
        var opCount = 0
        for (i in 0 until count) {
            val id = booleanArray!!.keyAt(i)

            // Ids that were unchecked again hold false and are skipped, so only ids still true
            // become deletes.
            if (booleanArray!![id]) {
                val myID = ContentUris.withAppendedId(
                    BrowserContract.History.CONTENT_URI, id.toLong()
                )
                deleteOperations.add(
                    ContentProviderOperation.newDelete(myID).build()
                )
                opCount++
                // apply deletions in batches of 250
                if (opCount >= 250) {
                    BrowserProviderUtils.applyContentProviderOperation(deleteOperations)
                    deleteOperations.clear()
                    opCount = 0
                }
            }
        }
        // Sends the remainder; for example 600 selected ids go out as batches of 250, 250 and then
        // 100.
        if (deleteOperations.isNotEmpty()) {
            BrowserProviderUtils.applyContentProviderOperation(deleteOperations)
        }
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    fun onUnselectAll() {
        setSelectAll(false)
    }

    fun selectAll() {
        setSelectAll(true)
    }

    /**
     * Walks every cursor row and writes the chosen value for each id, so with select true the
     * count ends at the row count and otherwise at zero. The listener call with status 1 or 2 and
     * the redraw happen only when the cursor has a row, and an IllegalStateException from the
     * cursor is logged, leaving the selection partly updated.
     */
    private fun setSelectAll(select: Boolean) {
        checkedItemCount = 0
        val cursor: Cursor? = this.cursor
        cursor?.run {
            try {
                if (moveToFirst()) {
                    do {
                        val id: Long = getLong(0)
                        booleanArray?.run {
                            put(id.toInt(), select)
                            if (select) checkedItemCount++
                        }
                    } while (moveToNext())
                    editorListener?.onCheckStatus(checkedItemCount, if (select) 1 else 2)
                    notifyDataSetChanged()
                }
            } catch (e: IllegalStateException) {
                LogUtils.e(null, e)
            }
        }
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        if (editMode) {
            // A new array on each switch into edit mode drops any earlier selection; switching
            // edit mode off keeps the old array.
            booleanArray = SparseBooleanArray()
        }
        notifyDataSetChanged()
    }

    fun setEditorListener(editorListener: AdapterEditorListener?) {
        this.editorListener = editorListener
    }

    override fun onClick(v: View) {
        updateCheckedState(v)
    }

    fun updateCheckedState(v: View) {
        // The tag set in getChildView is the history id; views without an Int tag are ignored.
        val id = v.tag as? Int ?: return
        var checked = false
        booleanArray?.run {
            checked = get(id)
            put(id, !checked)
        }
        // The checkbox shows the toggled value even when no selection array exists yet.
        v.findViewById<CheckBox>(android.R.id.checkbox).isChecked = !checked
        // The count changes only inside this block, so without a listener checkedItemCount stays
        // as it was.
        editorListener?.run {
            if (!checked)
                checkedItemCount ++
            else
                checkedItemCount--

            if (checkedItemCount < 0)
                checkedItemCount = 0

            // After clamping at zero, status 1 is sent when the count equals getCount(), 2 when
            // nothing is checked and 0 for a partial selection.
            if (checkedItemCount == getCount())
                onCheckStatus(checkedItemCount, 1)
            else if (checkedItemCount <= 0)
                onCheckStatus(checkedItemCount, 2)
            else
                onCheckStatus(checkedItemCount, 0)
        }
    }
}
