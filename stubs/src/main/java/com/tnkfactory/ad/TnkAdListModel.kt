// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The state of one offerwall list screen that its toolbar and header see: its TnkContext, and who is told how
// far the list has scrolled.
package com.tnkfactory.ad

class TnkAdListModel(context: TnkContext) {
    @get:JvmName("tnkContext")
    val tnkContext: TnkContext = context

    private var scrollEventListener: ((Int) -> Unit)? = null

    fun getTnkContext(): TnkContext = tnkContext

    fun setScrollEventListener(listener: (Int) -> Unit) {
        scrollEventListener = listener
    }

    /** The list's scroll offset from its top, in pixels. */
    fun onScrolled(scrollY: Int) {
        scrollEventListener?.invoke(scrollY)
    }
}
