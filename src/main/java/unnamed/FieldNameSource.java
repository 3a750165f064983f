/*
 * Describes a reflected field by the name FieldNameUtils gives it; a null field fails at
 * construction.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldNameSource extends ProfileUiHelper {
    public final Field field;

    public FieldNameSource(Field field) {
        field.getClass();
        this.field = field;
    }

    @Override
    public final String describe() {
        return FieldNameUtils.nameOf(this.field);
    }
}
