package net.daum.android.daum.ui.appwidget.weather.configure

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.location.AppLocation
import net.daum.android.daum.core.common.utils.location.AppLocationRequest
import net.daum.android.daum.core.model.weather.configure.RegionCodeModel
import net.daum.android.daum.domain.location.GetCurrentLocationUseCase
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.AddRegionHistoryUseCase
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.DeleteRegionHistoryUseCase
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.GetRegionsUseCase
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.ObserveRegionHistoryUseCase
import net.daum.android.daum.ui.appwidget.weather.configure.history.RegionItem
import net.daum.android.daum.ui.appwidget.weather.configure.suggest.RegionSuggestItem

/**
 * State of the weather widget's region setting screen: the query, the saved region history, the
 * suggestions for the query, and the one-off navigation events that RegionSettingActivity handles.
 * The loading steps stand in the RegionSettingViewModel*.kt extension files beside this one.
 */
@HiltViewModel
class RegionSettingViewModel @Inject constructor(
    application: Application,
    internal val getRegionsUseCase: GetRegionsUseCase,
    internal val observeRegionHistoryUseCase: ObserveRegionHistoryUseCase,
    internal val addRegionHistoryUseCase: AddRegionHistoryUseCase,
    internal val deleteRegionHistoryUseCase: DeleteRegionHistoryUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    val locationPermission: AppLocation,
) : AndroidViewModel(application) {

    enum class State {
        Initializing, IDLE, LOADING
    }

    sealed interface NavigationEvent {
        /** isRegionSet true: a region was chosen, the widget is updated and the result is OK. */
        data class Finish(val isRegionSet: Boolean) : NavigationEvent

        data object RequestLocationPermission : NavigationEvent

        data class ShowToast(val message: String) : NavigationEvent
    }

    val mutableQuery = MutableStateFlow("")
    val query: StateFlow<String> = mutableQuery.asStateFlow()

    internal val state = MutableStateFlow(State.Initializing)
    val uiState: StateFlow<State> = state.asStateFlow()

    internal val regionItems = MutableStateFlow<List<RegionItem>>(emptyList())
    val historyList: StateFlow<List<RegionItem>> = regionItems.asStateFlow()

    val mutableSuggestList = MutableStateFlow<List<RegionSuggestItem>>(emptyList())
    val suggestList: StateFlow<List<RegionSuggestItem>> = mutableSuggestList.asStateFlow()

    val navigationEvent = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)

    /** The running suggestion load, cancelled when a newer query starts another. */
    var suggestJob: Job? = null

    init {
        observeRegionHistory()
        state.value = State.IDLE
    }

    /** Location permission is held here; the screen asks for it first otherwise. */
    fun requestCurrentLocation() {
        // Stays LOADING until loadCurrentRegion or the failure below sets IDLE.
        state.value = State.LOADING
        viewModelScope.launch {
            getCurrentLocationUseCase(AppLocationRequest.From.APP, checkAgreement = false, showAgreement = false)
                .onSuccess { loadCurrentRegion(it.location) }
                .onFailure { e ->
                    LogUtils.logDebug(null, e)
                    state.value = State.IDLE
                }
        }
    }

    internal fun updateRegionList(regions: List<RegionCodeModel>) {
        mutableSuggestList.value = regions.map {
            RegionSuggestItem(it.fullName, it.regionId, it.name1, it.name2, it.name3)
        }
    }
}
