/*
 * Defines the trailing action buttons of search suggestion rows and the composable that draws
 * them. Callers create a button with a lambda such as ShortCut { ... }, and the subtype alone
 * picks the shape, the accessibility string and the content. The public composable clips to that
 * shape, wires the click to onClick with a ripple, and replaces inner semantics with one
 * description. It then hands drawing to a 32 dp tinted icon or a 68 by 30 dp labelled box.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle

/**
 * The interface is not sealed, so the checks below use is with an else branch or no match at all.
 * Each fun interface only tags which kind of button its lambda belongs to.
 */
interface SuggestActionButton {
    /**
     * Action Button 클릭시 동작
     */
    fun onClick()

    fun interface UpdateSuggest : SuggestActionButton

    fun interface ShortCut : SuggestActionButton

    fun interface DeleteHistory : SuggestActionButton
}

@Composable
private fun PreviewSuggestActionButton() {
    DaumTheme {
        SuggestActionButton(
            button = SuggestActionButton.DeleteHistory { },
        )
        SuggestActionButton(
            button = SuggestActionButton.ShortCut { },
        )
        SuggestActionButton(
            button = SuggestActionButton.UpdateSuggest { },
        )
    }
}

@Composable
fun SuggestActionButton(
    button: SuggestActionButton,
    modifier: Modifier = Modifier,
    description: String = "",
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The ShortCut box is 30 dp tall, so a 15 dp corner radius turns both short ends into full
    // semicircles. Icon buttons are 32 dp squares clipped to a circle.
    val shape = if (button is SuggestActionButton.ShortCut) {
        RoundedCornerShape(15.dp)
    } else {
        CircleShape
    }
    // description fills the format argument of whichever string is chosen. Any button that is
    // neither DeleteHistory nor ShortCut falls through to the update description.
    val actionDescription = stringResource(
        id = when (button) {
            is SuggestActionButton.DeleteHistory -> R.string.search_history_delete_button_description
            is SuggestActionButton.ShortCut -> R.string.search_suggest_open_web_content_description
            else -> R.string.search_suggest_view_update_content_description
        },
        description,
    )

    // clip comes before clickable so the ripple stays inside the shape. clearAndSetSemantics hides
    // the inner image and text, leaving only actionDescription for accessibility.
    Box(
        modifier = modifier
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = button::onClick,
            )
            .clearAndSetSemantics { contentDescription = actionDescription },
    ) {
        // Used as a statement, this when matches only the three known subtypes, so any other
        // implementation of the interface leaves the box empty.
        when (button) {
            is SuggestActionButton.DeleteHistory -> SuggestIconButton(painterResource(R.drawable.ic_suggest_delete))
            is SuggestActionButton.ShortCut -> SuggestShortCutButton()
            is SuggestActionButton.UpdateSuggest -> SuggestIconButton(painterResource(R.drawable.ic_suggest_add))
        }
    }
}

@Composable
private fun SuggestIconButton(
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // contentDescription is null because the enclosing clickable Box supplies the spoken
        // description.
        Image(
            painter = painter,
            contentDescription = null,
            colorFilter = ColorFilter.tint(getIconColorScheme().secondary),
        )
    }
}

@Composable
private fun SuggestShortCutButton(
    modifier: Modifier = Modifier,
) {
    // The RectangleShape background is rounded by the caller's clip, which uses
    // RoundedCornerShape(15.dp) for this button.
    Row(
        modifier = modifier
            .size(
                width = 68.dp,
                height = 30.dp,
            )
            .background(
                color = getBackgroundColorScheme().buttonBackground,
                shape = RectangleShape,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding of 10 dp on each side leaves 48 dp of the 68 dp width for the label, which is
        // kept to one line.
        Text(
            text = stringResource(id = R.string.search_suggest_open_web),
            modifier = Modifier.padding(horizontal = 10.dp),
            maxLines = 1,
            style = mergeTextStyle(
                style = TextStyle(
                    color = getTextColorScheme().white,
                    fontSize = 13.dpToSp(),
                ),
            ),
        )
    }
}
