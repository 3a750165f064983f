/*
 * Keeps cookies from HTTP responses in one static list shared by all users of the class, and hands
 * back the ones that match a request URL. Saving replaces any stored cookie that has the same
 * name, domain and path, and loading builds a new list while holding the same lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Process-wide cookie store of the Flux HTTP client; LOCK guards every access to PENDING_ITEMS.
 */
public final class PendingEventQueue implements CookieJar {
    public static final PendingEventQueue INSTANCE = new PendingEventQueue();
    public static final Object LOCK = new Object();
    public static final ArrayList PENDING_ITEMS = new ArrayList();

    @Override
    public final void saveFromResponse(HttpUrl context, List trackList) {
        context.getClass();
        // An empty list returns before the lock is taken.
        if (trackList.isEmpty()) {
            return;
        }
        synchronized (LOCK) {
            for (Cookie pendingEvent : (List<Cookie>) trackList) {
                ArrayList<Cookie> arrayList = PENDING_ITEMS;
                // Removing the matching entries before the add lets a newer cookie replace a
                // stored one with the same name, domain and path.
                arrayList.removeIf(other -> other.name().equals(pendingEvent.name()) && pendingEvent.domain().equals(other.domain()) && other.path().equals(pendingEvent.path()));
                pendingEvent.toString();
                arrayList.add(pendingEvent);
            }
        }
    }

    @Override
    public final List loadForRequest(HttpUrl context) {
        List list;
        context.getClass();
        synchronized (LOCK) {
            ArrayList arrayList = PENDING_ITEMS;
            // A new list is returned, so callers can iterate it without holding LOCK.
            list = new ArrayList();
            for (Object obj : arrayList) {
                if (((Cookie) obj).matches(context)) {
                    list.add(obj);
                }
            }
        }
        return list;
    }
}
