/*
 * Holds the trend tab screen state: a container with an empty list at first, holders for the trend
 * choice, the selected tab and the tab state, and a task for the TREND category that is released
 * in onCleared. init starts two TrendTabsTask instances, one through the intent launcher and one
 * directly in the ViewModel scope. Companion helpers group section entries by id and load reply or
 * user lists for one section.
 */
package unnamed

import java.util.LinkedHashMap

/**
 * トレンド画面のタブ表示をするためのViewModel。
 */
class TrendTabsViewModel(
    val repository: TrendRepository,
    val flowGenerator: ServiceHub2,
    val sectionConfig: FlagEmitter,
    val tabSourceRepository: DataSourceRef,
    val tabSettings: TabSettings,
    serverResponse: ServerResponse
) : BaseViewModel(), ContainerOwner {

    override val container: TrendContainer =
        Containers.create(this, TrendUiState(ImmutableLists.empty()))

    val trendChoiceFlow: MutableStateHolder = StateHolders.create(EmptyEntries.INSTANCE)
    val selectedTabId: MutableStateHolder = StateHolders.create(TabSelection.DEFAULT)

    val trendTabStateFlow: MutableStateHolder = StateHolders.create(TrendTabState(null, null, 127))

    val subscriptionHolder = ServerResponse.createTaskFor(serverResponse, TabCategory.TREND)

    init {
        launchInScope(TrendTabsTask(1, this, null))
        CoroutineLaunchers.launch(ViewModelScopes.of(this), null, null, TrendTabsTask(0, this, null), 3)
    }

    fun launchInScope(block: suspend (Any?) -> Unit): TaskHandle =
        IntentLauncher.launch(this, true, block)

    override fun onCleared() {
        super.onCleared()
        subscriptionHolder.release()
    }

    companion object {

        @JvmStatic
        fun groupByKey(
            viewModel: TrendTabsViewModel,
            set: Set<SectionEntry>
        ): LinkedHashMap<String, SectionItems> {
            // groupBy keeps the order in which keys first appear, and the LinkedHashMap preserves
            // it. For example, entries (a,x), (b,y), (a,z) give a to [x,z] and b to [y].
            return set.groupBy { it.sectionId }
                .mapValuesTo(LinkedHashMap()) { entry ->
                    SectionItems(entry.value.map { it.item })
                }
        }

        @JvmStatic
        suspend fun loadSection(
            viewModel: TrendTabsViewModel,
            section: TabSection,
            entityId: String
        ): Result<Any?> {
            val repository = viewModel.repository

            // Only replies and community partner sections are loaded, with count defaulting to 10
            // when null. A failed fetch passes through map unchanged, and any other section type
            // returns a failure Result instead of throwing.
            return when (section) {
                is RepliesSectionType -> {
                    repository.fetchReplies(
                        section.count ?: 10,
                        entityId,
                        null
                    )
                        .map { it.contents }
                }

                is CommunityPartnersSectionType -> {
                    repository.fetchUsers(
                        section.count ?: 10,
                        entityId,
                        null
                    )
                        .map { it.users }
                }

                else -> {
                    Result.failure(
                        IllegalStateException("Unsupported tab section: ${section.sectionName()}")
                    )
                }
            }
        }
    }
}
