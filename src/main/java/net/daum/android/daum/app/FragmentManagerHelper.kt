package net.daum.android.daum.app

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hands an activity's lifecycle on to the LayerFragments of its fragment manager, with whether
 * the device keyguard is showing, and pops their back stack on back press.
 */
class FragmentManagerHelper {

    /** Builds the layer fragment for an intent, added under tag(). */
    interface Creator {
        fun fragment(intent: Intent): Fragment

        fun tag(): String
    }

    private var fragmentManager: FragmentManager? = null

    fun onCreate(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun onStart() {
        layers().forEach { it.onStart(isKeyguardLocked(it)) }
    }

    fun onResume() {
        layers().forEach { it.onResume(isKeyguardLocked(it)) }
    }

    fun onPause() {
        layers().forEach { it.onPause(isKeyguardLocked(it)) }
    }

    fun onStop() {
        layers().forEach { it.onStop(isKeyguardLocked(it)) }
    }

    fun onDestroy() {
        fragmentManager = null
    }

    /** True when a layer was popped from the back stack. */
    fun onBackPressed(): Boolean {
        val manager = fragmentManager ?: return false
        if (manager.isStateSaved || manager.backStackEntryCount == 0) {
            return false
        }
        manager.popBackStack()
        return true
    }

    private fun layers(): List<LayerFragment> =
        fragmentManager?.fragments?.filterIsInstance<LayerFragment>().orEmpty()

    private fun isKeyguardLocked(fragment: Fragment): Boolean {
        val keyguard = fragment.context?.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        return keyguard?.isKeyguardLocked == true
    }
}
