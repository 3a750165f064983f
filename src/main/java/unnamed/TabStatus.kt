package unnamed

/**
 * The status of one sub tab in a [SubTabsHolder]: running with a value, stopped with the value it
 * had (or none), or idle.
 */
sealed interface TabStatus

data class RunningStatus(val value: Any?) : TabStatus

data class StoppedStatus(val value: Any?) : TabStatus

data object IdleStatus : TabStatus
