package unnamed;

/**
 * Base64 alphabets.
 */
public abstract class Base64Tables
{
    /** Standard (RFC 4648) Base64 alphabet. */
    public static final byte[] standardAlphabet = UrlTracker.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;

    static {
        // URL-safe Base64 alphabet; the result is not kept
        UrlTracker.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
