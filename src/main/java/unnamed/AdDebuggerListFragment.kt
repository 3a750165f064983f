/*
 * Fills a debugger list with SDK details and recorded debug events once the fragment's view
 * exists. onViewCreated builds the rows in display order: an app info block, an initialization
 * block, an events header and the current session's events. A second header and the previous
 * session's events follow only if at least one previous event survives filtering. The rows reach
 * the adapter in one assignment followed by notifyDataSetChanged. buildEventRows turns raw events
 * into rows and keeps only those that yield a description.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import net.daum.android.daum.R
import org.json.JSONObject

class AdDebuggerListFragment : Fragment() {
    /**
     * Held by the fragment rather than the view, so the same adapter is reused when the view is
     * recreated; its items are replaced wholesale in onViewCreated.
     */
    val adapter = DebuggerListAdapter(1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listView = view.findViewById<ListView>(R.id.gfp__ad__debugger_list)
        // If the list id is absent from the layout, the rows are still built and assigned to the
        // adapter, but no view shows them.
        listView?.adapter = adapter

        val sdk = com.naver.gfpsdk.internal.a.a
        val initSection = getString(R.string.gfp__ad__debugger_sdk_tab_app_info) to listOf(
            DebugRow(
                label = getString(R.string.gfp__ad__debugger_sdk_tab_publisher_cd),
                value = GfpSdkConfig.publisherCd.value
            ),
            DebugRow(
                label = getString(R.string.gfp__ad__debugger_sdk_tab_service_cd),
                value = GfpSdkConfig.serviceCd.value
            ),
            DebugRow(
                label = getString(R.string.gfp__ad__debugger_sdk_tab_app_version),
                value = ConfigLoader.emptyState.appVersion
            ),
            DebugRow(
                label = getString(R.string.gfp__ad__debugger_sdk_tab_sdk_version),
                value = run {
                    // The result of this call is discarded; the row's value is the literal that
                    // follows.
                    sdk.g()
                    "8.14.0"
                }
            )
        )

        val isInitialized: Boolean
        val statusColor: Int
        // The flag and the colour chosen from it are read while holding sdk's monitor, which
        // orders this read with any other code synchronizing on the same object.
        synchronized(sdk) {
            isInitialized = com.naver.gfpsdk.internal.a.m
            statusColor = if (isInitialized) R.color.gfp__ad__debugger_color_pass
                          else R.color.gfp__ad__debugger_color_error
        }
        // True if any type-2 event has a JSON source of CACHE. An event whose JSON fails to parse
        // is logged and counted as false, and the scan moves on to the next event.
        val isCached = (if (DebugLogStore.isEnabled()) DebugLogStore.sessionEvents else DebugLogStore.events.reversed())
            .any { event ->
                event.type == 2 && try {
                    JSONObject(event.json).optString("source") == "CACHE"
                } catch (e: Exception) {
                    AdLogger.w(
                        "GfpAdDebugger",
                        "GfpAdDebuggerSdkTabFragment.getInitializationInfoSection - " + e.message
                    )
                    false
                }
            }
        val initSectionInfo = getString(R.string.gfp__ad__debugger_sdk_tab_sdk_initialization_info) to listOf(
            DebugRow(
                label = "Initialized",
                value = isInitialized.toString(),
                color = statusColor,
            ),
            DebugRow(
                label = "Cached",
                value = isCached.toString()
            )
        )

        val initEventsHeader = getString(R.string.gfp__ad__debugger_sdk_tab_initialization_events)
        val items = mutableListOf<Row>(
            TitledMessage(
                title = initSection.first,
                message = initSection.second,
                isTitleBold = true
            ),
            TitledMessage(
                title = initSectionInfo.first,
                message = initSectionInfo.second,
                isTitleBold = true
            ),
            HeaderRow(
                text = initEventsHeader
            )
        )

        // Same source choice as the cache check: the session list when the store is enabled,
        // otherwise the stored events reversed. buildEventRows re-sorts by timestamp in either
        // case.
        val currentSession = if (DebugLogStore.isEnabled()) DebugLogStore.sessionEvents
                             else DebugLogStore.events.reversed()

        items.addAll(buildEventRows(currentSession))
        // Built before its header is added, so an empty result, such as one where every event
        // lacks a description, leaves the header out.
        val previousSession = buildEventRows(DebugLogStore.previousSessionEvents)

        if (previousSession.isNotEmpty()) {
            val previousSessionEventsHeader = getString(R.string.gfp__ad__debugger_sdk_tab_previous_session_events)
            items.add(
                HeaderRow(
                    text = previousSessionEventsHeader
                )
            )
            items.addAll(previousSession)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /**
     * Keeps types 1 to 4, sorts newest first, titles each row with its relative age and derives a
     * description by kind. Rows without a description are dropped, so input holding only other
     * kinds yields an empty list.
     */
    fun buildEventRows(events: List<DebugEvent>): List<ToggleRow> = events
        .filter { it.type in 1..4 }
        .sortedByDescending { it.timestamp }
        .map { event ->
            val title = DebugTimeFormatter.timeAgo(event.timestamp)
            // A kind missing from EventTypeMappings.kinds comes back null and falls to the else
            // branch, giving no description.
            val kind = EventTypeMappings.kinds[EnumOrdinals.of(event.type)]
            val description = try {
                when (kind) {
                    1 -> {
                        // For an inner string of {"a":1}, the description is the object printed
                        // over three lines with "a": 1 indented two spaces.
                        JSONObject(event.json).optString("json", "")
                            .takeIf { it.isNotEmpty() }  // Skip if empty
                            ?.let { JSONObject(it).toString(2) }
                    }
                    2 -> {
                        JSONObject(event.json).optString("errorMessage", "")
                            .takeIf { it.isNotEmpty() }
                    }
                    else -> null
                }
            } catch (e: Exception) {
                // A parse failure in either the outer or the nested JSON becomes a null
                // description, which the final filter removes.
                null
            }
            ToggleRow(title, null, description, true)
        }
        .filter { it.description != null } // Filter out items with no description
}
