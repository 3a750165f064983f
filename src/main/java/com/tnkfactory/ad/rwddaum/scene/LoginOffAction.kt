/*
 * Callback with no arguments that starts login through the activity's onClickLogin.
 */
package com.tnkfactory.ad.rwddaum.scene

class LoginOffAction(private val activity: RwdDaumActivity) : () -> Unit {
    override fun invoke() {
        activity.onClickLogin()
    }
}
