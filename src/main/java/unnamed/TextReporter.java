/*
 * Joins JsonEventSink and AdEventListener4 into one type and redeclares the inherited
 * sendEvent(String).
 */
package unnamed;

public interface TextReporter extends JsonEventSink, AdEventListener4 {
    @Override
    void sendEvent(String message);
}
