/*
 * Shows a selectable list of bookmark folders, with a fixed header row standing for the root
 * folder (id 0), and reports the chosen folder when the fragment detaches. A loader queries folder
 * rows from the browser provider. The cursor adapter writes each row's id and title into a
 * BookmarkItem kept as the view's tag. A click reads that tag back into folderId and folderTitle
 * and goes back. onLoadFinished checks the row matching the folder id passed in the arguments, and
 * onDetach posts a FolderChangeEvent with the selection at that moment.
 */
package net.daum.android.daum.bookmark

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cursoradapter.widget.CursorAdapter
import androidx.fragment.app.ListFragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.data.BookmarkItem
import net.daum.android.daum.bookmark.data.FolderDialogParams
import net.daum.android.daum.bookmark.data.FolderParams
import net.daum.android.daum.util.BookmarkUtils
import net.daum.android.daum.util.BrowserProviderUtils
import net.daum.android.daum.util.BusProvider
import net.daum.android.daum.view.FaviconView

class BookmarkFolderFragment : ListFragment() {

    /**
     * 0 stands for the root folder; it is both the starting value and the fallback when nothing
     * else is chosen.
     */
    private var folderId: Long = 0
    /**
     * Filled from a clicked row's tag or from the cursor match; if still null or empty at detach,
     * the root folder is reported.
     */
    private var folderTitle: String? = null
    private var folderParams: FolderParams? = null
    private lateinit var folderListAdapter: FolderListAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.bookmark_folder_actions, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_bookmark_folder, container, false).also {
            it.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (view as? ViewGroup)?.removeAllViews()
        // Destroying the loader here means the initLoader call in onViewCreated creates a new
        // loader when the view is rebuilt.
        loaderManager.destroyLoader(LOADER_ID_BOOKMARK_FOLDER)
    }

    override fun onDetach() {
        super.onDetach()

        // For example, a folder id from the arguments that no cursor row matched leaves the title
        // null, so 0 and the root title are reported.
        if (folderTitle.isNullOrEmpty()) {
            folderId = 0L
            folderTitle = resources.getString(R.string.bookmark)
        }

        // Sent from onDetach rather than from the click, so it carries the final selection after
        // the back press.
        BusProvider.post(BookmarkEvents.FolderChangeEvent(folderId, folderTitle))
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        super.onListItemClick(l, v, position, id)
        // Defaults are set first, so a row without a BookmarkItem tag selects the default folder.
        folderId = 0L
        folderTitle = BookmarkUtils.getDefaultFolderTitle(activity)

        val tag = v.tag
        if (tag is BookmarkItem) {
            folderId = tag.id
            folderTitle = tag.title
        }

        // The click only leaves the screen; the result is posted later from onDetach.
        activity?.apply { onBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_new_folder) {
            fragmentManager?.let {
                // Opens the create-folder dialog in non-edit mode; returns false when there is no
                // fragment manager.
                BookmarkFolderDialogFragment.newInstance(FolderDialogParams().also { p -> p.editMode = false }).show(it, null)
                true
            } ?: false
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        (activity as? AppCompatActivity)?.apply { supportActionBar?.setTitle(R.string.bookmark_title_folder) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header row for the root folder, tagged with a BookmarkItem of id 0 so a click on it is
        // handled like any folder row.
        LayoutInflater.from(requireActivity()).inflate(R.layout.view_bookmark_folder_item, listView, false).also { v ->
            v.findViewById<TextView>(android.R.id.text1).setText(R.string.bookmark)
            v.findViewById<FaviconView>(R.id.icon_folder).setBookmark()
            v.tag = BookmarkItem(0L, getString(R.string.bookmark), null, 0, 0L, 0, false, null, 0, true, 0L, 0L, 0L, 0)
            // The header takes list position 0, so cursor rows start at position 1.
            listView.addHeaderView(v, null, true)
        }

        // Consumes long clicks so they do nothing.
        listView.setOnItemLongClickListener { _, _, _, _ -> true }

        folderListAdapter = FolderListAdapter(requireActivity())
        listAdapter = folderListAdapter

        arguments?.let {
            folderParams = it.getParcelable("bookmark.folder.params")
            // Only the id is taken from the arguments; the title is filled in when the cursor
            // loads.
            folderParams?.let { p -> folderId = p.folderId }
        }

        loaderManager.initLoader(LOADER_ID_BOOKMARK_FOLDER, null, cursorLoaderCallbacks)
    }

    class FolderListAdapter(context: Context) : CursorAdapter(context, null, false) {

        override fun bindView(view: View, context: Context, cursor: Cursor) {
            // Column 0 holds the folder id and column 1 its title, matching the reads in
            // onLoadFinished.
            val title = cursor.getString(1)
            val id = cursor.getInt(0)

            view.findViewById<FaviconView>(R.id.icon_folder).setFolder(title)

            (view.tag as BookmarkItem).apply {
                this.id = id.toLong()
                this.title = title
            }

            view.findViewById<TextView>(android.R.id.text1).setText(title)
        }

        override fun newView(context: Context, cursor: Cursor, parent: ViewGroup?): View {
            return LayoutInflater.from(context).inflate(R.layout.view_bookmark_folder_item, parent, false).apply {
                tag = BookmarkItem()
            }
        }
    }

    private val cursorLoaderCallbacks: LoaderManager.LoaderCallbacks<Cursor> = object : LoaderManager.LoaderCallbacks<Cursor> {

        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
            return BrowserProviderUtils.getBookmarkFolderCursorLoader(requireContext())
        }

        override fun onLoaderReset(loader: Loader<Cursor>) {
            folderListAdapter.swapCursor(null)
        }

        override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
            folderListAdapter.swapCursor(data)

            // Counts rows until the id matches; because the header sits at position 0, the count
            // equals the matched row's list position. Example: a match on the third cursor row
            // gives count 3, the third folder row after the header.
            if (folderId > 0L) {
                val position = data.run {
                    var count = 0
                    while (moveToNext()) {
                        count++
                        if (folderId == data.getLong(0)) {
                            folderTitle = data.getString(1)
                            break
                        }
                    }
                    count
                }

                listView.apply {
                    smoothScrollToPosition(position)
                    setItemChecked(position, true)
                }
            } else {
                // Position 0 is the root header row.
                listView.setItemChecked(0, true)
                folderId = 0L
            }
        }
    }

    companion object {

        private const val LOADER_ID_BOOKMARK_FOLDER = 0

        @JvmStatic
        fun newInstance(listParams: FolderParams): BookmarkFolderFragment {
            return BookmarkFolderFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bookmark.folder.params", listParams)
                }
            }
        }
    }
}
