/*
 * Holds the barcode screen's state in one MutableStateFlow and turns picked images into link
 * lookups. A picked request that passes the network check goes through startScan to
 * processScanResult. That method asks the scanner to resolve the code, caches the outcome by code,
 * and then either shows the result or sets an alert. Screen events are appended to the state's
 * event queue by addEvent, and each dialog replaces the alert field until clearMessages sets it
 * back to null. Only CellularNetworkState counts as connected; any other network state queues the
 * network error event.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.R

class BarcodeScanViewModel(
    application: Application,
    private val network: ErrorMapper,
    private val scanner: UrlResolver,
    private val history: WrapperHolder,
    private val tracker: AppConfig,
) : AppViewModel(application) {

    private val _uiState = MutableStateFlow(
        BarcodeScanUiState(false, null, false, false, EmptyState.value, false, false, null, false, EffectQueue(), null, null)
    )
    val uiState = _uiState
    /**
     * Maps each scanned code to its ScanResult, or to null when a non-autofocus lookup failed or
     * returned a blank url; LinkedHashMap keeps insertion order.
     */
    private val cache = LinkedHashMap<String, ScanResult?>()
    private var loadJob: Job? = null
    private var scanJob: Job? = null

    init {
        // Connectivity is checked once at creation, so the screen opens with the network error
        // already queued when the state is not cellular.
        if (network.currentState() !is CellularNetworkState) addEvent(ErrorEvent(StringResource(R.string.error_network_message)))
    }

    fun onImagesPicked(list: List<ScanRequest>) {
        // Only the first picked request is scanned; an empty list skips the network check and
        // shows the album data-error dialog, whose buttons offer retry or direct input.
        val request = list.firstOrNull()
        if (request != null) {
            if (network.currentState() !is CellularNetworkState) addEvent(ErrorEvent(StringResource(R.string.error_network_message)))
            else startScan(request, true)
        } else {
            _uiState.update {
                it.copy(
                    alert = AlertModel(
                        title = StringResource(R.string.barcode_error_data_title),
                        message = StringResource(R.string.barcode_error_data_message_album),
                        confirmButton = DialogButtonFactory.create(RetryAction(this, 3)),
                        dismissButton = DialogButton(StringResource(R.string.barcode_direct_input), RetryAction(this, 4)),
                    )
                )
            }
        }
    }

    fun onScanRetry() {
        ErrorEvents.scanRetryClick.send()
        // The click is logged first; then a cellular state queues NoopEvent and any other state
        // queues the network error.
        addEvent(if (network.currentState() is CellularNetworkState) NoopEvent else ErrorEvent(StringResource(R.string.error_network_message)))
    }

    fun onImageRetry() {
        ErrorEvents.imageRetryClick.send()
        addEvent(if (network.currentState() is CellularNetworkState) RetryEvent else ErrorEvent(StringResource(R.string.error_network_message)))
    }

    fun openLastResult() {
        // Does nothing until a result has been recorded in the state.
        val last = uiState.value.lastResult ?: return
        viewModelScope.launch(block = ShowResultLambda(last, this, null, 0))
    }

    /**
     * Events are kept in the state through EffectQueue.plus, so the screen reads them from uiState
     * rather than from a separate stream.
     */
    fun addEvent(event: ScreenEvent) { _uiState.update { it.copy(events = EffectQueue.plus(it.events, event)) } }
    fun clearMessages() { _uiState.update { it.copy(alert = null) } }

    fun setAutoFocusEnabled(enabled: Boolean) {
        // The no-autofocus dialog appears only when the previous value was null and the new one is
        // false: null then false shows it, true then false keeps the current alert.
        _uiState.update {
            it.copy(
                autoFocusEnabled = enabled,
                alert = if (!enabled && it.autoFocusEnabled == null) AlertModel(
                    message = StringResource(R.string.no_camera_autofocus_barcode),
                    confirmButton = DialogButtonFactory.create(RetryAction(this, 1)),
                ) else it.alert,
            )
        }
    }

    fun setFlashEnabled(enabled: Boolean) { _uiState.update { it.copy(flashEnabled = enabled) } }

    fun showResult(result: ScanResult) {
        // Cancelling the previous job leaves only the latest result display running.
        scanJob?.cancel()
        scanJob = viewModelScope.launch(block = ShowResultLambda(result, this, null, 1))
    }

    private fun startScan(request: ScanRequest, autoFocus: Boolean) {
        // Ignored while the state reports a scan in progress.
        if (uiState.value.isScanning) return
        viewModelScope.launch { processScanResult(request, autoFocus) }
    }

    private suspend fun processScanResult(request: ScanRequest, autoFocus: Boolean) {
        // The cache is consulted only when autoFocus is false, and a cached null shows nothing.
        // onImagesPicked always passes true, so picked images always reach the scanner.
        if (!autoFocus && cache.containsKey(request.code)) {
            cache[request.code]?.let { showResult(it) }
            return
        }

        // QR_CODE is sent as Qrcode; every other payment type is sent as Barcode.
        val response = scanner.resolveLink(request.code, if (request.type == PaymentType.QR_CODE) BarcodeType.Qrcode else BarcodeType.Barcode)

        response.onSuccess { found ->
            if (found.url.isNotBlank()) {
                // Book details, when present, become a summary with the authors joined by ", ", so
                // ["A", "B"] gives "A, B".
                val scanResult = ScanResult(
                    title = ResultTitle(found.title),
                    url = found.url,
                    code = request.code,
                    type = request.type,
                    details = found.book?.let { DetailsSummary(it.title, it.authors.joinToString(", "), it.publisher, it.imageUrl) },
                )
                cache[request.code] = scanResult
                showResult(scanResult)
            } else if (autoFocus) {
                _uiState.update { it.copy(alert = AlertModel(
                    title = StringResource(R.string.barcode_error_data_title),
                    message = StringResource(R.string.barcode_error_data_message),
                    confirmButton = DialogButtonFactory.create(RetryAction(this, 5)),
                )) }
            } else cache[request.code] = null
        }

        // Only autofocus scans show the no-result alert; other scans cache null, so the same code
        // is answered from the cache next time.
        response.onFailure {
            if (autoFocus) _uiState.update { state -> state.copy(alert = AlertModel(
                title = StringResource(R.string.barcode_error_data_title),
                message = StringResource(R.string.barcode_no_result_info),
                confirmButton = DialogButtonFactory.create(RetryAction(this, 6)),
            )) }
            else cache[request.code] = null
        }
    }
}
