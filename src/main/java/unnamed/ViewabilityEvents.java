/*
 * Static tables of ad event names, all built once when the class loads. They are a set of cache
 * event types, a set of two delivery states, a map from event names to shorter names, and an
 * ordered list of label-to-event-name pairs.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ViewabilityEvents {

    public static final Set trackingEvents;

    public static final Set deliveryStates;

    public static final Map eventNames;

    public static final List eventMappings;

    static {
        // The array holds the six cache-related event types that make up trackingEvents.
        AdEventType2[] adEventTypes = new AdEventType2[6];
        AdEventType2 prefetchSuccess = AdEventType2.CACHE_PREFETCH_SUCCESS;
        AdEventType2 prefetchFailed = AdEventType2.CACHE_PREFETCH_FAILED;
        adEventTypes[0] = AdEventType2.CACHE_LOAD_ATTEMPT;
        adEventTypes[1] = AdEventType2.CACHE_HIT;
        adEventTypes[2] = AdEventType2.CACHE_MISS;
        adEventTypes[3] = AdEventType2.CACHE_PREFETCH_TRIGGERED;
        adEventTypes[4] = prefetchSuccess;
        adEventTypes[5] = prefetchFailed;
        trackingEvents = ArrayUtils2.toSet(adEventTypes);
        deliveryStates = ArrayUtils2.toSet(new String[]{"LOADED", "RENDERED"});
        // Keys starting with OCCURRED_ lose that prefix, so OCCURRED_BOUNCE gives BOUNCE; the
        // other keys map to themselves.
        eventNames = MapsKt.mapOf(new Pair2("ATTACHED", "ATTACHED"), new Pair2("OCCURRED_RENDERED_IMPRESSION", "RENDERED_IMPRESSION"), new Pair2("OCCURRED_VIEWABLE_IMPRESSION", "VIEWABLE_IMPRESSION"), new Pair2("CLICKED", "CLICKED"), new Pair2("MUTED", "MUTED"), new Pair2("OCCURRED_BOUNCE", "BOUNCE"), new Pair2("COMPLETED", "COMPLETED"), new Pair2("CLOSED", "CLOSED"));
        // Each pair is a label followed by an event name. ON_LOAD, LOADED and RENDERED appear here
        // with no entry in eventNames, and the last two are the deliveryStates.
        eventMappings = CollectionUtils.asList(new Pair2("Request", "ON_LOAD"), new Pair2("Loaded", "LOADED"), new Pair2("Rendered", "RENDERED"), new Pair2("Impression", "OCCURRED_RENDERED_IMPRESSION"), new Pair2("Attached Impression", "ATTACHED"), new Pair2("Viewable Impression", "OCCURRED_VIEWABLE_IMPRESSION"), new Pair2("Click", "CLICKED"), new Pair2("Muted", "MUTED"), new Pair2("Bounce", "OCCURRED_BOUNCE"), new Pair2("Completed", "COMPLETED"), new Pair2("Closed", "CLOSED"));
    }
}
