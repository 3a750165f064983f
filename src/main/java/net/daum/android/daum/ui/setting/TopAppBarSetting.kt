/*
 * Holds the top bar's title, action composables and divider flag. The one-argument constructor
 * gives no actions and a divider. equals and hashCode cover all three fields, so a MutableState
 * holding this class sees an equal setting as unchanged. Actions are compared through list
 * equality, which relies on each lambda's own equals.
 */
package net.daum.android.daum.ui.setting

import androidx.compose.runtime.Composable

class TopAppBarSetting(
    val screenTitle: String,
    val actions: List<@Composable () -> Unit>,
    val hasDivider : Boolean,
) {
    constructor(screenTitle: String) : this(screenTitle, emptyList(), true)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopAppBarSetting) return false

        if (screenTitle != other.screenTitle) return false
        if (actions != other.actions) return false
        if (hasDivider != other.hasDivider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenTitle.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + hasDivider.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopAppBarSetting(screenTitle=$screenTitle, actions=$actions, hasDivider=$hasDivider)"
    }
}
