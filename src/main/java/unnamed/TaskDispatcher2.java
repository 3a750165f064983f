/*
 * Hands a finished ExportTask to a stored listener on a given executor. The constructor used fixes
 * both the listener type and when forwarding happens, recorded in kind: 0 cancel, 1 any outcome, 2
 * resolver, 3 failure, 4 success. Kinds 0, 1, 3 and 4 submit the runnable while holding lock. Kind
 * 2 stores the given task in lock and never synchronizes.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatcher2 {
    public final java.lang.Object lock;
    public final java.lang.Object source;
    public final java.util.concurrent.Executor executor;

    public final int kind;

    public TaskDispatcher2(ErrorHandler listener, java.util.concurrent.Executor executor) {
        super();
        this.kind = 3;
        if(executor == null) {
            throw new NullPointerException();
        }

        this.executor = executor;
        this.source = listener;
        this.lock = new java.lang.Object();
    }

    public TaskDispatcher2(SuccessCallback2 listener, Executor executor) {
        super();
        this.kind = 4;
        if(executor == null) {
            throw new NullPointerException();
        }

        this.executor = executor;
        this.source = listener;
        this.lock = new java.lang.Object();
    }

    public TaskDispatcher2(Executor executor, CancelCallback listener) {
        super();
        // This constructor does not null-check executor, unlike the other four.
        this.kind = 0;
        this.executor = executor;
        this.source = listener;
        this.lock = new java.lang.Object();
    }

    public TaskDispatcher2(Executor executor, Consumer54 listener) {
        super();
        this.kind = 1;
        if(executor == null) {
            throw new NullPointerException();
        }

        this.executor = executor;
        this.source = listener;
        this.lock = new java.lang.Object();
    }

    public TaskDispatcher2(java.util.concurrent.Executor executor, ValueResolver resolver, ExportTask task) {
        super();
        this.kind = 2;
        if(executor == null) {
            throw new NullPointerException();
        }

        this.executor = executor;
        this.source = resolver;
        // For kind 2, lock holds the given task rather than a fresh monitor.
        this.lock = task;
    }

    public final void dispatch(ExportTask task) {
        switch(this.kind) {
            case 2: {
                // Kind 2 submits every task, whatever its outcome, without taking any lock.
                this.executor.execute(new DispatchRunnable(19, task, this));

                return;
            }
            case 3: {
                // Kind 3 forwards failures only: successful or canceled tasks are dropped.
                if(task.isSuccessful()) {
                    return;
                }

                if(!task.canceled) {
                    java.lang.Object monitor = this.lock;
                    synchronized(monitor) {
                        this.executor.execute(new DispatchRunnable(24, this, task));
                    }
                }

                return;
            }
            case 4: {
                // Kind 4 forwards successful tasks only.
                if(task.isSuccessful()) {
                    java.lang.Object monitor = this.lock;
                    synchronized(monitor) {
                        this.executor.execute(new DispatchRunnable(27, this, task));
                    }
                }

                return;
            }
            case 1: {
                // Kind 1 forwards every task.
                java.lang.Object monitor = this.lock;
                synchronized(monitor) {
                    java.util.concurrent.Executor taskExecutor = this.executor;
                    taskExecutor.execute(new DispatchRunnable(16, this, task));
                }

                return;
            }
            case 0: {
                // Kind 0 forwards canceled tasks only. Its runnable is built from this dispatcher
                // alone, without the task.
                if(task.canceled) {
                    java.lang.Object monitor = this.lock;
                    synchronized(monitor) {
                        this.executor.execute(new TaskRunnable11(this, 7));
                    }
                }

                return;
            }
        }
    }
}
