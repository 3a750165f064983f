/*
 * Draws one music search-history entry as a column holding a title, an optional artist/album line
 * and an optional date, meant to take the remaining width of a row. When both artist and album are
 * present, AlbumInfo does two passes. It first measures both texts and the dot at their natural
 * sizes, then splits the available width between the texts. It then recomposes the row with those
 * fixed widths. MidDot draws the separator. The private preview feeds three sample items to
 * SpecialSearchHistoryItem.
 */
package net.daum.android.daum.features.specialsearch.history.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.component.VerticalSpacer
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.features.specialsearch.history.model.MusicHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

/**
 * Declared on RowScope so that weight(1f) can claim the width left over by the row's other
 * children.
 */
@Composable
fun RowScope.MusicHistoryContent(
    item: MusicHistoryUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SpecialSearchHistoryTitle(item.title)
        val (artist, albumTitle) = item.artist to item.albumTitle

        // The spacer and subtitle line appear only if at least one of the two fields has
        // non-whitespace text.
        if (artist.isNotBlank() || albumTitle.isNotBlank()) {
            VerticalSpacer(6.dp)
            // A single non-blank field is shown alone with no dot; only when both are filled does
            // the width-splitting AlbumInfo run.
            when {
                artist.isBlank() -> SpecialSearchHistorySubtitle(albumTitle)
                albumTitle.isBlank() -> SpecialSearchHistorySubtitle(artist)
                else -> AlbumInfo(artist, albumTitle)
            }
        }

        // A blank date adds neither its 4.dp spacer nor a subtitle.
        item.date.takeIf { it.isNotBlank() }?.let {
            VerticalSpacer(4.dp)
            SpecialSearchHistorySubtitle(it)
        }
    }
}

/** The two subcomposition slots of AlbumInfo: the first pass measures, the second places with the worked-out widths. */
private enum class SlotId { Main, Dependent }

/**
 * Shows two texts separated by a dot on one line, fitting them into the incoming maximum width.
 */
@Composable
fun AlbumInfo(
    primaryText: String,
    secondaryText: String,
    modifier: Modifier = Modifier
) {
    SubcomposeLayout(modifier) { constraints ->
        val mainPlaceables = subcompose(SlotId.Main) {
            SpecialSearchHistorySubtitle(primaryText)
            MidDot(2.dp)
            SpecialSearchHistorySubtitle(secondaryText)
        }.map { it.measure(Constraints()) }
        // The first pass's tallest child sets the height reported by layout below.
        val maxHeight = mainPlaceables.maxOf { it.height }

        val primaryTextWidth = mainPlaceables.getOrNull(0)?.width ?: 0
        val midDotWidth = mainPlaceables.getOrNull(1)?.width ?: 0
        val secondaryTextWidth = mainPlaceables.getOrNull(2)?.width ?: 0
        val maxWidth = constraints.maxWidth
        val availableTextWidth = maxWidth - midDotWidth
        val half = availableTextWidth / 2
        // Split the width left beside the dot between the two texts
        val (primaryTextMaxWidth, secondaryTextMaxWidth) = when {
            // Example with maxWidth 300 and dot 10, so available 290 and half 145: texts 200 and
            // 60 total 260, which fits, so both keep their natural widths.
            primaryTextWidth + secondaryTextWidth <= availableTextWidth -> primaryTextWidth to secondaryTextWidth
            // Texts 200 and 180 both exceed 145, so each gets 145.
            primaryTextWidth > half && secondaryTextWidth > half -> half to half
            // Texts 200 and 120 overflow 290, but only the first exceeds half, so the second keeps
            // 120 and the first gets 290 − 120 = 170.
            primaryTextWidth > half -> (availableTextWidth - secondaryTextWidth) to secondaryTextWidth
            else -> primaryTextWidth to (availableTextWidth - primaryTextWidth)
        }
        val defaultConstraints = constraints

        // The second composition gets explicit widths, converted back from px to dp, for the two
        // texts.
        val dependentPlaceables = subcompose(SlotId.Dependent) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SpecialSearchHistorySubtitle(
                    primaryText,
                    Modifier.width(primaryTextMaxWidth.toDp())
                )
                MidDot(dotSize = 2.dp)
                SpecialSearchHistorySubtitle(
                    secondaryText,
                    Modifier.width(secondaryTextMaxWidth.toDp())
                )
            }
        }.map { it.measure(defaultConstraints) }

        // Takes the full maxWidth and places everything from this pass at the origin.
        layout(maxWidth, maxHeight) {
            dependentPlaceables.forEach {
                it.place(0, 0)
            }
        }
    }
}

/**
 * Draws a filled circle of diameter dotSize with padding around it; the default colour comes from
 * the line colour scheme's divider16.
 */
@Composable
fun MidDot(
    dotSize: Dp,
    modifier: Modifier = Modifier,
    color: Color = getLineColorScheme().divider16,
    padding: PaddingValues = PaddingValues(
        horizontal = 4.dp,
        vertical = 2.dp
    )
) {
    // Padding is applied before size, so the footprint is 2.dp plus 8.dp horizontally and 4.dp
    // vertically.
    Canvas(
        modifier = modifier
            .padding(padding)
            .size(2.dp)
    ) {
        // Radius is half of dotSize around the canvas centre; with dotSize 2.dp it fills the 2.dp
        // canvas.
        drawCircle(
            color = color,
            radius = dotSize.toPx() / 2,
            center = center
        )
    }
}

@Composable
private fun PreviewMusicHistory() {
    // All samples share the current time in milliseconds, as a string, for their timestamp.
    val now = System.currentTimeMillis().toString()
    val items = arrayOf(
        MusicHistoryUiModel(
            title = "그대만 있다면 (여름날 우리 X 너드커넥션 (Nerd Connection))",
            timestamp = now,
            artist = "너드커넥션 (Nerd Connection)",
            albumTitle = "그대만 있다면 (여름날 우리 X 너드커넥션 (Nerd Connection))"
        ),
        MusicHistoryUiModel(
            title = "이브, 프시케 그리고 푸른 수염의 아내",
            timestamp = now,
            artist = "르세라핌",
            albumTitle = "이브, 프시케 그리고 푸른 수염의 아내"
        ),
        MusicHistoryUiModel(
            title = "Hype boy",
            timestamp = now,
            artist = "New Jeans",
            albumTitle = "New Jeans 1st EP ‘New Jeans’"
        )
    ).asList()
    // The listener ignores every callback, so taps in the preview do nothing.
    val eventListener = object : SpecialSearchHistoryItemEventListener {
        override fun onItemClick(item: SpecialSearchHistoryUiModel) {}
        override fun onItemDetailClick(item: SpecialSearchHistoryUiModel) {}
        override fun onItemDeleteClick(item: SpecialSearchHistoryUiModel) {}
        override fun onItemsReordered(fromIndex: Int, toIndex: Int) {}
        override fun onClearAllClick() {}
    }

    DaumTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two flags vary by position: the first item gets false, false, the second true,
            // true and the third true, false.
            items.forEachIndexed { index, item ->
                SpecialSearchHistoryItem(
                    index != 0,
                    index == 1,
                    item, eventListener
                )
            }
        }
    }
}
