/*
 * Click listener that collapses the given description view, whichever view was clicked.
 */
package com.kakao.tv.shortform.player

import android.view.View
import com.kakao.tv.shortform.widget.DescriptionTextView

internal class DescriptionExpandHandler(private val descriptionView: DescriptionTextView) : (View) -> Unit {

    override fun invoke(v: View) {
        descriptionView.collapse()
    }
}
