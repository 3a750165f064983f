/*
 * Session that keeps outbound data in a SendQueue and passes frame handling, finishing and
 * draining to its Scheduler as tasks. attach must run before reset, getPendingCount or drain,
 * because those methods use the queue it creates. setHeaders and setListener must both run before
 * submitFrame, which requires both values.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;

public final class StreamingSession extends SessionBase {
    public final SessionFactory factory;
    public SendQueue queue;
    public Headers headers;
    public PendingRegistrationListener sink;

    public StreamingSession(SessionFactory sessionFactory, Scheduler executor) {
        super(executor);
        this.factory = sessionFactory;
    }

    @Override
    public final synchronized void reset() {
        SendQueue sendQueue = this.queue;
        sendQueue.clear();
        super.reset();
    }

    @Override
    public final int getPendingCount() {
        SendQueue sendQueue = this.queue;
        // Locks the queue object, not the session, while it reads the size of the pending deque.
        synchronized (sendQueue) {
            return ((ArrayDeque) sendQueue.pending).size();
        }
    }

    @Override
    public final void submitFrame(int errorCode, long bytesRead) {
        Headers headers = this.headers;
        // Both checks throw NullPointerException on the caller's thread, not inside the scheduled
        // task.
        Objects.requireNonNull(headers);
        Objects.requireNonNull(this.sink);
        ((Scheduler) this.executor).submit(new InputFrameTask(this, errorCode, headers, bytesRead), true);
    }

    /**
     * release does nothing in this session.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void setHeaders(Headers headers, boolean isClosed) {
        // isClosed is ignored, and only the headers are stored.
        this.headers = headers;
    }

    @Override
    public final void setListener(PendingRegistrationListener writeCallback) {
        this.sink = writeCallback;
    }

    @Override
    public final void attach(Connection outputStream) {
        // Each attach replaces the queue. Nothing here moves items from an earlier queue into the
        // new one.
        this.queue = new SendQueue(this.factory, outputStream, (Scheduler) this.executor);
    }

    @Override
    public final void finish() {
        ((Scheduler) this.executor).submit(new DispatchTask4(this, 1), true);
    }

    @Override
    public final void drain() {
        Scheduler executor = (Scheduler) this.executor;
        SendQueue sendQueue = this.queue;
        Objects.requireNonNull(sendQueue);
        // The null check runs before submission, so drain fails on the caller's thread if attach
        // was never called.
        executor.submit(new DispatchTask4(sendQueue, 2), true);
    }

    @Override
    public final void handleFrame(Frame frame) {
        ((Scheduler) this.executor).submit(new DualArgTask(5, this, frame), true);
    }
}
