/*
 * Wraps a reflected member together with its return type and parameter list, and checks call
 * arguments against them. The kind field records which constructor ran: 1 for the Method
 * constructor and 0 for the Member-plus-types constructor. getMember and getReturnType branch on
 * kind, and getMember returns null for kind 1. checkArgs and checkArgCount compare an argument
 * count with the size of the parameter list. checkReceiver logs a message when the receiver is not
 * an instance of the member's declaring class.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class MemberCallable implements ReflectedMethodHandle {
    public final int kind;
    public final Member member;
    public final Type returnType;
    public final List parameterTypes;

    public MemberCallable(Method method, List parameterTypes) {
        this.kind = 1;
        this.member = method;
        this.parameterTypes = parameterTypes;
        Class<?> returnType = method.getReturnType();
        // The return type is dereferenced here, so a null value would throw during construction.
        returnType.getClass();
        this.returnType = returnType;
    }

    public final void checkArgCount(int i) {
        switch (kind) {
            case 0:
                // Both branches compare against the same parameterTypes list. On a mismatch the
                // expected size is passed first, then the actual count.
                if (getParameterTypes().size() != i) {
                    CoroutineErrors.throwArgumentCountMismatch(getParameterTypes().size(), i);
                    return;
                }
                return;
            default:
                List list = this.parameterTypes;
                if (list.size() != i) {
                    CoroutineErrors.throwArgumentCountMismatch(list.size(), i);
                    return;
                }
                return;
        }
    }

    public void checkArgs(Object[] objArr) {
        // Dereferencing the array makes a null argument array throw before any count check runs.
        objArr.getClass();
        checkArgCount(objArr.length);
    }

    public void checkReceiver(Object obj) {
        // A null receiver takes the same logging path as an instance of the wrong class.
        if (obj == null || !this.member.getDeclaringClass().isInstance(obj)) {
            Logger3.log("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override // unnamed.ReflectedMethodHandle
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override // unnamed.ReflectedMethodHandle
    public final Member getMember() {
        switch (kind) {
            case 0:
                return this.member;
            default:
                return null;
        }
    }

    @Override // unnamed.ReflectedMethodHandle
    public final Type getReturnType() {
        switch (kind) {
            case 0:
                return (Type) this.returnType;
            default:
                return (Class) this.returnType;
        }
    }

    @Override // unnamed.ReflectedMethodHandle
    public final boolean isBound() {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    public MemberCallable(Member member, Type returnType, Type[] types) {
        this.kind = 0;
        this.member = member;
        this.returnType = returnType;
        // The types array becomes the list that getParameterTypes returns.
        this.parameterTypes = ArrayUtils2.asList(types);
    }
}
