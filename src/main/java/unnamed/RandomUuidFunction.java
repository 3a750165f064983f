/*
 * Zero-argument function reference to UUID.randomUUID, exposed as the shared RANDOM_UUID instance;
 * each invoke returns a new random UUID.
 */
package unnamed;

import java.util.UUID;

public final class RandomUuidFunction extends CallableReferenceWrapper implements NoArgFunction {

  public static final RandomUuidFunction RANDOM_UUID =
      new RandomUuidFunction(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

  @Override
  public final Object invoke() {
    return UUID.randomUUID();
  }

  public RandomUuidFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
