/*
 * Four named constants with no fields or behaviour beyond their order.
 */
package unnamed;

public enum StreamState {
    LIVE,
    BEFORE,
    END,
    SUSPENDED
}
