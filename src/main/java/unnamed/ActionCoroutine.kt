/*
 * Runs one SyncController action chosen by kind: 1 executes the request with an empty array plus
 * first and second, 0 or 2 executes it plainly, and any other kind refreshes.
 */
package unnamed

suspend fun SyncController.runAction(kind: Int) {
    when (kind) {
        1 -> {
            val request = this.request
            val first = this.first
            val second = this.second
            request.executeWith(emptyArray<String>(), first, second)
        }
        0, 2 -> this.request.execute()
        else -> this.refresh()
    }
}
