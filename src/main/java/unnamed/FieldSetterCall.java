/*
 * Reflective setter call that writes one argument into a field of a fixed receiver object.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSetterCall extends eh2 implements qx1 {
    public final Object receiver;

    public FieldSetterCall(Field field, boolean isMutableProperty, Object receiver) {
        super(field, isMutableProperty, false);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        e(args);
        ((Field) this.c).set(this.receiver, yb0.v(args));
        return aih.a;
    }
}
