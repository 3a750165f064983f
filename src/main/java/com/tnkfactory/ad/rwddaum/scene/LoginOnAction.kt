/*
 * Callback with no arguments that reloads points through the activity's getSavePoint.
 */
package com.tnkfactory.ad.rwddaum.scene

class LoginOnAction(private val activity: RwdDaumActivity) : () -> Unit {
    override fun invoke() {
        activity.getSavePoint()
    }
}
