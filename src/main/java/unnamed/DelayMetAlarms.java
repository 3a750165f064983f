/*
 * Sets and cancels exact alarms that start SystemAlarmService with a delay-met action for one work
 * item. The pending intent's request code is the item's system id, so setting and cancelling must
 * build the same intent with the same id to refer to one alarm. setAlarm reads the stored system
 * id. When an id exists, it cancels any alarm under it and then sets the new one. Without a stored
 * id, it allocates one in a database transaction and stores it before setting the alarm.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class DelayMetAlarms {

    public static final String TAG = WidgetHost.createTag("Alarms");

    /**
     * Rebuilds the same service intent with systemId as the request code. Only when getService
     * returns a pending intent and the alarm service is available is the cancel logged and
     * performed.
     */
    public static void cancelAlarm(Context context, WorkGenerationalId id, int systemId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        String prefix = AlarmIntents.PREFIX;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        AlarmIntents.putWorkId(intent, id);
        PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, 603979776);
        if (pendingIntent != null && alarmManager != null) {
            WidgetHost logger = WidgetHost.getInstance();
            String tag = TAG;
            StringBuilder builder = new StringBuilder("Cancelling existing alarm with (workSpecId, systemId) (");
            builder.append(id);
            builder.append(", ");
            builder.append(systemId);
            builder.append(")");
            String message = builder.toString();
            logger.debug(tag, message);
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Schedules the delay-met alarm for id at triggerAtMillis, reusing the stored system id when
     * there is one.
     */
    public static void setAlarm(Context context, WorkDatabase database, WorkGenerationalId id, long triggerAtMillis) {
        ServiceHub2 systemIdInfoDao = database.d();
        SystemIdInfo info = systemIdInfoDao.queryWorkSpecSystemId(id);
        if (info != null) {
            int systemId = info.systemId;
            // Clears any alarm already registered under this id before the new one is set.
            cancelAlarm(context, id, systemId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            String prefix = AlarmIntents.PREFIX;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            AlarmIntents.putWorkId(intent, id);
            PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, 201326592);
            // When the alarm service is null, no alarm is set and no error is raised.
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAtMillis, pendingIntent);
            }
        } else {
            // With no stored id, a new system id is produced inside a transaction. It is saved
            // with the work spec id and generation so later calls find it and take the branch
            // above.
            LayoutRunnable idGenerator = new LayoutRunnable(database);
            Object result = database.runInTransaction(new TaskCallable(idGenerator, 3));
            int systemId = ((Number) result).intValue();
            SystemIdInfo newInfo = new SystemIdInfo(id.workSpecId, id.generation, systemId);
            systemIdInfoDao.insertSystemIdInfo(newInfo);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            String prefix = AlarmIntents.PREFIX;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            AlarmIntents.putWorkId(intent, id);
            PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAtMillis, pendingIntent);
            }
        }

    }
}
