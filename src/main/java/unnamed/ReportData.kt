package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/** A serial worker of the crash reporter: each job is chained onto tail, under tailLock, and runs on executor. */
class ReportData(@JvmField val executor: Executor) {
    @JvmField
    val tailLock = Any()

    @JvmField
    var tail: Task<Any?> = Tasks.forResult(null)
}
