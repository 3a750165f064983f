/*
 * Enum of three format constants: PRETTY, DEBUG and NONE.
 */
package unnamed;

public enum LogFormat {
    PRETTY, DEBUG, NONE
}
