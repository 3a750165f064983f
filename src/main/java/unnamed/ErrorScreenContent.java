/*
 * Renders an error screen body for a composable slot that takes three arguments: a scope, a
 * composer and an int of flags. The kind chosen at construction picks the message, the network
 * message for 0 and the default message for anything else. Both branches build the same box with a
 * themed background and place an ErrorStateView inside it. The retry action handed to that view
 * wraps onRetry and screenType in an ErrorScreenRetryAction carrying the matching kind, and is
 * kept across calls until either input changes.
 */
package unnamed;

import net.daum.android.daum.R;

public final class ErrorScreenContent implements fa7 {
    /**
     * 0 selects the network-error message and retry kind 0; any other value selects the default
     * message and retry kind 1.
     */
    public final int kind;
    public final s97 onRetry;
    public final ErrorScreenType screenType;

    public ErrorScreenContent(s97 onRetry, ErrorScreenType screenType, int kind) {
        this.kind = kind;
        this.onRetry = onRetry;
        this.screenType = screenType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These shared values are read once before the switch so that both branches use the same
        // unit result, marker, shape and base modifier.
        int kind = this.kind;
        aih unit = aih.a;
        x4c empty = i84.a;
        y92 shape = dcm.a_4;
        d2c modifier = d2c.Z;
        ErrorScreenType screenType = this.screenType;
        s97 onRetry = this.onRetry;
        switch (kind) {
            case 0:
                {
                    hxa scope = (hxa) obj;
                    j84 j = (j84) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // The second argument to q.P is false only when bit 4 is set and bit 0 is
                    // clear: flags 16 give (0, false), flags 17 give (1, true) and flags 0 give
                    // (0, true).
                    boolean z = (intValue & 0x11) != 16;
                    int i1 = intValue & 1;
                    q84 q = (q84) j;
                    if (q.P(i1, z)) {
                        // The base modifier gets the theme's background colour with shape dcm.a_4,
                        // and the call with 40.0 and mask 1 wraps the result. The outcome is
                        // materialized against q before it is written to the node.
                        g2c padded = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifier,
                                ThemeLocals.getColors(q).background, shape), 0.0F, 40.0F, 1);
                        eqb measurePolicy = xx1.d(iz5.Z, false);
                        int h = okm.h(q);
                        m9d localMap = q.l();
                        g2c materialized = vlm.g(q, padded);
                        g84.Z2.getClass();
                        bn4 constructor = f84.b;
                        q.c0();
                        // A new node is built from f84.b only on the q.S path; otherwise q.l0 is
                        // called, and the setters below run in both cases.
                        if (q.S) {
                            q.k(constructor);
                        } else {
                            q.l0();
                        }
                        h0n.m(q, f84.f, measurePolicy);
                        h0n.m(q, f84.e, localMap);
                        kw setHash = f84.g;
                        // The composite key hash is reapplied only when q.S holds or the value
                        // read back from q.M() differs from h, so an unchanged hash writes
                        // nothing.
                        if (q.S || !d5a.k(q.M(), h)) {
                            Hashing.applyCompositeKeyHash(h, q, h, setHash);
                        }
                        h0n.m(q, f84.d, materialized);
                        Resource message = new Resource(R.string.error_screen_network_message);
                        g2c fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        // The bitwise | makes both q.f and q.d run on every pass, even when the
                        // first already reports a change; screenType is compared by its ordinal.
                        boolean changed = q.f(onRetry) | q.d(screenType.ordinal());
                        Object action = q.M();
                        // A new retry action with kind 0 is made and stored through q.i0 only when
                        // an input changed or q.M() returned the i84.a marker. Otherwise the
                        // stored object is reused, so ErrorStateView keeps the same action across
                        // passes.
                        if (changed || action == empty) {
                            action = new ErrorScreenRetryAction(onRetry, screenType, 0);
                            q.i0(action);
                        }
                        ErrorStateViews.ErrorStateView(message, (p97) action, fillWidth, null, false, q, 24960);
                        q.p(true);
                    } else {
                        // When q.P returns false, nothing is emitted and q.S() is called instead;
                        // unit is returned on both paths.
                        q.S();
                    }
                    return unit;
                }
            // This case has the same layout as case 0; only the default message and retry kind 1
            // differ. Every kind other than 0, including negatives, lands here.
            default:
                {
                    hxa scope = (hxa) obj;
                    j84 j = (j84) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    boolean z = (intValue & 0x11) != 16;
                    int i1 = intValue & 1;
                    q84 q = (q84) j;
                    if (q.P(i1, z)) {
                        g2c padded = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifier,
                                ThemeLocals.getColors(q).background, shape), 0.0F, 40.0F, 1);
                        eqb measurePolicy = xx1.d(iz5.Z, false);
                        int h = okm.h(q);
                        m9d localMap = q.l();
                        g2c materialized = vlm.g(q, padded);
                        g84.Z2.getClass();
                        bn4 constructor = f84.b;
                        q.c0();
                        if (q.S) {
                            q.k(constructor);
                        } else {
                            q.l0();
                        }
                        h0n.m(q, f84.f, measurePolicy);
                        h0n.m(q, f84.e, localMap);
                        kw setHash = f84.g;
                        if (q.S || !d5a.k(q.M(), h)) {
                            Hashing.applyCompositeKeyHash(h, q, h, setHash);
                        }
                        h0n.m(q, f84.d, materialized);
                        Resource message = new Resource(R.string.error_screen_default_message);
                        g2c fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        boolean changed = q.f(onRetry) | q.d(screenType.ordinal());
                        Object action = q.M();
                        if (changed || action == empty) {
                            action = new ErrorScreenRetryAction(onRetry, screenType, 1);
                            q.i0(action);
                        }
                        ErrorStateViews.ErrorStateView(message, (p97) action, fillWidth, null, false, q, 24960);
                        q.p(true);
                    } else {
                        q.S();
                    }
                    return unit;
                }
        }
    }
}
