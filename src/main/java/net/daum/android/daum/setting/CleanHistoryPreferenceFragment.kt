/*
 * Shows a screen of checkboxes for choosing which browser data to erase, plus a delete button
 * whose enabled state is recomputed on each checkbox click. Pressing the button logs which boxes
 * are on. If cache is selected, it then clears the web cache and web storage at once. It then
 * shows a loading indicator while the other selected deletions run as parallel coroutines. When
 * all of them finish, the indicator stops, tabs are destroyed and a history-deleted event is
 * posted if selected, and the screen goes back. The checkbox fields are filled once in
 * onCreatePreferences, and their state at each later step decides the work.
 */
package net.daum.android.daum.setting

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebIconDatabase
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserViewManager
import net.daum.android.daum.browser.event.UiEvent
import net.daum.android.daum.domain.usecase.history.ClearKeywordHistoryUseCase
import net.daum.android.daum.tiara.SettingsTiara
import net.daum.android.daum.util.BrowserProviderUtils
import net.daum.android.daum.util.BusProvider
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.AppContextHolder
import net.daum.android.framework.widget.LoadingIndicatorManager

@AndroidEntryPoint
class CleanHistoryPreferenceFragment : Hilt_CleanHistoryPreferenceFragment(), View.OnClickListener {
    @Inject
    lateinit var clearKeywordHistoryUseCase: ClearKeywordHistoryUseCase

    /**
     * Nullable because findPreference returns null for an unknown key; every read uses a safe call
     * with == true, so a missing checkbox counts as unchecked.
     */
    private var historyPreference: CheckBoxPreference? = null
    private var cachePreference: CheckBoxPreference? = null
    private var formDataPreference: CheckBoxPreference? = null
    private var tabPreference: CheckBoxPreference? = null
    private var searchPreference: CheckBoxPreference? = null

    /**
     * Assigned in onViewCreated; onPreferenceClick writes to it, so it relies on the view having
     * been created first.
     */
    private lateinit var deleteButton: Button

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // With readAgain false, the XML defaults are written only if defaults were never applied
        // before, so later visits keep the user's earlier checkbox choices.
        PreferenceManager.setDefaultValues(requireContext(), R.xml.settings_clean_history, false)
        addPreferencesFromResource(R.xml.settings_clean_history)

        historyPreference = findPreference(SETTING_KEY_CLEAN_HISTORY)
        cachePreference = findPreference(SETTING_KEY_CLEAN_CACHE)
        formDataPreference = findPreference(SETTING_KEY_CLEAN_FORM_DATA)
        tabPreference = findPreference(SETTING_KEY_CLEAN_TABS)
        searchPreference = findPreference(SETTING_KEY_CLEAN_SEARCH)

        // From API 26 the form data box is hidden, and onPreferenceClick ignores it there when
        // deciding whether the button is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setPreferenceVisible(formDataPreference, false)
        }

        setOnPreferenceClickListener(SETTING_KEY_CLEAN_HISTORY)
        setOnPreferenceClickListener(SETTING_KEY_CLEAN_CACHE)
        setOnPreferenceClickListener(SETTING_KEY_CLEAN_FORM_DATA)
        setOnPreferenceClickListener(SETTING_KEY_CLEAN_TABS)
        setOnPreferenceClickListener(SETTING_KEY_CLEAN_SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflating with the fragment's root as parent attaches the button layout to it, and the
        // returned view is that root, so findViewById searches the whole hierarchy.
        val layout = layoutInflater.inflate(R.layout.preference_button, view as ViewGroup)
        deleteButton = layout.findViewById(R.id.preference_button)
        deleteButton.setText(R.string.do_delete)
        deleteButton.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The deletion coroutine is tied to the view lifecycle and is cancelled here, so its own
        // stop call may never run; stopping here keeps the indicator from staying up.
        LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // The checkbox has already toggled when this listener runs. Example: only cache checked
        // gives true; only form data checked on API 26 or later gives false.
        val enabled =
            historyPreference?.isChecked == true ||
                cachePreference?.isChecked == true ||
                tabPreference?.isChecked == true ||
                searchPreference?.isChecked == true ||
                (
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O &&
                        formDataPreference?.isChecked == true
                )
        deleteButton.isEnabled = enabled
        return false
    }

    /**
     * Accepts every change, so each new checkbox value is kept.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean = true

    override fun onClick(v: View) {
        when (v.id) {
            R.id.preference_button -> {
                onClickDelete()
            }
        }
    }

    private fun onClickDelete() {
        SettingsTiara.privacyUserDataClear.newBuilder()
            .property("history", getValueString(historyPreference))
            .property("cache", getValueString(cachePreference))
            .property("multi_tab", getValueString(tabPreference))
            .property("recent_keyword", getValueString(searchPreference))
            .track()
        // Runs before the coroutine, on the main thread, which creating the WebView in clearCache
        // requires.
        if (cachePreference?.isChecked == true) {
            clearCache()
            WebStorage.getInstance().deleteAllData()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LoadingIndicatorManager.getInstance().startLoadingIndicator(
                activity, null, getString(R.string.deleting), false, null,
            )
            // Suspends until every deletion launched inside has finished, so the indicator stays
            // up for the whole clear.
            clearAllBrowserData()
            LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity)
            finishAfterClear()
        }
    }

    /**
     * coroutineScope returns only after all children complete; if one throws, the others are
     * cancelled and the exception reaches onClickDelete, skipping the indicator stop and
     * finishAfterClear there.
     */
    private suspend fun clearAllBrowserData() = coroutineScope {
        if (historyPreference?.isChecked == true) {
            launch(Dispatchers.IO) { BrowserProviderUtils.clearHistory() }
        }
        if (formDataPreference?.isChecked == true) {
            launch(Dispatchers.IO) { clearFormData() }
        }
        if (searchPreference?.isChecked == true) {
            // No dispatcher is given, so the use case runs on the inherited lifecycle scope
            // context.
            launch { clearKeywordHistoryUseCase() }
        }
        if (tabPreference?.isChecked == true) {
            launch(Dispatchers.IO) {
                BrowserViewManager.deleteRecoveryStateFile(AppContextHolder.getContext())
            }
        }
    }

    /**
     * Gives the "on"/"off" values sent to the tracking properties.
     */
    private fun getValueString(preference: CheckBoxPreference?): String =
        if (preference?.isChecked == true) "on" else "off"

    private fun clearCache() {
        WebIconDatabase.getInstance().removeAllIcons()

        // The temporary WebView exists only so clearCache(true) can also remove the disk cache; it
        // is destroyed right after. Without an activity, only the icons are removed.
        activity?.let {
            val webView = AppWebView(it)
            webView.clearCache(true)
            webView.destroyWebView()
        } ?: return
    }

    @Suppress("DEPRECATION")
    private fun clearFormData() {
        WebViewDatabase.getInstance(context).clearFormData()
    }

    /**
     * Runs only after clearAllBrowserData returns, so tabs are destroyed and the event is posted
     * once the data is gone.
     */
    private fun finishAfterClear() {
        if (tabPreference?.isChecked == true) {
            BrowserViewManager.destroyAll(true)
        }
        if (historyPreference?.isChecked == true) {
            BusProvider.post(UiEvent.OnDeletedAllHistory())
        }
        activity?.onBackPressed()
    }

    companion object {
        /**
         * These keys must match the keys in settings_clean_history, or findPreference returns null
         * and that option is treated as unchecked.
         */
        private const val SETTING_KEY_CLEAN_HISTORY = "setting.save.browser.history.clean.history"
        private const val SETTING_KEY_CLEAN_CACHE = "setting.save.browser.history.clean.cache"
        private const val SETTING_KEY_CLEAN_FORM_DATA = "setting.save.browser.history.clean.form.data"
        private const val SETTING_KEY_CLEAN_TABS = "setting.save.browser.history.clean.tabs"
        private const val SETTING_KEY_CLEAN_SEARCH = "setting.save.browser.history.clean.search"
    }
}
