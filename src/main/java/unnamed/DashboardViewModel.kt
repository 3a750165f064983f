/*
 * Sets up the dashboard's state pipeline at creation. The items and loading flows are combined and
 * turned into state flows, and the result is collected in viewModelScope through a paging
 * transform. Creation also starts a dashboard coroutine and registers a listener on the shared
 * settings.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val settings: CoroutineHolder,
    private val repository: AppConfig2,
    private val scope: CoroutineScope,
) : ViewModel() {

    private var lastTime = 0L
    private val itemsState = MutableStateFlow(DashboardDefaults.initialItems)
    private val itemsSource = StateFlowWrapper(itemsState)
    private var isLoading = false
    private val loadingState = MutableStateFlow(false)
    private var isRefreshing = false

    init {
        val transform = CombineTransformLambda(3, 3, null)
        val items = FlowCombiner(itemsState, loadingState, transform, 1)
        val items2 = FlowUtils.stateIn(items)
        viewModelScope.launch(block = DashboardTaskLambda(this, null, 21))
        // The listener goes on the app-wide settings from AppContainer, not on the constructor's
        // settings.
        AppContainer.instance.settings.addListener(DashboardListener(this))
        val again = FlowUtils.stateIn(items2)
        val pager = SearchPager(this, null, 28)
        // Collection is tied to viewModelScope, so it stops when the view model is cleared.
        FlowUtils.launchIn(TransformFlow(again, pager, 3), viewModelScope)
    }
}
