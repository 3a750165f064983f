/*
 * Calls a stored constructor or static method reflectively in h. Kind 0 constructs an instance;
 * any other kind invokes the method with type and Object.class as arguments. Any throwable from
 * the reflective call, InvocationTargetException included, propagates without further wrapping.
 * toString gives the type's name for every kind.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends ram {

    public final int kind;
    public final Executable executable;
    public final Class type;

    public ReflectiveInvoker(Executable executable, Class cls, int i) {
        super();
        this.kind = i;
        this.executable = executable;
        this.type = cls;
    }

    @Override
    public final Object h() {
        try {
            int i = this.kind;
            Executable target = this.executable;
            switch (i) {
                case 0:
                    // A null argument array means no arguments, so the stored constructor must
                    // take none.
                    return ((Constructor) target).newInstance(null);
                default:
                    // The null receiver means the method must be static.
                    return ((Method) target).invoke(null, type, Object.class);
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Class cls = this.type;
        switch (i) {
            case 0:
                return cls.getName();
            default:
                return cls.getName();
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // T erases to Throwable, so the cast never fails and the original object is thrown. The
        // RuntimeException return type lets h write throw rethrow(ex).
        throw (T) e;
    }
}
