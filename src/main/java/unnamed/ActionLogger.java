/*
 * Builds jmj requests pre-filled with headers copied from the config's a map, and sends one with
 * action "pecr" only when the flag read through t0k.d.c for vzj.hb is true.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ActionLogger {
    public final vxk config;
    public final HashMap headers;
    public final Executor executor;

    public ActionLogger(vxk config, sdk executor) {
        this.config = config;
        config.getClass();
        // The headers are copied once here, so later changes to config.a don't reach new builders.
        this.headers = new HashMap(config.a);
        this.executor = executor;
    }

    public final jmj createRequestBuilder() {
        jmj builder = new jmj(this);
        ((ConcurrentHashMap) builder.a0).putAll(headers);
        return builder;
    }

    public final void logPecr() {
        pzj hb = vzj.hb;
        if (!((Boolean) t0k.d.c.a(hb)).booleanValue()) return;

        jmj builder = createRequestBuilder();
        builder.i("action", "pecr");
        builder.k();
    }
}
