/*
 * Shows or hides the fragment's edit-description view according to the boolean passed in.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.core.view.isVisible

internal class EditDescriptionVisibility(private val fragment: ZzimTagEditFragment) {

    suspend operator fun invoke(visible: Boolean) {
        fragment.viewBinding.editDescription.isVisible = visible
    }


}
