package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/** A finished GET request: its status [code] and its [body], if it had one. */
data class HttpResponse(val code: Int, val body: String?)

/** Tells the crash reporter's worker threads by their names. */
class ThreadChecker {
    fun isBackgroundThread(): Boolean = Thread.currentThread().name.contains("Firebase Background Thread #")

    fun isBlockingThread(): Boolean = Thread.currentThread().name.contains("Firebase Blocking Thread #")
}

/** Holds the serialization [format] that a converter encodes with. */
class FormatHolder(@JvmField val format: Any)

/** A new hub's starting values. */
enum class InitialValues {
    DEFAULT
}

/** Tells how a [SerialExecutor]'s tasks are handed on. */
class TaskConverter(@JvmField val kind: Int)

/** Runs its tasks one after another on [executor]. */
class SerialExecutor(@JvmField val executor: ExecutorService, @JvmField val converter: TaskConverter, @JvmField val kind: Int) :
    Executor {
    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}

/** A caller's handle on a loaded resource. */
class RequestHandle

/** The key of a loaded resource. */
class ResourceEntry

/** A loaded resource that is in use, and by how many requests. */
class ActiveResource {
    @JvmField
    var refCount = 0
}

/** The resources in use, by their keys. */
class ResourceCache {
    @JvmField
    val activeEntries = HashMap<ResourceEntry, ActiveResource>()
}
