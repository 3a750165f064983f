/*
 * Enum with three constants, RUNTIME, BINARY and SOURCE, that carry no data.
 */
package unnamed;

public enum Retention2 {

    RUNTIME(),
    BINARY(),
    SOURCE();

    private Retention2() {
    }
}
