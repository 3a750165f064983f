/*
 * Lists the flower search history through the hooks of SpecialSearchHistoryBaseFragment. The
 * loader comes from SearchHistoryProviderUtils, and each callback maps the cursor's current row to
 * a FlowerSearchHistoryItem. Selecting a row rewrites its stored record on a background thread,
 * opens the item's URL in the browser and finishes the host activity. A row shows a date, an icon,
 * a name and a scientific name, and its flower-language line is hidden when that text is empty.
 */
package net.daum.android.daum.specialsearch.flower

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.loader.content.Loader

import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.specialsearch.SpecialSearchHistoryBaseFragment
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.SearchHistoryProviderUtils

class FlowerHistoryFragment : SpecialSearchHistoryBaseFragment<FlowerSearchHistoryItem>() {

    private class ItemViewHolder : ViewHolder() {
        var icon: ImageView? = null
        var name: TextView? = null
        var nameScientific: TextView? = null
        var flowerLanguage: TextView? = null
        var date: TextView? = null
    }

    override val loaderId: Int
        get() = 1

    override val historyType: String
        get() = "flower"

    override fun onCreateHistoryLoader(loaderId: Int, args: Bundle?): Loader<Cursor> = SearchHistoryProviderUtils.createHistoryFlowerLoader(requireContext())

    override fun getItemFromCursor(cursor: Cursor) = SearchHistoryProviderUtils.getHistoryFlowerItemFromCursor(cursor)

    override fun getItemTitle(cursor: Cursor) = SearchHistoryProviderUtils.getHistoryFlowerItemFromCursor(cursor).name

    override fun onDeleteItem(item: FlowerSearchHistoryItem) = SearchHistoryProviderUtils.deleteCertainHistoryFlower(item)

    override fun showResultPage(cursor: Cursor) {
        SearchHistoryProviderUtils.getHistoryFlowerItemFromCursor(cursor).let { item ->
            Thread {
                SearchHistoryProviderUtils.updateHistoryFlower(item.cid, item.name, item.nameScientific, item.flowerLanguage, item.url)
            }.start()
            // If the fragment has no activity, neither the browser launch nor finish happens, but
            // the update thread has already started.
            activity?.let {
                BrowserUtils.apply {
                    startActivityAsBrowser(it, getBrowserIntent(it), BrowserIntentExtras(item.url), false)
                }
                // Finishing after the browser starts closes the history screen.
                it.finish()
            }
        }
    }

    override fun onBindView(viewHolder: ViewHolder, context: Context, cursor: Cursor) {
        val holder = viewHolder as? ItemViewHolder ?: return
        SearchHistoryProviderUtils.getHistoryFlowerItemFromCursor(cursor).let { item ->
            holder.date?.text = item.date
            holder.icon?.setImageBitmap(item.icon)
            holder.name?.text = item.name
            holder.nameScientific?.text = item.nameScientific
            // TextUtils.isEmpty is true for both null and "", so either value hides the line.
            setViewVisible(holder.flowerLanguage, !TextUtils.isEmpty(item.flowerLanguage))
            holder.flowerLanguage?.text = item.flowerLanguage
        }
    }

    override fun onCreateViewHolder(context: Context, view: View, viewGroup: ViewGroup): ViewHolder {
        val holder = ItemViewHolder()
        // The date view uses an app resource id, while the other views use android.R ids from the
        // layout.
        holder.date = view.findViewById(R.id.date)
        holder.icon = view.findViewById(android.R.id.icon)
        holder.name = view.findViewById(android.R.id.text1)
        holder.nameScientific = view.findViewById(android.R.id.text2)
        holder.flowerLanguage = view.findViewById(android.R.id.summary)
        // The info icon is drawn to the left of the flower-language text, and 0 sets no drawable
        // on the other three sides.
        holder.flowerLanguage?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.history_ico_list_info, 0, 0, 0)
        return holder
    }
}
