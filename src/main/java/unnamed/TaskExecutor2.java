/*
 * Wraps a CipherProvider in an EnginePolicy chosen once at construction. BookHandler is used when
 * ProviderMode reports restricted. Otherwise it is KeyHandler when java.vendor matches the Android
 * runtime's value, and TaggedWrapper elsewhere. primary and secondary are shared instances built
 * when the class loads.
 */
package unnamed;

public final class TaskExecutor2 {
    public static final TaskExecutor2 primary;
    public static final TaskExecutor2 secondary;
    public final EnginePolicy delegate;

    static {
        primary = new TaskExecutor2(new PrimaryCipherProvider(15));
        secondary = new TaskExecutor2(new SwitchDispatcher(15));
        new TaskExecutor2(new StandbyCipherProvider(15));
        new TaskExecutor2(new ReserveCipherProvider(15));
        new TaskExecutor2(new BackupCipherProvider(15));
        new TaskExecutor2(new SpareCipherProvider(15));
        new TaskExecutor2(new FallbackCipherProvider(15));
    }

    public TaskExecutor2(CipherProvider cipherProvider) {
        this.delegate = !ProviderMode.isRestricted() ? "The Android Project".equals(System.getProperty("java.vendor")) ? new KeyHandler(cipherProvider, 22) : new TaggedWrapper(cipherProvider, 24) : new BookHandler(cipherProvider, 25);
    }
}
