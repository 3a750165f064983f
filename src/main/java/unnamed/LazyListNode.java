/*
 * Lazy list node that answers whether more items exist beyond the current bounds in a direction
 * code from 1 to 6. It also offers itself through a modifier local keyed by v31.a and measures
 * through the given constraints. hasMoreItemsBeyond first rejects directions that conflict with
 * the orientation, then asks isForwardDirection which end of the bounds to test.
 */
package unnamed;

public final class LazyListNode extends f2c implements j2c, yua {
    public static final pya companion = new pya();
    public lzc orientation;

    public htj prefetchState;
    public sya state;

    public final boolean hasMoreItemsBeyond(oya bounds, int direction) {
        // Directions 5 and 6 are refused for a Horizontal orientation and 3 and 4 for a Vertical
        // one. Directions 1 and 2 pass either way, and any other code is reported through z92.i
        // and answered false.
        if (direction == 5 || direction == 6) {
            if (orientation == lzc.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (orientation == lzc.Vertical) {
                return false;
            }
        } else if (direction == 1 || direction == 2) {
        } else {
            z92.i("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        if (isForwardDirection(direction)) {
            // Forward needs bounds.b below the last index and backward needs bounds.a above 0;
            // with 10 items, forward is true only while bounds.b is 8 or less.
            return bounds.b < state.getItemCount() - 1;
        } else {
            return bounds.a > 0;
        }
    }

    // Directions 3 and 4 depend on the layout direction of the node.
    public final boolean isForwardDirection(int direction) {
        // 1 and 5 count as backward and 2 and 6 as forward; 3 and 4 mirror each other, 3 being
        // forward only for x0 ordinal 1 and 4 only for ordinal 0.
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        if (direction == 3) {
            int ordinal = i3n.i(this).x0.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            // Any other ordinal calls gbe.a(); if that returns, the method falls through to false.
            gbe.a();
        } else if (direction == 4) {
            int ordinal = i3n.i(this).x0.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            gbe.a();
        } else {
            z92.i("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final vvl I() {
        j5e modifierLocalLazyListV = v31.a;
        // The vzf is keyed by v31.a and stores this node as the local's value, so readers of that
        // local get this node.
        vzf singleValueModifierLocal = new vzf(modifierLocalLazyListV);
        ((x3g) singleValueModifierLocal.c).setValue(this);
        return singleValueModifierLocal;
    }

    @Override
    public final fqb f(gqb measureScope, zpb constraints, long j) {
        final lad placeable = constraints.G(j);

        // Passes the placeable's Z and a0 and n76.Z to measureScope.N, with a KadAction built with
        // 7 that wraps the placeable.
        return measureScope.N(placeable.Z, placeable.a0, n76.Z, new KadAction(placeable, 7));
    }
}
