/*
 * Wraps a Session as a SessionSource, rejecting null with NullPointerException at construction.
 */
package unnamed;

import java.util.Objects;

public final class SessionWrapper2 implements SessionSource {

    public final Session session;

    public SessionWrapper2(Session session) {
        Objects.requireNonNull(session);
        this.session = session;
    }
}
