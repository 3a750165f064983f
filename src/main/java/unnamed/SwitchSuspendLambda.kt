/*
 * Runs StateCollectCoroutine through BinaryInvoker.runInScope, passing 0 when switching is 0 and 1
 * for any other value.
 */
package unnamed

private suspend fun SwitchSuspendLambda(state: StateHolder, scope: EventScope, switching: Int) {
    when (switching) {
        0 -> BinaryInvoker.runInScope {
            StateCollectCoroutine(scope, state, 0)
        }
        else -> BinaryInvoker.runInScope {
            StateCollectCoroutine(scope, state, 1)
        }
    }
}
