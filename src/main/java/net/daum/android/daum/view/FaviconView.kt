/*
 * Shows a small icon for a bookmark, folder or site: an ImageView with a centred TextView over it
 * holding one uppercase initial. Style values are read from XML attributes once in init, and each
 * setter reads them later. setSite derives a short domain label from a URL, shows its first letter
 * and picks a background from a fixed palette, either from a table of known labels or from the
 * origin's hash. setFolder, setIcon, showBookmarkIcon and clearIcon swap the image resource and
 * set or clear the initial.
 */
package net.daum.android.daum.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import net.daum.android.daum.R
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

class FaviconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val iconView = ImageView(context)
    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
    }

    /**
     * These are resource ids and styling read from attributes: 0 means no resource or a
     * transparent color, and sizes are in pixels.
     */
    private var bookmarkIcon: Int = 0
    private var folderIcon: Int = 0
    private var folderTextColor: Int = 0
    private var folderTextSize: Int = 10
    private var siteIconRadius: Float = 2f
    private var siteTextColor: Int = 0
    private var siteTextSize: Int = 10

    init {
        val folder: String?
        val site: String?
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FaviconView,
                0, 0
            )
            a.apply {
                bookmarkIcon = getResourceId(R.styleable.FaviconView_bookmarkIcon, 0)
                folderIcon = getResourceId(R.styleable.FaviconView_folderIcon, 0)
                folderTextColor = getColor(R.styleable.FaviconView_folderTextColor, folderTextColor)
                folderTextSize = getDimensionPixelSize(R.styleable.FaviconView_folderTextSize, folderTextSize)
                siteIconRadius = getDimension(R.styleable.FaviconView_siteIconRadius, siteIconRadius)
                siteTextColor = getColor(R.styleable.FaviconView_siteTextColor, siteTextColor)
                siteTextSize = getDimensionPixelSize(R.styleable.FaviconView_siteTextSize, siteTextSize)
                folder = getString(R.styleable.FaviconView_folder)
                site = getString(R.styleable.FaviconView_site)
            }
            a.recycle()

        } else {
            folder = null
            site = null
        }
        // Both children get FrameLayout's default match-parent params, so the text is layered over
        // the icon, which is added first and sits beneath it.
        addView(iconView, generateDefaultLayoutParams())
        addView(textView, generateDefaultLayoutParams())

        // Only the layout editor preview applies the XML folder or site values. Folder wins over
        // site, and with neither set the bookmark icon is shown.
        if (isInEditMode) {
            when {
                folder?.isNotEmpty() == true -> setFolder(folder)
                site?.isNotEmpty() == true -> setSite(site)
                else -> showBookmarkIcon()
            }
        }
    }

    private fun setInitialText(text: String?) {
        // Keeps just the first character, uppercased; a null or empty input leaves the text null.
        textView.text = text?.uppercase(Locale.ROOT)?.take(1)?.takeIf { it.isNotEmpty() }
    }

    private fun setSiteBackground(color: Int) {
        // An existing GradientDrawable is recolored in place, so the corner radius is set only
        // when a new one is created.
        iconView.setImageDrawable((iconView.drawable as? GradientDrawable ?: GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = siteIconRadius
        }).apply {
            setColor(color)
        })
    }

    fun clearIcon() {
        setInitialText(null)
        iconView.setImageResource(0)
    }

    fun showBookmarkIcon() {
        setInitialText(null)
        iconView.setImageResource(bookmarkIcon)
    }

    fun setFolder(folder: String?) {
        setInitialText(folder)
        textView.setTextColor(folderTextColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, folderTextSize.toFloat())
        iconView.setImageResource(folderIcon)
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        setInitialText(null)
        iconView.setImageResource(iconResId)
    }

    fun setSite(site: String?) {
        var domain: String? = null
        val hashCode = when {
            // No site gives hash 10 and no label, so the color is palette entry 10.
            site.isNullOrEmpty() -> 10

            else -> {
                var origin = site
                val host = Uri.parse(site).host
                if (!host.isNullOrEmpty()) {
                    // The host replaces the raw string, except that one search host with path
                    // /nate maps to a fixed origin. A string with no host is kept whole.
                    origin = if (host.contains("search.daum.net") && Uri.parse(site).path == "/nate") {
                        "nate"
                    } else {
                        host
                    }
                }
                val hc = origin.hashCode()
                val m = Pattern.compile("(?:.+\\.)?(.+)(?:(?:\\.(?:net|com|org))|(?:\\..+)(?:\\..+))$",
                    Pattern.DOTALL).matcher(origin)
                domain = if (m.find()) {
                    m.group(1)
                } else {
                    origin
                }
                hc
            }
        }
        val text = domain?.trim { it <= ' ' }

        setInitialText(text)
        textView.setTextColor(siteTextColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, siteTextSize.toFloat())

        val colors = siteColors
        val color = if (text != null) {
            val index = siteColorIndexes[text.lowercase(Locale.ROOT)]
            // Known labels use their fixed index and all others use the hash. The remainder can be
            // negative, so abs keeps it in 0..11: a hash of -25 gives -1, hence index 1.
            index?.let { colors[it] } ?: colors[abs(hashCode % colors.size)]
        } else {
            colors[abs(hashCode % colors.size)]
        }
        setSiteBackground(color)
    }

    companion object {
        private val siteColors = intArrayOf(
            0xFF9D33AE.toInt(),
            0xFFD92294.toInt(),
            0xFFD54444.toInt(),
            0xFFEE9A20.toInt(),
            0xFF7B584D.toInt(),
            0xFFE7C229.toInt(),
            0xFF25C143.toInt(),
            0xFF00998B.toInt(),
            0xFF2D96F5.toInt(),
            0xFF39579A.toInt(),
            0xFF8FE894.toInt(),
            0xFF404043.toInt()

        )

        private val siteColorIndexes = hashMapOf(
                "youtube" to 2,
                "facebook" to 9,
                "twitter" to 8,
                "naver" to 6,
                "daum" to 8,
                "kakao" to 5,
                "nate" to 2
        )
    }
}
