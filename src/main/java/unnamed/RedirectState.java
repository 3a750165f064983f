/*
 * Lists four redirect outcomes; the declaration order fixes their ordinal values 0 to 3.
 */
package unnamed;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;

    RedirectState() {}
}
