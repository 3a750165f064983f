/*
 * One step in a filter chain driven by ChainFilterHandler.
 */
package net.daum.android.framework.pattern

import androidx.appcompat.app.AppCompatActivity

interface ChainFilter {
    fun doFilter(activity: AppCompatActivity, chain: ChainFilterHandler)
}
