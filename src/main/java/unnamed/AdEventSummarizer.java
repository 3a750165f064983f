/*
 * Derives one ItemDetails summary from an ad item's log entries. It sorts the entries once, then
 * pulls the ad unit id, SDK and provider from the JSON data of particular event types. It picks a
 * single status code by a fixed priority scan and flags whether any cache or prefetch events
 * occurred. Each JSON lookup swallows parse errors and moves on to a fallback source instead of
 * failing. findLastAdapterState is shared by the SDK and provider lookups, and statusAppearance
 * turns a status code into the label and color resources shown for it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import net.daum.android.daum.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Converts a list of {@link LogEntry} items into an {@link ItemDetails} summary.
 */
public abstract class AdEventSummarizer {

    /**
     * Prefetch lifecycle types; every member is also in cacheEvents, so an item flagged as
     * prefetched is always flagged as having cache events too.
     */
    public static final Set prefetchEvents;

    public static final Set cacheEvents;

    static {
        prefetchEvents = ArrayUtil.toSet(new AdEventType[]{
                AdEventType.CACHE_PREFETCH_STARTED,
                AdEventType.CACHE_PREFETCH_SUCCESS,
                AdEventType.CACHE_PREFETCH_FAILED
        });
        cacheEvents = ArrayUtil.toSet(new AdEventType[]{
                AdEventType.CACHE_LOAD_ATTEMPT,
                AdEventType.CACHE_HIT,
                AdEventType.CACHE_MISS,
                AdEventType.CACHE_PREFETCH_STARTED,
                AdEventType.CACHE_PREFETCH_TRIGGERED,
                AdEventType.CACHE_PREFETCH_SUCCESS,
                AdEventType.CACHE_PREFETCH_FAILED
        });
    }

    /** Returns the label string resource and the color resource for an item status. */
    public static ValuePair statusAppearance(int status) {
        // The status is first translated through IntEnums.ordinal and StatusMappings.table, so the
        // case numbers are table results rather than the raw status; a result outside 1 to 5 falls
        // to the default branch.
        switch (StatusMappings.table[IntEnums.ordinal(status)]) {
            case 1: {
                Integer label = R.string.gfp__ad__debugger_tab_ad_logs_filled;
                Integer color = R.color.gfp__ad__debugger_color_pass;
                return new ValuePair(label, color);
            }
            case 2: {
                Integer label = R.string.gfp__ad__debugger_tab_ad_logs_error;
                Integer color = R.color.gfp__ad__debugger_color_error;
                return new ValuePair(label, color);
            }
            case 3: {
                Integer label = R.string.gfp__ad__debugger_tab_ad_logs_cached;
                Integer color = R.color.gfp__ad__debugger_color_cached;
                return new ValuePair(label, color);
            }
            case 4: {
                Integer label = R.string.gfp__ad__debugger_tab_ad_logs_empty;
                Integer color = R.color.gfp__ad__debugger_color_provider_status_not_initialized;
                return new ValuePair(label, color);
            }
            case 5: {
                Integer label = R.string.gfp__ad__debugger_tab_ad_logs_viewed;
                Integer color = R.color.gfp__ad__debugger_color_viewed;
                return new ValuePair(label, color);
            }
            default:
                // Errors.noWhenBranchMatched reports the unmatched value; the null return is
                // reached only if that call returns normally.
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    /** Returns the last ADAPTER_STATE_CHANGED entry whose state is LOADED or RENDERED. */
    public static LogEntry findLastAdapterState(List<LogEntry> entries) {
        // Starting the iterator at size() walks the list from the end, so the first match found is
        // the latest qualifying entry in list order.
        ListIterator<LogEntry> iterator = entries.listIterator(entries.size());
        while (iterator.hasPrevious()) {
            LogEntry entry = iterator.previous();
            if (entry.type != AdEventType.ADAPTER_STATE_CHANGED) {
                continue;
            }
            try {
                String state = new JSONObject(entry.data).optString("state", "");
                if (UiComposablesKt.areEqual(state, "LOADED") || UiComposablesKt.areEqual(state, "RENDERED")) {
                    return entry;
                }
            } catch (Exception e) {
                // unreadable data: skip this entry
            }
        }
        // Null when no adapter-state entry reports LOADED or RENDERED, which includes an empty
        // list.
        return null;
    }

    public static ItemDetails summarize(List<LogEntry> entries) {
        if (entries.isEmpty()) {
            // An empty list short-circuits with a blank timestamp and name, no ids, status 4 and
            // both cache flags false; 4 is also the status kept when no rule below matches.
            return new ItemDetails("", null, null, null, "", 4, false, false);
        }

        // Every lookup below reads this sorted copy, so "first" and "last" refer to
        // EntryComparator order, not the caller's order.
        List<LogEntry> sorted = (List<LogEntry>) ListUtil.sortedWith(entries, new EntryComparator(9));
        // The emptiness check above guarantees that sorted has an element here.
        LogEntry firstEntry = (LogEntry) ListUtil.first(sorted);

        // adUnitId: taken from the first entry, else from the "adParam" object of the first ON_LOAD entry.
        String adUnitId = firstEntry.adUnitId;
        // The ON_LOAD payload is consulted only when the first entry carries no ad unit id; the
        // adUnitId fields of later entries are never read.
        if (adUnitId == null) {
            LogEntry onLoad = null;
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.ON_LOAD) {
                    onLoad = entry;
                    break;
                }
            }
            if (onLoad != null) {
                try {
                    JSONObject adParam = new JSONObject(onLoad.data).optJSONObject("adParam");
                    // optString without a default returns an empty string for a missing key, so
                    // adUnitId can end up as "" rather than null when adParam exists but lacks it.
                    adUnitId = adParam != null ? adParam.optString("adUnitId") : null;
                } catch (Exception e) {
                    adUnitId = null;
                }
            }
        }

        // SDK: adFormat from the last loaded/rendered ADAPTER_STATE_CHANGED entry (else the first
        // ADAPTER_STATE_CHANGED entry), falling back to mediatorTypes[0] of the first ON_LOAD entry.
        LogEntry sdkSource = findLastAdapterState(sorted);
        // When no entry reached LOADED or RENDERED, the earliest adapter-state entry in any state
        // is used instead.
        if (sdkSource == null) {
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.ADAPTER_STATE_CHANGED) {
                    sdkSource = entry;
                    break;
                }
            }
        }
        String sdk = null;
        if (sdkSource != null) {
            try {
                String format = new JSONObject(sdkSource.data).optString("adFormat", "");
                // An empty or missing adFormat leaves sdk null, so the ON_LOAD fallback below
                // still runs.
                if (format.length() > 0) {
                    sdk = format;
                }
            } catch (Exception e) {
                // fall back below
            }
        }
        if (sdk == null) {
            LogEntry onLoad = null;
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.ON_LOAD) {
                    onLoad = entry;
                    break;
                }
            }
            if (onLoad != null) {
                try {
                    JSONArray mediatorTypes = new JSONObject(onLoad.data).optJSONArray("mediatorTypes");
                    // Example: data {"mediatorTypes":["X","Y"]} gives sdk "X"; an absent or empty
                    // array leaves sdk null.
                    if (mediatorTypes != null && mediatorTypes.length() > 0) {
                        sdk = mediatorTypes.getString(0);
                    }
                } catch (Exception e) {
                    sdk = null;
                }
            }
        }

        // Provider: adProviderName or adapterName of the same adapter-state entry, falling back to
        // the first ADAPTER_EVENT_FIRED entry.
        LogEntry providerSource = findLastAdapterState(sorted);
        // This repeats the SDK source selection, so provider and SDK come from the same
        // adapter-state entry whenever one exists.
        if (providerSource == null) {
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.ADAPTER_STATE_CHANGED) {
                    providerSource = entry;
                    break;
                }
            }
        }
        String provider = null;
        if (providerSource != null) {
            try {
                JSONObject json = new JSONObject(providerSource.data);
                // adProviderName wins over adapterName; if both are empty, provider stays null for
                // the ADAPTER_EVENT_FIRED fallback.
                String name = json.optString("adProviderName", "");
                if (name.length() > 0) {
                    provider = name;
                } else {
                    name = json.optString("adapterName", "");
                    if (name.length() > 0) {
                        provider = name;
                    }
                }
            } catch (Exception e) {
                // fall back below
            }
        }
        // The fallback reads only the first ADAPTER_EVENT_FIRED entry; if it lacks both names,
        // later ones are not tried.
        if (provider == null) {
            LogEntry fired = null;
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.ADAPTER_EVENT_FIRED) {
                    fired = entry;
                    break;
                }
            }
            if (fired != null) {
                try {
                    JSONObject json = new JSONObject(fired.data);
                    String name = json.optString("adProviderName", "");
                    if (name.length() > 0) {
                        provider = name;
                    } else {
                        name = json.optString("adapterName", "");
                        if (name.length() > 0) {
                            provider = name;
                        }
                    }
                } catch (Exception e) {
                    provider = null;
                }
            }
        }

        // Item name: formatted from the first entry's name.
        String itemName = AdNameFormatter.format(firstEntry.name);

        // Status: impression > prefetch failure > prefetch success > loaded > reached empty > viewed.
        int itemStatus = 4;
        // The labeled block lets each scan exit all remaining scans with break status, so the
        // first matching rule decides and later rules are not evaluated.
        status:
        {
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.ADAPTER_EVENT_FIRED) {
                    try {
                        String eventType = new JSONObject(entry.data).optString("eventType");
                        // Example: an ADAPTER_EVENT_FIRED entry with eventType
                        // OCCURRED_VIEWABLE_IMPRESSION gives status 1 even if the item also has a
                        // prefetch failure.
                        if (UiComposablesKt.areEqual(eventType, "OCCURRED_RENDERED_IMPRESSION") || UiComposablesKt.areEqual(eventType, "OCCURRED_VIEWABLE_IMPRESSION")) {
                            itemStatus = 1;
                            break status;
                        }
                    } catch (Exception e) {
                        // unreadable data: skip this entry
                    }
                }
            }
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.CACHE_PREFETCH_FAILED) {
                    // A prefetch failure produces 5, the same code that the isViewed rule at the
                    // end produces.
                    itemStatus = 5;
                    break status;
                }
            }
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.CACHE_PREFETCH_SUCCESS) {
                    itemStatus = 3;
                    break status;
                }
            }
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.ADAPTER_STATE_CHANGED) {
                    try {
                        String state = new JSONObject(entry.data).optString("state");
                        if (UiComposablesKt.areEqual(state, "LOADED") || UiComposablesKt.areEqual(state, "RENDERED")) {
                            itemStatus = 2;
                            break status;
                        }
                    } catch (Exception e) {
                        // unreadable data: skip this entry
                    }
                }
            }
            // A REACHED_EMPTY entry exits with the default 4 still set, so it also blocks the
            // isViewed check below.
            for (LogEntry entry : sorted) {
                if (entry.type == AdEventType.REACHED_EMPTY) {
                    break status;
                }
            }
            for (LogEntry entry : sorted) {
                if (entry.isViewed) {
                    itemStatus = 5;
                    break status;
                }
            }
        }

        // True if any entry's type is one of the seven cache event types, independent of the
        // status chosen above.
        boolean hasCacheEvents = false;
        for (LogEntry entry : sorted) {
            if (cacheEvents.contains(entry.type)) {
                hasCacheEvents = true;
                break;
            }
        }
        boolean isPrefetched = false;
        for (LogEntry entry : sorted) {
            if (prefetchEvents.contains(entry.type)) {
                isPrefetched = true;
                break;
            }
        }

        // The timestamp comes from the first sorted entry, while adUnitId, sdk and provider may
        // each be null when every source failed.
        return new ItemDetails(
                firstEntry.timestamp,
                adUnitId,
                sdk,
                provider,
                itemName,
                itemStatus,
                hasCacheEvents,
                isPrefetched
        );
    }
}
