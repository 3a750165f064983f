package net.daum.android.daum.specialsearch

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.ui.app.BaseFragment

abstract class SpecialSearchBaseFragment : BaseFragment(), SpecialSearchPage {

    /**
     * The temporary image file of this page in the cache directory (a crop writes it and the
     * search reads it). With enabled, a file left from before is deleted and an empty one made.
     */
    suspend fun runOnIoDispatcher(enabled: Boolean): File {
        val dir = requireContext().cacheDir
        return withContext(Dispatchers.IO) {
            val file = File(dir, "special_search_$searchType.jpg")
            if (enabled) {
                file.delete()
                file.createNewFile()
            }
            file
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = getActivity()
        // Cleanup runs only when the activity is gone or finishing. A fragment destroyed because
        // of a configuration change, with the activity staying alive, skips it.
        val dir = context?.cacheDir
        if ((activity == null || activity.isFinishing) && dir != null) {
            // Runs outside the fragment's lifecycle so the cleanup outlives this fragment: the
            // temporary image file goes.
            val file = File(dir, "special_search_$searchType.jpg")
            MainScope().launch {
                withContext(Dispatchers.IO) { file.delete() }
            }
        }
    }
}
