package unnamed;

public final class Waiter2 {
    /**
     * Sentinel with no thread recorded.
     */
    public static final Waiter2 EMPTY = new Waiter2(0);
    public volatile Thread thread;
    public volatile Waiter2 next;

    public Waiter2() {
        // Records the constructing thread in thread.
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a waiter without registering the current thread.
    public Waiter2(int i) {
    }
}
