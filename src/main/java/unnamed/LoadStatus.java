/*
 * Four states of a load: not started, waiting, succeeded, failed.
 */
package unnamed;

public enum LoadStatus {
    IDLE,
    WAIT,
    SUCCESS,
    FAIL
}
