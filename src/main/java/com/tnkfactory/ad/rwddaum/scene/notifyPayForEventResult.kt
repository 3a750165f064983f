/*
 * Passes the result to the callback, and on success refetches the event list.
 */
package com.tnkfactory.ad.rwddaum.scene

internal fun notifyPayForEventResult(
    callback: Function2<Boolean, String, Unit>,
    isSuccess: Boolean,
    msg: String,
    activity: RwdDaumActivity
) {
    callback(isSuccess, msg)
    if (isSuccess) {
        activity.viewModel.fetchDaumEventList()
    }
}
