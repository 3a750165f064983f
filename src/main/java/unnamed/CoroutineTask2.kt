/*
 * Calls ensurePending on the owner when action is 0, otherwise clearPending.
 */
package unnamed

internal class CoroutineTask2(private val owner: SessionController, private val action: Int) {
    suspend fun execute() {
        when (action) {
            0 -> owner.ensurePending()
            else -> owner.clearPending()
        }
    }
}
