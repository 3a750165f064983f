/*
 * Registers a five-level ChainedElement chain around ChainSeed(1), wrapped at depths 2 to 5, when
 * the class first initializes.
 */
package unnamed;

public final class ChainedElementChainRegistration implements KeyValueHandler {
   public static final ChainedElementChainRegistration INSTANCE = new ChainedElementChainRegistration();

   static {
      Class<ChainedElement> firstType = ChainedElement.class;
      Class<ChainedElement> secondType = ChainedElement.class;
      Class<ChainedElement> thirdType = ChainedElement.class;
      Class<ChainedElement> fourthType = ChainedElement.class;
      Registry.register(CommonHelpers.link(ChainedElement.class,
              CommonHelpers.atDepth(CommonHelpers.link(fourthType, CommonHelpers.atDepth(CommonHelpers.link(thirdType, CommonHelpers.atDepth(CommonHelpers.link(secondType, CommonHelpers.atDepth(CommonHelpers.link(firstType, new ChainSeed(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object key, Object value) {
      // Every key-value pair is refused: accept always throws for the given key.
      throw ErrorFactory.unsupported(key);
   }
}
