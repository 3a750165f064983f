/*
 * Base for a panel component that keeps one pending session and announces it over a
 * PendingChannel. It also forwards pointer events to a lazily built PointerInputNode. Releasing,
 * seeking or switching first emits a request naming the current pendingSession, then clears or
 * replaces it, and some of these paths then let the subclass reposition. updateConfiguration
 * applies new inputs: it detaches the session when autoPlay turns off or the channel changes, and
 * calls the delegate's onUpdate only when something relevant changed. Subclasses supply position
 * handling through resetPosition, seekTo, isReady and compareItems.
 */
package unnamed

abstract class AbstractPlaybackSession(source: SourceSelector?, autoPlay: Boolean, handler: PendingChannel?, scheme: lzc) : PanelComponent(), PlaybackListener {
    var mediaSource: SourceSelector? = source
    var playWhenReady: Boolean = autoPlay
    var sessionFactory: PendingChannel? = handler
    var sourceType: lzc = scheme
    var connectionScope: CounterHandle? = null
    var pendingSession: PendingSession? = null
    var paused = false
    /**
     * Stays null until the first pointer event while playWhenReady is true, and is cleared again
     * when autoPlay is turned off.
     */
    var playerDelegate: PointerInputNode? = null

    override fun onRelease() {
        playerDelegate?.onRelease()
    }

    override fun onDetachNode() {
        paused = false
        // Uses the non-suspending detachSession because this callback cannot suspend.
        detachSession()
    }

    suspend fun releaseAndReset() {
        pendingSession?.let { active ->
            sessionFactory?.emit(SwitchSessionRequest(active))
            pendingSession = null
        }
        // Runs even when there was no session, so the position always returns to 0.
        resetPosition(0L)
    }

    suspend fun switchSession(duration: SessionStartRequest) {
        // The old session's SwitchSessionRequest is emitted before the new PendingSession, so
        // listeners see the old one leave before the new one starts; pendingSession changes only
        // after emit returns.
        pendingSession?.let { active -> sessionFactory?.emit(SwitchSessionRequest(active)) }
        val sess = PendingSession()
        sessionFactory?.emit(sess)
        pendingSession = sess
        seekTo(duration.startPosition)
    }

    fun detachSession() {
        pendingSession?.let { active ->
            sessionFactory?.tryEmit(SwitchSessionRequest(active))
            pendingSession = null
        }
    }

    suspend fun seekAndReset(duration: SeekRequest) {
        pendingSession?.let { active ->
            sessionFactory?.emit(EndSessionRequest(active))
            pendingSession = null
        }
        resetPosition(duration.position)
    }

    fun updateConfiguration(
        source: SourceSelector?,
        autoPlay: Boolean,
        handler: PendingChannel?,
        scheme: lzc,
        isInteraction: Boolean
    ) {
        mediaSource = source
        // Starting from isInteraction lets the caller force onUpdate even when no field changed.
        var changed = isInteraction
        if (playWhenReady != autoPlay) {
            playWhenReady = autoPlay
            if (!autoPlay) {
                // Detaching and dropping the delegate here means the next pointer event with
                // autoPlay back on builds a fresh PointerInputNode.
                detachSession()
                playerDelegate?.let { delegate -> onReleaseDelegate(delegate) }
                playerDelegate = null
            }
            changed = true
        }
        if (sessionFactory != handler) {
            // Detaches before replacing the channel, so the old session is announced on the
            // channel that received it.
            detachSession()
            sessionFactory = handler
        }
        if (sourceType != scheme) {
            sourceType = scheme
            changed = true
        }
        // A channel change alone does not set changed, so it triggers no onUpdate.
        if (changed) playerDelegate?.onUpdate()
    }

    override fun onPointerEvent(event: MotionEventState, pass: PointerPass, size: Long) {
        if (playWhenReady && playerDelegate == null) {
            val delegate = PointerInputDispatcher(this, 3)
            val node = PointerInputNode(null, null, delegate)
            onAttachNode(node)
            playerDelegate = node
        }
        playerDelegate?.onPointerEvent(event, pass, size)
    }

    abstract fun resetPosition(duration: Long)

    abstract fun isReady(): Boolean

    abstract fun seekTo(duration: Long)

    abstract fun compareItems(a: SwitchRequest?, b: SwitchRequest?): Any?
}
