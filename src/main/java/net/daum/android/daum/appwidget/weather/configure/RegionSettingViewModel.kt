/*
 * Drives a region-picking screen for a weather widget. Typed queries and the device location are
 * turned into region suggestion items, and a stream of saved region history is mirrored into
 * header and history items. A query must pass a Hangul pattern check before a cancellable lookup
 * runs. A location request keeps state at LOADING until the listener reports back, and a reverse
 * lookup then fills both the suggestions and the query. Item view models belong to this class:
 * they are destroyed and their finish observers removed when replaced or cleared, and item finish
 * events are forwarded as finishEvent(true), while the back button sends false.
 */
package net.daum.android.daum.appwidget.weather.configure

import android.app.Application
import android.location.Location
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHeaderItemViewModel
import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHistoryItemViewModel
import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionItemViewModel
import net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.appwidget.weather.configure.CompositeException
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionCodeEntity
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.GetRegionsUseCase
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.ObserveRegionHistoryUseCase
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.LocationUtils
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.MutableLiveEvent
import net.daum.android.daum.util.SimpleLifecycleOwner
import net.daum.android.daum.util.getString
import net.daum.android.framework.location.LocationCompatManager.LocationListener
import net.daum.android.framework.location.LocationCompatManager.Widget
import net.daum.android.framework.net.NetworkManager

class RegionSettingViewModel constructor(
    application: Application,
    private val getRegionsUseCase: GetRegionsUseCase,
    private val observeRegionHistoryUseCase: ObserveRegionHistoryUseCase,
    private val regionHistoryItemViewModelFactory: RegionHistoryItemViewModel.Factory,
    private val regionSuggestItemViewModelFactory: RegionSuggestItemViewModel.Factory
) : AndroidViewModel(application) {

    /**
     * Item finish observers attach to this owner rather than to any screen; it is started in init
     * and destroyed in onCleared.
     */
    private val viewModelLifecycleOwner = SimpleLifecycleOwner()

    /**
     * Two-way query text; it starts empty, so both visibility mappings below start as GONE.
     */
    val query = MutableLiveData("")
    private val _historyList = MutableLiveData<List<RegionItemViewModel>>()
    val historyList: LiveData<List<RegionItemViewModel>> = _historyList
    private val _suggestList = MutableLiveData<List<RegionSuggestItemViewModel>>()
    val suggestList: LiveData<List<RegionSuggestItemViewModel>> = _suggestList

    /**
     * Latest suggestion lookup, kept so a newer query can cancel an older one before that one
     * overwrites the list.
     */
    private var loadJob: Job? = null

    private val _finishEvent = MutableLiveEvent<Boolean>()
    val finishEvent: LiveEvent<Boolean> = _finishEvent

    private val _showPermissionEvent = MutableLiveEvent<Unit>()
    val showPermissionEvent: LiveEvent<Unit> = _showPermissionEvent

    private val _showToastEvent = MutableLiveEvent<String>()
    val showToastEvent: LiveEvent<String> = _showToastEvent

    private val _state = MutableLiveData(State.IDLE)
    val state: LiveData<State> = _state

    init {
        // Started before history observation begins, so the owner is already running when history
        // items register their finish observers on it.
        viewModelLifecycleOwner.start()

        observeRegionHistory()
    }

    enum class State {
        IDLE, LOADING
    }

    val clearQueryVisibility = query.map { query: String -> if (query.isEmpty()) View.GONE else View.VISIBLE }
    val suggestVisibility = query.map { query: String -> if (query.isEmpty()) View.GONE else View.VISIBLE }

    /**
     * Element zero of the history list is always a header, so only a size above one means at least
     * one history row is shown.
     */
    val noHistoryMessageVisibility = historyList.map { list: List<RegionItemViewModel> ->
        if (list.size <= 1) { // NO DATA HEADER
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun isValidQuery(query: String): Boolean {
        // Matches one Hangul syllable followed by 1 to 10 Hangul syllables, digits or dots, giving
        // a length of 2 to 11; a single syllable or Latin text fails and clears the suggestions.
        val pattern = Pattern.compile("[\uAC00-\uD7A3][\uAC00-\uD7A30-9.]{1,10}")
        return pattern.matcher(query).matches()
    }

    fun onBackButtonClicked() {
        _finishEvent.send(false)
    }

    fun onClearQueryButtonClicked() {
        query.value = ""
    }

    fun onQueryChanged(s: CharSequence) {
        val query = s.toString().trim()

        // The trimmed input is compared with the trimmed stored query, so whitespace-only edits
        // trigger no lookup and no clearing.
        if (query == this.query.value?.trim()) {
            return
        }

        if (isValidQuery(query)) {
            loadSuggestList(query)
        } else {
            // Old suggestion items are destroyed and unhooked before the list is emptied, so no
            // stale finish observer can still send an event.
            _suggestList.value?.forEach {
                it.destroy()
                it.finishEvent.removeObservers(viewModelLifecycleOwner)
            }
            _suggestList.value = listOf()
        }
    }

    /**
     * One listener instance is reused for every request; it unregisters itself after either
     * outcome, and last-known locations are ignored.
     */
    private val locationListener = object : LocationListener {
        override fun onLastLocation(location: Location) {
        }

        override fun onErrorCurrentLocationRequest(errorCode: Int) {
            // A failed request only returns to IDLE; no toast or event is sent.
            _state.value = State.IDLE

            Widget.removeLocationListener(this)
        }

        override fun onSuccessCurrentLocationRequest(location: Location) {
            loadCurrentRegion(location)

            Widget.removeLocationListener(this)
        }
    }

    fun onLocationButtonClicked() {
        // Connectivity is checked first, so offline users get a toast even without permission; the
        // permission path resumes through onPermissionGranted.
        if (NetworkManager.isNetworkConnected()) {
            if (LocationUtils.isAvailable()) {
                requestLocation()
            } else {
                _showPermissionEvent.send(Unit)
            }
        } else {
            _showToastEvent.send(getString(R.string.error_network_message))
        }
    }

    fun onPermissionGranted() {
        requestLocation()
    }

    /**
     * Both item lists are released before the owner, and the listener is removed in case a request
     * is still pending.
     */
    override fun onCleared() {
        super.onCleared()

        _historyList.value?.forEach { it.destroy() }
        _suggestList.value?.forEach { it.destroy() }
        viewModelLifecycleOwner.destroy()

        Widget.removeLocationListener(locationListener)
    }

    private fun requestLocation() {
        Widget.apply {
            // The listener is added before updates are requested, and the state stays LOADING
            // until the listener or loadCurrentRegion resets it.
            addLocationListener(locationListener)
            requestLocationUpdates(true)
        }

        _state.value = State.LOADING
    }

    private fun loadCurrentRegion(location: Location) {
        viewModelScope.launch {
            // Reverse lookup takes longitude first, then latitude.
            when (val result = getRegionsUseCase(location.longitude, location.latitude)) {
                is Result.Success -> {
                    updateSuggestResult(result.value)
                    // The first returned region's name3 becomes the query text, which also makes
                    // the suggestion list visible.
                    query.value = result.value[0].name3
                }
                is Result.Error -> {
                    LogUtils.e(null, result.exception)
                }
            }

            // Reached after success and after error alike, so the loading state always ends once
            // the lookup returns.
            _state.value = State.IDLE
        }
    }

    private fun loadSuggestList(query: String) {
        loadJob?.let {
            // Only an unfinished job is cancelled; a completed one has already published its
            // result.
            if (!it.isCompleted) it.cancel()
        }
        loadJob = viewModelScope.launch {
            when (val result = getRegionsUseCase(query)) {
                is Result.Success -> {
                    updateSuggestResult(result.value)
                }
                is Result.Error -> {
                    // Errors are only logged, and the current suggestions stay as they are; each
                    // inner exception of a CompositeException is logged on its own.
                    when (val e = result.exception) {
                        is CompositeException -> {
                            e.exceptions.forEach {
                                LogUtils.e(null, it)
                            }
                        }
                        else -> {
                            LogUtils.e(null, e)
                        }
                    }
                }
            }
        }
    }

    private fun observeRegionHistory() {
        viewModelScope.launch {
            observeRegionHistoryUseCase().collect { regionHistoryList ->
                val removedRegionHistoryMap = (_historyList.value ?: emptyList()).associateBy({ it.adapterKey.itemKey }, { it }).toMutableMap()

                _historyList.value = if (regionHistoryList.isEmpty()) {
                    // An empty history builds a fresh no-history header without consulting the
                    // map, so every previous item remains in it and is destroyed below.
                    listOf(RegionHeaderItemViewModel(getString(R.string.region_header_no_history), false))
                } else {
                    // Index zero becomes the current-region header and later entries become
                    // history rows; for example, old keys A,B and new keys A,C reuse A, create C
                    // with a new observer, and destroy B.
                    regionHistoryList.mapIndexed { index, item ->
                        (if (index == 0) {
                            RegionHeaderItemViewModel("${item.name1} ${item.name2} ${item.name3}", true)
                        } else {
                            regionHistoryItemViewModelFactory.create(item)
                        }).let {
                            // A reused item keeps the observer it already has; only newly created
                            // items get one, which avoids double forwarding.
                            removedRegionHistoryMap.remove(it.adapterKey.itemKey) ?: it.apply {
                                finishEvent.observe(viewModelLifecycleOwner) {
                                    _finishEvent.send(true)
                                }
                            }
                        }
                    }
                }

                // Whatever is still in the map did not appear in the new emission, so it is
                // destroyed and detached from the owner.
                removedRegionHistoryMap.forEach { (_, removedItem) ->
                    removedItem.apply {
                        destroy()
                        finishEvent.removeObservers(viewModelLifecycleOwner)
                    }
                }
            }
        }
    }

    private fun updateSuggestResult(result: List<RegionCodeEntity>) {
        (_suggestList.value ?: emptyList()).forEach {
            it.destroy()
            it.finishEvent.removeObservers(viewModelLifecycleOwner)
        }

        _suggestList.value = result.map {
            regionSuggestItemViewModelFactory.create(it).apply {
                finishEvent.observe(viewModelLifecycleOwner) {
                    _finishEvent.send(true)
                }
            }
        }
    }
}
