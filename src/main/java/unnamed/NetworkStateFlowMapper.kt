/*
 * Adapts each value from an upstream flow for a downstream collector, using one transformation
 * picked by the integer mode fixed at construction. Each emit call casts the value to the type its
 * mode expects. It then emits a derived value (a flag, a number, a label or a list of rows),
 * forwards the value unchanged if it passes a type or null test, or emits nothing. Both delegate
 * and mode are immutable, so no other state is shared between calls.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import net.daum.android.daum.analytics.CrashTrackerInitializer
import net.daum.android.daum.features.community.editor.EditorUiState

/**
 * Collector that maps or filters each value before passing it on to [delegate].
 * Which mapping is applied is chosen by [mode].
 */
class NetworkStateFlowMapper(
    @JvmField val delegate: FlowCollector3,
    @JvmField val mode: Int,
) : FlowCollector3 {

    // The initializer is not used; this form always maps connectivity to a network type label.
    @Suppress("UNUSED_PARAMETER")
    constructor(delegate: FlowCollector3, initializer: CrashTrackerInitializer) : this(delegate, 9)

    /**
     * A value of the wrong type for the current mode fails its cast with ClassCastException, and
     * any mode above 28 falls to the last branch, which reads a MediaState.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Emits true only when the first selected item is also checked; an empty list or
                // no selection gives false.
                val found = (value as PanelState).items.firstOrNull { it.selected }
                delegate.emit(found != null && found.checked)
            }
            1 -> delegate.emit((value as PanelState).expanded)
            2 -> delegate.emit(if (!(value as PanelState).visible) 4 else 0)
            3 -> delegate.emit((value as PanelState).loading)
            4 -> delegate.emit((value as PanelState).enabled)
            5 -> delegate.emit((value as PanelState).expanded)
            6 -> delegate.emit((value as PanelState).editable)
            7 -> delegate.emit((value as PanelState).items)
            8 -> {
                val loadState = value as LoadState
                delegate.emit(loadState is LoadSuccess)
            }
            9 -> {
                val status = value as NetworkStatus
                // Wi-Fi is tested first, so a status that counts as Wi-Fi wins over
                // CellularStatus; every other status is reported as "offline".
                val type = if (NetworkStatuses.isWifi(status)) {
                    "wifi"
                } else if (status is CellularStatus) {
                    "cellular"
                } else {
                    "offline"
                }
                delegate.emit(type)
            }
            10 -> {
                val entries = value as List<StoredEntry>
                val rows = entries.map { entry ->
                    val label = LabelFormatter.from(entry.source).text()
                    // A timestamp the formatter rejects becomes the text "null", so one bad entry
                    // does not fail the whole list.
                    val date = runCatching {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(entry.timestamp)
                    }.getOrElse { "null" }
                    // Maps by ordinal position, so ordinal 0 becomes CODE1 and ordinal 7 becomes
                    // CODE8; reordering either enum changes the mapping.
                    val kind = when (entry.kind.ordinal) {
                        0 -> EntryKind.CODE1
                        1 -> EntryKind.CODE2
                        2 -> EntryKind.CODE3
                        3 -> EntryKind.CODE4
                        4 -> EntryKind.CODE5
                        5 -> EntryKind.CODE6
                        6 -> EntryKind.CODE7
                        7 -> EntryKind.CODE8
                        else -> {
                            // If NoBranch.raise returns, this return leaves emit itself, because
                            // map is inline, and no rows are emitted.
                            NoBranch.raise()
                            return
                        }
                    }
                    EntryRow(entry.id, label, date, entry.primaryFlag, entry.secondaryFlag, kind)
                }
                delegate.emit(rows)
            }
            11 -> {
                val state = value as StoreState
                // A final state rethrows its stored error to the collector, a data state forwards
                // its payload, and error or idle states raise an illegal-state error.
                if (state is StoreFinalState) {
                    throw state.error
                }
                if (state is StoreDataState) {
                    delegate.emit(state.value)
                    return
                }
                if (state is StoreErrorState || state is StoreIdleState) {
                    IllegalStates.raise("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else {
                    NoBranch.raise()
                }
            }
            12 -> {
                val loadState = value as LoadState
                // Only settled loads (success or failure) pass through.
                if (loadState is LoadSuccess || loadState is LoadFailure) {
                    delegate.emit(value)
                }
            }
            13 -> delegate.emit((value as ScreenEvent) !is TerminalEvent)
            14 -> if (value is TerminalEvent) delegate.emit(value)
            15 -> if (value is ProgressEvent) delegate.emit(value)
            16 -> if (value is ConfirmDialogState) delegate.emit(value)
            17 -> if (value is AlertDialogState) delegate.emit(value)
            18 -> delegate.emit((value as DialogState) !is HiddenDialogState)
            19 -> delegate.emit((value as EditorUiState).text)
            // Mode 20 forwards only true, 21 only false, 22 only null and 23 only non-null values.
            20 -> if (value as Boolean) delegate.emit(value)
            21 -> if (!(value as Boolean)) delegate.emit(value)
            22 -> if ((value as String?) == null) delegate.emit(value)
            23 -> if (value != null) delegate.emit(value)
            24 -> delegate.emit(PagingTransforms.transform(value as PagedData, SharedSuspendLambda(2, 27, null)))
            25 -> delegate.emit((value as MediaState).content)
            26 -> delegate.emit((value as ScrollMetrics).fraction())
            27 -> delegate.emit((value as ScrollPosition).offset)
            28 -> {
                val item = (value as MediaState).source.current()
                if (item != null) {
                    delegate.emit(item)
                }
            }
            else -> delegate.emit((value as MediaState).playing)
        }
    }
}
