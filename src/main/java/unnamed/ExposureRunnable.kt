/*
 * The exposure tracker's posted poll: kind 0 is the next poll of a running tracker, kind 1 the first one after a
 * listener joins.
 */
package unnamed

import com.kakao.adfit.visibility.ExposureTracker

class ExposureRunnable(private val tracker: ExposureTracker, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) ExposureTracker.runRefresh(tracker) else ExposureTracker.runUpdate(tracker)
    }
}
