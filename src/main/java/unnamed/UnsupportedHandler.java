/*
 * An encoder that always fails: handle throws the error built by noEncoderFound for its first
 * argument. Loading the class registers a binding chain built over ValueType2 with indexes 2 and
 * 3.
 */
package unnamed;

public final class UnsupportedHandler implements TypeEncoder {
    public static final UnsupportedHandler INSTANCE = new UnsupportedHandler();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw SharedHelpers.noEncoderFound(obj);
    }

    static {
        Class<ValueType2> cls = ValueType2.class;
        Class<ValueType2> cls2 = ValueType2.class;
        BindingRegistry.register(TextFormatter.bindClass(ValueType2.class, TextFormatter.bindIndex(TextFormatter.bindClass(cls2, TextFormatter.bindIndex(TextFormatter.bindClass(cls, new ConstantFactory(1)), 2)), 3)));
    }
}
