/*
 * Lists every MediaStore image folder with a thumbnail and picture count, and opens
 * GalleryGridFragment for a tapped folder. Loader 0 queries all images of non-zero size,
 * onLoadFinished groups the rows by bucket name into MediaFolder entries, and ListViewAdapter
 * draws them. Tapping a row reads the name and count back from its views and passes them, together
 * with this fragment's own arguments, to the grid screen on the back stack.
 */
package net.daum.android.daum.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.util.ArrayList;
import java.util.HashMap;

import net.daum.android.daum.R;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.widget.ArrayAdapterCompatUtil;

public class GalleryListFragment extends Fragment {
    private ListViewAdapter adapter;
    private ListView listView;
    private LinearLayout emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When re-created with saved state, the superclass default view is returned and no list or
        // loader is set up.
        if(null != savedInstanceState) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        View view = inflater.inflate(R.layout.view_gallery_list_layout, container, false);
        listView = (ListView) view.findViewById(android.R.id.list);
        emptyView = (LinearLayout) view.findViewById(android.R.id.empty);
        adapter = new ListViewAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // Loader id 0 pairs with destroyLoader(0) in onDestroyView, so each new view starts a new
        // query.
        getLoaderManager().initLoader(0, null, loaderCallbacks);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (!(getActivity() instanceof AppCompatActivity)) {
            return;
        }

        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        // Fixed gallery title; clearing the subtitle removes any one set earlier, such as the grid
        // screen's folder count.
        actionBar.setTitle(R.string.gallery);
        actionBar.setSubtitle(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getLoaderManager().destroyLoader(0);
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader onCreateLoader(int id, Bundle args) {
            Context context = getActivity().getApplicationContext();
            // Only the id for the thumbnail and the bucket name for grouping are read later, plus
            // the path stored in MediaFolder.
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // SIZE > 0 leaves out zero-byte rows; the sort groups buckets case-insensitively and
            // puts the newest image of each bucket first.
            CursorLoader loader = new CursorLoader(context,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    MediaStore.Images.Media.SIZE + " > 0", // invalid row
                    null,
                    "lower(" + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + ") ASC, " + MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            return loader;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // With no rows the empty view replaces the list, and the adapter keeps whatever it
            // held before.
            if (null == cursor || cursor.getCount() == 0) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                return;
            }

            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);


            // folderMap maps a bucket name to its index in list, so each row either adds one to
            // that folder's count or creates a new folder. Given the sort, the first row of a
            // bucket, its newest image, supplies the thumbnail id; e.g. rows A, A, B give [A count
            // 2, B count 1].
            HashMap<String,Integer> folderMap = new HashMap<>();
            ArrayList<MediaFolder> list = new ArrayList<>();
            String id, name, path;
            int index = 0;

            while(cursor.moveToNext()) {
                id = cursor.getString(0);
                path = cursor.getString(1);
                name = cursor.getString(2);
                if(folderMap.containsKey(name)) {
                    index = folderMap.get(name);
                    list.get(index).count++;
                } else {
                    folderMap.put(name, list.size());
                    list.add(new MediaFolder(id, name, path, 1));
                }
            }

            folderMap.clear();
            // The adapter contents are replaced wholesale on every load.
            adapter.clear();
            ArrayAdapterCompatUtil.addAll(adapter, list);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onLoaderReset(Loader loader) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * One bucket: id and path of its first listed image, the bucket name, and how many rows it
     * had.
     */
    private static class MediaFolder {
        String id, name, path;
        int count;

        public MediaFolder(String id, String name, String path, int count) {
            this.id = id;
            this.name = name;
            this.path = path;
            this.count = count;
        }
    }

    private static class FolderViewHolder {
        public ImageView folderThumbnail;
        public TextView folderName;
        public TextView folderCount;
    }

    /**
     * Resource id 0 is passed because getView inflates its own row layout.
     */
    private static class ListViewAdapter extends ArrayAdapter<MediaFolder> {
        public ListViewAdapter(Context context) {
            super(context, 0);
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflation uses the application context from AppContextHolder, while Glide is bound
            // to the adapter's own context.
            Context context = AppContextHolder.getContext();
            MediaFolder item = getItem(position);

            FolderViewHolder holder;
            // A recycled row keeps its holder in the tag; only new rows are inflated and tagged.
            if(convertView == null) {
                LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.view_gallery_list_item, null);

                holder = new FolderViewHolder();
                holder.folderThumbnail = (ImageView)convertView.findViewById(R.id.id_gallery_folder_thumbnail);
                holder.folderName = (TextView)convertView.findViewById(R.id.id_gallery_folder_name);
                holder.folderCount = (TextView)convertView.findViewById(R.id.id_gallery_list_folder_count);
                convertView.setTag(holder);
            } else {
                holder = (FolderViewHolder)convertView.getTag();
            }

            Uri originalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendPath(item.id).build();
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(originalImageUri)
                    .centerCrop()
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(holder.folderThumbnail);

            holder.folderName.setText(item.name);
            holder.folderCount.setText(String.valueOf(item.count));
            return convertView;
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Rows without a holder tag are ignored.
            if (view.getTag() == null) return;

            FolderViewHolder holder = (FolderViewHolder)view.getTag();
            String folderName = holder.folderName.getText().toString();
            // The count is parsed from the displayed text, which getView wrote from
            // MediaFolder.count.
            int count = Integer.parseInt(holder.folderCount.getText().toString());

            Fragment fragment = new GalleryGridFragment();
            // Reuses this fragment's own argument bundle, so it must be non-null; it carries
            // entries such as the GalleryParams the grid reads, now with folder name and count
            // added.
            Bundle args = getArguments();
            args.putString(GalleryGridFragment.ARGUMENT_KEY_FOLDER_NAME, folderName);
            args.putInt(GalleryGridFragment.ARGUMENT_KEY_COUNT, count);
            fragment.setArguments(args);

            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_from_right_to_left, R.anim.slide_out_to_left
                            , R.anim.slide_in_from_left, R.anim.slide_from_left_to_right)
                    .replace(getId(), fragment)
                    .addToBackStack(null)
                    .commit();
        }
    };
}
