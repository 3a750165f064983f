/*
 * Callback that is handed a time value and a ByteReader on each onFrame call.
 */
package unnamed;

public interface TimedCallback {
    void onFrame(long time, ByteReader reader);
}
