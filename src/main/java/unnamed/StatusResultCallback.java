package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Forwards the received status together with the stored value to the callback.
 */
public final class StatusResultCallback extends StatusCallbackStub {
  public final Object value;
  public final TaskCallback callback;

  /**
   * The Boolean is stored as an Object and passed through unchanged.
   */
  public StatusResultCallback(final Boolean value, final TaskCallback callback) {
    this.value= value;
    this.callback = callback;
  }

  @Override
  public final void onResult(final Status status) {
    // Every result passes the status together with the stored value.
    MediaUtils3.deliverResult(status, value, this.callback);
  }
}
