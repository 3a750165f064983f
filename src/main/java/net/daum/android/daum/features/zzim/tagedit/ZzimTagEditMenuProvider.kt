/*
 * Inflates the tag-edit action menu and wires up its confirm item. The item is enabled according
 * to the view model's canSave state, and selecting it starts a save.
 */
package net.daum.android.daum.features.zzim.tagedit

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.core.ui.utils.launchAndRepeatWhenStarted
import net.daum.android.daum.features.zzim.R

internal class ZzimTagEditMenuProvider(
    private val fragment: ZzimTagEditFragment
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.zzim_edit_tag_actions, menu)
        val confirm = menu.findItem(R.id.confirm_edit_tag)
        // Collection is bound to the fragment's view lifecycle owner. distinctUntilChanged skips
        // repeated enable values, and the safe call tolerates a missing confirm item.
        fragment.viewModel.uiState.map { it.canSave }.distinctUntilChanged().onEach { enabled ->
            confirm?.isEnabled = enabled
        }.launchAndRepeatWhenStarted(fragment.viewLifecycleOwner)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.confirm_edit_tag) {
            fragment.viewModel.clickSaveButton()
            return true
        }
        // Returning false leaves other menu items to other handlers.
        return false
    }
}
