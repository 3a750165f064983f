/*
 * Registers a three-level ChainedElement chain around ChainSeed(1), wrapped at depths 2 and 3,
 * during class initialization; accept throws for every key.
 */
package unnamed;

public final class ChainedElementRegistration implements KeyValueHandler {
   public static final ChainedElementRegistration INSTANCE = new ChainedElementRegistration();

   static {
      Class<ChainedElement> innerType = ChainedElement.class;
      Class<ChainedElement> middleType = ChainedElement.class;
      Registry.register(CommonHelpers.link(ChainedElement.class,
              CommonHelpers.atDepth(CommonHelpers.link(middleType, CommonHelpers.atDepth(CommonHelpers.link(innerType, new ChainSeed(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object key, Object value) {
      throw ErrorFactory.unsupported(key);
   }
}
