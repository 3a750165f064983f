/*
 * Callable that performs one of two timestamped jobs, chosen by taskType. Type 0 puts a fatal flag
 * of 1 and the timestamp into a Bundle, hands it to the report manager's listener to save, and
 * returns null. Any other type takes a database and a statement pool from a TaggedHolder, binds
 * the timestamp as the statement's first parameter, runs it as an update or delete inside a
 * transaction, and returns Unit.
 */
package unnamed;

import android.os.Bundle;

import com.obleria.sdk.room.cap.ImpressionCapDatabase_Impl;

import java.util.concurrent.Callable;

public final class TaskCallable2 implements Callable {
    public final int taskType;
    public final Object target;
    public final long timestamp;

    public TaskCallable2(Object obj, long j, int i) {
        this.taskType = i;
        this.target = obj;
        this.timestamp = j;
    }

    @Override
    public final Object call() {
        int taskType = this.taskType;
        long timestamp = this.timestamp;
        Object target = this.target;

        switch (taskType) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", timestamp);
                ((BundleListener2) ((ReportManager) target).listener).saveState(bundle);
                return null;
            }
            default: {
                TaggedHolder taggedHolder = (TaggedHolder) target;
                StatementPool statementPool = (StatementPool) taggedHolder.slotB;
                ImpressionCapDatabase_Impl capDatabase = (ImpressionCapDatabase_Impl) taggedHolder.slotA;
                // The outer finally returns the statement to the pool whether the transaction
                // commits or throws.
                SupportSqlStatement statement = statementPool.acquire();
                statement.bindLong(1, timestamp);
                try {
                    capDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // The transaction is marked successful only after the update returns. If
                        // executeUpdateDelete throws, endTransaction in the finally ends it
                        // without that mark, so the change is not committed.
                        capDatabase.setTransactionSuccessful();
                        return KotlinUnit.INSTANCE;
                    } finally {
                        capDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
            }
        }
    }
}
