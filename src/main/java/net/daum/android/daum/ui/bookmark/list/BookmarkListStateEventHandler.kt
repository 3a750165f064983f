/*
 * Carries out the one-off UI action held by a StateEvent from the bookmark list view model, then
 * writes the event back into viewModel.state so it counts as consumed. URLs go to home, to the CS
 * screen, to closing the activity, or back to the caller as a fragment result. Opening a folder
 * pushes a new list fragment for the subfolder, and editing a page pushes an edit fragment.
 * Editing a folder opens a dialog that answers under folderDialogRequestKey, while shortcuts and
 * toasts act at once.
 */
package net.daum.android.daum.ui.bookmark.list

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.BookmarkEditFragment
import net.daum.android.daum.bookmark.BookmarkFolderDialogFragment
import net.daum.android.daum.bookmark.data.EditParams
import net.daum.android.daum.bookmark.data.FolderDialogParams
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.home.HomeIntentExtras
import net.daum.android.daum.ui.cs.CsActivity
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.ext.isCsUrl
import net.daum.android.daum.util.ext.isHomeUrl
import net.daum.android.framework.util.ShortcutCreator

internal fun BookmarkListFragment.handleStateEvent(stateEvent: StateEvent) {
    // The cast throws ClassCastException if handledEvent is not a BookmarkListEvent.
    when (val event = stateEvent.handledEvent as BookmarkListEvent) {
        is BookmarkListEvent.OpenUrl -> {
            val url = event.url
            val activity = this.activity
            // With no attached activity the URL is dropped, but the event is still marked consumed
            // at the end.
            if (activity != null) {
                when {
                    url.isHomeUrl() -> {
                        HomeUtils.openHome(
                            context = activity,
                            intent = HomeUtils.createIntent(activity),
                            extras = HomeIntentExtras(url = url, addToBackStack = true, clearTop = true)
                        )
                    }
                    url.isCsUrl() -> {
                        CsActivity.start(activity, true)
                    }
                    // For KakaoTV URLs the activity only closes, and the URL itself is not passed
                    // on.
                    KakaoTVPlayerUtils.isKakaoTvUrl(url) -> {
                        activity.finish()
                    }
                    else -> {
                        // Any other URL goes back to whoever listens on bookmark_request_key, and
                        // a null url becomes an empty string.
                        val result = BookmarkListResult(url ?: "")
                        val bundle = Bundle().apply {
                            putParcelable("bookmark_list_result", result)
                        }
                        setFragmentResult("bookmark_request_key", bundle)
                    }
                }
            }
        }
        is BookmarkListEvent.OpenFolder -> {
            // Keeps the current list parameters and only swaps in the tapped folder as parent.
            val params = viewModel.listParams.copy(
                parentId = event.folderId,
            )
            val fragment = BookmarkListFragment.newInstance(params)
            parentFragmentManager.commit {
                setCustomAnimations(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left,
                    R.anim.slide_from_left_to_right,
                )
                // The new list goes into this fragment's own container id and is tagged with the
                // class name. This one is hidden and capped at STARTED while it is covered, and
                // popping the back stack reverses all of these steps.
                add(id, fragment, BookmarkListFragment::class.java.simpleName)
                hide(this@handleStateEvent)
                addToBackStack(null)
                setMaxLifecycle(this@handleStateEvent, Lifecycle.State.STARTED)
            }
        }
        is BookmarkListEvent.AddShortcut -> {
            event.page.run {
                ShortcutCreator.createShortcut(
                    requireContext(),
                    url,
                    name.toText(requireContext()),
                    null,
                )
            }
            // Ends the open action mode, if there is one, once the shortcut has been requested.
            actionMode?.finish()
        }
        is BookmarkListEvent.ShowPageModify -> {
            val bookmarkTitle = event.page.name.toText(requireContext())
            val bookmarkUrl = event.page.url
            val params = EditParams(
                bookmarkTitle = bookmarkTitle,
                bookmarkUrl = bookmarkUrl,
                isEditMode = true,
            )
            val fragment = BookmarkEditFragment.newInstance(params)
            parentFragmentManager.commit {
                setCustomAnimations(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left,
                    R.anim.slide_from_left_to_right,
                )
                // Unlike folder navigation, this list is not hidden and the edit fragment gets no
                // tag. Making the edit fragment the primary navigation fragment lets its child
                // manager handle back first.
                add(id, fragment)
                addToBackStack(null)
                setMaxLifecycle(this@handleStateEvent, Lifecycle.State.STARTED)
                setPrimaryNavigationFragment(fragment)
            }
            actionMode?.finish()
        }
        is BookmarkListEvent.ShowFolderModify -> {
            val params = FolderDialogParams(
                isEditMode = true,
                folderId = event.folder.id,
                currentFolderTitle = event.folder.name.toText(requireContext()),
            )
            BookmarkFolderDialogFragment.newInstance(params, folderDialogRequestKey).also {
                // Shown in childFragmentManager, so the dialog's lifetime is tied to this
                // fragment.
                it.show(childFragmentManager, null)
            }
        }
        is BookmarkListEvent.ShowToast -> {
            Toast.makeText(context, event.message.toText(requireContext()), Toast.LENGTH_LONG).show()
        }
    }

    // Mark the event as consumed in the view model state
    viewModel.state.update { it.withEvent(stateEvent) }
}
