/*
 * Binds one search suggestion row: it highlights the suggestion text, trims the summary into a
 * date label, picks a thumbnail or fallback icon, and chooses which trailing action to show.
 * updateItem stores the item, and a single shared click handler later sends taps on the row, the
 * update button and the open-web button to the listener, told apart by view id. Rows are built
 * with createViewHolder and rebound with updateItem.
 */
package net.daum.android.daum.search

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

import java.util.Locale
import java.util.regex.Pattern

import net.daum.android.daum.R
import net.daum.android.daum.glide.GlideApp
import net.daum.android.daum.suggest.SuggestItem
import net.daum.android.daum.util.URLUtils
import net.daum.android.daum.util.ext.highlightText
import net.daum.android.daum.util.ext.isDaumCSUrl
import net.daum.android.daum.widget.CircleImageView

class SearchSuggestItemViewHolder(itemView: View) : SearchItemViewHolder(itemView) {
    private val imgSuggest: CircleImageView = itemView.findViewById(R.id.img_suggest)
    private val textSuggest: TextView = itemView.findViewById(R.id.text_suggest)
    private val textMetaInfo: TextView = itemView.findViewById(R.id.text_meta_info)
    private val textDate: TextView = itemView.findViewById(R.id.text_date)
    private val viewAction: View = itemView.findViewById(R.id.button_action)
    private val viewUpdate: View = itemView.findViewById(R.id.action_update)
    private val viewOpenWeb: View = itemView.findViewById(R.id.action_open_web)
    /**
     * Highlight color, resolved once in init and used both for server-given spans and for the
     * keyword fallback.
     */
    private val color: Int

    private var item: SuggestItem? = null
    /**
     * One listener instance serves all three clickable views; the private onClickListener function
     * routes by view id.
     */
    private val onClickListener = View.OnClickListener { view -> onClickListener(view) }

    init {
        itemView.setOnClickListener(onClickListener)
        viewUpdate.setOnClickListener(onClickListener)
        viewOpenWeb.setOnClickListener(onClickListener)

        color = ContextCompat.getColor(itemView.context, R.color.search_suggest_item_text)
    }

    override fun updateItem(keyword: String?, item: SuggestItem?, listener: SearchActionListener?) {
        super.updateItem(keyword, item, listener)
        this.item = item

        val text = item?.name
        val highlightList = item?.highlightList
        // Server-given ranges win; the keyword-based highlightText fallback runs only when
        // highlightList is null, so an empty list shows the name with no highlighting.
        highlightList?.let {
            val spannableStringBuilder = SpannableStringBuilder(text)

            for (highlight in highlightList) {
                // Each entry must be a [start, end] pair; malformed or partly null entries are
                // skipped rather than failing the bind, and the ranges must lie inside the name
                // for setSpan to accept them.
                if (highlight == null || highlight.size != 2 ||
                    highlight[0] == null || highlight[1] == null) {
                    continue
                }
                val start = highlight[0] as Int
                val end = highlight[1] as Int
                spannableStringBuilder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textSuggest.text = spannableStringBuilder

        } ?: run {
            if (keyword != null && text != null) {
                textSuggest.highlightText(keyword, text, color)
            }
        }

        var date = item?.summary
        if (date.isNullOrEmpty()) {
            date = ""
        } else {
            // Drops the first run of digits followed by a dot, e.g. summary "1.2.3." becomes
            // "2.3.", which splits into ["2", "3", ""].
            date = Pattern.compile("[0-9]+\\.").matcher(date).replaceFirst("")
        }
        textDate.text = date
        val dateToken: List<String> = date.split(".")

        val contentDescription: String
        // Three tokens mean the month.day form with a trailing dot, so the spoken description
        // includes month and day; "2.3" without the trailing dot gives two tokens and the shorter
        // description.
        if (dateToken.size == 3) {
            val itemName = item?.name ?: ""
            val itemMetaInfo = item?.metaInfo ?: ""
            val (month, day) = dateToken
            contentDescription = "$itemName, $itemMetaInfo, ${month}월 ${day}일, 버튼"
        } else {
            val itemName = item?.name ?: ""
            val itemMetaInfo = item?.metaInfo ?: ""
            contentDescription = "$itemName, $itemMetaInfo, 버튼"
        }
        itemView.contentDescription = contentDescription

        // Empty date text selects the plain suggestion icon, any other the recent-entry icon; the
        // choice also serves as placeholder and error image for the thumbnail load.
        val defaultSuggestImageResource = if (TextUtils.isEmpty(date)) {
            R.drawable.ic_list_suggest
        } else {
            R.drawable.ic_list_recent
        }

        // Cleared first because the holder is rebound; the border is set again only once a
        // thumbnail bitmap arrives, so fallback icons stay borderless.
        imgSuggest.setBorderColorResource(R.color.transparent)
        val thumbnail = item?.thumbnail
        if (thumbnail.isNullOrEmpty()) {
            imgSuggest.setImageResource(defaultSuggestImageResource)
        } else {
            GlideApp.with(imgSuggest).asBitmap()
                .load(get90x90(thumbnail))
                .placeholder(defaultSuggestImageResource)
                .error(defaultSuggestImageResource)
                .into(object : BitmapImageViewTarget(imgSuggest) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        super.onResourceReady(resource, transition)
                        imgSuggest.setBorderColorResource(R.color.search_suggest_item_thumbnail_border_background)
                    }
                })
        }

        val metaInfo = item?.metaInfo
        if (metaInfo.isNullOrEmpty()) {
            textMetaInfo.visibility = View.GONE
            textMetaInfo.text = null
        } else {
            textMetaInfo.visibility = View.VISIBLE
            textMetaInfo.text = item?.metaInfo
        }

        // A text that is a web URL or passes isDaumCSUrl gets the open-web action, text equal to
        // the current keyword hides the whole action area, and any other text gets the
        // update-keyword action.
        if (URLUtils.isValidWebUrl(text, true) || text.isDaumCSUrl()) {
            // URL
            viewAction.visibility = View.VISIBLE
            viewOpenWeb.visibility = View.VISIBLE
            viewOpenWeb.contentDescription = "바로 가기, $text, 버튼"
            viewUpdate.visibility = View.GONE
        } else if (TextUtils.equals(keyword, text)) {
            // 현재 검색 단어랑 같음
            viewAction.visibility = View.GONE
        } else {
            // 검색어
            viewAction.visibility = View.VISIBLE
            viewOpenWeb.visibility = View.GONE
            viewUpdate.visibility = View.VISIBLE
            val itemName = item?.name ?: ""
            val itemMetaInfo = item?.metaInfo ?: ""
            viewUpdate.contentDescription = "제안 검색어 입력, $itemName, $itemMetaInfo"
        }
    }

    private fun onClickListener(view: View) {
        // Taps are ignored while no listener is reachable or before updateItem has stored an item.
        val listener = wrSearchActionListener?.get() ?: return
        val suggest = item ?: return

        when(view.id) {
            R.id.action_update -> {
                listener.onUpdateKeyword(suggest)
            }

            R.id.action_open_web -> {
                listener.onOpenUrl(suggest)
            }

            else -> {
                // Taps on the row itself open the suggestion and pass the holder's adapter
                // position.
                listener.onOpenSearchSuggest(suggest, adapterPosition)
            }
        }
    }

    // Wraps non-thumbnail image URLs with the 90x90 CDN thumbnail service
    private fun get90x90(origin: String): String {
        // Empty input and URLs already containing the thumbnail path (checked case-insensitively)
        // come back unchanged; any other URL becomes the fname query value, which Uri.Builder
        // encodes.
        if (!TextUtils.isEmpty(origin)) {
            val lowerCaseUrl = origin.lowercase(Locale.getDefault())
            if (!lowerCaseUrl.contains("daumcdn.net/thumb", false)) {
                return Uri.parse("http://img1.daumcdn.net/thumb/C90x90/")
                    .buildUpon()
                    .appendQueryParameter("fname", origin)
                    .toString()
            }
        }
        return origin
    }

    companion object {
        @JvmStatic
        fun createViewHolder(context: Context, parent: ViewGroup): SearchSuggestItemViewHolder {
            return SearchSuggestItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.view_search_suggest_item, parent, false)
            )
        }
    }
}
