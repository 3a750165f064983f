/*
 * Treats a fragment with no activity as finishing, so callers can skip UI work.
 */
package net.daum.android.daum.util.ext

import androidx.fragment.app.Fragment

fun Fragment.isHostFinishing(): Boolean {
    return this.activity?.isFinishing ?: true
}
