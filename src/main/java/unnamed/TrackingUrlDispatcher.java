/*
 * Fires tracking URLs for an event. Tracker lists come from two maps keyed by event, and each
 * tracker's URI, with an optional path and, for the primary list only, extra query parameters,
 * becomes an HTTP request carrying a User-Agent header. Each request is submitted to the default
 * executor, with a completion callback attached. Fire-once trackers that already fired are
 * skipped, and when a tracking id is set each fired URL is also written to the debug log.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TrackingUrlDispatcher {
    public static final int DEFAULT_FLAGS = 0;
    public final TrackerMap primaryTrackers;
    public final TrackerMap secondaryTrackers;
    public final String trackingId;
    public final String trackingName;

    public TrackingUrlDispatcher(TrackerMap primaryTrackers, TrackerMap secondaryTrackers, String str, String str2) {
        this.primaryTrackers = primaryTrackers;
        this.secondaryTrackers = secondaryTrackers;
        this.trackingId = str;
        this.trackingName = str2;
    }

    /**
     * The event's name becomes the label passed to logging, and a missing list in either map is
     * treated as empty rather than skipped with an error.
     */
    public final void fireForEvent(TrackingEvent trackingEvent, LinkedHashMap linkedHashMap) {
        String trackingLabel = trackingEvent.name();
        List list = (List) this.primaryTrackers.get(trackingEvent);
        if (list == null) {
            list = new ArrayList();
        }
        fireUrls(ListUtils.toList(list), linkedHashMap, trackingLabel);
        List list2 = (List) this.secondaryTrackers.get(trackingEvent);
        if (list2 == null) {
            list2 = new ArrayList();
        }

        // Secondary trackers get null parameters, so only primary tracker URLs carry the extra
        // query parameters.
        fireUrls(ListUtils.toList(list2), null, trackingLabel);
    }

    public final void fireUrls(List list, LinkedHashMap linkedHashMap, String trackingLabel) {
        List<TrackerBase> localList = list;
        // Null entries are skipped. A tracker fires when it has never fired or when it isn't
        // fire-once, so repeatable trackers fire on every event.
        for (TrackerBase tracker : localList) {
            if (tracker != null) {
                Object result = null;
                TrackerBase activeTracker = null;
                // Trackers that already fired and fire only once are skipped
                if (!tracker.hasFired() || !tracker.isFireOnce()) {
                    activeTracker = tracker;
                }
                if (activeTracker != null) {
                    // The tracker is marked fired before its URI is checked, so a fire-once
                    // tracker with a blank URI also counts as fired and won't be tried again.
                    activeTracker.markFired();
                    String urlString = tracker.getUri();
                    String path = tracker.getPath();
                    // Throws a NullPointerException if the tracker has no URI, which stops the
                    // loop for the trackers that follow.
                    urlString.getClass();
                    String urlString2 = StringUtils2.isBlank(urlString) ? null : urlString;
                    if (urlString2 != null) {
                        HttpUrlBuilder httpUrlBuilder = UrlBuilderFactory.parseUrl(urlString2);
                        if (path != null) {
                            // A blank path is dropped, and only a non-blank path is appended to
                            // the parsed URL.
                            if (StringUtils2.isBlank(path)) {
                                path = null;
                            }
                            if (path != null) {
                                httpUrlBuilder.appendPath(path);
                            }
                        }
                        // mutableMap.isNullOrEmpty
                        if (linkedHashMap != null) {
                            LinkedHashMap map = linkedHashMap.isEmpty() ? null : linkedHashMap;
                            if (map != null) {

                                httpUrlBuilder.getClass();
                                // For the INVALID builder only a warning is logged and no
                                // parameters are added, but the request is still built and sent
                                // below.
                                if (httpUrlBuilder == HttpUrlBuilder.INVALID) {
                                    Logger4.warn("tn9", "Invalid HttpUrlBuilder.");
                                } else {
                                    Map map2 = (Map) httpUrlBuilder.queryParams;
                                    Assertions.checkNotNull(map2);
                                    // Parameters are added in the map's insertion order.
                                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                                        httpUrlBuilder.addQueryParameter((String) entry.getKey(), entry.getValue());
                                    }
                                }
                            }
                        }

                        Uri uri = Uri.parse(httpUrlBuilder.toString());
                        Assertions.checkNotNull(uri);

                        RequestBuilder requestBuilder = new RequestBuilder();
                        requestBuilder.uri = uri;
                        // Without a User-Agent header the request would reach the server with no
                        // client identification.
                        requestBuilder.method = 1;
                        String string = GenericTypes.getUserAgent();
                        requestBuilder.addHeaders(new HeaderPair("User-Agent", string));
                        DefaultResponseParser defaultResponseParser = RequestFactory.create(requestBuilder.build());
                        String urlString3 = uri.toString();
                        String string2 = urlString3;
                        urlString3.getClass();
                        if (this.trackingId != null) {
                            // The debug record is written only when a tracking id was given; the
                            // request is sent either way.
                            DebugLogStore.record(this.trackingId, AdEventType2.EVENT_TRACKING_FIRED, this.trackingName, false, new TrackingEventCallback(string2, trackingLabel, 2));
                        }
                        MultiPurposeHandler handler = new MultiPurposeHandler(17);
                        MultiTaskCallable multiTaskCallable = new MultiTaskCallable(0, defaultResponseParser, handler);
                        Executor defaultExecutor = ExecutorHolder.getDefaultExecutor();

                        final var response = BundleReader.submit(multiTaskCallable, defaultExecutor);
                        // The callback attached here receives the same handler and parser that the
                        // callable was built with.
                        BundleSource.addCallback(response, new SimpleEvent(3, handler, defaultResponseParser));
                        // Setting the result marks that a request went out, which suppresses the
                        // blank-URI warning below.
                        result = KotlinUnit.INSTANCE;
                    }
                    if (result == null) {
                        Logger4.warn("b0j", "Uri is blank.");
                    }
                }
            }
        }
    }
}
