package net.daum.android.daum.specialsearch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.ui.app.BaseFragment
import unnamed.FinishCleanupBlock
import unnamed.IoTaskBlock

abstract class SpecialSearchBaseFragment : BaseFragment(), SpecialSearchPage {

    @Suppress("UNCHECKED_CAST")
    suspend fun runOnIoDispatcher(enabled: Boolean): Any? {
        return withContext(
            Dispatchers.IO,
            IoTaskBlock(this@SpecialSearchBaseFragment, enabled, null) as suspend CoroutineScope.() -> Any?
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        super.onDestroy()
        val activity = getActivity()
        // Cleanup runs only when the activity is gone or finishing. A fragment destroyed because
        // of a configuration change, with the activity staying alive, skips it.
        if (activity == null || activity.isFinishing) {
            // Runs outside the fragment's lifecycle so the cleanup outlives this fragment.
            MainScope().launch {
                withContext(
                    Dispatchers.IO,
                    FinishCleanupBlock(this@SpecialSearchBaseFragment, null) as suspend CoroutineScope.() -> Any?
                )
            }
        }
    }
}
