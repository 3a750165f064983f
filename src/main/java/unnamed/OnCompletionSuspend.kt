/*
 * Acts as a flow onCompletion handler that logs the cause and post id. On normal completion it
 * waits delayMillis, then emits DocumentDeleted when the status is DELETED, or else runs
 * onBeforeFinish and emits DocumentIdUpdated for a non-null id. onAfterFinish runs after every
 * completion, including one with a cause.
 */
package unnamed

class OnCompletionSuspend(val repoTag: String, val stateHolder: SerializableBox<*>, val delayMillis: Long, val statusHolder: SerializableBox<*>, val repository: CommunityRepository, val documentIdHolder: SerializableBox<*>, val onBeforeFinish: (suspend () -> Unit)?, val onAfterFinish: (suspend () -> Unit)?) : suspend (FlowCollector3, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector3, cause: Throwable?) {
        val postId = stateHolder.value
        val s = "[" + (repoTag) + "] onCompletion: cause=" + (cause) + ", postId=" + (postId)
        val logger = LogHolder.logger

        logger.setTag("DU_" + ("CommunityRepository"))
        logger.log(null, s)
        if (cause == null) {
            DelayKt.delay(delayMillis)
            // Status is read after the delay, so changes during the wait decide which event is
            // sent.
            if (statusHolder.value == RemoteStatus.DELETED) {
                repository.updates.emit(DocumentDeleted(documentIdHolder.value as String))
            } else {
                onBeforeFinish?.invoke()
                (stateHolder.value as String?)?.let {
                    repository.updates.emit(DocumentIdUpdated(it))
                }
            }
        }
        onAfterFinish?.invoke()
    }
}
