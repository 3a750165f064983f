/*
 * Turns an attendance request's result into feedback on the activity. Success with an event shows
 * the earned points, success without one shows a toast saying attendance info could not be loaded,
 * and failure shows the given message in an alert.
 */
package com.tnkfactory.ad.rwddaum.scene

import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.tnkfactory.ad.rwd.common.TAlertDialog
import com.tnkfactory.ad.rwddaum.vo.RequestPayForEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttendanceProcessCallback(private val activity: RwdDaumActivity) : (Boolean, String, RequestPayForEvent?) -> Unit {
    override fun invoke(isSuccess: Boolean, msg: String, event: RequestPayForEvent?) {
        // The callback may arrive on any thread, so the UI work runs on Dispatchers.Main within
        // the activity's lifecycle scope.
        activity.lifecycleScope.launch(Dispatchers.Main) {
        if (isSuccess) {
            event?.let {
                activity.showEarnPointMessage(it)
            } ?: run {
                Toast.makeText(activity, "출석정보를 얻어오는데 실패했습니다.", Toast.LENGTH_SHORT).show()
            }
        } else {
            TAlertDialog.show(activity, msg, { }, null)
        }
            }
        }
}
