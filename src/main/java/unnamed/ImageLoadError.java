/*
 * Six failure kinds: two size limits, read, decode and encode failures, and an unknown case.
 */
package unnamed;

public enum ImageLoadError {
    FILE_TOO_LARGE,
    RESOLUTION_TOO_LARGE,
    READ_FAILED,
    DECODE_FAILED,
    ENCODE_FAILED,
    UNKNOWN;
}
