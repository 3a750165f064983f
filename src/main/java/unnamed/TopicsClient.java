/*
 * Wraps a delegate built over the Android TopicsManager, created only when the value from xa.a.a()
 * allows it, and runs topic requests through that delegate.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

public final class TopicsClient {
    public final d7h delegate;

    public TopicsClient(d7h delegate) {
        this.delegate = delegate;
    }

    public static final TopicsClient create(Context context) {
        d7h delegate = null;

        // On SDK 30 and above, xa.a.a() chooses the delegate: 5 or more gives a7h with 1, and
        // exactly 4 gives a7h with 0. Any lower value, or an SDK below 30 (where the value is
        // taken as 0), leaves delegate null, and create then returns null.
        if ((Build.VERSION.SDK_INT >= 30 ? xa.a.a() : 0) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            systemService.getClass();
            delegate = new a7h((TopicsManager) systemService, 1);
        } else if ((Build.VERSION.SDK_INT >= 30 ? xa.a.a() : 0) == 4) {
            Object systemService = context.getSystemService(TopicsManager.class);
            systemService.getClass();
            delegate = new a7h((TopicsManager) systemService, 0);
        }

        return delegate != null ? new TopicsClient(delegate) : null;
    }

    public p7b fetchTopics(yh7 request) {
        request.getClass();
        ud5 dispatcher = wq5.a;
        // A bxg holding this client and the request is passed through lol.a and axm.a, and the
        // resulting p7b is returned.
        return axm.a(lol.a(rxm.F(vib.a), null, new bxg(this, request, null, 1), 3));
    }
}
