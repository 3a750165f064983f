/*
 * Lists four visibility levels, from PUBLIC to PRIVATE, as enum constants.
 */
package unnamed;

public enum KVisibility {

    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private KVisibility() {
    }
}
