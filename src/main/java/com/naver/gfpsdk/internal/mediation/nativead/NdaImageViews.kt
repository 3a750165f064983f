/*
 * Contract for a view that exposes a replaceable list of image views.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View
import android.widget.ImageView

internal interface NdaImageViews {
    var images: List<ImageView>

    val view: View
}
