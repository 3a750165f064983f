package net.daum.android.daum.app

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * A fragment shown as one layer of a DaumAppBaseActivity. Besides its own lifecycle it gets, from
 * FragmentManagerHelper, the activity's start, resume, pause and stop together with whether the
 * device keyguard is showing, and the activity's new intents.
 */
open class LayerFragment : Fragment() {

    open fun onNewIntent(intent: Intent?) {
    }

    open fun onStart(deviceKeyguard: Boolean) {
    }

    open fun onResume(deviceKeyguard: Boolean) {
    }

    open fun onPause(deviceKeyguard: Boolean) {
    }

    open fun onStop(deviceKeyguard: Boolean) {
    }
}
