/*
 * Lets the user pick a download folder by browsing directories, starting from the path stored in
 * SharedPreferenceUtils. onViewCreated first binds the path label and the list, then builds
 * FileExploreAdapter, whose init writes to that label, so the label must be assigned first. A row
 * click goes through onItemClick to the adapter's navigate, which either enters the tapped folder
 * or, for the upper row, moves to the parent and relists. The OK menu item saves the adapter's
 * current directory as the new download path and leaves the screen.
 */
package net.daum.android.daum.fileexplore

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FilenameFilter
import net.daum.android.daum.R
import net.daum.android.daum.util.SharedPreferenceUtils

class FileExploreFragment : Fragment(), AdapterView.OnItemClickListener {

    private lateinit var fileListAdapter: FileExploreAdapter
    private lateinit var path: TextView

    /**
     * Keeps only entries that are directories, not hidden and writable by the app, so plain files
     * and read-only folders are never listed or entered.
     */
    private val filter = FilenameFilter { file, s ->
        val tempFile = File(file, s)
        tempFile.isDirectory && !tempFile.isFile && !tempFile.isHidden && tempFile.canWrite()
    }

    /**
     * A null file with type 0 marks the row that leads to the parent folder; type 1 rows hold a
     * real subfolder, and hasChild decides whether its arrow is shown.
     */
    data class FileItem(var file: File?, var type: Int, var hasChild: Boolean = false)

    inner class FileExploreAdapter : BaseAdapter() {
        private val arrayList = ArrayList<FileItem>()

        /**
         * The directory now listed; it is changed only by reloadFileList and navigate, and the OK
         * menu action reads it.
         */
        var currentFile: File? = null
            private set

        /**
         * Runs during construction and writes to path, so the fragment's path field has to be
         * initialized before the adapter is created.
         */
        init {
            currentFile = File(SharedPreferenceUtils.getDownloadPath())
            path.text = currentFile?.absolutePath
            reloadFileList(currentFile)
        }

        private fun reloadFileList(file: File?) {
            arrayList.clear()
            currentFile = file
            // listFiles returns null for a missing or unreadable folder, which falls back to an
            // empty array so only the parent row, if any, is shown.
            val files: Array<out File> = file?.listFiles(filter) ?: arrayOf()
            // The parent row always goes first, and only when hasParent allows going up.
            if (hasParent(file)) {
                arrayList.add(FileItem(null, 0))
            }
            for (i in files.indices) {
                val item = FileItem(files[i], 1)
                // Lists each subfolder again with the same filter, so a folder shows an arrow only
                // if it holds at least one listable subfolder; this costs one extra directory read
                // per row.
                if (item.file?.listFiles(filter)?.isNotEmpty() == true) {
                    item.hasChild = true
                }
                arrayList.add(item)
            }
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return arrayList.size
        }

        override fun getItem(position: Int): Any {
            return arrayList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Two layouts match the two type values 0 and 1, so ListView only hands back a recycled
         * view of the same row kind.
         */
        override fun getViewTypeCount(): Int {
            return 2
        }

        override fun getItemViewType(position: Int): Int {
            return arrayList[position].type
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            val item = arrayList[position]
            val type = getItemViewType(position)
            if (view == null) {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                view =
                        if (type == 0) {
                            inflater.inflate(
                                    R.layout.view_file_explorer_upper,
                                    parent,
                                    false)
                        }else {
                            inflater.inflate(
                                    R.layout.view_file_explorer_item,
                                    parent,
                                    false
                            )
                        }
            }
            val title: TextView = view.findViewById(R.id.title)
            if (type == 0) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.bookmark_ico_upper, 0, 0, 0)
                title.setText(R.string.upper)
            } else {
                title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookmark_folder_ico, 0, 0, 0)
                title.text = item.file?.name
                val arrowRight : View = view.findViewById(R.id.arrow_right)
                arrowRight.visibility =
                        if (item.hasChild) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
            }
            return view
        }

        /**
         * Returns false at the filesystem root and at the external storage root, so browsing never
         * offers a way above external storage; standing in the external storage directory itself,
         * no upper row appears.
         */
        fun hasParent(file: File?): Boolean {
            return (file != null && file.parentFile != null &&
                    file.absolutePath != Environment.getExternalStorageDirectory().absolutePath)
        }

        /**
         * A null file means the upper row was tapped, so the parent of the current folder is used;
         * the label and the list are then refreshed for the new folder.
         */
        fun navigate(fileItem: FileItem) {
            var file = fileItem.file
            if (file == null) {
                file = currentFile?.parentFile
            }
            currentFile = file
            path.text = currentFile?.absolutePath
            reloadFileList(currentFile)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setTitle(R.string.download_path_setting)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fileexplore_actions, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_fileexplore, container, false)
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val item = fileListAdapter.getItem(position) as FileItem
        fileListAdapter.navigate(item)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.ok) {
            val path = fileListAdapter.currentFile?.absolutePath
            // A null or empty path leaves the saved setting unchanged, but the screen is closed
            // either way.
            if (path?.isNotEmpty() == true) {
                SharedPreferenceUtils.setDownloadPath(path)
            }

            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        path = view.findViewById(android.R.id.text1)
        val list: ListView = view.findViewById(android.R.id.list)
        list.onItemClickListener = this
        fileListAdapter = FileExploreAdapter()
        list.adapter = fileListAdapter
    }
}
