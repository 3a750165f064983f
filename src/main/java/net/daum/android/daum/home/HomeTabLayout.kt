package net.daum.android.daum.home

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import androidx.viewpager.widget.AppViewPager
import com.google.android.material.tabs.TabLayout
import net.daum.android.daum.ui.home.HomeTabBadge

/**
 * The tab strip of the home and real-time issue pagers. A tap on a tab reports its position to
 * the OnTabClickListener; an adapter that is an InfinitePageTab marks its new pages with a dot
 * and shows each page's badge text.
 */
class HomeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabLayout(context, attrs) {

    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }

    interface InfinitePageTab {
        /** Whether the page at position is new, shown as a dot on its tab. */
        fun isPageInfinite(position: Int): Boolean = false

        /** The page's badge: a HomeTabBadge or its text, or null for none. */
        fun getBadge(position: Int): Any?
    }

    private var onTabClickListener: OnTabClickListener? = null
    private var pager: AppViewPager? = null

    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() {
            // The tab layout rebuilds its tabs from the adapter in its own observer, so the tabs
            // are decorated once that has run.
            post { decorateTabs() }
        }
    }

    fun setOnTabClickListener(listener: OnTabClickListener?) {
        onTabClickListener = listener
    }

    fun setupWithAppViewPager(viewPager: AppViewPager) {
        setupWithViewPager(viewPager)
        pager = viewPager
        viewPager.adapter?.registerDataSetObserver(adapterObserver)
        viewPager.addOnAdapterChangeListener { _, oldAdapter, newAdapter ->
            oldAdapter?.unregisterDataSetObserver(adapterObserver)
            newAdapter?.registerDataSetObserver(adapterObserver)
            post { decorateTabs() }
        }
        decorateTabs()
    }

    override fun newTab(): Tab {
        val tab = super.newTab()
        tab.view.setOnClickListener {
            if (tab.position >= 0) {
                onTabClickListener?.onTabClick(tab.position)
            }
        }
        return tab
    }

    private fun decorateTabs() {
        val pages = pager?.adapter as? InfinitePageTab ?: return
        for (position in 0 until tabCount) {
            val tab = getTabAt(position) ?: continue
            val text = when (val badge = pages.getBadge(position)) {
                is HomeTabBadge -> badge.text
                is CharSequence -> badge.toString()
                else -> null
            }
            if (pages.isPageInfinite(position) || !text.isNullOrBlank()) {
                val badgeDrawable = tab.orCreateBadge
                if (text.isNullOrBlank()) badgeDrawable.clearText() else badgeDrawable.setText(text)
            } else {
                tab.removeBadge()
            }
        }
    }
}
