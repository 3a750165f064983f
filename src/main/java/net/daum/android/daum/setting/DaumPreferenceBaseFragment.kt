/*
 * Builds a base settings screen on a custom adapter that can mark one preference row as selected
 * by its key. Key-based helpers find preferences and change their values, checked state,
 * visibility and listeners; the listener helpers attach this fragment, so subclasses get events
 * through their onPreferenceChange and onPreferenceClick. The adapter is stored when the library
 * calls onCreateAdapter, and scrolling and selection go through it; before that they find no
 * position and do nothing. A flag blocks further tree clicks once one is handled, until onStop
 * clears it.
 */
package net.daum.android.daum.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

abstract class DaumPreferenceBaseFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Assigned in onCreateAdapter. While null, position lookups return INVALID_POSITION and
     * selection calls are skipped.
     */
    private var preferenceGroupAdapter: DaumPreferenceGroupAdapter? = null
    /**
     * Latches to true after the first tree click the library handles, and stays true until onStop.
     */
    private var preventDoubleClick = false

    private fun findPreferencePosition(key: String): Int {
        return preferenceGroupAdapter?.findPreferencePosition(key) ?: DaumPreferenceGroupAdapter.INVALID_POSITION
    }

    /**
     * Posted to the list view so the lookup runs after pending adapter and layout work. A key that
     * is not found gives -1 and nothing scrolls. With highlight and a LinearLayoutManager, the row
     * is placed at the top edge (offset 0). Otherwise scrollToPosition moves only as far as needed
     * to show the row, and the list must already have a layout manager.
     */
    private fun scrollToPreference(key: String, highlight: Boolean) {
        val listView = listView
        listView?.post {
            val position = findPreferencePosition(key)
            if (position >= 0) {
                val layoutManager = listView.layoutManager
                if (highlight && layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                } else {
                    layoutManager!!.scrollToPosition(position)
                }
            }
        }
    }

    fun clearPreferenceSelection() {
        preferenceGroupAdapter?.clearSelection()
    }

    /**
     * Rebinds every row, which also redraws the selection state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun invalidateScreen() {
        preferenceGroupAdapter?.notifyDataSetChanged()
    }

    fun isPreferenceVisible(key: String): Boolean {
        return isPreferenceVisible(findPreference<Preference>(key))
    }

    /**
     * A null preference, such as one whose key is not found, counts as hidden.
     */
    fun isPreferenceVisible(preference: Preference?): Boolean {
        return preference?.isVisible ?: false
    }

    /**
     * Keeps the adapter it returns so the helpers above can reach the same instance the list uses.
     */
    public override fun onCreateAdapter(preferenceScreen: PreferenceScreen): RecyclerView.Adapter<*> {
        preferenceGroupAdapter = DaumPreferenceGroupAdapter(preferenceScreen)
        return preferenceGroupAdapter!!
    }

    override fun onCreateRecyclerView(inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): RecyclerView {
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        // Replaces the list's accessibility delegate with a RecyclerViewAccessibilityDelegate
        // bound to the list.
        recyclerView.setAccessibilityDelegateCompat(RecyclerViewAccessibilityDelegate(recyclerView))
        return recyclerView
    }

    abstract override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean

    abstract override fun onPreferenceClick(preference: Preference): Boolean

    /**
     * Because of the short-circuit, once the flag is true super is not called again. Later clicks
     * are reported as handled without being dispatched, which stops a second tap from repeating
     * the action.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        preventDoubleClick = preventDoubleClick || super.onPreferenceTreeClick(preference)
        return preventDoubleClick
    }

    override fun onStart() {
        super.onStart()

        val preferenceScreen = preferenceScreen
        if (preferenceScreen != null) {
            // Only a non-empty screen title replaces the activity title; otherwise the current
            // title is kept.
            preferenceScreen.title?.takeIf { it.isNotEmpty() }?.let {
                requireActivity().title = it
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Clearing the flag here lets clicks work again when the screen is shown again.
        preventDoubleClick = false
    }

    /**
     * Replaces the library's version with the top-aligned scroll.
     */
    override fun scrollToPreference(key: String) {
        scrollToPreference(key, true)
    }

    /**
     * Scrolls only as far as needed to bring the row into view.
     */
    fun scrollToPreferenceIfNeeded(key: String) {
        scrollToPreference(key, false)
    }

    /**
     * Null preferences, for example from a missing key, are ignored.
     */
    fun setOnPreferenceChangeListener(preference: Preference?) {
        preference?.onPreferenceChangeListener = this
    }

    fun setOnPreferenceChangeListener(key: String) {
        setOnPreferenceChangeListener(findPreference<Preference>(key))
    }

    fun setOnPreferenceClickListener(preference: Preference?) {
        preference?.onPreferenceClickListener = this
    }

    fun setOnPreferenceClickListener(key: String) {
        setOnPreferenceClickListener(findPreference<Preference>(key))
    }

    /**
     * Only switch preferences are changed; any other type, or a missing key, is ignored.
     */
    fun setPreferenceChecked(key: String, checked: Boolean) {
        val preference = findPreference<Preference>(key)
        if (preference is SwitchPreference) {
            preference.isChecked = checked
        }
    }

    fun setPreferenceValue(key: String, value: String?) {
        setPreferenceValue(findPreference<Preference>(key), value)
    }

    /**
     * A list preference gets its value set. An edit-text preference gets both text and summary, so
     * the shown summary matches the text. Other types are left unchanged.
     */
    fun setPreferenceValue(preference: Preference?, value: String?) {
        if (preference is ListPreference) {
            preference.value = value
        } else if (preference is EditTextPreference) {
            preference.text = value
            preference.summary = value
        }
    }

    /**
     * Returns the requested visibility, not whether the key was found, so a caller can use the
     * result directly.
     */
    fun setPreferenceVisible(key: String, visible: Boolean): Boolean {
        setPreferenceVisible(findPreference<Preference>(key), visible)
        return visible
    }

    /**
     * Skips the write when visibility already matches.
     */
    fun setPreferenceVisible(preference: Preference?, visible: Boolean) {
        if (preference != null && preference.isVisible != visible) {
            preference.isVisible = visible
        }
    }

    /**
     * Posted, like scrolling, so it runs after pending list work. An empty key is ignored, and the
     * adapter ignores keys it cannot find.
     */
    fun setSelection(key: String) {
        listView?.post {
            if (key.isNotEmpty()) {
                preferenceGroupAdapter?.setSelection(key)
            }
        }
    }

    /**
     * Copies the edit-text value into the summary. Nothing happens for other types or a missing
     * key.
     */
    fun updateSummaryFromValue(key: String) {
        val preference = findPreference<Preference>(key) as? EditTextPreference
        preference?.summary = preference?.text
    }
}
