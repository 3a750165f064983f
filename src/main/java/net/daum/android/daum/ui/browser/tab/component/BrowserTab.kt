/*
 * Draws one tab card for a browser tab switcher: a header with a site badge, the title and a close
 * button, then a divider and a cached page thumbnail. BrowserTab handles swipe-to-close.
 * Horizontal drag deltas build up in offsetX, which moves and fades the card, and on release the
 * card either reports onTabClose or snaps back. Clicks and closes reach BrowserTabEventListener
 * with the item's id. BrowserTabIcon builds a one-letter badge from the URL host and picks its
 * color from siteColorIndexes, or else from a hash of the host indexed into tabColors.
 */
package net.daum.android.daum.ui.browser.tab.component

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.memory.MemoryCache
import coil.request.ImageRequest

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumIconButton
import net.daum.android.daum.core.ui.compose.component.HorizontalSpacer
import coil.compose.AsyncImage
import net.daum.android.daum.core.ui.compose.component.squircleShape
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.ShadowColor
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.backgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.iconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.lineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.textColorScheme
import net.daum.android.daum.ui.browser.tab.model.BrowserTabUiModel

/**
 * Rounds the card clip and the unselected border; the selected ring uses cornerRadius +
 * contentPadding so its outer edge follows the same curve.
 */
internal val cornerRadius = 16.dp
/**
 * Reserved on each side of every card, so selected and unselected cards keep the same outer size.
 */
internal val contentPadding = 3.dp

@Composable
internal fun BoxWithConstraintsScope.BrowserTab(
    selected: Boolean,
    item: BrowserTabUiModel,
    eventListener: BrowserTabEventListener,
    size: DpSize,
    modifier: Modifier = Modifier,
) {
    // Converts dp to px for the fling threshold, so 100 dp/s at density 3 becomes 300 px/s.
    val density = LocalDensity.current.density
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // Horizontal drag distance in pixels; only x is ever changed, and the value survives
    // recomposition through remember.
    var offsetX by remember { mutableStateOf(Offset.Zero) }

    // Must run inside a BoxWithConstraints for maxWidth; for example, 154dp minus 2 × 3dp gives
    // 148dp.
    val tabWidth = maxWidth - contentPadding * 2
    // Portrait uses a fixed ratio (148dp gives about 157.6dp). Landscape uses size.width /
    // size.height, so a 1080×2340 size gives about 68.3dp.
    val thumbnailHeight = tabWidth * if (isPortrait) 1.0649351f else size.width / size.height
    // Forty percent of the available width in px; 154dp at density 3 is 462px, so the limit is
    // 184.8px.
    val swipeLimit = LocalDensity.current.run { maxWidth.toPx() } * 0.4f

    // The selected ring is 4dp wide and covers the contentPadding area. The unselected card pads
    // first and then draws a 1dp border, so both cards take up the same space.
    val selectedModifier = if (selected) {
        Modifier.border(
            1.dp + contentPadding,
            backgroundColorScheme.blue,
            RoundedCornerShape(cornerRadius + contentPadding),
        )
    } else {
        Modifier
            .padding(contentPadding)
            .border(
                1.dp,
                lineColorScheme.border08,
                RoundedCornerShape(cornerRadius),
            )
    }
    // Applied after draggable so a selected card's content sits inside the thick ring rather than
    // under it.
    val padding = PaddingValues(if (selected) contentPadding else 0.dp)
    // Offset and graphicsLayer come before the border and the drag handler, so the border moves
    // and fades with the card.
    val modifier = modifier
        .offset { IntOffset(offsetX.x.roundToInt(), 0) }
        .graphicsLayer {
            // Guards against dividing by zero when maxWidth is zero. An offset of 92.4px against a
            // 184.8px limit gives alpha 0.5.
            val alphaOffset = if (swipeLimit != 0f) {
                abs(offsetX.x) / swipeLimit
            } else {
                0f
            }
            alpha = 1f - alphaOffset
        }
        .then(selectedModifier)
        .draggable(
            state = rememberDraggableState { delta -> offsetX += Offset(delta, 0f) },
            orientation = Orientation.Horizontal,
            onDragStopped = {
                val isFlingSwipe = abs(it) > (density * 100)
                val isSameDirection = it > 0 == offsetX.x > 0
                val isReachedSwipeLimit = abs(offsetX.x) > swipeLimit
                if (isFlingSwipe && isSameDirection || isReachedSwipeLimit) {
                    // Closes on a fling faster than 100 dp/s in the direction the card already
                    // moved, or on any release past swipeLimit. At density 3, offset −50px with
                    // velocity −400px/s closes; velocity +400px/s snaps back.
                    eventListener.onTabClose(item.id)
                } else {
                    // Jumps straight back with no animation; alpha returns to 1 on the same frame.
                    offsetX = Offset.Zero
                }
            },
        )
        .padding(padding)

    Box(
        modifier = modifier,
    ) {
        // Shadow comes before clip so it draws outside the rounded shape, and clickable comes
        // after clip so the touch ripple stays inside it.
        Column(
            modifier = Modifier
                .width(tabWidth)
                .shadow(
                    elevation = 10.dp,
                    shape = RoundedCornerShape(cornerRadius),
                    ambientColor = ShadowColor,
                    spotColor = ShadowColor,
                )
                .clip(RoundedCornerShape(cornerRadius))
                .background(backgroundColorScheme.surface, RectangleShape)
                .clickable(
                    role = Role.Button,
                    onClick = {
                        eventListener.onTabClick(item.id)
                    },
                ),
        ) {
            // Only the selected card reports selected to accessibility services; the header keeps
            // its own child semantics.
            BrowserTabHeader(
                item.url,
                item.title,
                onClose = {
                    eventListener.onTabClose(item.id)
                },
                modifier = Modifier.semantics(mergeDescendants = false) {
                    if (selected) {
                        this.selected = true
                    }
                },
            )
            HorizontalDivider(
                thickness = 1.dp,
                color = lineColorScheme.divider08,
            )
            // Joining path and lastModified into the memory-cache key means a thumbnail rewritten
            // at the same path gets a new key, not the old cached bitmap.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(item.thumbnailPath)
                .memoryCacheKey(MemoryCache.Key("${item.thumbnailPath}${item.lastModified}"))
                .build()

            // Crop with TopCenter fills the fixed height and keeps the top of the page visible.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(thumbnailHeight),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Lays out a 36dp row of badge, title and close button. The title takes all leftover width on one
 * ellipsized line, which pins the close button to the right edge. The close button's description
 * is formatted with the title.
 */
@Composable
internal fun BrowserTabHeader(
    url: String,
    title: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.height(36.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalSpacer(10.dp)
        BrowserTabIcon(url)
        HorizontalSpacer(6.dp)
        Text(
            title,
            modifier = Modifier.weight(1f, true),
            softWrap = false,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = mergeTextStyle(
               TextStyle(
                    color = textColorScheme.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                ),
            ),
        )
        HorizontalSpacer(6.dp)
        DaumIconButton(
            painter = painterResource(R.drawable.ic_suggest_delete),
            contentDescription = stringResource(R.string.browser_tab_close, title),
            onClick = onClose,
            tint = iconColorScheme.primary,
        )
        HorizontalSpacer(12.dp)
    }
}

/**
 * Draws a 16dp squircle badge holding the site's first letter. Its background color comes from
 * siteColorIndexes by site name, or else from tabColors by host hash.
 */
@Composable
internal fun BrowserTabIcon(
    url: String,
    modifier: Modifier = Modifier,
) {
    // Hash seed for the fallback color; an empty URL keeps 10 and so gets tabColors[10].
    var code = 10
    val siteName = if (url.isNotEmpty()) {
        val uri = Uri.parse(url)
        // A URL with no scheme, such as "portal.example", parses with no host, so the whole URL is
        // used. One search host with path "/nate" is mapped to "nate".
        val host = uri.host.orEmpty().let {
            if (it.isEmpty()) return@let url
            if (it.contains("search.portal.example") && uri.path == "/nate") {
                return@let "nate"
            }
            it
        }
        // hashCode may be negative; abs(code % tabColors.size) keeps the index within 0..11.
        code = host.hashCode()
        // Site name is the label in front of the top-level domain part
        (
            Regex("(?:.+\\.)?(.+)(?:\\.(?:net|com|org)|\\..+\\..+)$", RegexOption.DOT_MATCHES_ALL)
                .find(host)?.groupValues?.get(1) ?: host
            ).trim { it <= ' ' }
    } else {
        null
    }
    // Empty for an empty URL, so the badge shows no letter.
    val siteNameFirstChar = siteName?.take(1)?.uppercase().orEmpty()
    // Names are lowercased before lookup, so "Daum" and "daum" both map to index 8.
    val backgroundColor = siteName?.let {
        siteColorIndexes[it.lowercase()]
    }?.let {
        tabColors[it]
    } ?: tabColors[abs(code % tabColors.size)]

    // The square root raises a partial alpha, for example 0.25 to 0.5, so the border reads more
    // strongly on the small badge.
    var lineColor = lineColorScheme.border08
    lineColor = lineColor.copy(
        alpha = sqrt(lineColor.alpha),
    )
    // The same shape clips, borders and backs the badge; clearAndSetSemantics keeps the letter out
    // of accessibility output.
    val shape = squircleShape
    Box(
        modifier = modifier
            .size(16.dp)
            .clip(shape)
            .border(1.dp, lineColor, shape)
            .background(backgroundColor, RectangleShape)
            .clearAndSetSemantics {},
        contentAlignment = Alignment.Center,
    ) {
        Text(
            style = mergeTextStyle(
                style = TextStyle(
                    color = textColorScheme.white,
                    fontSize = dpToSp(10.dp),
                ),
            ),
            text = siteNameFirstChar,
        )
    }
}

/**
 * Shows an unselected and a selected card side by side at 154dp. The 1080×2340 size only matters
 * in landscape.
 */
@Preview
@Composable
internal fun PreviewBrowserTab() {
    val previewModel = BrowserTabUiModel(title = "일이삼사오육칠팔구십", url = "portal.example")
    val eventListener = object : BrowserTabEventListener {
        override fun onTabClick(id: String) {
        }

        override fun onTabClose(id: String) {
        }
    }
    DaumTheme {
        Row(
            modifier = Modifier.background(backgroundColorScheme.background, RectangleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            BoxWithConstraints(
                Modifier.width(154.dp),
            ) {
                BrowserTab(
                    selected = false,
                    item = previewModel,
                    eventListener = eventListener,
                    DpSize(1080.dp, 2340.dp),
                )
            }
            BoxWithConstraints(
                Modifier.width(154.dp),
            ) {
                BrowserTab(
                    selected = true,
                    item = previewModel,
                    eventListener = eventListener,
                    DpSize(1080.dp, 2340.dp),
                )
            }
        }
    }
}
/**
 * Twelve badge colors, indexed by siteColorIndexes values or by the host-hash fallback; an index
 * added to the map must stay below 12.
 */
internal val tabColors = listOf(
    0xFF9D33AE,
    0xFFD92294,
    0xFFD54444,
    0xFFEE9A20,
    0xFF7B584D,
    0xFFE7C229,
    0xFF25C143,
    0xFF00998B,
    0xFF2D96F5,
    0xFF39579A,
    0xFF8F8E94,
    0xFF404043,
).map { Color(it) }

// Site name to its index in tabColors
internal val siteColorIndexes = hashMapOf(
    "youtube" to 2,
    "kakao" to 5,
    "naver" to 6,
    "daum" to 8,
    "twitter" to 8,
    "facebook" to 9,
    "nate" to 2,
)
