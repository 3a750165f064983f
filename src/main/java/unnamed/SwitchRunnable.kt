package unnamed

import android.content.Context

/** A runnable whose kind says what it runs: 5 is a query-info request moved to a background thread. */
class SwitchRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : Runnable {
    override fun run() {
        when (kind) {
            5 -> ExtraData(first as Context, (second as AdRequestSpec).request).generateQueryInfo(third as QueryInfoListener)
        }
    }
}
