/*
 * Binds a check box into a function that takes a Boolean and sets the box's checked state each
 * time it is invoked.
 */
package net.daum.android.daum.specialsearch.flower.capture

import androidx.appcompat.widget.AppCompatCheckBox

import kotlin.jvm.internal.FunctionReferenceImpl

private class CheckBoxCheckedFunction(
    box: AppCompatCheckBox
) : FunctionReferenceImpl(1, box, AppCompatCheckBox::class.java, "setChecked", "setChecked(Z)V", 0),
    Function1<Boolean, Any?> {

    /**
     * Casts the stored receiver back to the check box; the assignment makes invoke return Unit.
     */
    override fun invoke(p1: Boolean): Any? = run {
        (this.receiver as AppCompatCheckBox).isChecked = p1
    }
}
