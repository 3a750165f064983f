/*
 * Two-method callback: handleRequest takes three collaborators, and report takes a ByteReader.
 */
package unnamed;

public interface ResultCallback8 {

    void handleRequest(TimestampAdjuster consumer, Controller producer, Metadata2 spec);

    void report(ByteReader reader);
}
