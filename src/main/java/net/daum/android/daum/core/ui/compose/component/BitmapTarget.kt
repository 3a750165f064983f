/*
 * Bridges a Coil image load to two plain callbacks: a success passes on a Bitmap, and an error
 * passes on only the signal.
 */
package net.daum.android.daum.core.ui.compose.component

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import coil.target.Target

class BitmapTarget(
    private val errorCallback: () -> Unit,
    private val successCallback: (Bitmap?) -> Unit,
) : Target {
    override fun onSuccess(result: Drawable) {
        // A drawable that is not a BitmapDrawable yields null here, so successCallback must accept
        // a null bitmap.
        val bitmap = (result as? BitmapDrawable)?.bitmap
        successCallback(bitmap)
    }

    override fun onError(error: Drawable?) {
        errorCallback()
    }
}
