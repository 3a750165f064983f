/*
 * Holds an appearance state flow seeded with "system" and exposes it as storeReader; construction
 * also starts a flow driven by the DisplayMode setting.
 */
package unnamed

class MainViewModel(
    val settings: AppConfig2
) : BaseViewModel() {
    val store = MutableStateFlowFactory.create(
        AppearanceState("system", EffectQueue())
    )
    val storeReader = StateFlowWrapper(store)

    init {
        // Follows the DisplayMode setting for as long as the view model lives.
        val syncSettings = FlowUtils.distinct(settings.source.observe(DisplayMode::class))
        // Each value from syncSettings runs through SuspendWork2, which is bound to this view
        // model.
        val sensorSyncFlow = TransformFlow(
            syncSettings,
            SuspendWork2(this@MainViewModel, null, 1),
            3
        )
        val th = ViewModelScopeHolder.scopeOf(this)
        FlowUtils.launchIn(sensorSyncFlow, th)
    }
}
