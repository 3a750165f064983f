/*
 * Runs one of two TaskOwner routines, chosen by the index fixed at construction: 0 runs runFirst
 * and any other value runs runSecond.
 */
package unnamed;

public final class RunnableTask2 implements Runnable {
    public final int index;
    public final TaskOwner owner;

    public RunnableTask2(TaskOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.index;
        TaskOwner taskOwner = this.owner;

        // Every index other than 0, including negative ones, falls to runSecond.
        switch (i) {
            case 0:
                TaskOwner.runFirst(taskOwner);
                break;
            default:
                TaskOwner.runSecond(taskOwner);
                break;
        }
    }
}
