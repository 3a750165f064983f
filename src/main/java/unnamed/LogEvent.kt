package unnamed

import com.kakao.tiara.data.ActionKind

/** How an event was made: here a click. */
enum class EventAction {
    Click
}

/** Where a screen's events are sent. */
interface LogSender

/** One usage event of [page] (and [section]), named [name], that [sender] sends. */
data class LogEvent(
    val name: String,
    val label: String?,
    val category: String?,
    val extra: String?,
    val section: String?,
    val page: String,
    val action: EventAction,
    val sender: LogSender,
    val kind: ActionKind?,
)
