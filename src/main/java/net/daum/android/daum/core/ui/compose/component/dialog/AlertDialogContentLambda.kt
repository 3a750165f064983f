/*
 * Lays out an alert dialog's optional slots from top to bottom in a fixed order: icon, title,
 * message, primary button, secondary button. Any null slot is skipped. The gap above each slot
 * comes from constraints and depends on the nearest slot above it that is present, so the spacing
 * is right for any mix of slots. Every slot except the primary button is wrapped in a Box with
 * horizontal padding. The slots are fixed when the object is built, and invoking it emits the
 * column.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.daum.android.daum.core.ui.compose.component.VerticalSpacer

internal class AlertDialogContentLambda(
    private val constraints: AlertDialogConstraints,
    private val iconSlot: (@Composable (() -> Unit))?,
    private val titleSlot: (@Composable (() -> Unit))?,
    private val messageSlot: (@Composable (() -> Unit))?,
    private val primaryButtonSlot: (@Composable (() -> Unit))?,
    private val secondaryButtonSlot: (@Composable (() -> Unit))?,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(constraints.topPadding)

            iconSlot?.let {
                Box(
                    modifier = Modifier
                        .padding(horizontal = constraints.horizontalPadding)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart,
                ) {
                    it()
                }
            }

            // The title is start-aligned when it is alone and centered when an icon sits above it,
            // matching the centered icon.
            titleSlot?.let { element ->
                if (iconSlot != null) {
                    VerticalSpacer(constraints.paddingIconTitle)
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = constraints.horizontalPadding)
                        .align(
                            if (iconSlot == null) Alignment.Start else Alignment.CenterHorizontally
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    element()
                }
            }

            // The gap above the message is the title-to-message gap if there is a title, otherwise
            // the icon-to-message gap; with neither, only the top padding precedes it.
            messageSlot?.let { element ->
                if (titleSlot != null) {
                    VerticalSpacer(height = constraints.paddingTitleMessage)
                } else if (iconSlot != null) {
                    VerticalSpacer(height = constraints.paddingIconMessage)
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = constraints.horizontalPadding),
                    contentAlignment = Alignment.TopStart,
                ) {
                    element()
                }
            }

            // The primary button slot gets no Box or padding, so the slot content sets its own
            // width and insets; the gap above it checks message, then title, then icon.
            primaryButtonSlot?.let { element ->
                if (messageSlot != null) {
                    VerticalSpacer(height = constraints.paddingMessageList)
                } else if (titleSlot != null) {
                    VerticalSpacer(height = constraints.paddingTitleList)
                } else if (iconSlot != null) {
                    VerticalSpacer(height = constraints.paddingIconList)
                }
                element()
            }

            // The gap falls through from the nearest slot above; for example, an icon plus a
            // secondary button alone uses paddingIconButtons, and the Box aligns the secondary
            // button to the end.
            secondaryButtonSlot?.let { element ->
                if (primaryButtonSlot != null) {
                    VerticalSpacer(height = constraints.paddingListButtons)
                } else if (messageSlot != null) {
                    VerticalSpacer(height = constraints.paddingMessageButtons)
                } else if (titleSlot != null) {
                    VerticalSpacer(height = constraints.paddingTitleButtons)
                } else if (iconSlot != null) {
                    VerticalSpacer(height = constraints.paddingIconButtons)
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = constraints.horizontalPadding)
                        .align(Alignment.End),
                    contentAlignment = Alignment.TopStart,
                ) {
                    element()
                }
            }

            // Only a primary button with no secondary button after it ends with listBottomPadding;
            // every other case, including both buttons or neither, ends with contentBottomPadding.
            if (primaryButtonSlot != null && secondaryButtonSlot == null) {
                VerticalSpacer(height = constraints.listBottomPadding)
            } else {
                VerticalSpacer(height = constraints.contentBottomPadding)
            }
        }
    }
}
