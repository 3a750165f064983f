package unnamed

import android.util.Log

object AtomicCounters {
    /** Logs the message, formatted with args when there are any, at the given priority (Log.WARN is 5) under tag. */
    @JvmStatic
    fun log(priority: Int, tag: String, message: String, args: Array<Any?>) {
        Log.println(priority, tag, if (args.isEmpty()) message else String.format(message, *args))
    }
}
