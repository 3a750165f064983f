/*
 * Connection lifecycle states, declared from released through configured.
 */
package unnamed;

public enum ConnectionState {
    RELEASED,
    RELEASING,
    CLOSED,
    PENDING_OPEN,
    CLOSING,
    OPENING,
    OPEN,
    CONFIGURED
}
