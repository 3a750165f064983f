@file:JvmName("ComposeValueBoxes")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

// Java cannot name the compiled forms of Compose's value classes (box-impl and the mangled
// members): the decompiled Java lambdas reach them through these.

/** IntOffset(x, y), boxed: the value that an offset { } lambda returns. */
fun intOffset(x: Int, y: Int): Any = IntOffset(x, y)

/** (offset as Offset) + Offset(dx, dy), boxed for a MutableState<Offset>. */
fun offsetPlus(offset: Any, dx: Float, dy: Float): Any = (offset as Offset) + Offset(dx, dy)

/** The Size of an IntSize, boxed for a MutableState<Size>. */
fun intSizeToSize(size: Any): Any = (size as IntSize).toSize()

/** The width of a laid-out node's size. */
fun layoutWidth(coordinates: LayoutCoordinates): Int = coordinates.size.width
