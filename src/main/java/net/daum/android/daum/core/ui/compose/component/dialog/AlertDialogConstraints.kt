package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing and limits for the alert dialog layout. Only the title-to-list, message-to-list and
 * below-list paddings can be set; every other value is fixed, and defaults to 24.dp or 16.dp as
 * declared below.
 */
class AlertDialogConstraints(
    paddingTitleList: Dp = 24.dp,
    paddingMessageList: Dp = 24.dp,
    listBottomPadding: Dp = 24.dp
) {
    /**
     * The outer horizontal padding for the alert dialog.
     */
    val horizontalPadding = 24.dp

    /**
     * The outer top padding for the alert dialog.
     */
    val topPadding = 24.dp

    /**
     * The padding between icon and title.
     */
    val paddingIconTitle = 16.dp

    /**
     * The padding between icon and message.
     */
    val paddingIconMessage = 16.dp

    /**
     * The padding between icon and list.
     */
    val paddingIconList = 24.dp

    /**
     * The padding between icon and buttons.
     */
    val paddingIconButtons = 24.dp

    /**
     * The padding between title and message.
     */
    val paddingTitleMessage = 16.dp

    /**
     * The padding between title and list.
     */
    val paddingTitleList: Dp = paddingTitleList

    /**
     * The padding between title and buttons.
     */
    val paddingTitleButtons = 24.dp

    /**
     * The padding between message and list.
     */
    val paddingMessageList: Dp = paddingMessageList

    /**
     * The padding between message and buttons.
     */
    val paddingMessageButtons = 24.dp

    /**
     * The padding between list and buttons.
     */
    val paddingListButtons = 24.dp

    /**
     * The padding below the list.
     */
    val listBottomPadding: Dp = listBottomPadding

    /**
     * The padding below the content.
     */
    val contentBottomPadding = 24.dp

    /**
     * Maximum lines of the title.
     */
    val titleMaxLines: Int = 2

    /**
     * Whether a divider should be placed between dialog list items.
     */
    val useListDivider: Boolean = false

    /**
     * Equality is by value across all sixteen properties, so two default instances are equal. A
     * property added to the class must also be added here and in hashCode and toString, or equal
     * instances could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertDialogConstraints) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (topPadding != other.topPadding) return false
        if (paddingIconTitle != other.paddingIconTitle) return false
        if (paddingIconMessage != other.paddingIconMessage) return false
        if (paddingIconList != other.paddingIconList) return false
        if (paddingIconButtons != other.paddingIconButtons) return false
        if (paddingTitleMessage != other.paddingTitleMessage) return false
        if (paddingTitleList != other.paddingTitleList) return false
        if (paddingTitleButtons != other.paddingTitleButtons) return false
        if (paddingMessageList != other.paddingMessageList) return false
        if (paddingMessageButtons != other.paddingMessageButtons) return false
        if (paddingListButtons != other.paddingListButtons) return false
        if (listBottomPadding != other.listBottomPadding) return false
        if (contentBottomPadding != other.contentBottomPadding) return false
        if (titleMaxLines != other.titleMaxLines) return false
        if (useListDivider != other.useListDivider) return false

        return true
    }

    /**
     * Follows the usual 31-multiplier scheme in the same property order as equals. Int overflow
     * simply wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = horizontalPadding.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + paddingIconTitle.hashCode()
        result = 31 * result + paddingIconMessage.hashCode()
        result = 31 * result + paddingIconList.hashCode()
        result = 31 * result + paddingIconButtons.hashCode()
        result = 31 * result + paddingTitleMessage.hashCode()
        result = 31 * result + paddingTitleList.hashCode()
        result = 31 * result + paddingTitleButtons.hashCode()
        result = 31 * result + paddingMessageList.hashCode()
        result = 31 * result + paddingMessageButtons.hashCode()
        result = 31 * result + paddingListButtons.hashCode()
        result = 31 * result + listBottomPadding.hashCode()
        result = 31 * result + contentBottomPadding.hashCode()
        // An Int is its own hash, so it is added directly.
        result = 31 * result + titleMaxLines
        result = 31 * result + useListDivider.hashCode()
        return result
    }

    /**
     * Lists every property, including the fixed ones.
     */
    override fun toString(): String {
        return "AlertDialogConstraints(horizontalPadding=${horizontalPadding}, topPadding=${topPadding}, paddingIconTitle=${paddingIconTitle}, paddingIconMessage=${paddingIconMessage}, paddingIconList=${paddingIconList}, paddingIconButtons=${paddingIconButtons}, paddingTitleMessage=${paddingTitleMessage}, paddingTitleList=${paddingTitleList}, paddingTitleButtons=${paddingTitleButtons}, paddingMessageList=${paddingMessageList}, paddingMessageButtons=${paddingMessageButtons}, paddingListButtons=${paddingListButtons}, listBottomPadding=${listBottomPadding}, contentBottomPadding=${contentBottomPadding}, titleMaxLines=${titleMaxLines}, useListDivider=${useListDivider})"
    }
}
