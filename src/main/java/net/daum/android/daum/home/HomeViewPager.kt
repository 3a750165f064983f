package net.daum.android.daum.home

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.AppViewPager

/**
 * The pager of the home tabs (fragment_home's home_tab_pager); HomeTabLayout follows it.
 */
class HomeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppViewPager(context, attrs)
