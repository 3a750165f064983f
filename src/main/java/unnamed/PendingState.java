/*
 * Mutable holder that pairs a completion flag with a pending dialog holder that may be null.
 */
package unnamed;

public final class PendingState
{
    public boolean completed;
    public AlertDialogHolder pendingRequest;
}
