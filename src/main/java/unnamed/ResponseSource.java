/*
 * Single-method source of an AdVideoController that may throw WrappedException4.
 */
package unnamed;

public interface ResponseSource {
    AdVideoController fetchResponse() throws WrappedException4;
}
