/*
 * Four distinct singleton keys. With no equals override they compare by identity, so each constant
 * matches only itself.
 */
package unnamed;

public final class FeatureKey implements FeatureKeyType {
   public static final FeatureKey ALPHA = new FeatureKey();
   public static final FeatureKey BETA = new FeatureKey();
   public static final FeatureKey GAMMA = new FeatureKey();
   public static final FeatureKey DELTA = new FeatureKey();
}
