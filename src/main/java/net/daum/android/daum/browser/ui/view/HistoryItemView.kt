/*
 * Binds one history row: a check box, a title, a URL with its favicon, and a divider. The child
 * views are looked up by id once inflation finishes, so the setters work only after that.
 */
package net.daum.android.daum.browser.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import net.daum.android.daum.R
import net.daum.android.daum.view.FaviconView

class HistoryItemView : RelativeLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    lateinit var check: CheckBox
        private set
    private lateinit var title: TextView
    private lateinit var urlView: TextView
    private lateinit var favicon: FaviconView
    private lateinit var divider: View

    override fun onFinishInflate() {
        super.onFinishInflate()
        check = findViewById(android.R.id.checkbox)
        title = findViewById(android.R.id.text1)
        urlView = findViewById(android.R.id.text2)
        favicon = findViewById(R.id.favicon)
        divider = findViewById(R.id.divider)
    }

    fun setDividerVisible(show: Boolean) {
        divider.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A null name keeps the title already shown, while setUrl replaces its text even with null.
     */
    fun setName(name: String?) {
        if (name == null) return
        title.text = name
    }

    /**
     * Set the check box visibility before calling this, because the URL's content description is
     * built from it at this moment.
     */
    fun setUrl(url: String?) {
        urlView.text = url
        // Without a visible check box the row is announced as a link button.
        urlView.contentDescription = if (check.visibility == GONE) {
            (url ?: "") + ", " +
                    context.getString(R.string.desc_item_link) +
                    ", 버튼"
        } else {
            url ?: ""
        }

        favicon.setSite(url)
    }

    /**
     * Reads back the URL text view, not a stored field, so it reflects the last setUrl call.
     */
    val url: String
        get() = urlView.text.toString()
}
