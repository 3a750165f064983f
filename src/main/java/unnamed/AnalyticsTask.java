/*
 * Runs one of five fixed dispatch calls, picked by kind. Each branch reads the dispatcher from the
 * host, picks a target, and passes it with a numeric code and a new payload object to
 * dispatcher.i. Which constructor is used sets kind: the (long, int) form always gives 1, the
 * (String, long, long) form gives 0, and the (Object, int) form takes the caller's value.
 */
package unnamed;

public final class AnalyticsTask implements Runnable {
    public final int kind;
    public final khj host;

    public AnalyticsTask(khj host, long value, int flags) {
        this.kind = 1;
        this.host = host;
    }

    public AnalyticsTask(khj host, Object extra, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 3 each have a case, and any other value, negative or 4 and up, falls to the
        // default branch with code 1019. Only kind 1 targets dispatcher.j of the dispatcher's
        // d.e0; the rest target dispatcher.l().
        switch (this.kind) {
            case 0: {
                int classInit = m5l.a;
                osm dispatcher = ((tfm) this.host.a0).Z.q0;
                dispatcher.i(dispatcher.l(), 1016, new qrk(20));
                return;
            }
            case 1: {
                int classInit = m5l.a;
                osm dispatcher = ((tfm) this.host.a0).Z.q0;
                dispatcher.i(dispatcher.j((o4n) dispatcher.d.e0), 1021, new uqk(20));
                return;
            }
            case 2: {
                int classInit = m5l.a;
                osm dispatcher = ((tfm) this.host.a0).Z.q0;
                dispatcher.i(dispatcher.l(), 1030, new qrk(18));
                return;
            }
            case 3: {
                int classInit = m5l.a;
                osm dispatcher = ((tfm) this.host.a0).Z.q0;
                dispatcher.i(dispatcher.l(), 1015, new krk(20));
                return;
            }
            default: {
                int classInit = m5l.a;
                osm dispatcher = ((tfm) this.host.a0).Z.q0;
                dispatcher.i(dispatcher.l(), 1019, new krk(19));
                return;
            }
        }
    }

    public AnalyticsTask(khj host, String tag, long first, long second) {
        this.kind = 0;
        this.host = host;
    }
}
