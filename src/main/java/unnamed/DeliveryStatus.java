/*
 * Enumerates four delivery outcomes: success, permanent failure, retriable failure and buffered.
 */
package unnamed;

public enum DeliveryStatus {
    SUCCESS,
    PERMANENT_FAILURE,
    RETRIABLE_FAILURE,
    BUFFERED;

    DeliveryStatus() {}
}
