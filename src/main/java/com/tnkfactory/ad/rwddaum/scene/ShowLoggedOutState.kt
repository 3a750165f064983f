/*
 * Shows the logged-out item and still requests points through getSavePoint.
 */
package com.tnkfactory.ad.rwddaum.scene

internal fun RwdDaumActivity.showLoggedOutState() {
    sectionLogin.update(listOf(loginOffItem))
    getSavePoint()
}
