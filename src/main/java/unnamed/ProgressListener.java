/*
 * Progress callback whose two methods default to no-ops, so an implementer overrides either one.
 */
package unnamed;

public interface ProgressListener {
    default void onProgress(ProgressInfo progressInfo, long totalBytes) {
    }

    default void onReset() {
    }
}
