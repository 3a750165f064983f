package unnamed;

/**
 * Pairs a SessionRequest built from the given source with a lock from OwnerlessLocks.
 */
public final class SessionHolder {

    public final SessionRequest sessionStore;
    public final Mutex2 sessionState;

    public SessionHolder(SessionSource sessionSource) {
        this.sessionState = OwnerlessLocks.createLock();
        this.sessionStore = new SessionRequest(sessionSource);
    }
}
