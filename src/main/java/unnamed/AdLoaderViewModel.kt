/*
 * Starts a single ad load as soon as the view model is created and publishes the loaded data
 * through a read-only state. The state stays at the idle state until the load succeeds, and a
 * failure leaves it unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * [AdLoader]의 광고 로딩 상태를 외부로 전달하는 ViewModel.
 */
class AdLoaderViewModel(
    val adSource: AdLoader,
) : BaseViewModel() {

    val _state = MutableStateFlow<Any>(AdLoaderIdleState)

    val state = ReadOnlyState(_state)

    init {
        viewModelScope.launch {
            adSource.run {
                load(
                    CountryCode.KR,
                    Languages.KOREAN,
                    null,
                    "ca-app-pub-0000000000000000/0000000000",
                )
            }.onSuccess { adLoadData ->
                _state.value = adLoadData
            }
        }
    }
}
