/*
 * Sends a message in two steps. Mode 0 hands a mode 1 copy, with the same time and message, to the
 * reporter's target for execution. Mode 1 passes the time and message to the notifier unless the
 * manager's pending request is cancelled.
 */
package unnamed;

public final class SendRunnable implements Runnable {
    public final int mode;
    public final ReportSession owner;
    public final long sendTime;
    public final String message;

    public SendRunnable(ReportSession reportSession, long j, String str, int i) {
        this.mode = i;
        this.owner = reportSession;
        this.sendTime = j;
        this.message = str;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ReportSession reportSession = this.owner;
                ((ReportData) reportSession.reporter.target).execute(new SendRunnable(reportSession, this.sendTime, this.message, 1));
                return;
            default:
                ReportManager reportManager = this.owner.manager;
                PendingRequest pendingRequest = (PendingRequest) reportManager.pending;
                // A missing pending request counts as not cancelled, so the message is still
                // delivered. The message is suppressed only when a pending request exists and its
                // cancelled flag is set.
                if (pendingRequest == null || !pendingRequest.cancelled.get()) {
                    ((Notifier) ((SettingsHolder) reportManager.settings).value).notifyMessage(this.sendTime, this.message);
                }
                return;
        }
    }
}
