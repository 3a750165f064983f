/*
 * Supplies one synthesized member function named clone for the descriptor held in the inherited
 * field b. h creates it with czf.E1, completes it with G1 using the scope's j0() value, empty
 * lists, a return type from bm5.e(scope).e(), v1c.OPEN and dm5.c, and returns it as a one-element
 * list.
 */
package unnamed;

import java.util.List;

public final class CloneFunctionProvider extends tk7 {

    public static final kac cloneName = kac.e("clone");

    @Override
    public final List h() {
        final is7 multiPurposeHandler = y4g.F3;

        final r memberScope = this.b;

        final czf function = czf.E1(memberScope, cloneName, 1, multiPurposeHandler);
        final cwa kind = memberScope.j0();

        final nzf anyType = bm5.e(memberScope).e();

        final v1c open = v1c.OPEN;
        final cm5 visibility = dm5.c;
        final m76 emptyList = m76.Z;

        function.G1(null, kind, emptyList, emptyList, emptyList, anyType, open, visibility);
        return u13.m(function);
    }

    public CloneFunctionProvider(final wcb descriptorProvider, final r descriptorProvider2) {
        super(descriptorProvider, descriptorProvider2);
    }
}
