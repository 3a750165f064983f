/*
 * Holds one shared o64 instance wrapping ComposableLambda3.INSTANCE, built once at class load.
 */
package unnamed;

public abstract class ComposableLambdaHolder {
   public static final o64 composableLambda = new o64(1938077476, ComposableLambda3.INSTANCE, false);
}
