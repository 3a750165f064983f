/*
 * Function object that always returns the fragment it was built with.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.fragment.app.Fragment

internal class ViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
