/*
 * Home search bar layout that binds its search box, special search and reload buttons after
 * inflation and forwards their clicks to one ActionListener. It paints the search box's rounded
 * background in its own onDraw from the box's bounds, radius and paint. It also lets callers set
 * the box pattern and the special search icon tint.
 */
package net.daum.android.daum.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.withTranslation
import net.daum.android.daum.R
import net.daum.android.daum.core.model.setting.values.RecentSpecialSearch
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.widget.SearchBoxView

class HomeSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0),
    View.OnClickListener {
    interface ActionListener {
        fun onSearchClick()
        fun onSpecialSearchClick()
        fun onReloadClick()
    }

    lateinit var logoDecoView: ImageView
        private set
    lateinit var searchBoxView: SearchBoxView
        private set
    lateinit var buttonSpecialSearch: ImageButton
        private set
    private var actionListener: ActionListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        logoDecoView = findViewById(R.id.home_logo)
        searchBoxView = findViewById(R.id.search_box)
        findViewById<View>(R.id.button_search).setOnClickListener(this)
        buttonSpecialSearch = findViewById(R.id.button_special_search)
        buttonSpecialSearch.setOnClickListener(this)

        // The saved recent special search value picks the icon's drawable level; the layout editor
        // preview skips the preference read.
        if (!isInEditMode) {
            val specialSearch = SharedPreferenceUtils.getSettings(
                RecentSpecialSearch::class
            )
            buttonSpecialSearch.setImageLevel(specialSearch.value)
        }

        findViewById<Button>(R.id.button_reload).setOnClickListener(this)

        // View groups skip onDraw by default; this turns it back on.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val searchBox = searchBoxView

        // onDraw runs before children draw, so the rounded rect lands under them. The translation
        // makes the box's top-left the origin, so the clip starts at 0,0 and spans the box's size.
        // withTranslation restores the canvas afterwards, which drops the clip.
        canvas.withTranslation(
            searchBox.left.toFloat(),
            searchBox.top.toFloat()) {
            val left = 0
            val top = 0
            val right = left + searchBox.width
            val bottom = top + searchBox.height
            canvas.clipRect(left, top, right, bottom)
            canvas.drawRoundRect(
                searchBox.bounds,
                searchBox.radius,
                searchBox.radius,
                searchBox.paint)
        }
    }

    fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    override fun onClick(view: View) {
        // Clicks with no listener set, or from other views, do nothing.
        when (view.id) {
            R.id.button_search -> actionListener?.onSearchClick()
            R.id.button_special_search -> actionListener?.onSpecialSearchClick()
            R.id.button_reload -> actionListener?.onReloadClick()
        }
    }

    fun setSearchBoxPattern(pattern: Bitmap?) {
        searchBoxView.setPatternBitmap(pattern)
    }

    fun setSpecialSearchIconTint(tintColor: String?) {
        // A null or unparseable color clears the tint; "#FF0000" gives a solid red tint.
        buttonSpecialSearch.imageTintList = tintColor?.let {
            runCatching { ColorStateList.valueOf(Color.parseColor(it)) }.getOrNull()
        }
    }
}
