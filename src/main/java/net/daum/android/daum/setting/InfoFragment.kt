/*
 * Shows the app info screen, with buttons for the main web page, other apps, support, licenses,
 * terms, location terms, privacy policy and updates, all handled by this fragment's onClick. Each
 * branch of onClick opens its target and then tracks a matching SettingsTiara event. Most targets
 * open through the app's browser intent, but the main page goes to the system default browser,
 * licenses open an activity, and update opens the market page. onViewCreated also fills in the
 * current and latest version texts using UpdateManager's state.
 */
package net.daum.android.daum.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.setting.osl.OpenSourceLicenseActivity
import net.daum.android.daum.tiara.SettingsTiara
import net.daum.android.daum.update.UpdateManager
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.MarketUtils
import net.daum.android.daum.util.PackageManagerUtils
import net.daum.android.daum.util.ext.startActivityByClassName
import net.daum.android.daum.util.ext.startDefaultBrowser
import net.daum.android.daum.util.uri.ServerUris

class InfoFragment : Fragment(), View.OnClickListener {
    /**
     * Builds the app's browser intent and starts it with the URL wrapped in BrowserIntentExtras.
     */
    private fun startBrowser(context: Context, url: String) {
        val intent = BrowserUtils.getBrowserIntent(context)

        BrowserUtils.startActivityAsBrowser(
            context, intent, BrowserIntentExtras(url), true
        )
    }

    override fun onClick(view: View) {
        // If the fragment has no context, the click is dropped.
        val context: Context = context ?: return

        when (view.id) {
            R.id.button_location_terms -> {
                startBrowser(context, "https://policy.example/docs/policy?type=mobile")
                SettingsTiara.appInfoLocationTerms.track()
            }
            R.id.button_open_source_license -> {
                // Starts the license activity with no extras.
                context.startActivityByClassName(OpenSourceLicenseActivity::class.java, null)
                SettingsTiara.appInfoOpenSource.track()
            }
            R.id.button_privacy_policy -> {
                startBrowser(context, "https://policy.example/docs/policy?type=info_protection")
                SettingsTiara.appInfoPrivacyPolicy.track()
            }
            R.id.button_terms_of_use -> {
                startBrowser(context, "https://policy.example/docs/policy")
                SettingsTiara.appInfoTermsOfUse.track()
            }
            R.id.button_update_app -> {
                // Opens the market details page for this app's own package name.
                MarketUtils.startDetails(context, context.packageName)
                SettingsTiara.appInfoUpdate.track()
            }
            R.id.button_view_other_app -> {
                startBrowser(context, "https://m.portal.example/site?tab=app")
                SettingsTiara.appInfoSiteMap.track()
            }
            R.id.button_visit_cs -> {
                startBrowser(context, "https://cs.portal.example/m/ask")
                SettingsTiara.appInfoCS.track()
            }
            R.id.button_visit_daum -> {
                // Uses the system default browser instead of the app's browser intent.
                context.startDefaultBrowser(ServerUris.DaumMobileTop.getCurrentUrl())
                SettingsTiara.appInfoWeb.track()
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the title is set again whenever this screen returns.
        requireActivity().setTitle(R.string.setting_menu_info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.button_visit_daum).setOnClickListener(this)
        view.findViewById<View>(R.id.button_view_other_app).setOnClickListener(this)
        view.findViewById<View>(R.id.button_visit_cs).setOnClickListener(this)
        view.findViewById<View>(R.id.button_open_source_license).setOnClickListener(this)
        view.findViewById<View>(R.id.button_terms_of_use).setOnClickListener(this)
        view.findViewById<View>(R.id.button_location_terms).setOnClickListener(this)
        view.findViewById<View>(R.id.button_privacy_policy).setOnClickListener(this)

        val context = requireContext()

        // appInfo may be null, and then the latest version is treated as unknown.
        val updateManager = UpdateManager.getInstance()
        val appInfoData = updateManager.appInfo
        val latestVersion = appInfoData?.latestVersion

        val currentVersion = PackageManagerUtils.getPackageVersionName(context, context.packageName)
        // The current version is shown as latest when the latest is unknown, equals "0.0.0", or no
        // update is available. For example, a latest of "5.2.0" is shown only when
        // isUpdateAvailable is true.
        val targetVersion = if (latestVersion == null || latestVersion.compareTo("0.0.0") == 0 || (!updateManager.isUpdateAvailable)) {
            currentVersion
        } else {
            latestVersion
        }

        view.findViewById<TextView>(R.id.text_current_version).text =
            getString(R.string.setting_current_version, currentVersion)

        view.findViewById<TextView>(R.id.text_latest_version).text =
            getString(R.string.setting_latest_version, targetVersion)

        // The update button is wired here and is enabled only when an update is available, so its
        // click cannot fire otherwise.
        val updateButton = view.findViewById<View>(R.id.button_update_app)
        updateButton.setOnClickListener(this)
        updateButton.isEnabled = updateManager.isUpdateAvailable
    }
}
