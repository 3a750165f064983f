/*
 * Switches the screen to logged in: welcome dialog, logged-in item, point reload, cleared and
 * hidden web view, and event list scrolled to the top.
 */
package com.tnkfactory.ad.rwddaum.scene

import android.view.View

internal fun RwdDaumActivity.showLoggedInState() {
    showWelcomeDialog()
    sectionLogin.update(listOf(loginOnItem))
    getSavePoint()
    wvAditem.visibility = View.GONE
    wvAditem.loadUrl("")
    rvEventList.scrollTo(0, 0)
}
