/*
 * Binds a check box into a function that takes an Int and passes it to the box's visibility.
 */
package net.daum.android.daum.specialsearch.flower.capture

import androidx.appcompat.widget.AppCompatCheckBox

import kotlin.jvm.internal.FunctionReferenceImpl

private class CheckBoxVisibilityFunction(
    box: AppCompatCheckBox
) : FunctionReferenceImpl(1, box, AppCompatCheckBox::class.java, "setVisibility", "setVisibility(I)V", 0),
    Function1<Int, Any?> {

    /**
     * The Int goes straight to setVisibility, so the meaningful values are VISIBLE, INVISIBLE or
     * GONE.
     */
    override fun invoke(p1: Int): Any? = run {
        (this.receiver as AppCompatCheckBox).visibility = p1
    }
}
