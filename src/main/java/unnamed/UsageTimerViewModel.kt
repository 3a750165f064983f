/*
 * Reports the elapsed realtime since startTimeReal as a Usage event. init launches a flow in
 * viewModelScope built with two UsageTimerLambda steps, and onCleared flushes only while
 * connectionReady is true.
 */
package unnamed

import android.os.SystemClock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kakao.tiara.data.Usage

class UsageTimerViewModel : ViewModel() {
    /**
     * 0 means no start time is recorded, and flushUsage then reports nothing.
     */
    var startTimeReal = 0L
    var connectionReady = false

    init {
        qwj.v(
            r3n.l(
                r3n.o(r3n.i(), UsageTimerLambda(this, null, 0)),
                UsageTimerLambda(this, null, 1)
            ),
            viewModelScope
        )
    }

    public override fun onCleared() {
        if (!connectionReady) {
            return
        }
        connectionReady = false
        flushUsage()
    }

    fun flushUsage() {
        val startTime = startTimeReal
        // Reset before the check, so a second call without a new start time reports nothing.
        startTimeReal = 0L
        if (startTime != 0L) {
            val elapsed = SystemClock.elapsedRealtime() - startTime
            if (elapsed > 0L) {
                val data = (CommunityTabLog.instance.eventSource as TemplateEvent).newEvent()
                val builder = Usage.Builder()
                builder.duration(elapsed.toString())
                data.usage = builder.build()
                FragmentEffectUtils.enqueue(data)
            }
        }
    }
}
