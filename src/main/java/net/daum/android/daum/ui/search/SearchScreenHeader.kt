/*
 * A Compose search header that draws a rounded surface holding a bordered row: a back button, a
 * single-line text field with a hint, a clear button shown only while text exists, and a search
 * button. The text is hoisted, so the caller supplies the TextFieldValue and receives every edit
 * through onTextValueChange. The border brush is derived from two local states: the row's root
 * bounds, which onGloballyPositioned writes after layout, and a bitmap, which a Coil target writes
 * after an image load started in a launched effect. Until a usable bitmap exists, the border shows
 * the main gradient, and the text field requests focus once after the header enters composition.
 */
package net.daum.android.daum.ui.search

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.Drawable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.MAIN_GRADIENT_COLORS
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme

/**
 * Text content is controlled by the caller, but imageUrl and isPlaceholder are read only when the
 * Unit-keyed effect first launches. Later changes to either value do not start a new load. A null
 * isPlaceholder counts as not false, so no image is loaded.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun SearchScreenHeader(
    modifier: Modifier = Modifier,
    textFieldValue: TextFieldValue = TextFieldValue(),
    imageUrl: String? = null,
    isPlaceholder: Boolean? = null,
    onClickSearchButton: () -> Unit,
    onClickBackButton: () -> Unit,
    onClickClearButton: () -> Unit,
    onTextValueChange: (TextFieldValue) -> Unit,
) {
    // The context is captured during composition because the image loader and request are built
    // later inside the effect coroutine, where LocalContext cannot be read.
    val context = LocalContext.current
    // All descriptions are resolved here because the semantics lambdas below are not composable
    // and cannot call stringResource themselves.
    val searchBoxDesc =
        stringResource(R.string.accessibility_search_box)
    val backBtnDesc = stringResource(R.string.search_back)
    val clearBtnDesc = stringResource(R.string.search_clear_all)
    val searchBtnDesc = stringResource(R.string.search_btn_label)

    // remember keeps one FocusRequester across recompositions, so the LaunchedEffect keyed on it
    // runs only once.
    val focusRequester = remember { FocusRequester() }

    // The value stays at IntRect.Zero until the bordered row is first positioned, and each later
    // layout pass overwrites it.
    var imageBounds by remember { mutableStateOf(IntRect.Zero) }
    // A null value selects the gradient border, and the image target sets it on success or clears
    // it on error.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }

    // Border brush: the loaded bitmap mapped onto the search box bounds, otherwise the gradient
    val brush =
        remember {
            // derivedStateOf reads both states, so the brush is recomputed only when bitmap or
            // imageBounds changes. The keyless remember keeps this derived state for the header's
            // whole lifetime.
            derivedStateOf {
                val bmp = bitmap
                val bounds = imageBounds
                if (bmp == null) {
                    Brush.linearGradient(*MAIN_GRADIENT_COLORS)
                } else if (bmp.width > 0 && bmp.height > 0) {
                    // CLAMP on both axes repeats the bitmap's edge pixels for any point the scaled
                    // image does not cover.
                    val shader =
                        BitmapShader(
                            bmp,
                            Shader.TileMode.CLAMP,
                            Shader.TileMode.CLAMP,
                        )
                    // Scaling stretches the bitmap to the measured box. For example, a 1000 px
                    // wide box and a 500 px wide bitmap give scaleX 2.0, and a 144 px tall box
                    // with a 72 px bitmap gives scaleY 2.0. The two axes scale independently, so
                    // the aspect ratio is not kept.
                    val scaleX = bounds.width.toFloat() / bmp.width
                    val scaleY = bounds.height.toFloat() / bmp.height
                    // setScale runs first and postTranslate is applied after it, so the scaled
                    // bitmap's origin is moved to (bounds.left, bounds.top). With left 60, the
                    // image's first column lands at x = 60.
                    val matrix = Matrix()
                    matrix.setScale(scaleX, scaleY)
                    matrix.postTranslate(
                        bounds.left.toFloat(),
                        bounds.top.toFloat(),
                    )
                    shader.setLocalMatrix(matrix)
                    ShaderBrush(shader)
                } else {
                    // A bitmap with a zero width or height would make the scale division
                    // meaningless, so it falls back to the gradient as well.
                    Brush.linearGradient(*MAIN_GRADIENT_COLORS)
                }
            }
        }

    // The Surface always fills the width itself, and the caller's modifier is applied to the inner
    // Row instead.
    Surface(
        modifier =
            Modifier
                .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = getBackgroundColorScheme().surface,
    ) {
        // Modifier order matters here. Padding comes first, so the 2dp border and the 48dp height
        // describe the inner box. The 16dp top and 6dp bottom padding stay outside the border.
        Row(
            modifier =
                modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 16.dp,
                        bottom = 6.dp,
                    ).border(
                        width = 2.dp,
                        brush = brush.value,
                        shape = RoundedCornerShape(24.dp),
                    ).background(Color.Transparent, RectangleShape)
                    .height(48.dp)
                    .fillMaxWidth()
                    .onGloballyPositioned { coords ->
                        val rect = coords.boundsInRoot()
                        // Each assignment changes state that the brush depends on, so moving or
                        // resizing the row recomputes the shader matrix. toInt truncates
                        // fractional root coordinates.
                        imageBounds =
                            IntRect(
                                left = rect.left.toInt(),
                                top = rect.top.toInt(),
                                right = rect.right.toInt(),
                                bottom = rect.bottom.toInt(),
                            )
                    }.semantics {
                        // Gives the whole bordered row one accessibility label, while the children
                        // carry their own labels.
                        contentDescription = searchBoxDesc
                    },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Left Back_Button =====================================================
            Box(
                modifier =
                    Modifier
                        .padding(start = 12.dp)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            role = Role.Button,
                            onClick = onClickBackButton,
                        ).semantics {
                            contentDescription = backBtnDesc
                        },
            ) {
                // The icon has no contentDescription because the clickable Box around it carries
                // the label and the Button role. indication = null removes any press ripple.
                Image(
                    modifier =
                        Modifier
                            .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_search_back),
                    contentDescription = null,
                    colorFilter =
                        ColorFilter.tint(getIconColorScheme().primary),
                )
            }

            // Middle TextField ====================================================
            val totalSearchDesc = stringResource(R.string.total_search)

            // weight(1f, true) gives the field all width left after the fixed-size boxes, so it
            // shrinks when the clear button appears. Pressing the IME Search key calls the same
            // onClickSearchButton as tapping the search icon.
            BasicTextField(
                modifier =
                    Modifier
                        .padding(start = 2.dp)
                        .focusRequester(focusRequester)
                        .weight(1f, true)
                        .fillMaxWidth()
                        .semantics {
                            // This label describes the text field itself, separate from the
                            // row-level search box label.
                            contentDescription = totalSearchDesc
                        },
                value = textFieldValue,
                onValueChange = onTextValueChange,
                cursorBrush =
                    SolidColor(
                        getTextColorScheme()
                            .secondary,
                    ),
                textStyle =
                    TextStyle.Default
                        .copy(
                            color = getTextColorScheme().primary,
                            fontSize = dpToSp(17),
                            fontWeight = FontWeight.Bold,
                        ).mergeTextStyle(),
                singleLine = true,
                readOnly = false,
                keyboardActions =
                    KeyboardActions(
                        onSearch = { onClickSearchButton() },
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        imeAction = ImeAction.Search,
                    ),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxHeight(),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // The hint is drawn only for empty text. It is placed before
                        // innerTextField in the same CenterStart box, so the cursor draws on top
                        // of it.
                        if (textFieldValue.text.isEmpty()) {
                            Text(
                                modifier = Modifier,
                                text = stringResource(id = R.string.search_hint),
                                style =
                                    TextStyle.Default
                                        .copy(
                                            color =
                                                getTextColorScheme()
                                                    .tertiary,
                                            fontSize = dpToSp(17),
                                            fontWeight = FontWeight.Bold,
                                        ).mergeTextStyle(),
                            )
                        }
                        // BasicTextField's decorationBox must invoke innerTextField exactly once,
                        // or no editable text or cursor is shown.
                        innerTextField()
                    }
                },
            )

            // Right Clear Button ===================================================
            if (textFieldValue.text.isNotEmpty()) {
                // This box is composed only while text exists. Its remembered interaction source
                // is dropped when the text becomes empty and is created again when text returns.
                Box(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                role = Role.Button,
                                onClick = onClickClearButton,
                            ).semantics {
                                contentDescription = clearBtnDesc
                            },
                ) {
                    Image(
                        modifier =
                            Modifier
                                .align(Alignment.Center)
                                .padding(4.dp),
                        painter = painterResource(id = R.drawable.ic_search_clear),
                        contentDescription = null,
                        colorFilter =
                            ColorFilter.tint(getIconColorScheme().secondary),
                    )
                }
            }

            // The search button is always present, and its 12dp end padding mirrors the back
            // button's 12dp start padding.
            Box(
                modifier =
                    Modifier
                        .padding(end = 12.dp)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            role = Role.Button,
                            onClick = onClickSearchButton,
                        ).semantics {
                            contentDescription = searchBtnDesc
                        },
            ) {
                Image(
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .padding(4.dp),
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(getIconColorScheme().primary),
                )
            }
        }
    }

    // LaunchedEffect starts after the composition is applied, so the focusRequester modifier is
    // already attached to the field when requestFocus runs.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }

    // Load the border image once, only when a URL is given and isPlaceholder is false
    LaunchedEffect(Unit) {
        // A load starts only for a non-null, non-blank URL combined with isPlaceholder exactly
        // false.
        if (!imageUrl.isNullOrBlank() && isPlaceholder == false) {
            // A fresh ImageLoader is built on each launch of this effect, and the request delivers
            // its result to the anonymous Target rather than to a composable image.
            val imageLoader =
                ImageLoader
                    .Builder(context)
                    .build()
            val request =
                ImageRequest
                    .Builder(context)
                    .data(imageUrl)
                    .target(
                        object : Target {
                            override fun onSuccess(result: Drawable) {
                                // Converting to a Bitmap and assigning the state switches the
                                // border from the gradient to the image on the next read of brush.
                                bitmap = result.toBitmap()
                            }

                            override fun onError(error: Drawable?) {
                                // A failed load resets to null, so the border keeps or returns to
                                // the gradient.
                                bitmap = null
                            }
                        },
                    ).build()
            // enqueue works asynchronously and returns at once, so the effect coroutine finishes
            // while the image is still loading.
            imageLoader.enqueue(request)
        }
    }
}

/**
 * The preview uses the default empty TextFieldValue and no imageUrl, so it shows the hint, no
 * clear button, and the gradient border.
 */
@Preview
@Composable
private fun PreviewSearchScreenHeader() {
    // The header is rendered inside DaumTheme, the same theme wrapper the app's screens use.
    DaumTheme {
        SearchScreenHeader(
            onClickSearchButton = {},
            onClickBackButton = {},
            onClickClearButton = {},
            onTextValueChange = {},
        )
    }
}
