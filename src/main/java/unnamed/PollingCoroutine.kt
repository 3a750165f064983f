package unnamed

internal class PollingCoroutine(
    private val kind: Int,
    private val callback: (Any) -> Unit,
) {

    suspend operator fun invoke(scope: PointerScope) {
        // Any kind other than 0 takes the looping branch, which never returns; it ends only when
        // the calling coroutine is cancelled.
        when (kind) {
            // Reports the position of a single press, then waits for it to end
            0 -> {
                val down = scope.awaitDown()
                down.consume()
                callback(down.position)
                // awaitUp can return null, in which case nothing is consumed.
                val up = scope.awaitUp(PointerPass.Main)
                up?.consume()
            }
            // Keeps reporting the pressed state for every event
            else -> {
                while (true) {
                    val event = scope.awaitEvent(PointerPass.Initial)
                    callback(!isReleased(event))
                }
            }
        }
    }
}
