/*
 * Holds the shared capability key named KotlinTypeRefiner, created once at class load.
 */
package unnamed;

public abstract class KotlinTypeRefinerRegistry {

  public static final CapabilityKey KOTLIN_TYPE_REFINER;

  static {
    KOTLIN_TYPE_REFINER = new CapabilityKey("KotlinTypeRefiner", 1);
  }
}
