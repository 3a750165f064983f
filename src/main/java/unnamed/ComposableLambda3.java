/*
 * Shares three function objects that differ by kind. ITEM renders an ItemState through
 * ItemStateViews and skips rendering when the composer allows it. EMPTY only returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda3 implements fa7 {
    public static final ComposableLambda3 ITEM = new ComposableLambda3(0);
    public static final ComposableLambda3 EMPTY = new ComposableLambda3(1);
    public static final ComposableLambda3 NONE = new ComposableLambda3(2);
    public final int kind;

    public ComposableLambda3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3)
    {
        j84 composer;
        ItemState itemState;
        int n;
        switch (this.kind) {
            case 0: {
                itemState = (ItemState)object;
                composer = (j84)object2;
                n = ((Number)object3).intValue();
                // When bits 1–2 of the flags are clear, sets 4 if composer.f(itemState) is true
                // and 2 otherwise.
                if ((n & 6) == 0) {
                    n |= ((q84)composer).f(itemState) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and 18 needs bits 1 and 4 set. For example, n 16
                // with f false gives 18, so S() runs when B() holds.
                if ((n & 19) == 18 && ((q84)composer).B()) {
                    ((q84)composer).S();
                }
                else {
                    // Only bits 1–3 of the flags are passed on, as n & 14.
                    ItemStateViews.render(itemState, null, null, null, null, null, 0.0f, null, false, composer, n & 14, 255);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
        }
        // NONE (kind 2) and any unknown kind return null, where EMPTY returns Unit.INSTANCE.
        return null;
    }
}
