/*
 * Binds a thumbnail path to the fragment's thumbnail view. An empty path hides the view, and any
 * other path shows it. The path is turned into a main-option image URL before loading.
 */
package net.daum.android.daum.features.zzim.tagedit

import android.view.View
import net.daum.android.daum.core.ui.utils.ImageUtils
import net.daum.android.daum.core.ui.utils.loadImage

internal class InitContentInfoImageLambda(private val fragment: ZzimTagEditFragment) : suspend (String) -> Unit {
    override suspend fun invoke(path: String) {
        val thumbnail = fragment.viewBinding.thumbnail
        // Only visibility depends on emptiness. The load below runs for every path.
        thumbnail.visibility = if (path.isNotEmpty()) View.VISIBLE else View.GONE
        // requireContext throws if the fragment is detached when this runs.
        thumbnail.loadImage(ImageUtils.getMainImageUrl(
            fragment.requireContext(),
            path,
            ImageUtils.MainOption.MAIN
        ))
    }
}
