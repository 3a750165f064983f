/*
 * Function reference to Member.isSynthetic. invoke casts its argument to java.lang.reflect.Member
 * and boxes the answer, so a non-Member argument throws ClassCastException. The shared instance is
 * built with arity 1 and the JVM signature isSynthetic()Z.
 */
package unnamed;

import java.lang.reflect.Member;

public final class SyntheticMemberPredicate extends CallableReferenceWrapper implements UnaryFunction {
    public static final SyntheticMemberPredicate isSyntheticFunction = new SyntheticMemberPredicate(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    public SyntheticMemberPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object member) {
        return Boolean.valueOf(((Member)member).isSynthetic());
    }
}
