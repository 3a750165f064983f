/*
 * Writer that refuses every write by throwing the error StringConcat builds for the value. Its
 * class initializer also registers one nested binding with BindingRegistry. That registration
 * happens once, when the class is first initialized, such as on the first access to INSTANCE.
 */
package unnamed;

public final class ReadOnlyFieldWriter implements ObjectWriter {
    public static final ReadOnlyFieldWriter INSTANCE;

    @Override
    public final void write(Object value, Object context) {
        // context is ignored, and no path returns normally.
        throw StringConcat.errorFor(value);
    }

    static {
        ReadOnlyFieldWriter readOnlyFieldWriter = new ReadOnlyFieldWriter();
        INSTANCE = readOnlyFieldWriter;
        // Built inside out: ConstantFactory(1) is wrapped with ValueType2.class, tagged 2, wrapped
        // again, and so on up to tag 5, giving five wrap layers and four tags around the constant;
        // changing the nesting changes the registered binding.
        BindingRegistry.register(
                BindingBuilder.wrap(
                        ValueType2.class,
                        BindingBuilder.tag(
                                BindingBuilder.wrap(
                                        ValueType2.class,
                                        BindingBuilder.tag(
                                                BindingBuilder.wrap(
                                                        ValueType2.class,
                                                        BindingBuilder.tag(
                                                                BindingBuilder.wrap(
                                                                        ValueType2.class,
                                                                        BindingBuilder.tag(
                                                                                BindingBuilder.wrap(
                                                                                        ValueType2.class,
                                                                                        new ConstantFactory(
                                                                                                1
                                                                                        )
                                                                                ),
                                                                                2
                                                                        )
                                                                ),
                                                                3
                                                        )
                                                ),
                                                4
                                        )
                                ),
                                5
                        )
                )
        );
    }
}
