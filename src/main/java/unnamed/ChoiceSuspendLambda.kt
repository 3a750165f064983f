package unnamed

import kotlinx.coroutines.CoroutineScope

/** Block that runs all tasks of the host's runner. */
internal fun TaskHost.runAllBlock(): suspend CoroutineScope.() -> Any? = {
    taskRunner.runAll()
}

/** Block that executes the runner's first task. */
internal fun TaskHost.firstTaskBlock(): suspend CoroutineScope.() -> Any? = {
    taskRunner.firstTask().execute()
}

/** Block that executes the runner's second task. */
internal fun TaskHost.secondTaskBlock(): suspend CoroutineScope.() -> Any? = {
    taskRunner.secondTask().execute()
}
