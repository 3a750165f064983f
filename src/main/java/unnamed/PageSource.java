/*
 * Exposes a timestamp, a readiness flag and message actions fetched by long index.
 */
package unnamed;

public interface PageSource {
    long getTimestamp();

    boolean isReady();

    MessageAction getItemAt(long index);
}
