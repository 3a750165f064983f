/*
 * Callback with no arguments that finishes the activity when invoked.
 */
package com.tnkfactory.ad.rwddaum.scene

class CloseOnCreate6SecondAction(private val activity: RwdDaumActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
