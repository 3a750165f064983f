/*
 * Registers one LeafElement entry seeded with LeafSeed(1) at class initialization; accept throws
 * for every key.
 */
package unnamed;

public final class LeafElementRegistration implements KeyValueHandler {
   public static final LeafElementRegistration INSTANCE = new LeafElementRegistration();

   static {
      Registry.register(Registry.entry(LeafElement.class, new LeafSeed(1)));
   }

   @Override
   public final void accept(Object key, Object value) {
      throw ErrorFactory.unsupported(key);
   }
}
