/*
 * Two-argument consumer whose accept always throws an exception built from its first argument and
 * ignores the second.
 */
package unnamed;

public final class ThrowingHandler3 implements BiConsumer {
   public static final ThrowingHandler3 INSTANCE;

   static {
      ThrowingHandler3 instance = new ThrowingHandler3();
      INSTANCE = instance;
      // Builds a ValueType2 binding from a constant factory, then alternately sets priorities 2, 3
      // and 4 and rebinds around the result, and registers only the outermost binding.
      Binding binding = BindingBuilder.bind(ValueType2.class, new ConstantFactory(1));
      binding = BindingBuilder.withPriority(binding, 2);
      binding = BindingBuilder.bind(ValueType2.class, binding);
      binding = BindingBuilder.withPriority(binding, 3);
      binding = BindingBuilder.bind(ValueType2.class, binding);
      binding = BindingBuilder.withPriority(binding, 4);
      binding = BindingBuilder.bind(ValueType2.class, binding);
      BindingRegistry.register(binding);
   }

   @Override
   public final void accept(Object first, Object second) {
      throw StringConcat.createException(first);
   }
}
