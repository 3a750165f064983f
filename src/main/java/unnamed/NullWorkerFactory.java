/*
 * Singleton worker factory that never creates a worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NullWorkerFactory extends BaseWorkerFactory {
    public static final NullWorkerFactory INSTANCE = new NullWorkerFactory();

    @Override
    public final BaseWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // A null context or class name throws NullPointerException here; workerParameters goes
        // unchecked.
        appContext.getClass();
        workerClassName.getClass();
        return null;
    }
}
