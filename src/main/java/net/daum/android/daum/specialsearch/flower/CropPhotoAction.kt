/*
 * Turns the File returned by the fragment's runOnIoDispatcher(false) into a file Uri and searches
 * it like a picked photo. It runs with a CoroutineScope receiver.
 */
package net.daum.android.daum.specialsearch.flower

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class CropPhotoAction(private val fragment: FlowerSearchBaseFragment) {
    suspend operator fun CoroutineScope.invoke() {
        val uri = fragment.runOnIoDispatcher(false).let { file ->
            (Uri.fromFile(file))
        }
        fragment.onPhotoPicked(uri)
    }
}
