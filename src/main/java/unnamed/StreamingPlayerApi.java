package unnamed;

/**
 * Requests are registered with listeners, and sessions are attached, detached and released.
 */
public interface StreamingPlayerApi {
    public boolean isActive();

    public StreamStatus getStatus();

    public void register(StreamRequest request, StreamListener[] listeners);

    public void attach(StreamSession session);

    public void detach(StreamSession session);

    public boolean canHandle(StreamRequest request);

    public void release(StreamSession session);

    public boolean isRegistered(StreamRequest request);

    public long getTimestamp();
}
