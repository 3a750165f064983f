/*
 * Enumerates three overflow choices, in ordinal order SUSPEND, DROP_OLDEST, DROP_LATEST.
 */
package unnamed;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    BufferOverflow() {
    }
}
