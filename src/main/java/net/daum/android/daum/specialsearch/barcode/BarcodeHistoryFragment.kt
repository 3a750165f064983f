/*
 * Lists the saved barcode and QR scan history by filling the hooks of
 * SpecialSearchHistoryBaseFragment. A CursorLoader reads every row of the history-code provider,
 * and each callback rebuilds a BarcodeHistoryItem from the cursor's current row through
 * SearchHistoryProviderUtils rather than keeping items between calls. Tapping a row reopens the
 * barcode result viewer, and deleting a row hands the item back to SearchHistoryProviderUtils.
 */
package net.daum.android.daum.specialsearch.barcode

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import net.daum.android.daum.R
import net.daum.android.daum.barcode.BarcodeHistoryItem
import net.daum.android.daum.barcode.BarcodeResultViewer
import net.daum.android.daum.provider.SearchHistoryContract
import net.daum.android.daum.specialsearch.SpecialSearchHistoryBaseFragment
import net.daum.android.daum.util.SearchHistoryProviderUtils

class BarcodeHistoryFragment : SpecialSearchHistoryBaseFragment<BarcodeHistoryItem>() {

    private class ItemViewHolder : ViewHolder() {
        var icon: ImageView? = null
        var content: TextView? = null
    }

    override val loaderId: Int
        get() = 2

    override val historyType: String
        get() = "code"

    override val itemLayoutResourceId: Int
        get() = R.layout.view_barcode_history_item

    /**
     * Null selection and selection arguments load every stored code, and "timestamp DESC" puts the
     * newest scan first.
     */
    override fun onCreateHistoryLoader(loaderId: Int, args: Bundle?): Loader<Cursor> = CursorLoader(
            requireContext(), SearchHistoryContract.HistoryCode.CONTENT_URI, SearchHistoryProviderUtils.HISTORY_CODE_PROJECTION, null, null, "timestamp DESC"
    )

    override fun getItemFromCursor(cursor: Cursor) = SearchHistoryProviderUtils.getHistoryCodeItemFromCursor(cursor)

    /**
     * The title is the item's contents, the same text that onBindView shows in the row.
     */
    override fun getItemTitle(cursor: Cursor) = SearchHistoryProviderUtils.getHistoryCodeItemFromCursor(cursor).contents

    override fun onDeleteItem(item: BarcodeHistoryItem) = SearchHistoryProviderUtils.deleteCertainHistoryCode(item)

    override fun showResultPage(cursor: Cursor) {
        // The viewer is given item.data rather than the display contents.
        SearchHistoryProviderUtils.getHistoryCodeItemFromCursor(cursor).let { item ->
            // Result type for the viewer: 16 for QR codes, 32 for any other code
            BarcodeResultViewer(activity).showBarcodeResultPageWithCallback(if (item.type == "qrcode") 16 else 32, item.data, null, false)
        }
    }

    override fun onBindView(viewHolder: ViewHolder, context: Context, cursor: Cursor) {
        // A holder of any other type is skipped, and the row is left unbound.
        val holder = viewHolder as? ItemViewHolder ?: return
        SearchHistoryProviderUtils.getHistoryCodeItemFromCursor(cursor).let { item ->
            holder.icon?.setImageResource(item.icon)
            holder.content?.text = item.contents
        }
    }

    /**
     * Only the icon and text1 views are kept, and text2 and summary are hidden, so each row shows
     * one line of text.
     */
    override fun onCreateViewHolder(context: Context, view: View, viewGroup: ViewGroup): ViewHolder {
        val holder = ItemViewHolder()
        holder.icon = view.findViewById(android.R.id.icon)
        holder.content = view.findViewById(android.R.id.text1)
        setChildVisible(view, android.R.id.text2, false)
        setChildVisible(view, android.R.id.summary, false)
        return holder
    }
}
