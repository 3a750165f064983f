/*
 * Shows a read-only debug list of the device's proxy setup in a ListView. onViewCreated builds six
 * expanded ToggleRow sections in this order: a VPN row driven by InitFlags, HTTP, HTTPS and SOCKS
 * settings from JVM system properties, PAC settings, and combined exclusion lists. It then hands
 * these sections to the adapter. getProxyInfo supplies the platform ProxyInfo for the PAC and
 * exceptions sections, and missing values show as N/A or the localized none string.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.ProxyInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import net.daum.android.daum.R

internal class ProxyDebuggerFragment : Fragment() {

    /**
     * Created with the fragment and filled only in onViewCreated, which replaces the whole list
     * each time the view is created.
     */
    private val adapter = DebugAdapter(1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.gfp__ad__debugger_list_fragment,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lookup is nullable, so a layout without this id skips setting the adapter, but the
        // rows are still built.
        val listView = view.findViewById<ListView?>(R.id.gfp__ad__debugger_list)
        listView?.adapter = adapter

        // The VPN row shows InitFlags.initialized as its value: true uses the pass colour and
        // false the on-surface colour.
        val isVpnActive = InitFlags.initialized.get()
        val vpnColor = if (isVpnActive) R.color.gfp__ad__debugger_color_pass else R.color.gfp__ad__debugger_color_on_surface

        val vpnRow = ToggleRow(
            sectionTitle = getString(R.string.gfp__ad__debugger_proxy_vpn_section_vpn),
            items = listOf(
                DebugItem(
                    valueColorRes = vpnColor,
                    key = getString(R.string.gfp__ad__debugger_proxy_vpn_vpn_connected),
                    value = booleanToString(isVpnActive)
                )
            ),
            isExpanded = true,
        )

        // HTTP Proxy section
        val httpHost = System.getProperty("http.proxyHost")?.takeUnless { it.isBlank() } ?: "N/A"
        // Unset or blank properties show as N/A; the HTTPS and SOCKS hosts and ports below follow
        // the same rule.
        val httpPort = System.getProperty("http.proxyPort")?.takeUnless { it.isBlank() } ?: "N/A"
        val httpRow = ToggleRow(
            sectionTitle = getString(R.string.gfp__ad__debugger_proxy_vpn_section_http),
            items = listOf(
                DebugItem(key = getString(R.string.gfp__ad__debugger_proxy_vpn_proxy_host), value = httpHost),
                DebugItem(key = getString(R.string.gfp__ad__debugger_proxy_vpn_proxy_port), value = httpPort),
            ),
            isExpanded = true,
        )

        // HTTPS Proxy section
        val httpsHost = System.getProperty("https.proxyHost")?.takeUnless { it.isBlank() } ?: "N/A"
        val httpsPort = System.getProperty("https.proxyPort")?.takeUnless { it.isBlank() } ?: "N/A"
        val httpsRow = ToggleRow(
            sectionTitle = getString(R.string.gfp__ad__debugger_proxy_vpn_section_https),
            items = listOf(
                DebugItem(key = getString(R.string.gfp__ad__debugger_proxy_vpn_proxy_host), value = httpsHost),
                DebugItem(key = getString(R.string.gfp__ad__debugger_proxy_vpn_proxy_port), value = httpsPort),
            ),
            isExpanded = true,
        )

        // SOCKS Proxy section
        val socksHost = System.getProperty("socksProxyHost")?.takeUnless { it.isBlank() } ?: "N/A"
        val socksPort = System.getProperty("socksProxyPort")?.takeUnless { it.isBlank() } ?: "N/A"
        val socksRow = ToggleRow(
            sectionTitle = getString(R.string.gfp__ad__debugger_proxy_vpn_section_socks),
            items = listOf(
                DebugItem(key = getString(R.string.gfp__ad__debugger_proxy_vpn_proxy_host), value = socksHost),
                DebugItem(key = getString(R.string.gfp__ad__debugger_proxy_vpn_proxy_port), value = socksPort),
            ),
            isExpanded = true,
        )

        // PAC Proxy section
        val pacUrl = getProxyInfo()?.pacFileUrl?.toString()?.takeUnless { it.isBlank() }
        // PAC counts as enabled only when a non-blank PAC URL exists, so no network, no proxy or a
        // blank URL all show false with N/A.
        val pacRow = ToggleRow(
            sectionTitle = getString(R.string.gfp__ad__debugger_proxy_vpn_section_pac),
            items = listOf(
                DebugItem(key = getString(R.string.gfp__ad__debugger_proxy_vpn_pac_enabled), value = booleanToString(pacUrl != null)),
                DebugItem(key = getString(R.string.gfp__ad__debugger_proxy_vpn_pac_url), value = pacUrl ?: "N/A"),
            ),
            isExpanded = true,
        )

        // Exceptions section
        val httpExceptions = System.getProperty("http.nonProxyHosts")?.takeUnless { it.isBlank() }
        // getProxyInfo is queried a second time here; an empty exclusion list counts as absent,
        // and the entries are joined with commas.
        val androidExceptions = getProxyInfo()?.exclusionList?.takeUnless { it.isEmpty() }?.joinToString(", ")
        // For example, nonProxyHosts "localhost" with exclusions [a.com, b.com] gives "localhost,
        // a.com, b.com".
        val combinedExceptions = when {
            httpExceptions != null && androidExceptions != null -> "$httpExceptions, $androidExceptions"
            httpExceptions != null -> httpExceptions
            androidExceptions != null -> androidExceptions
            else -> getString(R.string.gfp__ad__debugger_proxy_vpn_none)
        }
        val exceptionsRow = ToggleRow(
            sectionTitle = getString(R.string.gfp__ad__debugger_proxy_vpn_section_exceptions),
            items = listOf(
                DebugItem(key = getString(R.string.gfp__ad__debugger_proxy_vpn_exceptions_list), value = combinedExceptions),
            ),
            isExpanded = true,
        )

        adapter.items = listOf(vpnRow, httpRow, httpsRow, socksRow, pacRow, exceptionsRow)
        // The adapter must be told to redraw because its items list was replaced.
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns null when there is no active network, no LinkProperties, or a SecurityException; the
     * IllegalStateException that requireContext throws for a detached fragment is not caught.
     */
    private fun getProxyInfo(): ProxyInfo? {
        return try {
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return null
            val linkProperties = connectivityManager.getLinkProperties(network) ?: return null
            linkProperties.httpProxy
        } catch (e: SecurityException) {
            null
        }
    }
}
