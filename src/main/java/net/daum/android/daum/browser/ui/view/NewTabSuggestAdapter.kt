/*
 * List adapter for suggestion rows on the new tab. The caller fills items and sets query. getView
 * builds each row from the item's type: types 0 and 1 show a site favicon and a url line, and type
 * 2 shows a search icon. It also sets a spoken description. When query is non-empty, matches in
 * the title and the raw url are highlighted. Row views are recycled through a ViewHolder stored in
 * the view's tag.
 */
package net.daum.android.daum.browser.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.widget.FaviconView
import net.daum.android.daum.suggest.SuggestItem
import net.daum.android.daum.util.ext.setHighlightedText

internal class NewTabSuggestAdapter(
    private val context: Context
) : BaseAdapter() {
    /**
     * A null or empty query shows the title as plain text.
     */
    var query: String? = null
    /**
     * Filled by the caller; getView indexes it directly, so positions must be in range.
     */
    val items = ArrayList<SuggestItem>()

    /**
     * Evaluates to items.size in both branches.
     */
    override fun getCount(): Int = if (items.isEmpty()) 0 else items.size

    /**
     * Out-of-range positions yield null instead of throwing.
     */
    override fun getItem(position: Int): Any? =
        if (position < 0 || position >= items.size) null else items[position]

    /**
     * Ids are the positions, so they change whenever the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]

        // A fresh row is inflated with no parent, and its holder is stored in the tag for later
        // reuse.
        val view = convertView ?: View.inflate(context, R.layout.newtab_suggest_item, null).apply {
            tag = ViewHolder(
                findViewById(R.id.title),
                findViewById(R.id.url),
                findViewById(R.id.favicon)
            )
        }
        val viewHolder = (view.tag) as ViewHolder

        val title = item.title
        viewHolder.faviconView.apply {
            isFocusable = false
            tag = position
            // Types 0 and 1 load a site favicon from the url. Type 2 uses the search icon. Any
            // other type sets no icon.
            when (item.type) {
                0,
                1 -> setSite(item.url)
                2 ->
                    setIcon(R.drawable.ic_suggest_search_23)
            }
        }

        val url: String? = item.url
        when (item.type) {
            0,
            1 -> {
                // 숫자와 점으로 된 부분을 지운 주소를 표시한다
                val displayUrl = url?.replace("[0-9]+\\.".toRegex(), "")
                viewHolder.urlView.apply {
                    text = displayUrl
                    visibility = View.VISIBLE
                }
                // A null title or url appears as an empty string in the description.
                view.contentDescription = "${title.orEmpty()}, ${displayUrl.orEmpty()}, 사이트 이동, 버튼"
            }
            else -> {
                // Non-site types hide the url line here, but the check at the end can show it
                // again.
                viewHolder.urlView.visibility = View.GONE
                view.contentDescription = "${title.orEmpty()}, 검색, 버튼"
            }
        }

        // The local copy lets the null check smart-cast query.
        val query = this.query
        if (query.isNullOrEmpty()) {
            viewHolder.titleView.text = title
        } else {
            if (title != null) {
                viewHolder.titleView.setHighlightedText(
                    query,
                    title,
                    Color.parseColor("#e52d38")
                )
            }

            if (!url.isNullOrEmpty()) {
                viewHolder.urlView.setHighlightedText(
                    query,
                    url,
                    Color.parseColor("#e52d38")
                )
            }
        }

        // The raw url decides the final visibility. A row of any type that has a url shows the url
        // line, and a site row with an empty url hides it.
        if (TextUtils.isEmpty(url)) {
            viewHolder.urlView.visibility = View.GONE
        } else {
            viewHolder.urlView.visibility = View.VISIBLE
        }

        return view
    }

    /**
     * Cached in each row's tag so recycled views skip the findViewById lookups.
     */
    class ViewHolder(
        val titleView: TextView,
        val urlView: TextView,
        val faviconView: FaviconView
    )
}
