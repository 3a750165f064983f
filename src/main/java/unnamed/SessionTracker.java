/*
 * Keeps a per-session request count across switches between foreground and background, persisting
 * it through SessionStore. Going to the background records the time and the current count in the
 * store. Each value is written to SharedPreferences only when it changed. Returning to the
 * foreground restores the stored count if the background period was within the configured timeout,
 * or sets it to -1 otherwise. Listener registration and store access each use their own lock.
 */
package unnamed;

import android.content.SharedPreferences;

import java.math.BigInteger;
import java.util.HashSet;

public final class SessionTracker implements AppStateListener {
    public final SessionStore store;
    public final SessionCounter counter;
    public boolean sessionStarted;
    public final SessionInfo info;
    public final Object lock;
    public final HashSet listeners;
    public final HashSet secondaryListeners;

    public SessionTracker(String sp, SessionStore sessionStore) {
        super();
        this.lock = new Object();
        this.listeners = new HashSet();
        this.secondaryListeners = new HashSet();
        this.sessionStarted = false;
        this.counter = new SessionCounter(sp, sessionStore);
        this.store = sessionStore;

        // A new tracker starts its sequence at one, labelled "0".
        SessionInfo info = new SessionInfo();
        info.sequenceNumber = BigInteger.ONE;
        info.sequenceLabel = "0";
        this.info = info;
    }

    public final void a(SessionListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void onBackgroundChanged(boolean foreground) {

        ComponentRegistry2.INSTANCE.clock.getClass();
        long now = System.currentTimeMillis();

        SessionStore store = this.store;
        if (foreground) {
            // Restore the request count unless the app stayed in the background too long
            store.ensureLoaded();
            long lastBg;
            // The store is loaded before each read or write of its fields, and those fields are
            // accessed under the store lock.
            synchronized (store.lock) {
                lastBg = store.lastBackgroundTimeMs;
            }

            long elapsed = now - lastBg;
            long timeout = (Long) FlagRegistry.instance.store.get(FlagKeys.sessionTimeoutMs);

            // For example, with a 30-minute timeout, returning after 31 minutes sets the count to
            // -1, while returning after 10 minutes restores the saved count.
            if (elapsed > timeout) {
                this.counter.requestCount = -1;
            } else {
                store = this.store;
                store.ensureLoaded();
                int sessions;
                synchronized (store.lock) {
                    sessions = store.requestInSessionCount;
                }
                this.counter.requestCount = sessions;
            }

            // sessionStarted is set on every switch to the foreground, whichever branch ran.
            this.sessionStarted = true;
        } else {
            store.ensureLoaded();
            synchronized (store.lock) {
                // The comparison skips the write and the change notification when the time is
                // unchanged. When the editor is null, only the in-memory field and the
                // notification are updated.
                if (store.lastBackgroundTimeMs != now) {
                    store.lastBackgroundTimeMs = now;
                    SharedPreferences.Editor editor = store.editor;
                    if (editor != null) {
                        editor.putLong("app_last_background_time_ms", now);
                        store.editor.apply();
                    }
                    store.notifyChanged();
                }
            }

            store = this.store;
            // Saves the in-memory count as it is, so a -1 saved here is restored as -1 on the next
            // foreground switch within the timeout.
            int sessions = this.counter.requestCount;
            store.ensureLoaded();
            synchronized (store.lock) {
                if (store.requestInSessionCount != sessions) {
                    store.requestInSessionCount = sessions;
                    SharedPreferences.Editor editor = store.editor;
                    if (editor != null) {
                        editor.putInt("request_in_session_count", sessions);
                        store.editor.apply();
                    }
                    store.notifyChanged();
                }
            }
        }
    }
}
