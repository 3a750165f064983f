/*
 * Adds a coroutine scope tied to the fragment's view lifecycle, not the fragment's.
 */
package net.daum.android.daum.util.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope
