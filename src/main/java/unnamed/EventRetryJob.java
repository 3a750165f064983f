/*
 * One job type with two roles chosen by constructor: as a FutureScheduler it puts a Runnable or
 * Callable on the owner's executor after a delay, and as a ValueProvider8 it does retry
 * bookkeeping against the event database. The retry path increments attempts for the given ids,
 * records per-transport drop counts for events at 16 or more attempts, deletes those rows in one
 * transaction, then passes an EnqueueJob to EventStore. The fields hold different types per
 * constructor, so each method casts them back and only suits instances from its matching
 * constructor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Kinds 0 and 1 schedule a task on the owner's executor; kind 2 bumps the attempt counter of the
 * given events and records the next call time.
 */
public final class EventRetryJob implements FutureScheduler, ValueProvider8 {
  /**
   * Always 2 from the event constructor; the scheduler constructor takes it from the caller, where
   * 0 picks the Runnable branch and any other value the Callable branch.
   */
  public final int kind;
  public final Object owner;

  /**
   * Iterable of event ids for the retry path, or the Runnable or Callable to run for the scheduler
   * path.
   */
  public final Object target;
  /**
   * JobParams for the retry path, or the TimeUnit that delay is measured in for the scheduler
   * path.
   */
  public final Object argument;
  public final long delay;

  public EventRetryJob(EventContext context, Iterable eventIds, JobParams jobParams, long attemptDelayMs) {
    this.kind = 2;
    this.owner = context;
    this.target = eventIds;
    this.argument = jobParams;
    this.delay = attemptDelayMs;
  }

  public EventRetryJob(JobScheduler2 owner, Object task, long delay, TimeUnit unit, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.target = task;
    this.delay = delay;
    this.argument = unit;
  }

  @Override
  public ScheduledFuture schedule(TypedHolder2 typedValue) {
    JobScheduler2 scheduler = (JobScheduler2) this.owner;
    switch (this.kind) {
      case 0: {
        Runnable runnableA = (Runnable) this.target;
        TimeUnit timeUnit = (TimeUnit) this.argument;
        return scheduler.executor.schedule(new DispatchRunnable5(
            scheduler,
            runnableA,
            typedValue,
            1),
            this.delay,
            timeUnit);
      }
      default: {
        Callable callable = (Callable) this.target;
        TimeUnit timeUnit2 = (TimeUnit) this.argument;
        return scheduler.executor.schedule(new TypedCallable(scheduler, 0, callable, typedValue), this.delay, timeUnit2);
      }
    }
  }

  @Override
  public Object getValue() {
    EventContext eventContext = (EventContext) this.owner;
    Iterable list = (Iterable) this.target;
    JobParams jobParams = (JobParams) this.argument;
    long j = this.delay;

    EventStore eventStore = (EventStore) eventContext.eventStore;
    // getClass() throws NullPointerException if the context has no event store.
    eventStore.getClass();

    // Count one more attempt for each event and drop those that reached the retry limit.
    if (list.iterator().hasNext()) {
      // With no ids the update, drop recording and delete are all skipped, but the enqueue below
      // still runs.
      String eventIdsString = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in "
              .concat(EventStore.formatIdList(list));
      SQLiteDatabase db = eventStore.getDatabase();
      // Update, count and delete share one transaction, so without setTransactionSuccessful being
      // reached none of them is kept.
      db.beginTransaction();
      try {
        db.compileStatement(eventIdsString).execute();
        // Counts every row at the limit, grouped by transport, not only the ids passed in.
        Cursor failures =
                db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= "
                                + 16
                                + " GROUP BY transport_name",
                        null);
        try {
          while (failures.moveToNext()) {
            // Column 0 is the row count for the transport, passed as the first argument.
            int reason = failures.getInt(0);
            String transport = failures.getString(1);
            eventStore.recordDroppedEvents(reason, EventStatus.MAX_RETRIES_REACHED, transport);
          }
        } finally {
          failures.close();
        }
        // Deleting after counting keeps the recorded drops equal to the rows removed.
        db.compileStatement(
                "DELETE FROM events WHERE num_attempts >= " + 16)
                .execute();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    }
    // Runs after the transaction has ended; the due value is the clock reading plus delay.
    EnqueueJob enqueueJob =
        new EnqueueJob(
            ((NanoClock) eventContext.clock).currentNanos() + j, jobParams);
    eventStore.execute(enqueueJob);
    return null;
  }
}
