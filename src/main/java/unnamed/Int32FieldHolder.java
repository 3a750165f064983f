/*
 * Holds one INT32 field, created once at class load by ProtoFieldFactory with the DEFAULT type, a
 * null argument, the value 18000 and Integer as its Java type.
 */
package unnamed;

public abstract class Int32FieldHolder {
    public static final BuiltInsFlow int32Field;

    static {
        int32Field = ProtoFieldFactory.createField(
                FieldType.DEFAULT,
                null,
                18000,
                ScalarType.INT32,
                Integer.class
        );
    }
}
