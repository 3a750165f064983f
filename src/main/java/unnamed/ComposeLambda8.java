/*
 * Packs several three-argument callbacks into one class, picking the body by kind and reading its
 * two captured values from arg1 and arg2. The dedicated constructors fix kind at 2 or 7, and the
 * general one takes any kind; kind 7 and any value outside 0 to 6 run the default branch. Several
 * composer branches follow one pattern: M() is read and compared with the marker i84.a, and when
 * it matches, or when an f or h check returned true, a fresh value is built and handed to i0, so
 * later calls reuse it.
 */
package unnamed;

public final class ComposeLambda8 extends uta implements fa7 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ComposeLambda8(e0 arg1, p97 arg2) {
        super(3);
        this.kind = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        int two = 2;

        r7c channel = null;
        aih unit = aih.a;
        x4c marker = i84.a;
        int direction = 0;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;

        // Each kind is a separate lambda body sharing this class.
        switch (kind) {
            case 0:
                gqb scope = (gqb) first;
                lad placeable = ((zpb) second).G(((ee4) third).a);

                long packed;
                // When L() is true and the arg1 predicate rejects the arg2 value, both sizes
                // collapse to 0.
                if (scope.L() && !(Boolean) ((s97) arg1).invoke(((x3g) ((vah) arg2).d_3).getValue())) {
                    packed = 0L;
                } else {
                    // Z goes in the high 32 bits and a0 in the low 32; the mask stops a negative
                    // a0 from sign-extending over Z, so Z=100 and a0=50 give high 100 and low 50
                    // below.
                    packed = (long) placeable.Z << 32 | placeable.a0 & 0xFFFFFFFFL;
                }

                int high = (int) (packed >> 32);
                int low = (int) (packed & 0xFFFFFFFFL);
                ku adapter = new ku(placeable, 1);

                return scope.N(high, low, n76.Z, adapter);

            case 1:
                j84 composer = (j84) second;
                q84 composerImpl = (q84) composer;
                ((Number) third).intValue();

                composerImpl.Y(-1534186401);
                zv9 localValue = (zv9) composerImpl.j(androidx.compose.foundation.d.a);

                // A dw9 local value leaves channel null; any other value reuses the remembered r7c
                // or makes one with pr0.b.
                if (localValue instanceof dw9) {
                    composerImpl.Y(-1726068379);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(-1725935761);
                    Object value = composerImpl.M();

                    if (value == marker) {
                        value = pr0.b(composerImpl);
                    }

                    channel = (r7c) value;
                    composerImpl.p(false);
                }

                p97 callbackA = (p97) arg1;
                p97 callbackB = (p97) arg2;

                g2c result = androidx.compose.foundation.a.f(d2c.Z, channel, localValue, null, callbackA, callbackB);

                // This matches the Y(-1534186401) call at entry, just as each branch's own
                // p(false) matches its inner Y.
                composerImpl.p(false);
                return result;

            case 2:
                rj4 colors = (rj4) first;
                j84 composerStatus = (j84) second;

                int flags = ((Number) third).intValue();

                // If bits 1 and 2 (mask 6) are clear, this adds 4 when f(colors) is true and 2
                // otherwise, so flags=0 becomes 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= ((q84) composerStatus).f(colors) ? 4 : two;
                }

                // restart is false only when flags & 19 equals 18, e.g. flags 18 or 50; with flags
                // 2 it is true.
                boolean restart = ((flags & 19) != 18);
                int mask = flags & 1;
                q84 q = (q84) composerStatus;

                if (q.P(mask, restart)) {
                    String label = (String) ((e0) arg1).invoke(q, 0);

                    // A label for which peg.W returns true is reported through ay9.c with the
                    // blank-label message.
                    if (peg.W(label)) {
                        ay9.c("Label must not be blank");
                    }

                    // flags << 6 & 896 keeps bits 7 to 9, so flags 4 becomes 256 and flags 2
                    // becomes 128.
                    ek4.b(label, colors, (p97) arg2, q, flags << 6 & 896);
                } else {
                    q.S();
                }

                return unit;

            case 3:
                r23 scope2 = (r23) first;

                j84 composer2 = (j84) second;
                int flags2 = ((Number) third).intValue();

                // Here mask 17 is tested against 16: flags2 of 16 gives false, while 0 or 1 gives
                // true.
                boolean skip = ((flags2 & 17) != 16);
                int mask2 = flags2 & 1;

                q84 q2 = (q84) composer2;
                if (q2.P(mask2, skip)) {
                    Object value = q2.M();

                    if (value == marker) {
                        value = new xj4();
                        q2.i0(value);
                    }

                    xj4 host = (xj4) value;
                    s97 block = (s97) arg1;
                    rj4 colors2 = (rj4) arg2;

                    // The remembered xj4 is reused across calls, so its list a is cleared before
                    // block refills it; without this, entries would pile up.
                    host.a.clear();
                    block.invoke(host);
                    host.a(colors2, q2, 0);
                } else {
                    q2.S();
                }

                return unit;

            case 4:
                gfd item = (gfd) first;
                gfd data = (gfd) second;

                long position = ((lsc) third).a;
                av5 session = (av5) arg1;

                // Only items accepted by q0 are processed; any other item returns unit with
                // nothing changed.
                if (((Boolean) session.q0.invoke(item)).booleanValue()) {
                    // v0 gates a one-time setup: t0 is created via eam.d(Integer.MAX_VALUE, ...)
                    // if absent, v0 is set, and zu5 is launched through lol.d on L0(), so later
                    // accepted items go straight to forwarding.
                    if (!session.v0) {
                        if (session.t0 == null) {
                            session.t0 = eam.d(Integer.MAX_VALUE, null, null, 6);
                        }

                        session.v0 = true;
                        lol.d(session.L0(), null, null, new zu5(session, null), 3);
                    }

                    w2n.a((kg7) arg2, item);
                    // delta is lsc.f of data.c and the incoming position, wrapped in gu5 and sent
                    // to t0 when t0 exists.
                    long delta = lsc.f(data.c, position);

                    jgf transformer = session.t0;
                    if (transformer != null) transformer.b(new gu5(delta));
                }

                return unit;

            case 5:
                j84 composer3 = (j84) second;
                q84 q3 = (q84) composer3;
                ((Number) third).intValue();

                q3.Y(-353972293);
                aw9 animation = ((zv9) arg1).a((r7c) arg2, q3);

                boolean changed = q3.f(animation);
                Object value2 = q3.M();

                if (changed || value2 == marker) {
                    value2 = new bw9(animation);
                    q3.i0(value2);
                }

                bw9 result2 = (bw9) value2;

                q3.p(false);
                return result2;

            case 6:
                float offset = ((Number) first).floatValue();
                float velocity = ((Number) second).floatValue();
                float target = ((Number) third).floatValue();

                c4d navigator = (c4d) arg1;
                rua layoutDirection = (rua) arg2;

                boolean reverse = gim.d(navigator, offset);
                // reverse is flipped only when the orientation is not Vertical and the layout
                // direction is not Ltr.
                if (!(navigator.k().e == lzc.Vertical || layoutDirection == rua.Ltr)) {
                    reverse = !reverse;
                }

                int pageCount = navigator.k().b;
                // A pageCount of 0 yields 0 instead of dividing by zero; fractionPart keeps its
                // sign, so 2.7 gives about 0.7 and -2.7 about -0.7.
                float fraction = pageCount == 0 ? 0.0f : gim.b(navigator) / pageCount;
                float fractionPart = fraction - ((int) fraction);

                ej5 density = navigator.q;
                // An |offset| at or above density.s0(400) sets direction 1 for a positive offset
                // and 2 otherwise; direction 1 returns target and 2 returns velocity.
                if (!(Math.abs(offset) < density.s0(400.0f))) {
                    direction = offset > 0.0f ? 1 : 2;
                }

                if (direction == 0) {
                    // Past the half-way point, e.g. |fractionPart| of 0.7, the result depends only
                    // on reverse.
                    if (Math.abs(fractionPart) > 0.5f) {
                        return reverse ? target : velocity;
                    } else {
                        float abs = Math.abs(fraction);
                        ej5 pagerDensity = navigator.q;

                        t3d defaultInfo = g4d.a;
                        // threshold is min(s0(56), m()/2) divided by m(), e.g. 56/1000 = 0.056; if
                        // |fraction| reaches it, target is returned unless reversed, otherwise
                        // target wins only when |velocity| >= |target|, and velocity is the
                        // fallback.
                        float threshold = Math.abs(Math.min(pagerDensity.s0(56.0f), navigator.m() / 2.0f) / navigator.m());

                        if (abs >= threshold ? !reverse : !(Math.abs(velocity) < Math.abs(target))) {
                            return target;
                        }
                    }
                } else if (direction != 1) {
                    return direction != 2 ? 0.0f : velocity;
                } else {
                    return target;
                }
                return velocity;

            default:
                j84 composer4 = (j84) second;
                q84 q4 = (q84) composer4;
                ((Number) third).intValue();

                q4.Y(759876635);
                p97 state4 = (p97) arg2;

                // state5 is made once from arg2 via androidx.compose.runtime.d.c and then reused.
                Object value3 = q4.M();

                if (value3 == marker) {
                    value3 = androidx.compose.runtime.d.c(state4);
                    q4.i0(value3);
                }

                jbg state5 = (jbg) value3;
                Object sizeHolder = q4.M();
                // The uw is built once from state5's lsc value at that moment, with dff.b, dff.c
                // and 8; later state changes don't rebuild it.
                if (sizeHolder == marker) {

                    long a3 = ((lsc) state5.getValue()).a;
                    lsc size = new lsc(a3);

                    odh defaultSpec = dff.b;
                    long threshold = dff.c;

                    lsc thresholdSize = new lsc(threshold);
                    sizeHolder = new uw(size, defaultSpec, thresholdSize, 8);
                    q4.i0(sizeHolder);
                }

                uw owner = (uw) sizeHolder;
                boolean changed2 = q4.h(owner);

                Object effect = q4.M();
                // The xoe effect is rebuilt when h(owner) reports a change, then passed to e1m.h
                // together with unit.
                if (changed2 || effect == marker) {
                    effect = new xoe(state5, owner, null, 10);
                    q4.i0(effect);
                }

                e1m.h(q4, (da7) effect, unit);

                bz transactionState = owner.c;
                s97 transform = (s97) arg1;

                boolean changedState = q4.f(transactionState);
                Object lambda = q4.M();

                // qcc over owner.c is rebuilt when f(transactionState) is true, and arg1 maps it
                // to the returned g2c.
                if (changedState || lambda == marker) {
                    lambda = new qcc(transactionState, 1);
                    q4.i0(lambda);
                }

                g2c result4 = (g2c) transform.invoke((p97) lambda);

                q4.p(false);
                return result4;
        }
    }

    public ComposeLambda8(int kind, Object arg1, Object arg2) {
        super(3);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * This constructor fixes kind 7, which no case matches, so its calls run the default branch.
     */
    public ComposeLambda8(p97 arg2, s97 arg1) {
        super(3);
        this.kind = 7;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }
}
