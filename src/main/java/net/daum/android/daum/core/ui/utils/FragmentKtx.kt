/*
 * Returns the coroutine scope of the fragment's view lifecycle; viewLifecycleOwner throws when
 * there is no view.
 */
package net.daum.android.daum.core.ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

fun Fragment.viewLifecycleScope(): LifecycleCoroutineScope {
    return viewLifecycleOwner.lifecycleScope
}
