/*
 * Changes a tab state held in a TabStateStore. switchTab selects a tab and writes the chosen value
 * into that tab's map entry. reloadState replaces the state with a freshly loaded one. Both go
 * through store.setState, while removeTab writes through the store's writer with compare-and-set.
 */
package unnamed

class TabSwitchHandler(
    val store: TabStateStore,
    variant: Int,
) {

    suspend fun switchTab(selection: TabSelection) {
        // Uses the current state unless it is null or has pending tabs; otherwise the state is
        // loaded again.
        var originState: TabsState? = null
        val stateValue = store.stateReader.flow.value
        if (stateValue != null && !stateValue.tabs.hasPending) {
            originState = stateValue
        }
        if (originState == null) {
            originState = store.loadState()
        }
        val tabKey = selection.target.tabId
        val targetTab = originState.tabs.findTab(tabKey)
        if (targetTab == null) {
            // If the tab or its key is missing, the origin state is stored unchanged, and it may
            // be the freshly loaded one.
            store.setState(originState)
            return
        }
        val pageKey = targetTab.key
        if (pageKey == null) {
            store.setState(originState)
            return
        }

        var state = originState.copyWith(KeyAction(pageKey, 0))
        val mapValue = state.map[pageKey]
        if (mapValue != null) {
            // The map is copied into a new state, so the existing state object is left unchanged.
            val map = LinkedHashMap(state.map)
            map[pageKey] = copyWithValue(mapValue, selection.target.value)
            state = TabsState(state.tabs, map)
        }
        store.setState(state)
    }

    suspend fun reloadState() {
        val state = store.loadState()
        store.setState(state)
    }

    fun removeTab(tabKey: PageKey) {
        // Any failure leaves the state untouched.
        try {
            val tabsState = store.stateReader.flow.value?.tabs
                ?: throw IllegalStateException("not existed main tabs")
            if (tabsState.findItem(tabKey) == null) {
                throw IllegalArgumentException("not existed key in ${ItemListWrapper::class.java.simpleName}")
            }

            // Only a tab that is not selected, and whose owner matches the stored tabs' owner, is
            // rewritten.
            if (tabsState.selectedKey != tabKey) {
                val owner = tabKey.owner
                val stateWriter = store.stateWriter
                val oldState = stateWriter.value
                if (oldState != null && oldState.tabs.owner == owner) {
                    val newState = oldState.copyWith(RecommendDatabaseDao(15, tabKey, tabKey))
                    // Retries until the new state is stored atomically.
                    do {
                        val current = stateWriter.value
                    } while (!stateWriter.compareAndSet(current, newState))
                }
            }
        } catch (e: Throwable) {
        }
    }
}
