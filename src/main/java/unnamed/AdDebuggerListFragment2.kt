/*
 * Builds the list pages of an in-app ad debugger from the events logged for one ad id. The shared
 * base inflates a list layout and, in onViewCreated, gathers the ad's entries plus those of a
 * linked id from either the imported or the live session. It then hands them to the subclass's
 * buildItems and pushes the returned row models into one DebugAdapter. Four subclasses turn the
 * same entries into an event log with timeline and checklist, a latency breakdown, an ad view
 * snapshot page and a settings page. buildItems implementations call getString, so they run only
 * while the fragment is attached.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import com.naver.gfpsdk.internal.debugger.ui.widget.AdViewOverlayView
import com.naver.gfpsdk.mediation.ProviderType
import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import net.daum.android.daum.R
import org.json.JSONObject

/**
 * Base fragment that lists the debugger items built from the log entries of one ad.
 */
abstract class AdDebuggerListFragment2(
    val adId: String? = null,
) : Fragment() {

    /**
     * Entries gathered in onViewCreated. The list stays empty until then, and always when adId is
     * null. AdViewFragment reads it again in onResume and while filling its snapshot footer.
     */
    var items: List<LogEntry> = emptyList()
    /**
     * One adapter serves the whole page. Its items are replaced wholesale after each buildItems
     * call, and every replacement is followed by notifyDataSetChanged.
     */
    val listAdapter = DebugAdapter(1)
    /**
     * Resolved lazily through requireView(), so it must not be read before onCreateView has
     * returned a view; requireView throws when the view is absent.
     */
    val listView = LazyValue {
        requireView().findViewById<ListView>(R.id.gfp__ad__debugger_list)
    }

    /**
     * Final, so every subclass shares this layout. The layout must contain the list id that
     * listView and AdViewFragment both look up.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)
    }

    /**
     * The adapter is attached before any rows exist, then entries are loaded and rows built.
     * Subclasses that override this call it after their own list setup, as AdViewFragment does
     * with its footer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listView.value.adapter = listAdapter

        // entries logged under a linked ad id are shown together with this ad's entries
        items = if (adId != null) {
            // Entries logged under this ad id itself; they come first in the combined list.
            val baseEntries = DebugLogStore.getEntries(adId)
            // Uses the imported session when a log has been imported, else the current live
            // session, and looks up this ad id in its linkedAdIds map. A missing key gives null,
            // and no extra entries are added.
            val tracker = CollectionUtils.wrap(
                if (DebugLogStore.isImported()) DebugLogStore.importedSession else DebugLogStore.currentSession()
            ).linkedAdIds[adId] as String?
            val trackerEntries = tracker?.let { DebugLogStore.getEntries(it) }
            // Linked entries are appended after the ad's own entries, not merged by time.
            // AdLogFragment and LatencyFragment sort again. AdSettingsFragment does not, so its
            // firstOrNull lookups find this ad's entries before linked ones.
            baseEntries + (trackerEntries ?: emptyList<LogEntry>())
        } else {
            // Without an id nothing can be looked up. buildItems still runs, with an empty list.
            emptyList()
        }

        // Every call rebuilds the complete row list from scratch; there is no incremental update
        // of existing adapter items.
        val adapterItems = buildItems(items)
        listAdapter.items = adapterItems
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Turns the gathered entries into adapter row models in display order. Section headers, cards
     * and rows are mixed in one list, and the adapter tells them apart.
     */
    abstract fun buildItems(items: List<LogEntry>): List<Any>

    /**
     * Pretty-prints [line] as JSON and, when attached to a context, applies syntax highlighting.
     * Returns [line] unchanged when it can't be formatted.
     */
    fun highlightJson(line: String): CharSequence {
        // When detached there is no context for highlight colors. The pretty-printed text comes
        // back unstyled, or the raw line when prettyJson yields null.
        val ctx = context ?: return StringUtils2.prettyJson(line) ?: line
        val text = StringUtils2.prettyJson(line) ?: return line
        val spannable = SpannableString(text)
        // If highlighting throws partway through, a fresh unstyled copy of the text is returned,
        // so half-applied spans never reach the list.
        return try {
            SpannableUtils.highlight(ctx, spannable, text)
            spannable
        } catch (_: Exception) {
            SpannableString(text)
        }
    }

    /**
     * Formats a millisecond timestamp as wall-clock time in the device's default time zone and
     * drops the date. For example, a moment 7.25 s after 14:03 renders as "14:03:07.250".
     */
    fun formatTime(timestamp: Long): String =
        SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date(timestamp))

    /**
     * Shows the event timeline, the event checklist, cache events and event tracking logs.
     */
    class AdLogFragment(adId: String? = null) : AdDebuggerListFragment2(adId) {
        // Adds up to four blocks in this order: event timeline, event checklist, cache event rows
        // and tracking rows. The checklist is present whenever there is at least one entry.
        override fun buildItems(items: List<LogEntry>): List<Any> {
            // With no entries the page stays empty; not even the checklist is shown.
            if (items.isEmpty()) return emptyList()
            // Kotlin's sortedWith is stable, so entries with equal timestamps keep their logged
            // order.
            val sorted = items.sortedWith(compareBy<LogEntry> { it.timestamp })
            // when a cached ad was loaded, only the entries of that request are relevant
            val loadAttempt = sorted.firstOrNull { it.type == AdEventType2.CACHE_LOAD_ATTEMPT }
            // All later blocks except the cache rows use this narrowed list. The cache rows read
            // the unfiltered sorted list, so cache events of every request still appear there.
            val entries = if (loadAttempt == null) {
                sorted
            } else {
                sorted.filter { it.requestId == loadAttempt.requestId }
            }

            val result = ArrayList<Any>()

            // One TimelineItem is added per matching entry, so an event logged twice shows up
            // twice in the timeline.
            val timeline = ArrayList<TimelineItem>()
            for ((label, eventName) in TimelineDefinitions.timelineEvents) {
                // ON_LOAD entries match only the event named "ON_LOAD". AD_EVENT entries match on
                // their eventType field. Adapter state changes count only for events listed in
                // adapterStates. Data that fails to parse as JSON never matches.
                val matched = entries.filter { entry ->
                    when (entry.type) {
                        AdEventType2.ON_LOAD -> eventName == "ON_LOAD"
                        AdEventType2.AD_EVENT -> try {
                            JSONObject(entry.data).optString("eventType", "") == eventName
                        } catch (e: Exception) {
                            false
                        }
                        AdEventType2.ADAPTER_STATE_CHANGED ->
                            eventName in TimelineDefinitions.adapterStates && try {
                                JSONObject(entry.data).optString("state", "") == eventName
                            } catch (e: Exception) {
                                false
                            }
                        else -> false
                    }
                }
                // The tracking fallback below runs only when no direct entry matched this event
                // name, so an event is never listed from both sources.
                if (matched.isNotEmpty()) {
                    for (entry in matched) {
                        timeline.add(TimelineItem(entry.sequence, entry.timestamp, label, eventName))
                    }
                } else {
                    // events without a matching entry fall back to their fired tracking type
                    val trackingType = TimelineDefinitions.trackingTypeByEvent[eventName]
                    val tracked = if (trackingType == null) {
                        emptyList()
                    } else {
                        entries.filter { entry ->
                            entry.type == AdEventType2.EVENT_TRACKING_FIRED && try {
                                JSONObject(entry.data).optString("eventTrackingType", "") == trackingType
                            } catch (e: Exception) {
                                false
                            }
                        }
                    }
                    for (entry in tracked) {
                        timeline.add(TimelineItem(entry.sequence, entry.timestamp, label, eventName))
                    }
                }
            }
            // The sequence number breaks timestamp ties, so events logged in the same millisecond
            // stay in log order.
            val sortedTimeline = timeline.sortedWith(compareBy<TimelineItem>({ it.timestamp }, { it.sequence }))
            val timelineRows = sortedTimeline.mapIndexed { index, item ->
                val isLast = index == sortedTimeline.lastIndex
                // A bounce is always drawn in the error color. Otherwise the final row gets the
                // pass color and all earlier rows the cached color. For example, three rows with a
                // bounce in the middle come out cached, error, pass.
                val colorRes = when {
                    item.eventName == "OCCURRED_BOUNCE" -> R.color.gfp__ad__debugger_color_error
                    isLast -> R.color.gfp__ad__debugger_color_pass
                    else -> R.color.gfp__ad__debugger_color_cached
                }
                TimelineRow(item.label, colorRes, formatTime(item.timestamp), isLast)
            }
            // The timeline header and section are added only together, and only when at least one
            // row exists.
            if (timelineRows.isNotEmpty()) {
                result.add(SectionHeader(getString(R.string.gfp__ad__debugger_ad_log_tab_event_timeline)))
                result.add(TimelineSection(timelineRows))
            }

            // Every checklist flag is evaluated against the narrowed entries, so with a cache load
            // only that request's events count.
            val checker = EventChecker(entries)
            val lifecycle = ChecklistCategory(
                getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_ad_lifecycle),
                listOf(
                    ChecklistItem("sc/1", "Loaded", checker.isFired("ACK_IMPRESSION")),
                    ChecklistItem("sc/10", "View Attached", checker.isFired("ATTACHED")),
                    ChecklistItem("sc/11", "Rendered", checker.isFired("RENDERED_IMPRESSION")),
                    ChecklistItem("sc/12", "Viewable Impression", checker.isFired("VIEWABLE_IMPRESSION")),
                ),
            )
            val viewability = ChecklistCategory(
                getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_viewability),
                listOf(
                    ChecklistItem("vimp1px", "1px Impression", checker.isFired("V_IMP_1PX")),
                    ChecklistItem("vimp100", "100% Impression", checker.isFired("V_IMP_100")),
                    ChecklistItem("vimp100p", "100%+1s Impression", checker.isFired("V_IMP_100P")),
                ),
            )
            // MUTED is checked twice, through isTriggered for the opt-out row and through isFired
            // for the opt-out tracking row.
            val userActions = ChecklistCategory(
                getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_user_actions),
                listOf(
                    ChecklistItem("sc/3", "Clicked", checker.isTriggered("CLICKED")),
                    ChecklistItem("sc/5", "Ad Opt-Out", checker.isTriggered("MUTED")),
                    ChecklistItem("admute", "Ad Opt-Out Tracking", checker.isFired("MUTED")),
                    ChecklistItem("priv", "Privacy Info", checker.isFired("PRIV")),
                    ChecklistItem("bounce", "Bounce Back", checker.isFired("BOUNCE")),
                ),
            )
            val rewarded = ChecklistCategory(
                getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_rewarded_interstitial),
                listOf(
                    ChecklistItem("sc/4", "Reward Complete", checker.isFired("COMPLETED")),
                    ChecklistItem("close", "Closed", checker.isFired("CLOSED")),
                ),
            )
            // the cache category is only shown when any cache event was logged
            val cacheCategory = if (entries.any { it.type in TimelineDefinitions.cacheEventTypes }) {
                // Cache flags test entry types directly instead of going through EventChecker.
                // CACHE_PREFETCH_STARTED has no checklist row here, even though it gets a title
                // among the cache rows below.
                ChecklistCategory(
                    getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_cache_events),
                    listOf(
                        ChecklistItem(
                            "cache_attempt", "Cache Load Attempt",
                            entries.any { it.type == AdEventType2.CACHE_LOAD_ATTEMPT },
                        ),
                        ChecklistItem("cache_hit", "Cache Hit", entries.any { it.type == AdEventType2.CACHE_HIT }),
                        ChecklistItem("cache_miss", "Cache Miss", entries.any { it.type == AdEventType2.CACHE_MISS }),
                        ChecklistItem(
                            "prefetch", "Prefetch Triggered",
                            entries.any { it.type == AdEventType2.CACHE_PREFETCH_TRIGGERED },
                        ),
                        ChecklistItem(
                            "prefetch_ok", "Prefetch Success",
                            entries.any { it.type == AdEventType2.CACHE_PREFETCH_SUCCESS },
                        ),
                        ChecklistItem(
                            "prefetch_fail", "Prefetch Failed",
                            entries.any { it.type == AdEventType2.CACHE_PREFETCH_FAILED },
                        ),
                    ),
                )
            } else {
                null
            }
            val errors = ChecklistCategory(
                getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_errors),
                listOf(
                    ChecklistItem("sc/91", "Load Error", checker.isFired("LOAD_ERROR")),
                    ChecklistItem("sc/92", "Start Error", checker.isFired("START_ERROR")),
                    ChecklistItem("client", "Lazy Render Failed", checker.isFired("LAZY_RENDER_MEDIA_FAILED")),
                ),
            )
            // listOfNotNull drops the cache category when it is null. The checklist section itself
            // is always added once entries exist.
            result.add(
                ChecklistSection(listOfNotNull(lifecycle, viewability, userActions, rewarded, cacheCategory, errors))
            )

            // sorted is already in time order, so this sort keeps that order. Entry types outside
            // the seven titled cases map to null and are dropped by mapNotNull.
            val cacheRows = sorted.filter { it.type in AdEventSummarizer.cacheLogTypes }
                .sortedWith(compareBy<LogEntry> { it.timestamp })
                .mapNotNull { entry ->
                    val titleRes = when (entry.type) {
                        AdEventType2.CACHE_LOAD_ATTEMPT -> R.string.gfp__ad__debugger_cache_load_attempt
                        AdEventType2.CACHE_HIT -> R.string.gfp__ad__debugger_cache_hit
                        AdEventType2.CACHE_MISS -> R.string.gfp__ad__debugger_cache_miss
                        AdEventType2.CACHE_PREFETCH_STARTED -> R.string.gfp__ad__debugger_cache_prefetch_started
                        AdEventType2.CACHE_PREFETCH_TRIGGERED -> R.string.gfp__ad__debugger_cache_prefetch_triggered
                        AdEventType2.CACHE_PREFETCH_SUCCESS -> R.string.gfp__ad__debugger_cache_prefetch_success
                        AdEventType2.CACHE_PREFETCH_FAILED -> R.string.gfp__ad__debugger_cache_prefetch_failed
                        else -> null
                    }
                    if (titleRes != null) {
                        var title = getString(titleRes)
                        val error = try {
                            // An empty or missing error field, or unparseable data, leaves the
                            // title plain. Otherwise the title becomes, for example, "[Cache Miss]
                            // timeout".
                            JSONObject(entry.data).optString("error", "").takeIf { it.isNotEmpty() }
                        } catch (e: Exception) {
                            null
                        }
                        if (error != null) {
                            title = "[$title] $error"
                        }
                        val time = formatTime(entry.timestamp)
                        val trimmed = entry.data.trim()
                        // Data that is blank or exactly "{}" after trimming gets no detail block.
                        // Any other data is pretty-printed and highlighted.
                        val detail = if (trimmed.isEmpty() || trimmed == "{}") null else highlightJson(entry.data)
                        LogRow(title, time, detail, false)
                    } else {
                        null
                    }
                }
            if (cacheRows.isNotEmpty()) {
                result.add(SectionHeader(getString(R.string.gfp__ad__debugger_ad_log_tab_cache_events)))
                result.addAll(cacheRows)
            }

            val trackingRows = ArrayList<LogRow>()
            // Entries whose data can't be parsed, or that have no non-empty url, are skipped by
            // the continue expressions below.
            for (entry in entries.filter { it.type == AdEventType2.EVENT_TRACKING_FIRED }) {
                val json = try {
                    JSONObject(entry.data)
                } catch (e: Exception) {
                    null
                } ?: continue
                var url = json.optString("url", "").takeIf { it.isNotEmpty() } ?: continue
                val trackingType = json.optString("eventTrackingType", "").takeIf { it.isNotEmpty() }
                // show only host and path of the tracked url
                try {
                    // The scheme and query are dropped; a url with host h and path /p?q becomes
                    // "h/p". When no host is found, or parsing throws, the full url is kept.
                    val uri = Uri.parse(url)
                    val host = uri.host
                    if (host != null) {
                        url = host + (uri.path?.takeIf { it.isNotEmpty() } ?: "")
                    }
                } catch (e: Exception) {
                }
                if (trackingType != null) {
                    // The tracking type, when present, is prefixed in brackets, for example
                    // "[impression] h/p".
                    url = "[$trackingType] $url"
                }
                trackingRows.add(LogRow(url, formatTime(entry.timestamp), highlightJson(entry.data), true))
            }
            if (trackingRows.isNotEmpty()) {
                result.add(SectionHeader(getString(R.string.gfp__ad__debugger_ad_log_tab_event_logs)))
                result.addAll(trackingRows)
            }
            return result
        }
    }

    /**
     * Shows the latency summary, the adapter latency chart and the mediation logs.
     */
    class LatencyFragment(adId: String? = null) : AdDebuggerListFragment2(adId) {
        /**
         * Adds a summary card whenever entries exist, an optional latency chart, and a mediation
         * log section whose header is always present.
         */
        override fun buildItems(items: List<LogEntry>): List<Any> {
            if (items.isEmpty()) return emptyList()

            // Applies the same narrowing as AdLogFragment: with a cache load attempt, only entries
            // of that attempt's requestId remain.
            var entries = items.sortedWith(compareBy<LogEntry> { it.timestamp })
            val loadAttempt = entries.firstOrNull { it.type == AdEventType2.CACHE_LOAD_ATTEMPT }
            if (loadAttempt != null) {
                entries = entries.filter { it.requestId == loadAttempt.requestId }
            }

            val result = ArrayList<Any>()

            val onLoad = entries.firstOrNull { it.type == AdEventType2.ON_LOAD }
            val waterfallReceived = entries.firstOrNull { it.type == AdEventType2.WATERFALL_RECEIVED }
            val stateChanges = entries.filter { it.type == AdEventType2.ADAPTER_STATE_CHANGED }
            // Takes the first REQUESTED state and the last LOADED state, so the adapter load
            // latency spans from the first request to the final successful load across all adapter
            // attempts.
            val requested = stateChanges.firstOrNull { LatencyUtils.stateOf(it) == "REQUESTED" }
            val loaded = stateChanges.lastOrNull { LatencyUtils.stateOf(it) == "LOADED" }
            val adCallLatency = LatencyUtils.latencyBetween(onLoad, waterfallReceived)
            val adapterLoadLatency = LatencyUtils.latencyBetween(requested, loaded)
            // Total load latency is measured from ON_LOAD to that same last LOADED state, and
            // therefore includes the ad call time.
            val totalLoadLatency = LatencyUtils.latencyBetween(onLoad, loaded)
            result.add(
                InfoCard(
                    getString(R.string.gfp__ad__debugger_ad_log_tab_summary),
                    listOf(
                        InfoRow(0, 12, getString(R.string.gfp__ad__debugger_ad_log_tab_ad_call_latency), adCallLatency),
                        InfoRow(
                            0, 12, getString(R.string.gfp__ad__debugger_ad_log_tab_adapter_load_latency),
                            adapterLoadLatency,
                        ),
                        InfoRow(
                            0, 12, getString(R.string.gfp__ad__debugger_ad_log_tab_total_load_latency),
                            totalLoadLatency,
                        ),
                    ),
                    true,
                )
            )

            // Yields one attempt per adapter try. Each bar measures from the request entry to the
            // loaded entry, or to the error entry when nothing loaded.
            val attempts = LatencyUtils.adapterAttempts(entries)
            val bars = attempts.mapIndexed { index, attempt ->
                val isError = attempt.errorEntry != null
                val endEntry = attempt.loadedEntry ?: attempt.errorEntry
                val startEntry = attempt.requestEntry
                // A missing start or end gives 0, and negative spans are clamped to 0. A request
                // at 1000 ms that loaded at 1350 ms gives 350; an error logged at 1150 ms after a
                // request at 1200 ms gives 0.
                val latency = if (startEntry != null && endEntry != null) {
                    (endEntry.timestamp - startEntry.timestamp).coerceAtLeast(0L)
                } else {
                    0L
                }
                // The default argument returns the whole name when there is no dot. So
                // "a.b.XAdapter" becomes "XAdapter", and "XAdapter" stays as it is.
                val adapterName = attempt.adapterName.substringAfterLast('.', attempt.adapterName)
                // The last-bar flag is set only for the final attempt, and only when that attempt
                // has no error.
                LatencyBar(adapterName, latency, isError, index == attempts.lastIndex && !isError)
            }.reversed()
            // The bars were reversed above, so the final attempt is drawn first; the chart is
            // added only when at least one attempt exists.
            if (bars.isNotEmpty()) {
                result.add(SectionHeader(getString(R.string.gfp__ad__debugger_ad_log_tab_latency_chart)))
                result.add(LatencyChart(bars))
            }

            // The mediation log header is added unconditionally, even when no rows or message
            // follow it.
            result.add(SectionHeader(getString(R.string.gfp__ad__debugger_ad_log_tab_mediation_logs)))
            // Recomputed from the same entries, so its order matches the attempts used for the
            // chart.
            val attemptLogs = LatencyUtils.adapterAttempts(entries)
            if (attemptLogs.isEmpty()) {
                // without adapter attempts, explain a mediation timeout if one was logged
                val mediationError = entries.firstOrNull { it.type == AdEventType2.MEDIATION_ERROR }
                // Only the first MEDIATION_ERROR entry is consulted. A missing or unknown
                // timeoutPhase adds no message, which leaves the header on its own.
                val timeoutPhase = if (mediationError != null) {
                    try {
                        JSONObject(mediationError.data).optString("timeoutPhase", "").takeIf { it.isNotEmpty() }
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                val message = when (timeoutPhase) {
                    "BEFORE_WATERFALL" -> getString(R.string.gfp__ad__debugger_ad_log_tab_timeout_before_waterfall)
                    "AFTER_WATERFALL" -> getString(R.string.gfp__ad__debugger_ad_log_tab_timeout_after_waterfall)
                    else -> null
                }
                if (message != null) {
                    result.add(MessageRow(message))
                }
            } else {
                // Each attempt yields a class-name row, then three error rows when it has an error
                // entry, then a load latency row when it has a loaded entry. The final attempt
                // uses the selected background.
                val rowGroups = attemptLogs.mapIndexed { index, attempt ->
                    val bgColor = if (index == attemptLogs.lastIndex) {
                        R.color.gfp__ad__debugger_color_bg_selected
                    } else {
                        R.color.gfp__ad__debugger_color_bg_plain
                    }
                    val requestEntry = attempt.requestEntry
                    val adapterName = attempt.adapterName.substringAfterLast('.', attempt.adapterName)
                    val rows = ArrayList<Any>()
                    rows.add(
                        DetailRow(
                            getString(R.string.gfp__ad__debugger_ad_log_tab_adapter_class_name),
                            adapterName,
                            R.color.gfp__ad__debugger_color_on_surface,
                            bgColor,
                        )
                    )
                    val errorEntry = attempt.errorEntry
                    if (errorEntry != null) {
                        val error = try {
                            JSONObject(errorEntry.data).optJSONObject("error")
                        } catch (e: Exception) {
                            null
                        }
                        // -1 marks a missing error object or errorCode. In that case the code text
                        // is "N/A" and the sub-code is ignored.
                        val errorCode = error?.optInt("errorCode", -1) ?: -1
                        val errorSubCode = error?.optString("errorSubCode", "") ?: ""
                        // For example, errorCode 3 with sub-code "x" reads "3 (x)".
                        val codeText = if (errorCode != -1) "$errorCode ($errorSubCode)" else "N/A"
                        val message = error?.optString("errorMessage", "")?.takeIf { it.isNotEmpty() } ?: "N/A"
                        // Shows "N/A" when the attempt has no request entry or when the error is
                        // logged before the request.
                        val latencyText = requestEntry?.let { errorEntry.timestamp - it.timestamp }
                            ?.takeIf { it >= 0L }
                            ?.let { LatencyUtils.formatDuration(it) }
                            ?: "N/A"
                        rows.addAll(
                            listOf(
                                DetailRow(
                                    getString(R.string.gfp__ad__debugger_ad_log_tab_error_code),
                                    codeText, R.color.gfp__ad__debugger_color_error, bgColor,
                                ),
                                DetailRow(
                                    getString(R.string.gfp__ad__debugger_ad_log_tab_error_message),
                                    message, R.color.gfp__ad__debugger_color_error, bgColor,
                                ),
                                DetailRow(
                                    getString(R.string.gfp__ad__debugger_ad_log_tab_load_error_latency),
                                    latencyText, R.color.gfp__ad__debugger_color_error, bgColor,
                                ),
                            )
                        )
                    }
                    val loadedEntry = attempt.loadedEntry
                    if (loadedEntry != null) {
                        // Same rule as the error latency: the time since the request entry, or
                        // "N/A" when that entry is missing or the span is negative.
                        val latencyText = requestEntry?.let { loadedEntry.timestamp - it.timestamp }
                            ?.takeIf { it >= 0L }
                            ?.let { LatencyUtils.formatDuration(it) }
                            ?: "N/A"
                        rows.add(
                            DetailRow(
                                getString(R.string.gfp__ad__debugger_ad_log_tab_load_latency),
                                latencyText, R.color.gfp__ad__debugger_color_on_surface, bgColor,
                            )
                        )
                    }
                    index to rows
                }
                // Groups are reversed like the bars, so the newest attempt is at the top; the
                // paired index is not read here.
                for ((_, rows) in rowGroups.reversed()) {
                    result.addAll(rows)
                }
            }
            return result
        }
    }

    /**
     * Shows the cached ad items and, below the list, the captured ad view snapshot with its
     * layout overlay, the ad style info from the response and the native binding check.
     */
    class AdViewFragment(adId: String? = null) : AdDebuggerListFragment2(adId) {

        /**
         * Prepares the snapshot footer, lets the base class load entries and set the adapter, then
         * fills the footer from the first captured layout of this ad.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // The capture comes from the imported captures when a log is imported, else from this
            // id's live capture queue. Only CAPTURED_LAYOUT records qualify, and the first one
            // wins.
            val event = adId?.let { id ->
                val events: List<CaptureRecord> = if (DebugLogStore.isImported()) {
                    DebugLogStore.importedCaptures.filter { it.adId == id }
                } else {
                    DebugLogStore.captureQueues[id]?.toList() ?: emptyList()
                }
                events.firstOrNull { it.kind == CaptureType.CAPTURED_LAYOUT }
            }

            // the snapshot section is added as a non-selectable footer of the list
            val listView = view.findViewById<ListView>(R.id.gfp__ad__debugger_list)
            // Inflated against the list only for layout parameters; addFooterView attaches it
            // below.
            val snapshotView = LayoutInflater.from(context).inflate(
                R.layout.gfp__ad__debugger_ad_view_snapshot_section, listView, false
            )
            // Added before super.onViewCreated sets the adapter, which older ListView versions
            // require for footers. The false argument makes it non-selectable.
            listView.addFooterView(snapshotView, null, false)

            super.onViewCreated(view, savedInstanceState)
            // Without a capture, every snapshot part is hidden and only the snapshot label and the
            // unavailable note show. The list rows built by super stay visible.
            if (event == null) {
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_info_card_container).setVisibility(View.GONE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_label_validator).setVisibility(View.GONE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_validator_container).setVisibility(View.GONE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_info).setVisibility(View.GONE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_screenshot_container).setVisibility(View.GONE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_toggle_container).setVisibility(View.GONE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_label_snapshot).setVisibility(View.VISIBLE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_snapshot_unavailable).setVisibility(View.VISIBLE)
                return
            }

            // parse snapshot json
            val snapshotJson: JSONObject
            // A capture whose json can't be parsed hides the whole footer, including the
            // unavailable note.
            try {
                snapshotJson = JSONObject(event.json)
            } catch (e: Exception) {
                snapshotView.setVisibility(View.GONE)
                return
            }

            // populate ad info card from the ad style of the first ad in the response
            val infoCardContainer = snapshotView.findViewById<ViewGroup>(
                R.id.gfp__ad__debugger_ad_view_info_card_container,
            )
            // items was filled by super.onViewCreated above, which is why this code runs after
            // that call.
            val summarizedEvents = items
            val successEvent = summarizedEvents.firstOrNull { it.type == AdEventType2.RECEIVED_VALID_RESPONSE }
            // Reads adStyle from the first ad of the first valid response. Any parse exception, or
            // a style lacking all four fields, leaves adStyle null and hides the card.
            val adStyle = if (successEvent != null) {
                try {
                    val responseJson = JSONObject(successEvent.data).optString("responseJson")
                        .takeIf { it.isNotEmpty() }
                    val style = responseJson
                        ?.let { JSONObject(it).optJSONArray("ads")?.optJSONObject(0) }
                        ?.optJSONObject("adInfo")
                        ?.optJSONObject("adStyle")
                    if (style != null) {
                        val id = style.optString("id", "").takeIf { it.isNotEmpty() }
                        val type = style.optString("type", "").takeIf { it.isNotEmpty() }
                        val visual = style.optJSONObject("visual")
                        val visualId = visual?.optString("id", "")?.takeIf { it.isNotEmpty() }
                        val visualKey = visual?.optString("key", "")?.takeIf { it.isNotEmpty() }
                        if (id != null || type != null || visualId != null || visualKey != null) {
                            AdStyleInfo(id, type, visualId, visualKey)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (adStyle == null) {
                infoCardContainer.setVisibility(View.GONE)
            } else {
                // A visual id or key adds a "Visual" row with no value, followed by indented
                // sub-rows for whichever of the two exists.
                val rows = ArrayList<InfoRow>()
                adStyle.id?.let { rows.add(InfoRow(0, 12, "Id", it)) }
                adStyle.type?.let { rows.add(InfoRow(0, 12, "Type", it)) }
                if (adStyle.visualId != null || adStyle.visualKey != null) {
                    rows.add(InfoRow(0, 12, "Visual", null))
                    adStyle.visualId?.let { rows.add(InfoRow(0, 12, "└ Id", it)) }
                    adStyle.visualKey?.let { rows.add(InfoRow(0, 12, "└ Key", it)) }
                }
                if (rows.isEmpty()) {
                    infoCardContainer.setVisibility(View.GONE)
                } else {
                    // The card is built in code and added to the container; no inflated template
                    // is used for it.
                    val card = InfoCardView(Objects.requireNonNull(infoCardContainer.context))
                    card.bind(
                        getString(R.string.gfp__ad__debugger_ad_view_info_title),
                        rows,
                        true
                    )
                    infoCardContainer.addView(card)
                }
            }

            // populate native bindings validator
            val validatorLabel = snapshotView.findViewById<View>(
                R.id.gfp__ad__debugger_ad_view_label_validator,
            )
            val validatorContainer = snapshotView.findViewById<LinearLayout>(
                R.id.gfp__ad__debugger_ad_view_validator_container,
            )
            val nativeBindings = snapshotJson.optJSONObject("nativeBindings")
            // Without a nativeBindings object, both the validator label and its container are
            // hidden.
            if (nativeBindings == null) {
                validatorLabel.setVisibility(View.GONE)
                validatorContainer.setVisibility(View.GONE)
            } else {
                val inflater = LayoutInflater.from(context)
                var index = 0
                val keys = nativeBindings.keys()
                // Iterates keys in JSONObject's own order. Non-object values are skipped and don't
                // consume a color index.
                while (keys.hasNext()) {
                    val key = keys.next()
                    val bindingInfo = nativeBindings.optJSONObject(key) ?: continue

                    val isBound = bindingInfo.optBoolean("bound", false)
                    val viewType = bindingInfo.optString("viewType", "")

                    val itemView = inflater.inflate(
                        R.layout.gfp__ad__debugger_ad_view_validator_item,
                        validatorContainer,
                        false,
                    )

                    // color indicator
                    val colorIndicator = itemView.findViewById<View>(
                        R.id.gfp__ad__debugger_validator_color_indicator,
                    )
                    // Colors cycle through AdViewOverlayView.h0 by index modulo its size, as in
                    // collectViewBounds. With a size of 8, the ninth binding reuses the first
                    // entry.
                    colorIndicator.setBackgroundColor(
                        AdViewOverlayView.h0[index % AdViewOverlayView.h0.size],
                    )

                    // key name
                    val keyView = itemView.findViewById<TextView>(
                        R.id.gfp__ad__debugger_validator_key,
                    )
                    // The view type is appended only for bound keys, for example "title
                    // (TextView)"; unbound keys show the bare key.
                    val displayKey = if (viewType.isNotEmpty() && isBound) {
                        "$key ($viewType)"
                    } else {
                        key
                    }
                    keyView.text = displayKey

                    // status
                    val statusView = itemView.findViewById<TextView>(
                        R.id.gfp__ad__debugger_validator_status,
                    )
                    if (isBound) {
                        statusView.text = getString(R.string.gfp__ad__debugger_ad_view_bound)
                        statusView.setTextColor(
                            snapshotView.context.getColor(R.color.gfp__ad__debugger_color_pass),
                        )
                    } else {
                        statusView.text =
                            getString(R.string.gfp__ad__debugger_ad_view_not_bound)
                        statusView.setTextColor(
                            snapshotView.context.getColor(R.color.gfp__ad__debugger_color_error),
                        )
                    }

                    validatorContainer.addView(itemView)
                    index++
                }
            }

            val screenshotImageView = snapshotView.findViewById<ImageView>(
                R.id.gfp__ad__debugger_ad_view_screenshot,
            )
            val overlayView = snapshotView.findViewById<AdViewOverlayView>(
                R.id.gfp__ad__debugger_ad_view_overlay,
            )
            val toggleSwitch: CompoundButton = snapshotView.findViewById<Switch>(
                R.id.gfp__ad__debugger_ad_view_show_hidden_toggle,
            )

            // The path must be non-empty and exist on disk. decodeFile can still return null for
            // an unreadable image, which falls into the unavailable branch below.
            val snapshotImagePath = snapshotJson.optString("snapshotImagePath", "")
                .takeIf { it.isNotEmpty() }
                ?.let { if (File(it).exists()) it else null }
            val snapshotBitmap = snapshotImagePath?.let { BitmapFactory.decodeFile(it) }

            // Without a bitmap, the screenshot, the info and the toggle are hidden and the
            // unavailable note is shown, while the info card and validator stay as set above.
            if (snapshotBitmap == null) {
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_info)
                    .setVisibility(View.GONE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_screenshot_container)
                    .setVisibility(View.GONE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_toggle_container)
                    .setVisibility(View.GONE)
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_snapshot_unavailable)
                    .setVisibility(View.VISIBLE)
            } else {
                snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_info)
                    .setVisibility(View.VISIBLE)
                screenshotImageView.setImageBitmap(snapshotBitmap)

                // parse overlay bounds from layoutData
                val layoutData = snapshotJson.optJSONObject("layoutData")
                if (layoutData != null) {
                    val bounds = ArrayList<OverlayBox>()
                    // Fills bounds in tree order, starting from color index 0. The returned next
                    // index isn't needed here.
                    collectViewBounds(layoutData, bounds, 0)
                    val bitmapWidth = snapshotBitmap.width
                    val bitmapHeight = snapshotBitmap.height

                    // size the overlay like the screenshot and scale bitmap bounds to it
                    screenshotImageView.doOnLayout { imageView ->
                        val w = imageView.width
                        val h = imageView.height
                        // doOnLayout runs once the ImageView is laid out, or at once if it already
                        // is. The overlay is resized to the image view's exact pixel size before
                        // receiving the boxes.
                        val lp = overlayView.layoutParams
                        lp.width = w
                        lp.height = h
                        overlayView.layoutParams = lp
                        overlayView.a0 = bounds
                        // c0 and d0 receive view-to-bitmap ratios; a 540×960 view over a 1080×1920
                        // bitmap gives 0.5 for each. A zero-sized bitmap leaves both untouched.
                        if (bitmapWidth > 0 && bitmapHeight > 0) {
                            overlayView.c0 = w.toFloat() / bitmapWidth
                            overlayView.d0 = h.toFloat() / bitmapHeight
                        }
                        overlayView.invalidate()
                    }

                    // The switch only shows or hides the overlay. Its starting state comes from
                    // the layout, not from this code.
                    toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                        overlayView.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
                    }
                } else {
                    // Without layoutData the screenshot still shows, but there are no boxes and
                    // the toggle is hidden.
                    snapshotView.findViewById<View>(R.id.gfp__ad__debugger_ad_view_toggle_container)
                        .setVisibility(View.GONE)
                }
            }
        }

        /**
         * Rebuilds rows whenever the fragment resumes with entries, so AdCache contents and
         * tagInfoMap are read again each time.
         */
        override fun onResume() {
            super.onResume()
            if (items.isNotEmpty()) {
                val adapterItems = buildItems(items)
                listAdapter.items = adapterItems
                listAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Summarizes the entries and decides the isMrai flag before delegating the actual row
         * building to AdViewItemsBuilder.
         */
        override fun buildItems(items: List<LogEntry>): List<Any> {
            val summary = AdEventSummarizer.summarize(items)
            val prefetchEntry = items.firstOrNull { it.type == AdEventType2.CACHE_PREFETCH_SUCCESS }
            // The cache key of a successful prefetch takes precedence over the one in the summary.
            val snapshotLogJson = prefetchEntry?.cacheKey ?: summary.cacheKey

            // Imported logs always give true. Any cache status other than 3, or a missing key,
            // gives false. Otherwise the flag depends on AdCache, which needs a context.
            val isMrai: Boolean
            if (DebugLogStore.isImported()) {
                isMrai = true
            } else if (summary.cacheStatus != 3 || snapshotLogJson == null) {
                isMrai = false
            } else {
                val caller = context
                // When detached, rows are built with no cache entry provider and isMrai false,
                // skipping the AdCache lookup.
                if (caller == null) {
                    val tagInfo = if (adId != null) DebugLogStore.tagInfoMap[adId] as TagInfo? else null
                    return AdViewItemsBuilder(
                        items,
                        ::getString,
                        ::highlightJson,
                        ::formatTime,
                        null,
                        false,
                        summary,
                        tagInfo,
                    ).build()
                }
                // True exactly when AdCache holds no entries for the key.
                isMrai = AdCache.entriesFor(caller, snapshotLogJson).isEmpty()
            }

            val tagInfo = if (adId != null) DebugLogStore.tagInfoMap[adId] as TagInfo? else null
            // The provider lambda reads AdCache lazily through requireContext, so it must be
            // invoked only while attached. It yields an empty list when there is no key.
            return AdViewItemsBuilder(
                items,
                ::getString,
                ::highlightJson,
                ::formatTime,
                { snapshotLogJson?.let { AdCache.entriesFor(requireContext(), it) }.orEmpty() },
                isMrai,
                summary,
                tagInfo,
            ).build()
        }

        companion object {
            const val INITIAL_INDEX = 0

            /**
             * Recursively collects view bounds from a layoutData JSON tree into the overlay list.
             * Assigns palette colors based on traversal order and returns the next color index.
             */
            @JvmStatic
            fun collectViewBounds(node: JSONObject, out: ArrayList<OverlayBox>, colorIndex: Int): Int {
                // Pre-order traversal. A node with bounds adds a box and consumes one color index;
                // nodes without bounds still recurse into their children. For a root with bounds,
                // child A without bounds, A's child with bounds, and child B with bounds, the
                // indices are 0, 1, 2 and the method returns 3.
                var ci = colorIndex
                val bounds = node.optJSONObject("bounds")
                val className = node.optString("className", "")
                val visibility = node.optString("visibility", "VISIBLE")
                val resourceId = node.optString("resourceId", "")

                if (bounds != null) {
                    // The resource id is preferred over the class name; when both are empty the
                    // label is empty.
                    val label = if (resourceId.isNotEmpty()) resourceId else className
                    val color = AdViewOverlayView.h0[
                        ci % AdViewOverlayView.h0.size
                        ]
                    // Missing edge keys read as 0 through optInt, so a partial bounds object
                    // yields a rectangle anchored at the origin.
                    out.add(
                        OverlayBox(
                            Objects.requireNonNull(label),
                            Rect(
                                bounds.optInt("left"),
                                bounds.optInt("top"),
                                bounds.optInt("right"),
                                bounds.optInt("bottom"),
                            ),
                            Objects.requireNonNull(visibility),
                            color,
                        )
                    )
                    ci++
                }

                val children = node.optJSONArray("children")
                if (children != null) {
                    // Non-object array elements are skipped and consume no color index.
                    for (i in 0 until children.length()) {
                        val child = children.optJSONObject(i)
                        if (child != null) {
                            ci = collectViewBounds(child, out, ci)
                        }
                    }
                }

                return ci
            }
        }
    }

    /**
     * Shows the ad request parameters, the effective timeouts and the SDK, user and privacy settings.
     */
    class AdSettingsFragment(adId: String? = null) : AdDebuggerListFragment2(adId) {
        /**
         * Builds cards in a fixed order: ad params, custom params, request timeouts, adapter
         * timeouts, video timeout, reward callback, HTTP, test modes, SDK, user, custom data,
         * privacy and AP params. Cards for absent data are omitted.
         */
        override fun buildItems(items: List<LogEntry>): List<Any> {
            val sdkData = com.naver.gfpsdk.internal.a.g()
            val userProps = com.naver.gfpsdk.internal.a.h()

            // adapter timeouts from the ads of every valid response
            val adTimeouts = ArrayList<AdTimeoutInfo>()
            // Collects adapter timeouts from every valid response, not just the first one.
            for (entry in items.filter { it.type == AdEventType2.RECEIVED_VALID_RESPONSE }) {
                var parsed: List<AdTimeoutInfo> = emptyList()
                try {
                    val responseJson = JSONObject(entry.data).optString("responseJson")
                    if (!responseJson.isBlank()) {
                        val ads = JSONObject(responseJson).optJSONArray("ads")
                        if (ads != null) {
                            val infos = ArrayList<AdTimeoutInfo>()
                            for (i in 0 until ads.length()) {
                                val ad = ads.optJSONObject(i)
                                val adInfo = ad?.optJSONObject("adInfo")
                                val timeout = adInfo?.optLong("timeout") ?: 0L
                                // Only ads that have adInfo with a positive timeout are listed.
                                if (ad != null && adInfo != null && timeout > 0L) {
                                    val videoLoadTimeout = adInfo.optLong("videoLoadTimeout")
                                    val s2sCallback = adInfo.optJSONObject("rewardedInfo")?.optJSONObject("s2sCallback")
                                    // A present s2sCallback without the key defaults to 1000 ms.
                                    // Zero or negative values, or no s2sCallback at all, give
                                    // null.
                                    val callbackTimeout = s2sCallback?.optLong("callTimeoutMillis", 1000L)
                                        ?.takeIf { it > 0L }
                                    var providerName = ad.optString("adProviderName")
                                    if (providerName.isBlank()) {
                                        providerName = "Unknown"
                                    }
                                    infos.add(AdTimeoutInfo(providerName, timeout, videoLoadTimeout, callbackTimeout))
                                }
                            }
                            // parsed is replaced only after the loop completes, so an exception in
                            // any ad discards every ad of that response.
                            parsed = infos
                        }
                    }
                } catch (e: Exception) {
                }
                adTimeouts.addAll(parsed)
            }

            val rows = ArrayList<Any>()

            // ad params from the first load request
            val onLoadEntry = items.firstOrNull { it.type == AdEventType2.ON_LOAD }
            var adParamCard: InfoCard? = null
            if (onLoadEntry != null) {
                // Only the first ON_LOAD entry supplies ad params; unparseable data yields no
                // card.
                val adParam = try {
                    JSONObject(onLoadEntry.data).optJSONObject("adParam")
                } catch (e: Exception) {
                    null
                }
                if (adParam != null) {
                    val paramRows = ArrayList<InfoRow>()
                    val adUnitId = SettingsFormat.stringOf(adParam, "adUnitId")
                    if (adUnitId.isNotEmpty()) {
                        paramRows.add(InfoRow(0, 4, "adUnitId", adUnitId))
                    }
                    // opt returns JSONObject.NULL for an explicit null, and its toString is
                    // "null", which is why that text is excluded along with blank values.
                    val apsParam = adParam.opt("apsParam")
                    if (apsParam != null) {
                        val apsText = apsParam.toString()
                        if (apsText != "null" && !apsText.isBlank()) {
                            paramRows.add(InfoRow(0, 4, "apsParam", apsParam.toString()))
                        }
                    }
                    val currentPageUrl = SettingsFormat.stringOf(adParam, "currentPageUrl")
                    if (currentPageUrl.isNotEmpty()) {
                        paramRows.add(InfoRow(0, 4, "currentPageUrl", currentPageUrl))
                    }
                    val refererPageUrl = SettingsFormat.stringOf(adParam, "refererPageUrl")
                    if (refererPageUrl.isNotEmpty()) {
                        paramRows.add(InfoRow(0, 4, "refererPageUrl", refererPageUrl))
                    }
                    val keywords = adParam.optJSONArray("keywords")
                    if (keywords != null && keywords.length() > 0) {
                        // Keywords are joined with ", ", for example ["a","b"] gives "a, b".
                        val keywordText = (0 until keywords.length()).joinToString(", ") { keywords.optString(it) }
                        paramRows.add(InfoRow(0, 4, "keywords", keywordText))
                    }
                    val contentInfo = adParam.optJSONObject("contentInfo")
                    if (contentInfo != null) {
                        val sourceType = SettingsFormat.stringOf(contentInfo, "sourceType").takeIf { it.isNotEmpty() }
                        val sourceSubType = SettingsFormat.stringOf(contentInfo, "sourceSubType")
                            .takeIf { it.isNotEmpty() }
                        val sourceId = SettingsFormat.stringOf(contentInfo, "sourceId").takeIf { it.isNotEmpty() }
                        // Only present fields are listed, one per line. With only sourceType "A"
                        // and sourceId "7", the text is "sourceType: A\nsourceId: 7".
                        val contentText = listOfNotNull(
                            sourceType?.let { "sourceType: $it" },
                            sourceSubType?.let { "sourceSubType: $it" },
                            sourceId?.let { "sourceId: $it" },
                        ).joinToString("\n")
                        if (contentText.isNotEmpty()) {
                            paramRows.add(InfoRow(0, 4, "contentInfo", contentText))
                        }
                    }
                    val prebidParam = adParam.optJSONObject("prebidParam")
                    if (prebidParam != null && prebidParam.length() > 0) {
                        paramRows.add(InfoRow(0, 4, "prebidParam", SettingsFormat.toPrettyString(prebidParam)))
                    }
                    val rewardCustomParam = adParam.optJSONObject("rewardCustomParam")
                    if (rewardCustomParam != null && rewardCustomParam.length() > 0) {
                        paramRows.add(
                            InfoRow(0, 4, "rewardCustomParam", SettingsFormat.toPrettyString(rewardCustomParam))
                        )
                    }
                    val userToken = SettingsFormat.stringOf(adParam, "userToken")
                    if (userToken.isNotEmpty()) {
                        paramRows.add(InfoRow(0, 4, "userToken", userToken))
                    }
                    // The card is created only when at least one param produced a row.
                    if (paramRows.isNotEmpty()) {
                        adParamCard = InfoCard(
                            getString(R.string.gfp__ad__debugger_ad_log_tab_ad_params),
                            paramRows,
                            true,
                        )
                    }
                }
            }
            if (adParamCard != null) {
                rows.add(adParamCard)
            }

            // custom params of the first load request
            val customParamEntry = items.firstOrNull { it.type == AdEventType2.ON_LOAD }
            // Reads the same first ON_LOAD entry again, this time for its customParam object; rows
            // follow keys() order and values come through optString.
            var customParamCard: InfoCard? = null
            if (customParamEntry != null) {
                val customParam = try {
                    JSONObject(customParamEntry.data).optJSONObject("adParam")?.optJSONObject("customParam")
                } catch (e: Exception) {
                    null
                }
                if (customParam != null && customParam.length() != 0) {
                    val customRows = customParam.keys().asSequence()
                        .map { key -> InfoRow(0, 12, key, customParam.optString(key)) }
                        .toList()
                    customParamCard = InfoCard(
                        getString(R.string.gfp__ad__debugger_ad_log_tab_custom_params),
                        customRows,
                        true,
                    )
                }
            }
            if (customParamCard != null) {
                rows.add(customParamCard)
            }

            // request timeouts configured on each load request
            val timeoutConfigs = ArrayList<TimeoutConfig>()
            // Every ON_LOAD entry is checked, so repeated loads can add several configs.
            for (entry in items.filter { it.type == AdEventType2.ON_LOAD }) {
                val config = try {
                    val json = JSONObject(entry.data)
                    val mediatorTypes = json.optJSONArray("mediatorTypes")
                    val requestTimeout = json.optLong("requestTimeoutMillis", -1L)
                    val isCustomTimeout = json.optBoolean("isCustomTimeout", false)
                    val adFormatsJson = json.optJSONArray("adFormats")
                    // getString throws on non-string array elements; the catch below then drops
                    // the whole entry.
                    val adFormats = if (adFormatsJson != null) {
                        (0 until adFormatsJson.length()).map { adFormatsJson.getString(it) }
                    } else {
                        emptyList()
                    }
                    // Both mediator types and a positive timeout are required, and the -1 default
                    // excludes entries without the key.
                    if (mediatorTypes != null && requestTimeout > 0L) {
                        TimeoutConfig(
                            (0 until mediatorTypes.length()).map { mediatorTypes.getString(it) },
                            adFormats,
                            requestTimeout,
                            isCustomTimeout,
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                if (config != null) {
                    timeoutConfigs.add(config)
                }
            }

            // One row per timeout spec, whether or not any load request used it.
            val timeoutRows = SettingsFormat.timeoutSpecs.map { spec ->
                val matched = timeoutConfigs.any { SettingsFormat.matches(it, spec) }
                val globalTimeout = spec.defaultTimeout.invoke(sdkData).toLong()
                val globalSource = R.string.gfp__ad__debugger_timeout_source_global
                // The first matching config wins when several loads match the same spec. A custom
                // flag shows the custom source; otherwise the global source label is used.
                val config = timeoutConfigs.firstOrNull { SettingsFormat.matches(it, spec) }
                val value: String
                val source: String
                if (config != null) {
                    value = SettingsFormat.formatTimeout(config.timeoutMillis)
                    source = if (config.isCustom) {
                        getString(R.string.gfp__ad__debugger_timeout_source_custom)
                    } else {
                        getString(globalSource)
                    }
                } else {
                    // With no matching config, the row shows the spec's default read from the SDK
                    // data and labelled as global.
                    value = SettingsFormat.formatTimeout(globalTimeout)
                    source = getString(globalSource)
                }
                var text = StringUtils2.withHint(value, source)
                // The bold span covers the first value.length characters of the combined text.
                if (matched) {
                    val bold = SpannableStringBuilder(text)
                    bold.setSpan(StyleSpan(Typeface.BOLD), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = bold
                }
                val colorRes = if (matched) {
                    R.color.gfp__ad__debugger_color_cached
                } else {
                    R.color.gfp__ad__debugger_color_on_surface
                }
                InfoRow(colorRes, 8, spec.label, text)
            }
            rows.add(InfoCard(getString(R.string.gfp__ad__debugger_ad_log_tab_ad_request_timeout), timeoutRows, true))

            // One row per collected ad timeout, each labelled as coming from the server response.
            if (adTimeouts.isNotEmpty()) {
                val serverSource = getString(R.string.gfp__ad__debugger_timeout_source_server_response)
                val title = getString(R.string.gfp__ad__debugger_ad_log_tab_adapter_load_timeout)
                val adapterRows = adTimeouts.map {
                    InfoRow(
                        0, 12, it.providerName,
                        StringUtils2.withHint(SettingsFormat.formatDuration(it.timeout), serverSource),
                    )
                }
                rows.add(InfoCard(title, adapterRows, true))
            }

            val videoDefaultSource = getString(R.string.gfp__ad__debugger_timeout_source_video_default)
            val serverSource = getString(R.string.gfp__ad__debugger_timeout_source_server_response)
            // The default video row is always present with a fixed 8000 ms. The override comes
            // from the first ad with a positive videoLoadTimeout.
            val videoRows = mutableListOf<CardRow>(
                InfoRow(0, 12, "Default", StringUtils2.withHint(SettingsFormat.formatTimeout(8000L), videoDefaultSource))
            )
            val videoOverride = adTimeouts.firstOrNull { it.videoLoadTimeout > 0L }
            if (videoOverride != null) {
                videoRows.add(
                    InfoRow(
                        0, 12, "Server Override",
                        StringUtils2.withHint(SettingsFormat.formatDuration(videoOverride.videoLoadTimeout), serverSource),
                    )
                )
            }
            rows.add(InfoCard(getString(R.string.gfp__ad__debugger_ad_log_tab_video_load_timeout), videoRows, true))

            // The first non-null callback timeout is used; without one, the card is left out.
            val callbackTimeout = adTimeouts.firstNotNullOfOrNull { it.s2sCallbackTimeout }
            if (callbackTimeout != null) {
                rows.add(
                    InfoCard(
                        getString(R.string.gfp__ad__debugger_ad_log_tab_reward_callback_timeout),
                        listOf(
                            InfoRow(
                                0, 12, "S2S Callback",
                                StringUtils2.withHint(SettingsFormat.formatDuration(callbackTimeout), "Default: 1000ms"),
                            )
                        ),
                        true,
                    )
                )
            }

            // Connect and read timeouts are shown with the fixed value 10000 ms.
            rows.add(
                InfoCard(
                    getString(R.string.gfp__ad__debugger_ad_log_tab_http_timeout),
                    listOf(
                        InfoRow(0, 12, "Connect Timeout", SettingsFormat.formatTimeout(10000L)),
                        InfoRow(0, 12, "Read Timeout", SettingsFormat.formatTimeout(10000L)),
                    ),
                    true,
                )
            )

            // test mode of each provider, read through its isTestMode() getter when present
            val gfpRow = InfoRow(0, 12, "GFP", "False")
            val providerRows = ArrayList<InfoRow>()
            for (options in sdkData.providerOptions) {
                // getMethod finds only public methods, including inherited ones. A missing method,
                // a thrown exception or a non-Boolean result gives null, and that provider gets no
                // row.
                val testMode = try {
                    options.javaClass.getMethod("isTestMode").invoke(options) as? Boolean
                } catch (e: Exception) {
                    null
                }
                if (testMode != null) {
                    val providerType = options.providerType
                    // Known provider types get display names; any other type shows its enum
                    // constant name.
                    val providerName = when (providerType) {
                        ProviderType.DFP -> "Google"
                        ProviderType.FAN -> "Meta Audience Network"
                        ProviderType.UNITY -> "Unity Ads"
                        ProviderType.APPLOVIN -> "AppLovin"
                        ProviderType.VUNGLE -> "Vungle"
                        ProviderType.DT -> "Digital Turbine"
                        ProviderType.IS -> "ironSource"
                        ProviderType.INMOBI -> "InMobi"
                        ProviderType.CHARTBOOST -> "Chartboost"
                        ProviderType.BIDMACHINE -> "BidMachine"
                        ProviderType.PANGLE -> "Pangle"
                        ProviderType.LAN -> "LAN"
                        ProviderType.APS -> "Amazon"
                        else -> providerType.name
                    }
                    providerRows.add(InfoRow(0, 12, providerName, BooleanLabels.format(testMode)))
                }
            }
            rows.add(
                InfoCard(
                    getString(R.string.gfp__ad__debugger_ad_log_tab_test_mode_settings),
                    listOf(gfpRow) + providerRows,
                    true,
                )
            )

            rows.add(
                InfoCard(
                    getString(R.string.gfp__ad__debugger_ad_log_tab_sdk_settings),
                    listOf(
                        InfoRow(0, 12, "Mute Audio", "True"),
                        InfoRow(0, 12, "Theme", "light".replaceFirstChar { it.uppercase() }),
                        InfoRow(0, 12, "Video Buffer Duration", sdkData.videoBufferDuration.toString()),
                    ),
                    true,
                )
            )

            rows.add(
                InfoCard(
                    getString(R.string.gfp__ad__debugger_ad_log_tab_user_settings),
                    listOf(
                        InfoRow(0, 12, "yob", "N/A"),
                        InfoRow(0, 12, "gender", "N/A"),
                        InfoRow(0, 12, "country", "N/A"),
                        InfoRow(0, 12, "language", "N/A"),
                    ),
                    true,
                )
            )

            val customData = userProps.customData
            if (customData.isNotEmpty()) {
                // Entries are joined as key=value pairs without spaces, for example "a=1,b=2".
                val customText = customData.entries.joinToString(",") { "${it.key}=${it.value}" }
                rows.add(
                    InfoCard(
                        getString(R.string.gfp__ad__debugger_ad_log_tab_custom_data_settings),
                        listOf(TextRow(customText)),
                        true,
                    )
                )
            }

            // privacy values stored by consent management platforms
            val gdprApplies = PrivacyPrefs.preferences?.getInt("IABTCF_gdprApplies", -1) ?: -1
            // The standard consent key maps 0 to "False" and 1 to "True". A missing preference
            // store, a missing key or any other value shows "N/A".
            val gdprText = when (gdprApplies) {
                0 -> "False"
                1 -> "True"
                else -> "N/A"
            }
            // A missing or blank string shows "N/A"; otherwise it is shown in full.
            val tcString = PrivacyPrefs.preferences?.getString("IABTCF_TCString", null)
                ?.takeIf { !it.isBlank() } ?: "N/A"
            val usPrivacyString = PrivacyPrefs.preferences?.getString("IABUSPrivacy_String", null)
                ?.takeIf { !it.isBlank() } ?: "N/A"
            val gppString = PrivacyPrefs.preferences?.getString("IABGPP_HDR_GppString", null)
                ?.takeIf { !it.isBlank() } ?: "N/A"
            val gppSid = PrivacyPrefs.preferences?.getString("IABGPP_GppSID", null)
                ?.takeIf { !it.isBlank() } ?: "N/A"
            rows.add(
                InfoCard(
                    getString(R.string.gfp__ad__debugger_ad_log_tab_privacy_settings),
                    listOf(
                        InfoRow(0, 12, StringUtils2.withHint("Child Direct", "tfcd"), "N/A"),
                        InfoRow(0, 12, StringUtils2.withHint("Under Age of Consent", "tfua"), "N/A"),
                        InfoRow(0, 12, StringUtils2.withHint("GDPR Applies", "IABTCF_gdprApplies"), gdprText),
                        InfoRow(0, 4, StringUtils2.withHint("TC String", "IABTCF_TCString"), tcString),
                        InfoRow(0, 4, StringUtils2.withHint("US Privacy String", "IABUSPrivacy_String"), usPrivacyString),
                        InfoRow(0, 4, StringUtils2.withHint("GPP String", "IABGPP_HDR_GppString"), gppString),
                        InfoRow(0, 4, StringUtils2.withHint("GPP SID", "IABGPP_GppSID"), gppSid),
                    ),
                    true,
                )
            )

            // "aap" query parameter of the waterfall request: ";"-separated "gfp_ap:key,value" pairs
            val waterfallRequest = items.firstOrNull { it.type == AdEventType2.WATERFALL_REQUEST }
            var apParamCard: InfoCard? = null
            if (waterfallRequest != null) {
                // Only the first waterfall request entry is read; missing, blank or unparseable
                // data yields no card.
                val uriString = try {
                    JSONObject(waterfallRequest.data).optString("uri").takeIf { !it.isBlank() }
                } catch (e: Exception) {
                    null
                }
                if (uriString != null) {
                    // getQueryParameter already decodes the value once. URLDecoder decodes it
                    // again, and if that throws, the once-decoded value is kept.
                    var aap = Uri.parse(uriString).getQueryParameter("aap")?.takeIf { !it.isBlank() }
                    if (aap != null) {
                        try {
                            aap = URLDecoder.decode(aap, "UTF-8")
                        } catch (e: Exception) {
                        }
                        val apRows = ArrayList<ApParamRow>()
                        // Each ';' part drops an optional "gfp_ap:" prefix and splits at its first
                        // comma. So "gfp_ap:k,v1,v2" gives key "k" and value "v1,v2", while parts
                        // without a comma or with a blank side are skipped.
                        for (part in aap!!.split(";")) {
                            val pair = part.removePrefix("gfp_ap:")
                            val comma = pair.indexOf(',')
                            if (comma >= 0) {
                                var key = pair.substring(0, comma)
                                val value = pair.substring(comma + 1)
                                if (!key.isBlank() && !value.isBlank()) {
                                    // Keys found in apAliases are replaced by their alias; other
                                    // keys pass through unchanged.
                                    key = SettingsFormat.apAliases[key] ?: key
                                    apRows.add(ApParamRow(key, value))
                                }
                            }
                        }
                        if (apRows.isNotEmpty()) {
                            apParamCard = InfoCard(getString(R.string.gfp__ad__debugger_ad_log_tab_ap_params), apRows, true)
                        }
                    }
                }
            }
            if (apParamCard != null) {
                rows.add(apParamCard)
            }

            return rows
        }
    }
}
