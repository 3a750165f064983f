package unnamed;

public final class Waiter {
    public static final Waiter SENTINEL;
    public volatile Thread thread;
    public volatile Waiter next;

    static {
        SENTINEL = new Waiter(0);
    }

    // Records the current thread as the waiting one.
    public Waiter() {
        FutureSupport.HELPER.setThread(this, Thread.currentThread());
    }

    // Used only for initializing SENTINEL.
    public Waiter(int ignored) {
    }
}
