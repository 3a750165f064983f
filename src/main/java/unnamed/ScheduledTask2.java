/*
 * Runnable whose action depends on which constructor built it. Kind 0 registers a session entry,
 * schedules it using the days value and the flag, and links it to the other entry. Kind 1 passes a
 * request entry, the other entry, the days value and the flag to the request manager.
 */
package unnamed;

public final class ScheduledTask2 implements Runnable {

    public final Object target;
    public final Object other;
    /**
     * Passed unchanged to the scheduling call for either kind.
     */
    public final long days;
    public final boolean flag;
    /**
     * Set by the constructor: 0 for the session form and 1 for the request form; run uses it to
     * cast target, other and owner back.
     */
    public final int kind;
    public final TaskOwner owner;


    public ScheduledTask2(SessionManager owner, SessionEntry target, long days, boolean flag, SessionEntry other) {
        this.kind = 0;
        this.target = target;
        this.days = days;
        this.flag = flag;
        this.other = other;
        this.owner = owner;
    }

    public ScheduledTask2(RequestManager owner, RequestEntry target, RequestEntry other, long days, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.other = other;
        this.days = days;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                SessionManager manager = (SessionManager) owner;
                SessionEntry entry = (SessionEntry) this.target;
                // The entry is registered before it is scheduled and linked; the two static calls
                // after this receive that same entry.
                manager.registerEntry(entry);
                // The fourth argument is always false on this path; the stored flag goes in the
                // fifth position.
                SessionManager.scheduleEntry(manager, entry, this.days, false, this.flag);
                SessionManager.linkEntries(manager, entry, (SessionEntry) this.other);
                break;
            default:
                RequestEntry requestEntry = (RequestEntry) this.target;
                ((RequestManager) owner).scheduleRequest(requestEntry, (RequestEntry) this.other, this.days, this.flag, null);
                break;
        }
    }
}
