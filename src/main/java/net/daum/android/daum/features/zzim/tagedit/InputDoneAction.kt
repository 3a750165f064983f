/*
 * A no-argument callback that forwards an input-done event to the view model's onInputDone.
 */
package net.daum.android.daum.features.zzim.tagedit

internal class InputDoneAction(private val fragment: ZzimTagEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onInputDone()
    }
}
