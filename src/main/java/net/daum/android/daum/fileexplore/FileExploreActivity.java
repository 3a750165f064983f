/*
 * A folder picker that starts at the saved download path. It lists only visible, writable
 * subdirectories and returns the chosen absolute path. The inner adapter owns the current
 * directory and its entry list. A tap calls navigate, which updates the path label and reloads the
 * list. The OK action sends the adapter's current directory back as the "path" extra with
 * RESULT_OK.
 */
package net.daum.android.daum.fileexplore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;
import net.daum.android.daum.setting.SharedPreferenceUtils;

public class FileExploreActivity extends DaumAppActionBarBaseActivity implements ListView.OnItemClickListener {

    private TextView path;
    private FileExploreAdapter fileListAdapter;
    /**
     * Keeps only directories that are not hidden and are writable, so plain files never appear and
     * read-only folders are skipped.
     */
    private FilenameFilter filter = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            File sel = new File(dir, filename);
            return (sel.isDirectory() && !sel.isFile() && !sel.isHidden() && sel.canWrite());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fileexplore);

        // path must be assigned before the adapter is created, because the adapter's constructor
        // calls path.setText and loads the first listing.
        path = (TextView) findViewById(android.R.id.text1);
        ListView fileListView = (ListView) findViewById(android.R.id.list);
        fileListView.setOnItemClickListener(this);
        fileListAdapter = new FileExploreAdapter();
        fileListView.setAdapter(fileListAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fileexplore_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // Returns the directory currently shown, not a tapped row; tapping a row only
            // navigates into it.
            case R.id.ok:
                Intent data = new Intent();
                data.putExtra("path", fileListAdapter.getCurrentFile().getAbsolutePath());
                setResult(Activity.RESULT_OK, data);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getActivityName() {
        return "FileExploreActivity";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 can be the ".." row, whose file is null; navigate treats that as moving to
        // the parent.
        FileItem fileItem = (FileItem) fileListAdapter.getItem(position);
        fileListAdapter.navigate(fileItem);
    }

    /**
     * Uses two view types: 0 for the ".." row and 1 for directory rows.
     */
    private class FileExploreAdapter extends BaseAdapter {

        private ArrayList<FileItem> arrayList = new ArrayList<FileItem>();
        private File currentFile;

        public FileExploreAdapter() {
            currentFile = new File(SharedPreferenceUtils.getDownloadPath());
            path.setText(currentFile.getAbsolutePath());
            reloadFileList(currentFile);
        }

        /**
         * Rebuilds the list from scratch: it clears it, makes targetFile current, adds ".." first
         * when hasParent allows, then adds the filtered children. Each child is listed again to
         * set hasChild, so the reload costs one extra listing per entry. When listFiles returns
         * null, for example on an unreadable directory, only the ".." row, if any, remains.
         */
        private void reloadFileList(File targetFile) {
            arrayList.clear();
            currentFile = targetFile;
            File[] list = targetFile.listFiles(filter);
            if (hasParent(targetFile)) {
                arrayList.add(new FileItem(null, 0)); // add .. (upper directory)
            }
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    FileItem fileItem = new FileItem(list[i], 1); // add directory list
                    File[] tmp = fileItem.file.listFiles(filter);
                    if (tmp != null && tmp.length > 0) { // check childs
                        fileItem.hasChild = true;
                    }
                    arrayList.add(fileItem);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return (arrayList != null) ? arrayList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return arrayList.get(position).type;
        }

        @Override
        public int getViewTypeCount() {
            // This must cover both values getItemViewType returns, 0 and 1, so a recycled
            // convertView always matches its row's layout.
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FileItem fileItem = arrayList.get(position);
            int type = getItemViewType(position);

            View view = convertView;
            if (view == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(FileExploreActivity.this);
                if (type == 0) { // upper
                    view = layoutInflater.inflate(R.layout.view_file_explorer_upper, parent, false);
                } else { // list item
                    view = layoutInflater.inflate(R.layout.view_file_explorer_item, parent, false);
                }
            }

            // Views are re-bound on every call, including recycled ones. The arrow is hidden when
            // hasChild is false, for example for a folder whose children are all files.
            TextView txtTitle = (TextView) view.findViewById(R.id.title);
            if (type == 0) { // upper
                txtTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookmark_ico_upper, 0, 0, 0);
                txtTitle.setText(R.string.upper);
            } else {
                txtTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookmark_folder_ico, 0, 0, 0);
                txtTitle.setText(fileItem.file.getName());
                view.findViewById(R.id.arrow_right).setVisibility(fileItem.hasChild ? View.VISIBLE : View.GONE);
            }
            return view;
        }

        public void navigate(FileItem fileItem) {
            // A null file means "up", so the parent of currentFile becomes current; reloadFileList
            // then assigns currentFile again.
            currentFile = (fileItem.file == null) ? currentFile.getParentFile() : fileItem.file;
            path.setText(currentFile.getAbsolutePath());
            reloadFileList(currentFile);
        }

        /**
         * False when getParentFile is null or when targetFile is exactly the external storage
         * root. No ".." row shows there, so the list cannot move above that root from it.
         */
        public boolean hasParent(File targetFile) {
            File parent = targetFile.getParentFile();
            return (parent != null && !targetFile.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath()));
        }

        public File getCurrentFile() {
            return currentFile;
        }
    }

    /**
     * One list row: file is null only for the type 0 ".." row, and type 1 rows hold a directory
     * together with its hasChild flag.
     */
    private static class FileItem {
        public File file;
        public int type;
        public boolean hasChild;

        public FileItem(File file, int type) {
            this.file = file;
            this.type = type;
        }
    }
}
