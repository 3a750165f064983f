package unnamed

import com.naver.gfpsdk.internal.NonProgressEventTracker

/** The tracker lists of one ad, keyed by their event type (EventTracking.urlsByType). */
class EventTrackersMap : LinkedHashMap<EventType, List<NonProgressEventTracker>>()
