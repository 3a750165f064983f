/*
 * Entry listener that records a new entry and its request in the owning RegistrationManager, each
 * stamped with j, and then has the manager drain its pending requests.
 */
package unnamed;

public final class PendingRegistrationListener implements EntryListener {
    public final RegistrationManager owner;

    public PendingRegistrationListener(RegistrationManager registrationManager) {
        this.owner = registrationManager;
    }

    @Override // unnamed.EntryListener
    public void addEntry(RegistrationEntry entry, RegistrationRequest request, long j) {
        RegistrationManager registrationManager = this.owner;
        wwm.q(!registrationManager.released);
        MainThreadGuard.verify();
        // Both records are written before drainPending so the drain sees them. The map is keyed by
        // request.id, so an entry with the same id replaces the earlier one.
        registrationManager.pendingRequests.add(new TimedRequest(request, j));
        registrationManager.entries.put(request.id, new TimedEntry(entry, j));
        registrationManager.drainPending();
    }
}
