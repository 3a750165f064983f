/*
 * Singly linked node pairing a runnable with the executor to run it on; NONE is a shared node
 * whose runnable and executor are null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RunnableNode {

    public static final RunnableNode NONE = new RunnableNode();

    public final Runnable runnable;

    public final Executor executor;

    public RunnableNode next;

    public RunnableNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public RunnableNode() {
        this.runnable = null;
        this.executor = null;
    }
}
