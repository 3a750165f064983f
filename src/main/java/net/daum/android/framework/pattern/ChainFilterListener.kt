package net.daum.android.framework.pattern

/**
 * providing method to callback
 */
interface ChainFilterListener {

    fun onFilterDone()
}
