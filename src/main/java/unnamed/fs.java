/*
 * Camera extension session callback that turns each state change into notifications. It wraps the
 * session in a single lp, hands that lp to b.a, calls a() once on the held zkf, and reports to d
 * when d is present. The closed and failed callbacks also call b.a() after that release.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class fs extends CameraExtensionSession.StateCallback {
    public final jp a;
    public final di6 b;
    public final ti2 c;
    public final z9k d;
    public final dt e;
    public final xe0 f;
    public final xe0 g;

    public fs(jp a, di6 b, zkf zkf1, ti2 c, z9k d, dt e) {
        super();
        c.getClass();
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        // f holds the given zkf until a callback swaps it out, and g starts empty until the first
        // lp is stored.
        f = u4n.c(zkf1);
        g = u4n.c(null);
    }

    /**
     * When g.a(null, lp1) returns true, this new lp is kept. Otherwise the value now held in g is
     * read back and returned, so every callback gets the same wrapper.
     */
    public final lp a(CameraExtensionSession session, ti2 ti) {
        lp a = (lp) g.a;
        if (a != null) {
            return a;
        }
        lp lp1 = new lp(this.a, session, ti, e);
        if (g.a(null, lp1)) {
            return lp1;
        }
        Object a1 = g.a;
        a1.getClass();
        return (lp) a1;
    }

    public final void onClosed(CameraExtensionSession session) {
        session.getClass();
        ti2 c1 = this.c;
        // The second call returns the same lp as the first, because g is already filled.
        a(session, c1);
        lp lp2 = a(session, c1);
        di6 b = this.b;
        b.getClass();
        b.a.i(lp2);
        xe0 f = this.f;
        f.getClass();
        // Swapping in null means only the first callback to run gets the zkf and calls a() on it;
        // later ones see null.
        zkf andSet = (zkf) xe0.b.getAndSet(f, null);
        if (andSet != null) {
            andSet.a();
        }
        b.a();
        z9k d = this.d;
        if (d != null) {
            d.w(a.b0);
        }
    }

    public final void onConfigureFailed(CameraExtensionSession session) {
        session.getClass();
        lp lp1 = a(session, this.c);
        di6 b = this.b;
        b.getClass();
        b.a.j(lp1);
        xe0 f = this.f;
        f.getClass();
        zkf andSet = (zkf) xe0.b.getAndSet(f, null);
        if (andSet != null) {
            andSet.a();
        }
        b.a();
        z9k d = this.d;
        if (d != null) {
            d.x(a.b0);
        }
    }

    public final void onConfigured(CameraExtensionSession session) {
        session.getClass();
        lp lp1 = a(session, this.c);
        di6 b = this.b;
        b.getClass();
        b.a.k(lp1);
        xe0 f = this.f;
        f.getClass();
        zkf andSet = (zkf) xe0.b.getAndSet(f, null);
        if (andSet != null) {
            andSet.a();
        }
        z9k d = this.d;
        if (d != null) {
            d.y(a.b0);
        }
    }
}
