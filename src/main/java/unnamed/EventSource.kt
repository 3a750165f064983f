package unnamed

/**
 * Which tracker an event goes to: TrackingEvent.resolveTracker() knows these three only (the app's
 * default tracker, the section tracker and the widget tracker).
 */
sealed interface EventSource

/** The app's default tracker. */
object DefaultSource : EventSource

/** The section tracker. */
object SectionRegistry : EventSource

/** The widget tracker. */
object WidgetSource : EventSource
