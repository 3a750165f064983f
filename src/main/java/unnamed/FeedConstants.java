/*
 * Publishes RequestExtras.DEFAULT as a shared default for every implementer of the interface.
 */
package unnamed;

public interface FeedConstants {
    public static final RequestExtras defaultValue = RequestExtras.DEFAULT;
}
