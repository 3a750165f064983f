/*
 * Callback that receives one untyped data object when an operation succeeds.
 */
package unnamed;

public interface SuccessCallback2 {
  void onSuccess(Object data);
}
