/*
 * Two-argument consumer whose accept always throws the failure built from its first argument. A
 * static block registers a ValueType2 binding nested three deep, with indexes 2 and 3.
 */
package unnamed;

public final class ThrowingConsumer implements ValueConsumer {
   public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

   static {
      Class<ValueType2> innerType = ValueType2.class;
      Class<ValueType2> middleType = ValueType2.class;
      BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.withIndex(BindingBuilder.bind(middleType, BindingBuilder.withIndex(BindingBuilder.bind(innerType, new ConstantFactory(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw StringConcat.failure(first);
   }
}
