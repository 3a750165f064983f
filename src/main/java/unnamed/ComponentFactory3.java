/*
 * Builds a new object on each get call, chosen by kind: 0 makes a pyb from the gq4 context source
 * and the clock source's current value, and any other kind makes an m2f from fresh bk7 and nb7
 * helpers, io0.f and the s5f value of contextSource.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory3 implements si6 {
    public final int kind;
    public final m5e contextSource;
    public final m5e clockSource;

    public ComponentFactory3(m5e contextSource, m5e clockSource, int i) {
        this.kind = i;
        this.contextSource = contextSource;
        this.clockSource = clockSource;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        m5e source = this.contextSource;
        switch (i) {
            case 0:
                return new pyb((Context) ((gq4) source).b, (clm) ((gq4) this.clockSource).get());
            default:
                // The clock source itself, not a value read from it, is handed to m2f.
                return new m2f(new bk7(15), new nb7(14), io0.f, (s5f) source.get(), this.clockSource);
        }
    }
}
