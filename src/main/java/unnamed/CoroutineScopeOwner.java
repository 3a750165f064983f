/*
 * Holds app settings and a DoubleCheckProvider next to a coroutine scope that is built at
 * construction from the dispatcher of AppCoroutines.instance combined with a new supervisor job.
 */
package unnamed;

public final class CoroutineScopeOwner {
    public final AppSettings appSettings;
    public final DoubleCheckProvider doubleCheckProvider;
    public final CoroutineScopeWrapper scope;

    public CoroutineScopeOwner(AppSettings appSettings, DoubleCheckProvider doubleCheckProvider) {
        // getClass acts only as a null check, so a null appSettings throws before any field is
        // set.
        appSettings.getClass();
        this.appSettings = appSettings;
        this.doubleCheckProvider = doubleCheckProvider;
        BackgroundDispatcher backgroundDispatcher = DispatcherProvider.defaultDispatcher;
        ScopeDispatcher scopeDispatcher = AppCoroutines.instance.dispatcher;
        SupervisorHandle supervisorHandle = JobFactory.newSupervisor();
        scopeDispatcher.getClass();
        this.scope = AbstractDecoder.createCoroutineScope(CoroutineContextUtils.combine(scopeDispatcher, supervisorHandle));
    }
}
