/*
 * A shared PairConsumer whose accept always throws the exception that CommonHelpers.unexpected
 * builds from the first argument. Loading the class also registers a chained binding for
 * BoundValueType.
 */
package unnamed;

public final class ThrowingPairConsumer implements PairConsumer {
   public static final ThrowingPairConsumer INSTANCE = new ThrowingPairConsumer();

   static {
      // A constant factory is bound, then qualified with 2 and bound again, once for each
      // qualifier from 2 to 7. The outermost binding is what gets registered.
      Class<BoundValueType> type = BoundValueType.class;
      BindingBuilder binding = BindingBuilder.bind(type, new ConstantFactory(1));
      binding = BindingBuilder.qualify(binding, 2);
      binding = BindingBuilder.bind(type, binding);
      binding = BindingBuilder.qualify(binding, 3);
      binding = BindingBuilder.bind(type, binding);
      binding = BindingBuilder.qualify(binding, 4);
      binding = BindingBuilder.bind(type, binding);
      binding = BindingBuilder.qualify(binding, 5);
      binding = BindingBuilder.bind(type, binding);
      binding = BindingBuilder.qualify(binding, 6);
      binding = BindingBuilder.bind(type, binding);
      binding = BindingBuilder.qualify(binding, 7);
      BindingBuilder root = BindingBuilder.bind(BoundValueType.class, binding);
      BindingRegistry.register(root);
   }

   @Override
   public final void accept(Object first, Object second) {
      throw CommonHelpers.unexpected(first);
   }
}
