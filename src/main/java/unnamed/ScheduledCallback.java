/*
 * Queued task that, when run, reads the sink and element from its owner binding at that moment and
 * queues that element on the sink with the stored target and delay, so changes to the binding
 * before running are seen.
 */
package unnamed;

public final class ScheduledCallback implements QueuedTask {
    public final SinkBinding owner;
    public final CallbackTarget target;
    public final long delayMillis;

    public ScheduledCallback(SinkBinding owner, CallbackTarget target, long delayMillis) {
        this.owner = owner;
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        final SinkBinding owner = this.owner;
        PlaybackSink sink = (PlaybackSink) owner.sink;
        final StreamElement streamElement = (StreamElement) owner.element;
        sink.queueInputBuffer(streamElement, this.target, this.delayMillis);
    }
}
