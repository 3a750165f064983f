package unnamed

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable

/** A task continuation whose kind says what it runs: 23 calls the callable it holds once the previous task is done. */
class ConstructorCreator(@JvmField val target: Any?, @JvmField val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = (target as Callable<*>).call()
}
