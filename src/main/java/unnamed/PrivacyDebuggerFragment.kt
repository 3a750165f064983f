/*
 * Shows a debug screen that lists privacy and consent values in collapsible sections. onCreateView
 * inflates a layout that holds a ListView. onViewCreated reads the advertising-identifier values
 * from ConfigLoader.defaultConfig and the consent strings from SharedPrefsHolder.prefs, turning
 * each into an InfoRow. It groups the rows into ToggleRow sections and hands the list to the
 * shared adapter. Last, it registers a completion listener on ConfigLoader.loadAppConfig(). Every
 * missing value is shown as "Not Set", and values that are not loaded yet are shown as
 * "Loading...".
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import net.daum.android.daum.R

class PrivacyDebuggerFragment : Fragment() {
    /**
     * The adapter is created once per fragment instance, so it outlives view recreation. Its items
     * are replaced every time onViewCreated runs.
     */
    private val adapter = DebugAdapter(1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because of the safe call, a layout without this list leaves the adapter detached, but
        // all the rows are still built below.
        view.findViewById<ListView>(R.id.gfp__ad__debugger_list)?.adapter = adapter

        val gfpSdk = com.naver.gfpsdk.internal.a.a.h()

        gfpSdk.let { sdk ->
            val settings = com.naver.gfpsdk.internal.a.a.h()
            val value = ConfigLoader.defaultConfig
            // 광고 식별자 정보를 아직 불러오는 중이면 "Loading..."으로 표시
            val loading = value == FeedConstants.defaultValue
            // If the loaded adId is null, it shows "Not Set", so the user can tell "still loading"
            // apart from "loaded but absent".
            val adId = if (loading)
                "Loading..."
            else {
                (value as RequestExtras).adId() ?: "Not Set"
            }
            val limitAdTracking = if (loading)
                "Loading..."
            else {
                booleanToString((value as RequestExtras).limitAdTracking)
            }
            // Follows the same rule as adId: "Loading..." while the sentinel is present, and "Not
            // Set" for a null value.
            val appSetId = if (loading)
                "Loading..."
            else {
                (value as RequestExtras).appSetId ?: "Not Set"
            }

            val privacyRows = listOf(
                InfoRow(
                    keyType = 0,
                    keyFormat = 4,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_adid),
                    value = adId
                ),
                InfoRow(
                    keyType = 0,
                    keyFormat = 12,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_limit_ad_tracking),
                    value = limitAdTracking
                ),
                InfoRow(
                    keyType = 0,
                    keyFormat = 12,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_disable_adid),
                    value = "False"
                ),
                InfoRow(
                    keyType = 0,
                    keyFormat = 4,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_app_set_id),
                    value = appSetId
                )
            )
            // Every section is built with expanded = true, so the screen opens with all rows
            // visible.
            val privacySettingsToggleRow = ToggleRow(
                rowTitle = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_advertising_identifier),
                rowList = privacyRows,
                expanded = true,
            )
            // ###### gdpr 얻어오기
            val gdpr = SharedPrefsHolder.prefs?.getInt("IABTCF_gdprApplies", -1) ?: -1
            // For example, a stored 1 shows "True" and a 0 shows "False". The -1 fallback, or any
            // other stored number, shows "Not Set".
            val gdprApplies = when (gdpr) {
                0 -> "False"
                1 -> "True"
                else -> {
                    "Not Set"
                }
            }
            // ###### tcString 얻어오기
            val tcString = SharedPrefsHolder.prefs?.getString("IABTCF_TCString", null)
                ?: "Not Set"
                
            val gdprRows = listOf(
                InfoRow(
                    keyType = 0,
                    keyFormat = 12,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gdpr_applies),
                    value = gdprApplies
                ),
                InfoRow(
                    keyType = 0,
                    keyFormat = 4,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_tc_string),
                    value = tcString
                )
            )
            val privacyGdprToggleRow = ToggleRow(
                rowTitle = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gdpr),
                rowList = gdprRows,
                expanded = true,
            )
            // This value is read as a string, with the same "Not Set" fallback as the TC string.
            val usPrivacy = SharedPrefsHolder.prefs?.getString("IABUSPrivacy_String", null) ?: "Not Set"
            val ccpaRows = listOf(
                InfoRow(
                    keyType = 0,
                    keyFormat = 4,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_us_privacy_string),
                    value = usPrivacy
                )
            )
            val privacyCcpaToggleRow = ToggleRow(
                rowTitle = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_ccpa),
                rowList = ccpaRows,
                expanded = true,
            )
            // Both GPP values are read with getString, so a value stored under another type is not
            // handled here. A missing value shows "Not Set".
            val gppString = SharedPrefsHolder.prefs?.getString("IABGPP_HDR_GppString", null) ?: "Not Set"
            val gppSid = SharedPrefsHolder.prefs?.getString("IABGPP_GppSID", null) ?: "Not Set"
            val gppRows = listOf(
                InfoRow(
                    keyType = 0,
                    keyFormat = 4,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gpp_string),
                    value = gppString
                ),
                InfoRow(
                    keyType = 0,
                    keyFormat = 4,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gpp_sid),
                    value = gppSid
                )
            )
            val privacyGppToggleRow = ToggleRow(
                rowTitle = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gpp),
                rowList = gppRows,
                expanded = true,
            )
            val coppaRows = listOf(
                InfoRow(
                    keyType = 0,
                    keyFormat = 12,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_child_directed),
                    value = "Not Set"
                ),
                InfoRow(
                    keyType = 0,
                    keyFormat = 12,
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_under_age),
                    value = "Not Set"
                )
            )
            val privacyCoppaToggleRow = ToggleRow(
                rowTitle = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_coppa),
                rowList = coppaRows,
                expanded = true,
            )           
            
            // The order of this list is the order in which the sections appear on screen.
            val toggleList = listOf(
                privacySettingsToggleRow,
                privacyGdprToggleRow,
                privacyCcpaToggleRow,
                privacyGppToggleRow,
                privacyCoppaToggleRow
            )
            // The items are swapped before the notify call, so the list redraws against the new
            // sections.
            adapter.items = toggleList
            // The adapter is not told about the changed rows in any other way, so the call is
            // needed to refresh the ListView.
            adapter.notifyDataSetChanged()

            // This runs on every onViewCreated, so each recreation of the view registers another
            // listener with a fresh AdRequestFactory.
            addCompletionListener(ConfigLoader.loadAppConfig(), AdRequestFactory(this, 18))
        }
    }
}
