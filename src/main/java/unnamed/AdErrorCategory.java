package unnamed;

/**
 * How an ad error is counted: a plain failure, a no-fill answer, a timeout, or no error at all.
 */
public enum AdErrorCategory {
    NORMAL,
    ERROR,
    NO_FILL,
    TIMEOUT
}
