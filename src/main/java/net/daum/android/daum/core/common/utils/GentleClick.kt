/*
 * Declares one mutable top-level Long, lastClickTime, which starts at zero and is shared
 * process-wide.
 */
package net.daum.android.daum.core.common.utils

var lastClickTime = 0L
