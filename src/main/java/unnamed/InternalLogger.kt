package unnamed

import android.util.Log

/**
 * The local side of the player's external log: every entry also goes to the platform log under
 * its tag, prefixed by its log type.
 */
object InternalLogger {
    @JvmStatic
    fun log(type: String, tag: String, msg: String) {
        Log.d(tag, "[$type] $msg")
    }
}
