/*
 * Event listener that, on any event, dismisses the continuation the wrapped session holds,
 * ignoring state and reason.
 */
package unnamed;

public final class ReleaseCallback implements EventListener5 {
    public final MutexedSession delegate;

    public ReleaseCallback(MutexedSession session) {
        this.delegate = session;
    }

    @Override
    public final void onEvent(SessionState state, SessionEvent reason) {
        DismissibleContinuation session = delegate.getSession();
        if (session != null) {
            session.dismiss();
        }
    }
}
