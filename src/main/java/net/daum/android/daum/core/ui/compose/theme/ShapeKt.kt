/*
 * Holds one shared shape with a 16dp radius on all four corners.
 */
package net.daum.android.daum.core.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val roundedShape = RoundedCornerShape(16.dp)
