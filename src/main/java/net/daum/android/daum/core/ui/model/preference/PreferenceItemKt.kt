/*
 * Extension helpers that append header and grouped item rows to a preference list being built.
 * Items meant as one group are added in sequence; isFirst and isLast shape the group's rounded
 * outline and dividers. Each row's content is wrapped in a surface-colored Column so the group
 * reads as one rounded card.
 */
package net.daum.android.daum.core.ui.model.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import java.util.UUID
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceHeader
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.utils.DaumString

/**
 * Corner radius shared by the top of the first item and the bottom of the last item.
 */
private val defaultCornerSize = CornerSize(16.dp)

/**
 * Headers get a random key and only render the given title resource.
 */
fun MutableList<PreferenceItem>.addHeader(resource: DaumString.Resource) {
    add(
        PreferenceItem {
            PreferenceHeader(title = resource)
        },
    )
}

/**
 * The default key is a new random UUID on each call, so rows added without a key differ every time
 * the list is rebuilt.
 */
fun MutableList<PreferenceItem>.addItem(
    key: String = UUID.randomUUID().toString(),
    isFirst: Boolean = false,
    isLast: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Rounds the top corners of the first item and the bottom corners of the last one.
    val shape = with(RoundedCornerShape(0.dp)) {
        // For example, isFirst true and isLast false gives 16dp top corners and a square bottom.
        val shape1 = if (isFirst) {
            copy(topStart = defaultCornerSize, topEnd = defaultCornerSize)
        } else {
            this
        }
        // With both flags true, a lone item gets all four corners rounded; with neither, it stays
        // a plain rectangle.
        if (isLast) {
            shape1.copy(bottomStart = defaultCornerSize, bottomEnd = defaultCornerSize)
        } else {
            shape1
        }
    }
    // The background is painted with the same shape it is clipped to, so the fill and the content
    // both stay within the rounded corners.
    this.add(
        PreferenceItem(
            key = key,
            content = {
                Column(
                    modifier = Modifier
                        .background(
                            color = getBackgroundColorScheme().surface,
                            shape = shape,
                        )
                        .clip(shape),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    content()
                    // A divider follows every item except the last, separating neighbouring rows
                    // within a group.
                    if (!isLast) {
                        PreferenceDivider()
                    }
                }
            },
        ),
    )
}
