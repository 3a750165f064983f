/*
 * Singleton callable reference to the no-argument ConstructedModel constructor, described by arity
 * 0 and the JVM descriptor "<init>()V".
 */
package unnamed;

public final class ConstructedModelFactory extends ab7 implements p97 {
   public static final ConstructedModelFactory INSTANCE = new ConstructedModelFactory(0, ConstructedModel.class, "<init>", "<init>()V", 0);

	/**
	 * Builds a new ConstructedModel on every call and caches nothing.
	 */
	public final Object invoke() {
      return new ConstructedModel();
   }

   public ConstructedModelFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
