/*
 * Three constants, DEFAULT, SIGNED and FIXED, with no fields or behavior of their own.
 */
package unnamed;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED;

    SignMode() {
    }
}
