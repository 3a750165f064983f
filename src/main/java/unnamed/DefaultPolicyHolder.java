/*
 * Builds one shared z9b from LoadingState.INSTANCE and the same y9b(false) passed twice.
 */
package unnamed;

public abstract class DefaultPolicyHolder {
   public static final z9b DEFAULT_POLICY;

   static {
      y9b state = new y9b(false);
      DEFAULT_POLICY = new z9b(LoadingState.INSTANCE, state, state);
   }
}
