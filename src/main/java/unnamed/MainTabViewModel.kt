/*
 * Builds a main tab's UI state from three flows tied to the tab key taken from saved state. init
 * registers the key with tabRegistry and launches three collectors in the view model's scope: one
 * for the registered params, one for tagSource and one for tabRepository's observation of the key.
 * Each collector uses a MainTabViewModelHandler that differs only by index. onCleared unregisters
 * the key from tagRepository.
 */
package unnamed

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

class MainTabViewModel(
    savedStateHandle: z3f,
    tabRegistry: TypedHolder2,
    val taggedHolder: TaggedHolder,
    tabRepository: LockPool,
    val navigator: SubTabSelector,
    val tagRepository: TypedHolder2,
    tagSource: RepositoryProvider
) : d3i() {

    /**
     * requireNotNull throws when the key is absent, so the view model cannot exist without it.
     */
    val tabKey: MainTabKeyUiModel = requireNotNull(savedStateHandle.a(MainTabKeyUiModel::class.java.name)) as MainTabKeyUiModel
    var job: iag? = null
    val uiState = MutableStateFlowFactory.create(
        MainTabUiState(
            emptyList(),
            false
        )
    )
    val uiStateFlow = StateFlowWrapper(uiState)

    init {
        val key = ViewGuard.toKey(tabKey)
        val params = tabRegistry.register(key)
        FlowUtils.launchIn(TransformFlow(TransformFlow2(params, key, 1), MainTabViewModelHandler(this, null, 2), 3), ViewModelScopeHolder.scopeOf(this))
        FlowUtils.launchIn(TransformFlow(tagSource.flow(), MainTabViewModelHandler(this, null, 0), 3), ViewModelScopeHolder.scopeOf(this))
        FlowUtils.launchIn(TransformFlow(tabRepository.observe(ViewGuard.toKey(tabKey)), MainTabViewModelHandler(this, null, 1), 3), ViewModelScopeHolder.scopeOf(this))
    }

    override fun onCleared() {
        super.onCleared()
        tagRepository.unregister(ViewGuard.toKey(tabKey))
    }
}
