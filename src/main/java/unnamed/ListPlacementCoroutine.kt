package unnamed

/**
 * Builds the prepend flow under the session lock and then collects it after the lock is released.
 */
internal suspend fun listPlacementPrepend(queue: PlaybackQueue) {
    val session = queue.session
    val mutex = session.lock
    mutex.acquire()
    // The source flow is built while holding the lock; collection happens after it is released.
    val mapped = try {
        val request = session.request
        val source = request.prependSource
        val flow = FlowUtils.toFlow(source)
        ActionFlow(flow, ItemLoaderAction(request, null, 1))
    } finally {
        // Releasing in finally means a throw while building the flow still frees the lock.
        mutex.release(null)
    }
    // Collecting outside the lock keeps other lock holders from waiting for the whole collection.
    queue.collectPlacement(mapped, InsertMode.PREPEND)
}

internal suspend fun listPlacementAppend(queue: PlaybackQueue) {
    val session = queue.session
    val mutex = session.lock
    mutex.acquire()
    // The source flow is built while holding the lock; collection happens after it is released.
    val mapped = try {
        val request = session.request
        val source = request.appendSource
        val flow = FlowUtils.toFlow(source)
        ActionFlow(flow, ItemLoaderAction(request, null, 0))
    } finally {
        mutex.release(null)
    }
    queue.collectPlacement(mapped, InsertMode.APPEND)
}
