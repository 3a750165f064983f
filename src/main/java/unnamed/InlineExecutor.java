/*
 * Single-instance Executor that runs each command on the calling thread before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    InlineExecutor() {
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

}
