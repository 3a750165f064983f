/*
 * Extends the library's preference adapter to remember at most one selected key and show it
 * through each row view's selected state when the row is bound. Setting or clearing the selection
 * finds the row by a linear key search and rebinds only that row. Binding also sets divider rules
 * and then calls a compat hook for each preference.
 */
package net.daum.android.daum.setting

import android.annotation.SuppressLint
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.PreferenceViewHolder
import net.daum.android.daum.setting.preferences.support.DaumPreferenceCompat

@SuppressLint("RestrictedApi")
internal class DaumPreferenceGroupAdapter(preferenceGroup: PreferenceGroup) :
    PreferenceGroupAdapter(preferenceGroup) {

    /**
     * Null means no selection; binding also treats an empty key as no selection.
     */
    private var selectedKey: String? = null

    companion object {
        const val INVALID_POSITION = -1
    }

    /**
     * The key is cleared before the old row is notified, so its rebind sees no selection and drops
     * the selected state.
     */
    fun clearSelection() {
        if (selectedKey == null) return

        val target = selectedKey
        selectedKey = null

        val targetPosition = findPreferencePosition(target!!)
        if (targetPosition != INVALID_POSITION) {
            notifyItemChanged(targetPosition)
        }
    }

    /**
     * Scans rows in order and returns the first row whose preference has a matching key, or -1 if
     * none does. Cost grows with the number of rows.
     */
    fun findPreferencePosition(key: String): Int {
        var position = INVALID_POSITION
        val itemCount = itemCount
        for (i in 0 until itemCount) {
            val preference = getItem(i)
            if (preference != null && preference.hasKey() && preference.key == key) {
                position = i
                break
            }
        }
        return position
    }

    /**
     * A key with no row leaves the current selection unchanged. Otherwise only the newly selected
     * row is rebound.
     */
    fun setSelection(key: String) {
        val targetPosition = findPreferencePosition(key)
        if (targetPosition != INVALID_POSITION) {
            selectedKey = key
            notifyItemChanged(targetPosition)
        }
    }

    /**
     * Binds the preference itself instead of calling super. Every row allows a divider below it,
     * and only the first row disallows one above. After the compat hook, selection is applied by
     * comparing keys.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
        val preference = getItem(position)
        preference?.also {
            it.onBindViewHolder(holder)
            holder.isDividerAllowedAbove = position != 0
            holder.isDividerAllowedBelow = true
            DaumPreferenceCompat.onBindViewCompat(it, holder)

            val isSelected = (!selectedKey.isNullOrEmpty() && selectedKey == it.key)
            holder.itemView.isSelected = isSelected
        }
    }
}
