/*
 * Formats a byte count with 1024-based units and two decimal places.
 */
package net.daum.android.daum.core.ui.utils

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun formatFileSize(size: Long): String {
    if (size <= 0) return "0B"

    val unit = arrayOf("B", "kB", "MB", "GB", "TB")
    // digitGroup is the floor of log base 1024: 1536 gives about 1.06, so group 1, and the result
    // is 1.50kB.
    val digitGroup = (log10(size.toDouble()) / log10(1024.0)).toInt()

    return DecimalFormat("#,##0.00").format(size / 1024.0.pow(digitGroup.toDouble())) + unit[digitGroup]
}
