/*
 * Wraps a hook whose LazyCall delegate is built on first use and then shared by event delivery and
 * result lookup.
 */
package unnamed;

public final class LazyCallable extends AbstractCallable implements DelegatingSink {
    public final KSerializerLazy lazyDelegate;
    public LazyCallable(HookConfig hookConfig, String hookName, Object hookHandler, Argument hookContext, Policy hookOptions) {
        super(hookConfig, hookName, hookHandler, hookContext, hookOptions);
        hookConfig.getClass();
        hookName.getClass();
        hookContext.getClass();
        hookOptions.getClass();
        // Created in PUBLICATION mode from an initializer bound to this instance.
        this.lazyDelegate = LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 1));
    }

    @Override
    public final void onEvent(Object one, Object two) {
        ((LazyCall) this.lazyDelegate.getValue()).invoke(one, two);
    }

    /**
     * Keeps the name and argument but takes the new config and options, and replaces the handler
     * with NO_RECEIVER.
     */
    @Override
    public final CopyResult copy(HookConfig config, Policy options) {
        config.getClass();
        options.getClass();
        Object holder = NoReceiver.NO_RECEIVER;
        Argument argument = this.argument;
        return new LazyCallable(config, name, holder, argument, options);
    }

    @Override
    public final ResultSource getResultSource() {
        return (LazyCall) this.lazyDelegate.getValue();
    }
}
