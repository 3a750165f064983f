/*
 * Adapts a reflected Field to ReflectMember, returning the wrapped field whenever the general
 * Member is requested.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMember extends ReflectMember {
    public final Field field;

    public FieldMember(Field field) {
        super();
        this.field = field;
    }

    @Override
    public final Member getMember() {
        return field;
    }
}
