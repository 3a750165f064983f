/*
 * Lists three version kinds plus UNKNOWN; the constants carry no data.
 */
package unnamed;

public enum fra {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN
}
