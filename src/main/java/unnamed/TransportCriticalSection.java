package unnamed;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * The transport runtime's critical sections: the client-metrics reset and the rescheduling of every
 * active context. Moved whole from SwitchingCallback (an R8-merged callback; ruling 19:40 (c)):
 * nothing of the start ring or the community closure builds it. The target must be the type the
 * method casts it to.
 */
public final class TransportCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;

    public final Object target;

    public TransportCriticalSection(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object execute() {
        int i = this.kind;
        final Object target = this.target;
        switch (i) {
            // Clears dropped-event records and stores the upload time in one transaction, so both
            // changes apply together or not at all.
            case 13: {
                EventStore eventStore = (EventStore) ((EventStoreOwner) target).eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    // Runs in finally, so an exception ends the transaction without marking it
                    // successful and both statements roll back.
                    database.endTransaction();
                }
                return null;
            }
            // Every other kind expects a RescheduleTask and schedules each job the query returns.
            default: {
                RescheduleTask task = (RescheduleTask) target;
                for (TransportContext jobParams : (Iterable<TransportContext>) ((EventStore) task.eventStore).query(new ErrorLogger(18))) {
                    ((WorkScheduler) task.taskHolder).schedule(jobParams, 1, false);
                }
                return null;
            }
        }
    }
}
