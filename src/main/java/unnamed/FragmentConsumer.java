/*
 * Routes a value to one of four calls on an androidx.fragment.app.z, chosen by the kind fixed at
 * construction. Every branch first requires fragment.N() to be true and otherwise drops the value.
 * Kind 0 expects a Configuration, 1 an Integer, 2 a BooleanHolder and any other kind a
 * ModeFlagHolder; a value of another type fails the cast.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentConsumer implements ValueConsumer {
    public final int kind;

    public final androidx.fragment.app.z fragment;


    public FragmentConsumer(androidx.fragment.app.z fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        var fragment = this.fragment;

        switch (kind) {
            case 0:
                Configuration configuration = (Configuration) value;
                if (fragment.N()) {
                    fragment.i(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) value;
                // Only the value 80 leads to the call; any other Integer is ignored even when N()
                // is true.
                if (fragment.N() && num.intValue() == 80) {
                    fragment.m(false);
                    return;
                }
                return;
            case 2:
                BooleanHolder booleanHolder = (BooleanHolder) value;
                if (fragment.N()) {
                    fragment.n(booleanHolder.enabled, false);
                    return;
                }
                return;
            default:
                ModeFlagHolder holder = (ModeFlagHolder) value;
                if (fragment.N()) {
                    fragment.s(holder.enabled, false);
                    return;
                }
                return;
        }
    }

}
