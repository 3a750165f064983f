/*
 * Lazily computes a value for the callable wrapper passed in. A caseId of 0 returns tsh.d of its
 * G() result, and any other caseId resolves a java.lang.reflect.Type.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ReturnTypeProvider implements p97 {
    public final int caseId;
    public final pk5 callable;

    public ReturnTypeProvider(pk5 parameter, int i) {
        this.caseId = i;
        this.callable = parameter;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return tsh.d(this.callable.G());
            default:
                s5d descriptor = this.callable.G();
                ck5 instance = this.callable.a0;
                cwa callableMemberDescriptor = descriptor instanceof cwa ? (cwa) descriptor : null;
                // For a cwa descriptor that passes these checks, the type is the Java class of the
                // instance's container. If the container is not an xga, mj7.u receives an error
                // message and null is returned.
                if (callableMemberDescriptor != null && d5a.k(tsh.h(instance), callableMemberDescriptor) && (instance.Z.d != null || instance.A().k() == 2)) {
                    hha container = instance.getContainer();
                    xga containerClass = container instanceof xga ? (xga) container : null;
                    if (containerClass != null) {
                        return o0n.c(containerClass);
                    }
                    mj7.u("Cannot determine receiver Java type of inherited declaration: ", callableMemberDescriptor);
                    return null;
                }
                // Otherwise the type is looked up in instance.s().a() with callable.b0 as the key.
                return (Type) instance.s().a().get(this.callable.b0);
        }
    }
}
