/*
 * Implements many small filter-or-map steps for flows in one collector, with the step picked by
 * caseIndex when it is built. Each emit casts the incoming value to the type its case expects. It
 * then either forwards the value unchanged when a condition holds, forwards a property taken from
 * it, or drops it. It sends at most one value downstream per input and suspends only while
 * downstream.emit suspends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The same instance always applies the same case, because caseIndex is fixed at construction. A
 * value of the wrong type makes the unchecked cast in that case throw out of emit.
 */
class CaseCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Only the PendingSnapshot and Completion kinds of StateSnapshot get through; any
                // other snapshot is dropped.
                val st = value as StateSnapshot
                if (st is PendingSnapshot || st is Completion) {
                    downstream.emit(value)
                }
            }

            1 -> {
                // Cases 1, 9 and 11 run identical foreground-only checks.
                val state = value as AppState
                if (state == AppState.FOREGROUND) {
                    downstream.emit(value)
                }
            }

            2 -> {
                // The test uses the truncated Int but forwards the original value. For example,
                // 0.5 becomes 0 and is dropped, while 1.7 becomes 1 and 1.7 itself is emitted.
                val count = (value as Number).toInt()
                if (count > 0) {
                    downstream.emit(value)
                }
            }

            3 -> {
                // This uses an is check rather than a cast, so values of other types are dropped
                // silently instead of throwing.
                if (value is PlaybackEvent) {
                    downstream.emit(value)
                }
            }

            4 -> {
                val loc = value as AppLocationResult
                // Both the app origin and the current-location source must match, or nothing is
                // forwarded.
                if (loc.request.origin == RequestOrigin.APP && loc.type == LocationSource.CURRENT_LOCATION) {
                    downstream.emit(value)
                }
            }

            5 -> {
                // The nullable casts let a null message or payload pass through as null, so
                // nothing is emitted. When something is emitted, it is the inner field and not the
                // Message.
                val primary = ((value as Message?)?.payload as MessagePayload?)?.primary
                if (primary != null) {
                    downstream.emit(primary)
                }
            }

            6 -> {
                // A null value is not tolerated here, unlike cases 5, 7 and 10, because the cast
                // targets a non-null type.
                val message = (value as MessageRebindable).message
                if (message != null) {
                    downstream.emit(message)
                }
            }

            7 -> {
                val secondary = ((value as Message?)?.payload as MessagePayload?)?.secondary
                if (secondary != null) {
                    downstream.emit(secondary)
                }
            }

            8 -> {
                if (value is BaseEvent) {
                    downstream.emit(value)
                }
            }

            9 -> {
                val state = value as AppState
                if (state == AppState.FOREGROUND) {
                    downstream.emit(value)
                }
            }

            10 -> {
                val tertiary = ((value as Message?)?.payload as MessagePayload?)?.tertiary
                if (tertiary != null) {
                    downstream.emit(tertiary)
                }
            }

            11 -> {
                val state = value as AppState
                if (state == AppState.FOREGROUND) {
                    downstream.emit(value)
                }
            }

            12 -> {
                val snapshot = value as UiState
                // Every input produces an emission, with no filtering, so repeated states repeat
                // the flag.
                downstream.emit(snapshot.showFlag)
            }

            13 -> {
                val uri = (value as UiState).media.uri
                if (uri != null) {
                    downstream.emit(uri)
                }
            }

            14 -> {
                // Only true passes; false is swallowed.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }

            15 -> {
                val ui = value as ScreenState
                downstream.emit(ui.activityState.enabled)
            }

            16 -> {
                // The dialog is forwarded with no null check.
                downstream.emit((value as UiState).dialog)
            }

            17 -> {
                // This forwards the whole UiState when active, whereas case 18 forwards just the
                // flag.
                if ((value as UiState).active) {
                    downstream.emit(value)
                }
            }

            18 -> {
                downstream.emit((value as UiState).active)
            }

            // Emitted even when absent
            19 -> {
                downstream.emit((value as UiState).layer?.info?.title)
            }

            20 -> {
                // The chain yields null when either layer or value is absent, and nothing is sent
                // in that case.
                val layerValue = (value as UiState).layer?.value
                if (layerValue != null) {
                    downstream.emit(layerValue)
                }
            }

            21 -> {
                val label = (value as UiState).layer?.label
                if (label != null) {
                    downstream.emit(label)
                }
            }

            22 -> {
                val subtitle = (value as UiState).layer?.info?.subtitle
                if (subtitle != null) {
                    downstream.emit(subtitle)
                }
            }

            23 -> {
                val hint = (value as UiState).layer?.hint
                if (hint != null) {
                    downstream.emit(hint)
                }
            }

            24 -> {
                val description = (value as UiState).layer?.info?.description
                if (description != null) {
                    downstream.emit(description)
                }
            }

            25 -> {
                val extra = (value as UiState).layer?.extra
                if (extra != null) {
                    downstream.emit(extra)
                }
            }

            26 -> {
                val caption = (value as UiState).layer?.info?.caption
                if (caption != null) {
                    downstream.emit(caption)
                }
            }

            27 -> {
                // Cases 27 and 28 pair up the same way as 17 and 18, but on visible.
                if ((value as UiState).visible) {
                    downstream.emit(value)
                }
            }

            28 -> {
                downstream.emit((value as UiState).visible)
            }

            else -> {
                // Any index outside 0 to 28, including negatives, behaves exactly like case 20.
                val layerValue = (value as UiState).layer?.value
                if (layerValue != null) {
                    downstream.emit(layerValue)
                }
            }
        }
    }
}
