/*
 * Turns a list of logged ad events, plus the ad's details and optional request details, into the
 * ordered display items of an ad debugger page. buildItems sorts the events and, if a cache load
 * attempt is present, narrows them to that attempt's group. From what remains it builds a state
 * overview section, a summary section, an ad-log header with request and waterfall detail items,
 * and then one section per error event. Labels come from resolveString given resource ids, while
 * formatJson and formatTimestamp shape detail bodies and request times. Payload parse failures are
 * caught and become null, "N/A" or a default text.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import net.daum.android.daum.R;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdDebuggerPages {
    // Event types whose payload may carry an "error" entry
    public static final Set ERROR_TYPES = ArrayUtils2.toSet(new AdEventType2[]{AdEventType2.MEDIATION_ERROR, AdEventType2.ADAPTER_ERROR_FIRED, AdEventType2.REACHED_EMPTY, AdEventType2.CACHE_PREFETCH_FAILED});
    /**
     * Bound into the "view cached ad" row, together with the ad unit id; the row is added only
     * when the state is 3, the ad unit id is non-null and cacheViewHidden is false.
     */
    public final ValueMapper cacheViewAction;
    /**
     * When true, the "view cached ad" row is left out even if every other condition for it holds.
     */
    public final boolean cacheViewHidden;
    /**
     * LogEntry objects; if this list is empty, buildItems returns the shared empty item list with
     * no sections at all.
     */
    public final java.util.List events;
    /**
     * Receives the waterfall payload's rawJson string and returns the body text of the waterfall
     * detail item.
     */
    public final ValueMapper formatJson;
    /**
     * Receives the WATERFALL_REQUEST entry's Long timestamp and must return a String, because the
     * result is cast to String.
     */
    public final ValueMapper formatTimestamp;
    /**
     * Supplies the ad unit id, state, ad name and timestamp shown in the overview and summary
     * sections.
     */
    public final ItemDetails adInfo;
    /**
     * May be null; its requestId, when set, is used before any request id found in a
     * WATERFALL_RECEIVED payload.
     */
    public final RequestInfo requestInfo;
    /**
     * Maps an Integer resource id to its text; some results are cast to String rather than
     * CharSequence, so it must return Strings for section titles.
     */
    public final ValueMapper resolveString;

    public AdDebuggerPages(java.util.List events, ValueMapper resolveString, ValueMapper formatJson, ValueMapper formatTimestamp, CachedAdViewAction cacheViewAction, boolean cacheViewHidden, ItemDetails adInfo, RequestInfo requestInfo) {
        this.events = events;
        this.resolveString = resolveString;
        this.formatJson = formatJson;
        this.formatTimestamp = formatTimestamp;
        this.cacheViewAction = cacheViewAction;
        this.cacheViewHidden = cacheViewHidden;
        this.adInfo = adInfo;
        this.requestInfo = requestInfo;
    }

    /**
     * Items come out in this order: overview section, summary section, ad-log header, request
     * detail, the waterfall detail if present, then the errors header and one section per error
     * event if any exist.
     */
    public final java.util.List buildItems() {
        java.util.List cacheEntries = this.events;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        if (cacheEntries.isEmpty()) {
            return emptyItems;
        }
        // Each later lookup takes the first entry of a type in this sorted order, so the
        // comparator decides which entry wins when a type occurs more than once.
        Iterable sortedEvents = ListSorting.sortedWith(cacheEntries, new SortComparator2(9));
        LogEntry cacheLoadEntry = null;
        for (Object element : sortedEvents) {
            if (((LogEntry) element).type == AdEventType2.CACHE_LOAD_ATTEMPT) {
                cacheLoadEntry = (LogEntry) element;
                break;
            }
        }
        // Keep only the entries that share the cache load attempt's group
        if (cacheLoadEntry != null) {
            String cacheLoadId = cacheLoadEntry.groupId;
            ArrayList filteredEvents = new ArrayList<>();
            for (Object element : sortedEvents) {
                if (EqualityUtils.areEqual(((LogEntry) element).groupId, cacheLoadId)) {
                    filteredEvents.add(element);
                }
            }
            // Without a cache load attempt, all sorted events stay in play.
            sortedEvents = filteredEvents;
        }
        ItemDetails adInfo = this.adInfo;
        String adUnitId = adInfo.adUnitId;
        int state = adInfo.state;
        AdEventType2 waterfallReceived = AdEventType2.WATERFALL_RECEIVED;
        RequestInfo requestInfo = this.requestInfo;
        String requestId;
        // Request id fallback: if requestInfo or its id is null, the id is read from the first
        // WATERFALL_RECEIVED payload; a missing, empty or unparsable value becomes null, which the
        // summary later shows as "N/A".
        if (requestInfo == null || (requestId = requestInfo.requestId) == null) {
            LogEntry receivedEntry = null;
            for (Object element : sortedEvents) {
                if (((LogEntry) element).type == waterfallReceived) {
                    receivedEntry = (LogEntry) element;
                    break;
                }
            }
            if (receivedEntry != null) {
                try {
                    requestId = new JSONObject(receivedEntry.payload).optString("requestId", "");
                    if (requestId.length() <= 0) {
                        requestId = null;
                    }
                } catch (Exception e) {
                    requestId = null;
                }
            } else {
                requestId = null;
            }
        }
        ItemListBuilder items = CollectionUtils.newBuilder();
        // The pair holds a label resource id first and a color second, both read as Numbers.
        Pair2 stateDisplay = AdEventSummarizer.debugTabFor(state);
        int stateLabelRes = ((Number) stateDisplay.first).intValue();
        int stateColor = ((Number) stateDisplay.second).intValue();
        // The same resource is used for the state row's key and, below, for the overview section's
        // title.
        Integer stateTitleRes = R.string.gfp__ad__debugger_overview_state;
        ValueMapper resolveString = this.resolveString;
        CharSequence stateTitle = (CharSequence) resolveString.invoke(stateTitleRes);
        CharSequence stateLabel = (CharSequence) resolveString.invoke(stateLabelRes);
        ArrayList overviewRows = CollectionUtils.arrayListOf(new DebuggerItem[]{new KeyValueItem(stateColor, 8, stateTitle, stateLabel)});
        // All three conditions must hold, and the action must be non-null, before the "view cached
        // ad" row is added.
        if (state == 3 && adUnitId != null && !this.cacheViewHidden) {
            ValueMapper cacheViewAction = this.cacheViewAction;
            if (cacheViewAction != null) {
                CharSequence key = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_overview_view_cached_ad);
                BoundAction action = new BoundAction(3, cacheViewAction, adUnitId);
                overviewRows.add(new ActionItem(key, action));
            }
        }
        String overviewTitle = (String) resolveString.invoke(stateTitleRes);
        items.add(new SectionItem(overviewTitle, overviewRows, false));
        LogEntry validResponseEntry = null;
        for (Object element : sortedEvents) {
            if (((LogEntry) element).type == AdEventType2.RECEIVED_VALID_RESPONSE) {
                validResponseEntry = (LogEntry) element;
                break;
            }
        }
        // Shown unchanged unless a valid response carries config.imp with both a non-negative
        // ratio and a non-negative ms.
        String viewableInfo = "50% / 1s (SDK default used)";
        if (validResponseEntry != null) {
            try {
                String responseJson = new JSONObject(validResponseEntry.payload).optString("responseJson");
                if (responseJson.length() <= 0) {
                    responseJson = null;
                }
                if (responseJson != null) {
                    JSONObject configObj = new JSONObject(responseJson).optJSONObject("config");
                    JSONObject impObj = configObj != null ? configObj.optJSONObject("imp") : null;
                    if (impObj != null) {
                        // Missing values default to -1 and leave the default text. A ratio of 50
                        // with ms 2000 gives seconds 2.0, equal to 2, so "50% / 2s"; with ms 1500,
                        // 1.5 is not whole, so "50% / 1.5s". A ratio of 66.7 is truncated to 66.
                        double ratio = impObj.optDouble("ratio", -1.0);
                        long ms = impObj.optLong("ms", -1L);
                        if (!(ratio < 0.0 || ms < 0L)) {
                            int ratioPct = (int) ratio;
                            double seconds = ms / 1000.0;
                            long wholeSeconds = (long) seconds;
                            viewableInfo = ratioPct + "% / " + (seconds == wholeSeconds ? wholeSeconds + "s" : seconds + "s");
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Finds the first RECEIVED_VALID_RESPONSE entry again, this time to read creative details
        // from its responseJson.
        LogEntry responseEntry = null;
        for (Object element : sortedEvents) {
            if (((LogEntry) element).type == AdEventType2.RECEIVED_VALID_RESPONSE) {
                responseEntry = (LogEntry) element;
                break;
            }
        }
        CreativeInfo networkInfo;
        if (responseEntry == null) {
            networkInfo = new CreativeInfo(null, null, null);
        } else {
            try {
                String responseJson = new JSONObject(responseEntry.payload).optString("responseJson");
                if (responseJson.length() <= 0) {
                    responseJson = null;
                }
                if (responseJson == null) {
                    networkInfo = new CreativeInfo(null, null, null);
                } else {
                    // Only the first element of "ads" is read; each empty field becomes null and
                    // is later shown as "N/A".
                    JSONArray ads = new JSONObject(responseJson).optJSONArray("ads");
                    JSONObject adObj = ads != null ? ads.optJSONObject(0) : null;
                    if (adObj == null) {
                        networkInfo = new CreativeInfo(null, null, null);
                    } else {
                        String connectionType = adObj.optString("connectionType");
                        String connectionTypeValue = connectionType.length() <= 0 ? null : connectionType;
                        String renderType = adObj.optString("renderType");
                        String renderTypeValue = renderType.length() <= 0 ? null : renderType;
                        String creativeType = adObj.optString("creativeType");
                        String creativeTypeValue = creativeType.length() <= 0 ? null : creativeType;
                        networkInfo = new CreativeInfo(connectionTypeValue, renderTypeValue, creativeTypeValue);
                    }
                }
            } catch (Exception e) {
                networkInfo = new CreativeInfo(null, null, null);
            }
        }
        // Placeholder for every summary value that is null, except the viewable and timestamp
        // rows, which always have a value.
        String str12 = "N/A";
        CharSequence adUnitKey = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_ad_log_tab_ad_unit_id);
        KeyValueItem adUnitRow = new KeyValueItem(0, 12, adUnitKey, adUnitId == null ? str12 : adUnitId);
        CharSequence providerKey = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_ad_log_tab_ad_provider_name);
        String adName = adInfo.adName;
        KeyValueItem providerRow = new KeyValueItem(0, 12, providerKey, adName == null ? str12 : adName);
        CharSequence requestIdKey = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_ad_log_tab_request_id);
        KeyValueItem requestIdRow = new KeyValueItem(0, 12, requestIdKey, requestId == null ? str12 : requestId);
        CharSequence connectionKey = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_overview_connection_type);
        String connectionType = networkInfo.connectionType;
        KeyValueItem connectionRow = new KeyValueItem(0, 12, connectionKey, connectionType == null ? str12 : connectionType);
        CharSequence renderKey = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_overview_render_type);
        String renderType = networkInfo.renderType;
        KeyValueItem renderRow = new KeyValueItem(0, 12, renderKey, renderType == null ? str12 : renderType);
        CharSequence creativeKey = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_overview_creative_type);
        String creativeType = networkInfo.creativeType;
        KeyValueItem creativeRow = new KeyValueItem(0, 12, creativeKey, creativeType == null ? str12 : creativeType);
        CharSequence viewableKey = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_ad_log_tab_viewable_threshold);
        KeyValueItem viewableRow = new KeyValueItem(0, 12, viewableKey, viewableInfo);
        CharSequence timestampKey = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_overview_timestamp);
        // The ad's timestamp is passed through as given, with no "N/A" fallback.
        KeyValueItem timestampRow = new KeyValueItem(0, 12, timestampKey, adInfo.timestamp);
        // Fixed row order of the summary section: ad unit, provider, request id, connection,
        // render, creative, viewable threshold, timestamp.
        KeyValueItem[] array = new KeyValueItem[8];
        array[0] = adUnitRow;
        array[1] = providerRow;
        array[2] = requestIdRow;
        array[3] = connectionRow;
        array[4] = renderRow;
        array[5] = creativeRow;
        array[6] = viewableRow;
        array[7] = timestampRow;
        ArrayList summaryRows = CollectionUtils.arrayListOf(array);
        String summaryTitle = (String) resolveString.invoke(R.string.gfp__ad__debugger_ad_log_tab_summary);
        items.add(new SectionItem(summaryTitle, summaryRows, false));
        String adLogTitle = (String) resolveString.invoke(R.string.gfp__ad__debugger_ad_log_tab_ad_log);
        items.add(new HeaderItem(adLogTitle));
        // The first WATERFALL_REQUEST entry supplies the request detail's URI and time; without
        // one, the detail shows a "see request logs" title with no time and no body.
        LogEntry requestEntry = null;
        for (Object element : sortedEvents) {
            if (((LogEntry) element).type == AdEventType2.WATERFALL_REQUEST) {
                requestEntry = (LogEntry) element;
                break;
            }
        }
        JSONObject requestJson;
        if (requestEntry != null) {
            try {
                requestJson = new JSONObject(requestEntry.payload);
            } catch (Exception e) {
                requestJson = null;
            }
        } else {
            requestJson = null;
        }
        String requestUri;
        // A missing or empty "uri" counts the same as having no request entry.
        if (requestJson == null || (requestUri = requestJson.optString("uri", "")) == null || requestUri.length() <= 0) {
            requestUri = null;
        }
        String requestTitle;
        // With a host, the title is host followed by path, so the query and scheme are dropped;
        // without a host, or if parsing throws, the raw URI is the title.
        if (requestUri != null) {
            try {
                Uri uri = Uri.parse(requestUri);
                String host = uri.getHost();
                if (host != null) {
                    String path = uri.getPath();
                    if (path == null || path.length() <= 0) {
                        path = "";
                    }
                    requestTitle = host.concat(path);
                } else {
                    requestTitle = requestUri;
                }
            } catch (Exception e) {
                requestTitle = requestUri;
            }
        } else {
            requestTitle = (String) resolveString.invoke(R.string.gfp__ad__debugger_ad_log_tab_see_request_logs);
        }
        String requestTime;
        // The request time is null when there is no request entry, so the detail shows no time.
        if (requestEntry != null) {
            Long requestTimestamp = requestEntry.timestamp;
            requestTime = (String) this.formatTimestamp.invoke(requestTimestamp);
        } else {
            requestTime = null;
        }
        // Only the detail body unescapes "&amp;" to "&"; the title keeps the logged text.
        String requestUrl = requestUri != null ? StringReplacing.replace(requestUri, "&amp;", "&") : null;
        items.add(new DetailItem(requestTitle, requestTime, requestUrl, true));
        // The waterfall detail is added only when the first WATERFALL_RECEIVED payload parses and
        // has a non-empty "rawJson".
        LogEntry waterfallEntry = null;
        for (Object element : sortedEvents) {
            if (((LogEntry) element).type == waterfallReceived) {
                waterfallEntry = (LogEntry) element;
                break;
            }
        }
        DetailItem waterfallItem = null;
        if (waterfallEntry != null) {
            JSONObject waterfallJson = null;
            try {
                waterfallJson = new JSONObject(waterfallEntry.payload);
            } catch (Exception e) {
            }
            if (waterfallJson != null) {
                String rawJson = waterfallJson.optString("rawJson", "");
                if (rawJson.length() > 0) {
                    CharSequence waterfallTitle = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_ad_log_tab_waterfall_list);
                    CharSequence formattedJson = (CharSequence) this.formatJson.invoke(rawJson);
                    waterfallItem = new DetailItem(waterfallTitle, null, formattedJson, true);
                }
            }
        }
        if (waterfallItem != null) {
            items.add(waterfallItem);
        }
        // An event counts as an error only if its type is in ERROR_TYPES and its payload parses as
        // JSON with a top-level "error" key; unparsable payloads are skipped.
        ArrayList errorEntries = new ArrayList<>();
        for (Object element : sortedEvents) {
            LogEntry entry = (LogEntry) element;
            if (ERROR_TYPES.contains(entry.type)) {
                boolean hasErrorObject = false;
                try {
                    hasErrorObject = new JSONObject(entry.payload).has("error");
                } catch (Exception e) {
                }
                if (hasErrorObject) {
                    errorEntries.add(element);
                }
            }
        }
        Collection collection;
        // With no error events, neither the errors header nor any error section is added.
        if (errorEntries.isEmpty()) {
            collection = emptyItems;
        } else {
            ItemListBuilder errorItems = CollectionUtils.newBuilder();
            String title = (String) resolveString.invoke(R.string.gfp__ad__debugger_overview_errors);
            errorItems.add(new HeaderItem(title));
            for (LogEntry errorEntry : (ArrayList<LogEntry>) errorEntries) {
                Integer errorMessageRes = R.string.gfp__ad__debugger_ad_log_tab_error_message;
                Integer errorCodeRes = R.string.gfp__ad__debugger_ad_log_tab_error_code;
                ArrayList errRows = new ArrayList<>();
                AdEventType2 type = errorEntry.type;
                String payload = errorEntry.payload;
                // Prefetch failures keep "error", "message" and "cause" as top-level strings; an
                // empty code or message becomes "N/A", and a "Cause" row is added only for a
                // non-empty cause.
                if (type == AdEventType2.CACHE_PREFETCH_FAILED) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(payload);
                    } catch (Exception e) {
                    }
                    String errCode = json != null ? json.optString("error", "") : null;
                    if (errCode == null || errCode.length() <= 0) {
                        errCode = "N/A";
                    }
                    String message = json != null ? json.optString("message", "") : null;
                    if (message == null || message.length() <= 0) {
                        message = "N/A";
                    }
                    String cause;
                    if (json == null || (cause = json.optString("cause", "")) == null || cause.length() <= 0) {
                        cause = null;
                    }
                    ItemListBuilder rowBuilder = CollectionUtils.newBuilder();
                    CharSequence codeKey = (CharSequence) resolveString.invoke(errorCodeRes);
                    rowBuilder.add(new KeyValueItem(R.color.gfp__ad__debugger_color_error, 8, codeKey, errCode));
                    CharSequence messageKey = (CharSequence) resolveString.invoke(errorMessageRes);
                    rowBuilder.add(new KeyValueItem(R.color.gfp__ad__debugger_color_error, 8, messageKey, message));
                    if (cause != null) {
                        rowBuilder.add(new KeyValueItem(R.color.gfp__ad__debugger_color_error, 8, "Cause", cause));
                    }
                    errRows.addAll(CollectionUtils.build(rowBuilder));
                } else {
                    // The other error types nest the details in an "error" object; if "error" is
                    // not an object, errorObj is null and both code and message show "N/A".
                    JSONObject errorObj = null;
                    try {
                        errorObj = new JSONObject(payload).optJSONObject("error");
                    } catch (Exception e) {
                    }
                    int code = errorObj != null ? errorObj.optInt("errorCode", -1) : -1;
                    String subCode = errorObj != null ? errorObj.optString("errorSubCode", "") : null;
                    if (subCode == null) {
                        subCode = "";
                    }
                    String message = errorObj != null ? errorObj.optString("errorMessage", "") : null;
                    if (message == null || message.length() <= 0) {
                        message = "N/A";
                    }
                    // An errorCode of 100 with errorSubCode "A1" gives "100 (A1)"; a missing
                    // subcode gives "100 ()"; a missing code, which defaults to -1, gives "N/A"
                    // whatever the subcode.
                    String codeText = code != -1 ? code + " (" + subCode + ")" : "N/A";
                    ItemListBuilder rowBuilder = CollectionUtils.newBuilder();
                    CharSequence codeKey = (CharSequence) resolveString.invoke(errorCodeRes);
                    rowBuilder.add(new KeyValueItem(R.color.gfp__ad__debugger_color_error, 8, codeKey, codeText));
                    CharSequence messageKey = (CharSequence) resolveString.invoke(errorMessageRes);
                    rowBuilder.add(new KeyValueItem(R.color.gfp__ad__debugger_color_error, 8, messageKey, message));
                    // Only adapter errors get an extra row, naming the adapter class from the
                    // payload's "adapterClass".
                    if (type == AdEventType2.ADAPTER_ERROR_FIRED) {
                        String adapterName;
                        try {
                            String adapterClass = new JSONObject(payload).optString("adapterClass", "");
                            if (adapterClass.length() <= 0) {
                                adapterClass = null;
                            }
                            if (adapterClass != null) {
                                // Simple class name after the last package separator
                                adapterName = StringSplitting.substringAfterLast('.', adapterClass, adapterClass);
                            } else {
                                adapterName = null;
                            }
                        } catch (Exception e) {
                            adapterName = null;
                        }
                        // The row is skipped when "adapterClass" is missing, empty or the payload
                        // fails to parse.
                        if (adapterName != null) {
                            CharSequence adapterKey = (CharSequence) resolveString.invoke(R.string.gfp__ad__debugger_ad_log_tab_adapter_class_name);
                            rowBuilder.add(new KeyValueItem(0, 12, adapterKey, adapterName));
                        }
                    }
                    errRows.addAll(CollectionUtils.build(rowBuilder));
                }
                // Every error section ends with Source and Timestamp rows; the source is the enum
                // constant's name, which is also used as the section title.
                String source = type.name();
                errRows.add(new KeyValueItem(0, 12, "Source", source));
                FormatStyle defaultStyle = TimestampFormatter.DEFAULT;
                // Error timestamps go through TimestampFormatter, not the formatTimestamp mapper
                // used for the request detail.
                String timestamp = TimestampFormatter.format(errorEntry.timestamp);
                errRows.add(new KeyValueItem(0, 12, "Timestamp", timestamp));
                String name = type.name();
                errorItems.add(new SectionItem(name, errRows, true));
            }
            collection = CollectionUtils.build(errorItems);
        }
        // Error items, or the empty list, go after the ad-log items, so errors always appear last.
        items.addAll(collection);
        return CollectionUtils.build(items);
    }
}
