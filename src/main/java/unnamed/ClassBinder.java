/*
 * Registers one nested binding for ValueType2 once, when the class loads. Beyond that it refuses
 * all work: accept always throws the failure that StringConcat.failure builds from its first
 * argument.
 */
package unnamed;

public final class ClassBinder implements PairHandler {
  public static final ClassBinder INSTANCE = new ClassBinder();

  static {
    // All five locals hold the same ValueType2 class; each one keys a single nesting level below
    // the outermost bind.
    final Class<ValueType2> type = ValueType2.class;
    final Class<ValueType2> type1 = ValueType2.class;
    final Class<ValueType2> type2 = ValueType2.class;
    final Class<ValueType2> type3 = ValueType2.class;
    final Class<ValueType2> type4 = ValueType2.class;
    // The binding is built inside out. ConstantFactory(1) is bound to ValueType2 and tagged 2,
    // that result is bound again and tagged 3, and so on up to tag 6. A final bind of ValueType2
    // wraps the tag-6 result before it is registered.
    BindingRegistry.register(
        BindingBuilder.bind(
            ValueType2.class,
                BindingBuilder.withTag(
                    BindingBuilder.bind(
                        type4,
                            BindingBuilder.withTag(
                                BindingBuilder.bind(
                                    type3,
                                        BindingBuilder.withTag(
                                            BindingBuilder.bind(
                                                type2,
                                                    BindingBuilder.withTag(
                                                        BindingBuilder.bind(
                                                            type1,
                                                                BindingBuilder.withTag(
                                                                    BindingBuilder.bind(
                                                                        type,
                                                                        new ConstantFactory(1)),
                                                                    2)),
                                                    3)),
                                    4)),
                    5)),
            6)));
  }

  @Override
  public final void accept(Object value, Object value2) {
    // The second argument is ignored, so no value is ever accepted.
    throw StringConcat.failure(value);
  }
}
