package net.daum.android.daum.core.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun dpToSp(dp: Float): TextUnit {
    // The sp comes from dividing pixels by density times font scale. For example, with density 2
    // and font scale 1.5, 10dp is 20px, which becomes 20 / 3 ≈ 6.67sp and renders back at 20px.
    return with(LocalDensity.current) { dp.dp.toSp() }
}

@Composable
fun dpToSp(dp: Int): TextUnit = dpToSp(dp.toFloat())

@Composable
fun dpToSp(dp: Dp): TextUnit = dpToSp(dp.value)

@Composable
@JvmName("floatDpToSp")
fun Float.dpToSp(): TextUnit = dpToSp(this)

@Composable
@JvmName("intDpToSp")
fun Int.dpToSp(): TextUnit = dpToSp(toFloat())

@Composable
@JvmName("dpDpToSp")
fun Dp.dpToSp(): TextUnit = dpToSp(value)

@Composable
fun dpToRoundedPx(dp: Float): Int {
    // The dp value is converted to pixels and rounded to an Int. At density 1.5, 3dp is 4.5px and
    // comes out as 5.
    return with(LocalDensity.current) { dp.dp.roundToPx() }
}

@Composable
fun dpToTextUnit(dp: Float): TextUnit {
    // This gives the same result as dpToSp(Float), since it uses the identical conversion.
    return with(LocalDensity.current) { dp.dp.toSp() }
}

/**
 * Text size that ignores the user's font scale: the sp whose pixel size equals this many dp.
 */
@Composable
fun Dp.toNonScaledSp(): TextUnit {
    return with(LocalDensity.current) { this@toNonScaledSp.toSp() }
}

@Composable
fun Int.toNonScaledSp(): TextUnit = dp.toNonScaledSp()
