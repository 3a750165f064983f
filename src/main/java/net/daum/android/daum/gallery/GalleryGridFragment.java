/*
 * Shows the images of one MediaStore folder as a thumbnail grid and lets the user pick up to a
 * limit, then pass the picks on or edit them. onCreateView reads the folder name, count and
 * GalleryParams from the arguments, preloads image filters and starts loader 0. The loader
 * callbacks feed the cursor into GridViewAdapter and drop picks whose rows are gone. selectedIds
 * and selectedList are parallel lists kept at the same indexes, and a pick's position in them is
 * the order number drawn on its cell. updateBottomLayout runs after every selection change to
 * switch the bottom bar between its empty and active buttons.
 */
package net.daum.android.daum.gallery;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.imageFilter.ImageEditFragment;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.daum.util.RxStringFileLoader;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.otto.BusProvider;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.imagefilter.MobileImageFilterLibrary;
import net.daum.mf.imagefilter.loader.MTFilter;

public class GalleryGridFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Argument keys read in onCreateView; GalleryListFragment fills both from the tapped folder
     * row.
     */
    public static final String ARGUMENT_KEY_FOLDER_NAME = "folder_name";
    public static final String ARGUMENT_KEY_COUNT = "count";

    /**
     * Bucket display name, used both as the loader's selection argument and as the action bar
     * title.
     */
    private String folerName;
    /**
     * Picture count shown in the subtitle, taken from the arguments rather than from the loaded
     * cursor.
     */
    private int count;
    /**
     * Supplies the maximum pick count and the per-file byte limit; read from the
     * "key.gallery.params" argument, so callers must put it there before max is used in
     * onCreateView.
     */
    private GalleryParams galleryParams;
    private GridViewAdapter gridViewAdapter;

    /**
     * Set when filter loading throws or yields no filters; while set, updateBottomLayout leaves
     * both edit controls untouched.
     */
    private boolean imageFilterLoadFail;
    /**
     * Media records of the picked images in pick order; index i here always describes the same
     * image as index i of selectedIds.
     */
    private ArrayList<MediaData> selectedList = new ArrayList<>();
    /**
     * MediaStore _ID values of the picked images, used for membership tests and for numbering
     * cells.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();
    private LinearLayout disableButton;
    private LinearLayout appendButton;
    private TextView disableEditButton;
    private TextView editButton;
    private TextView imageSelectCountView;

    /**
     * Square thumbnail edge in pixels, read in onAttach so it is ready before any cell is bound.
     */
    private int thumbnailWidth;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        thumbnailWidth = getResources().getDimensionPixelSize(R.dimen.gallery_thumbnail_width);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When re-created with saved state, the superclass default view is returned and none of
        // the setup below runs.
        if (null != savedInstanceState) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        // 이미지 필터를 미리 로딩한다.
        try {
            // Reads the filter spec with blockingGet, so onCreateView waits for it; the second
            // argument gives the asset root handed to the filter library.
            String filterJsonSpec = RxStringFileLoader.fromAssets("imagefilter/filter_spec.json").blockingGet();
            List<MTFilter> filters = MobileImageFilterLibrary
                    .getInstance()
                    .loadFilters(filterJsonSpec, "assets://imagefilter");

            // A null or empty filter list is treated the same as an exception, so the edit control
            // is never enabled.
            if (filters == null || filters.isEmpty()) {
                imageFilterLoadFail = true;
            }
        } catch (Exception e) {
            imageFilterLoadFail = true;
            LogUtils.error(null, e);
        }

        // getArguments() is used without a null check, so callers must always supply a bundle.
        Bundle arguments = getArguments();
        folerName = arguments.getString(ARGUMENT_KEY_FOLDER_NAME);
        count = arguments.getInt(ARGUMENT_KEY_COUNT);
        galleryParams = arguments.getParcelable("key.gallery.params");

        View view = inflater.inflate(R.layout.view_gallery_grid_layout, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.gridview);
        gridView.setOnItemClickListener(this);
        gridViewAdapter = new GridViewAdapter(getActivity());
        gridView.setAdapter(gridViewAdapter);

        disableButton = (LinearLayout) view.findViewById(R.id.id_gallery_grid_bottom_button_no_selected);
        TextView titleView = (TextView) disableButton.findViewById(R.id.id_gallery_grid_image_max_count);
        // The disabled bar starts by showing zero selected against galleryParams.max.
        titleView.setText(getResources().getString(R.string.gallery_append_count, 0, galleryParams.max));

        appendButton = (LinearLayout) view.findViewById(R.id.id_gallery_grid_bottom_button);
        imageSelectCountView = (TextView) appendButton.findViewById(R.id.id_gallery_grid_image_selected_count);
        // Publishes the current selection on the event bus, unless NetworkManager reports no
        // connection and shows its message instead.
        appendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkManager.showMesageIfNetworkDisconnected()) {
                    return;
                }

                BusProvider.getInstance().post(new UiEvent.OnGalleryImageSelected(selectedList));
            }
        });

        // Both edit controls are looked up on every path; only the active one gets a listener, and
        // the disabled one is hidden when the device lacks filter support.
        disableEditButton = (Button) view.findViewById(R.id.id_gallery_grid_bottom_edit_no_selected);
        editButton = (Button) view.findViewById(R.id.id_gallery_grid_bottom_edit);

        // 이미지 필터 기능 사용 가능 단말인 경우
        if (DeviceInfo.isSupportImageFilter()) {
            // 이미지 편집 화면으로 이동
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the edit screen with the current picks under "select_media_list",
                    // replacing this fragment in its own container and adding to the back stack so
                    // Back returns to the grid.
                    Fragment fragment = new ImageEditFragment();
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("select_media_list", selectedList);
                    fragment.setArguments(args);
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_from_right_to_left, R.anim.slide_out_to_left
                                    , R.anim.slide_in_from_left, R.anim.slide_from_left_to_right)
                            .replace(getId(), fragment, "TAG_IAMGE_EDIT_FRAGMENT")
                            .addToBackStack(null)
                            .commit();
                }
            });
        } else {
            // Without filter support the disabled edit control stays hidden, and
            // updateBottomLayout never makes either edit control visible.
            disableEditButton.setVisibility(View.GONE);
        }

        // Loader id 0 pairs with destroyLoader(0) in onDestroyView, so each newly built view
        // starts a new query.
        getLoaderManager().initLoader(0, null, loaderCallbacks);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so onPrepareOptionsMenu is called, which is where the title and subtitle are
        // set.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Only an AppCompatActivity has a support action bar to title; other hosts are left
        // unchanged.
        if (!(getActivity() instanceof AppCompatActivity)) {
            return;
        }

        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        actionBar.setTitle(folerName);
        actionBar.setSubtitle(getResources().getString(R.string.gallery_grid_view_sub_title_text, count));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pick hint appears only when nothing is selected, so coming back with picks in place
        // does not repeat it.
        if (selectedIds.isEmpty()) {
            Toast.makeText(getActivity(), R.string.gallery_grid_view_toast_message, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onDestroy() {
        // Empties both parallel selection lists together so they stay aligned.
        if (null != selectedList) {
            selectedList.clear();
            selectedIds.clear();
        }
        super.onDestroy();
    }

    /**
     * Queries MediaStore for the folder's images and reconciles the current selection with each
     * new result.
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader onCreateLoader(int id, Bundle args) {
            Context context = getActivity().getApplicationContext();
            // Other code reads these columns by index: 0 id, 1 path, 2 display name, 3 size, 4
            // modified time, 5 bucket name (setMediaData, onItemClick, bindView, onLoadFinished).
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            };
            // Matches rows whose bucket display name equals folerName, which is bound as a
            // selection argument rather than placed in the SQL text.
            String selection = String.format("%s=?", MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            // All rows share one bucket, so the first sort key ties and the most recently modified
            // images come first.
            CursorLoader loader = new CursorLoader(context,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    new String[]{folerName},
                    "lower(" + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + ") ASC, " + MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            return loader;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // 폴더 내 파일이 존재하지 않는 경우
            if (null == cursor || cursor.getCount() == 0) {
                selectedIds.clear();
                selectedList.clear();
                updateBottomLayout();
                AlertDialogUtils.show(getActivity(), 0, R.string.gallery_edit_file_not_found, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getFragmentManager().popBackStack();
                    }
                });
                return;
            }

            // Drops picks whose id no longer appears in the cursor, scanning the whole cursor for
            // each pick. After a removal, i and len both step back so the element that shifted
            // into slot i is checked next; e.g. with ids [5, 7, 9] and 7 gone, i=1 removes 7, then
            // i is 1 again and examines 9.
            for (int i = 0, len = selectedIds.size(); i < len; i++) {
                boolean delete = true;
                if (cursor.moveToFirst()) {
                    do {
                        // Boxing the column-0 value lets equals compare it by value with the
                        // stored Long.
                        if (Long.valueOf(cursor.getLong(0)).equals(selectedIds.get(i))) {
                            delete = false;
                            break;
                        }
                    } while (cursor.moveToNext());

                    // 기존 선택한 파일 중 삭제된 경우
                    if (delete) {
                        selectedIds.remove(i);
                        selectedList.remove(i);
                        len--;
                        i--;
                    }
                }
            }
            // The bar shows the pruned count, and swapping in the cursor redraws cells whose
            // numbers come from the pruned selectedIds.
            updateBottomLayout();
            gridViewAdapter.swapCursor(cursor);
        }

        @Override
        public void onLoaderReset(Loader loader) {
            // Detaches the cursor from the adapter so the grid stops reading it once the loader
            // resets.
            gridViewAdapter.swapCursor(null);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tag is the GridViewHolder set in newView; the new checked state is the inverse of
        // the current one.
        GridViewHolder holder = (GridViewHolder)view.getTag();
        boolean append = !holder.checkBox.isChecked();

        // 사용자의 컴포넌트가 요구하는 파일 사이즈에 대한 예외 처리
        Cursor cursor = (Cursor)gridViewAdapter.getItem(position);
        long fileSize = cursor.getLong(3);
        // Oversized files are refused before the checkbox changes; e.g. a 12,000,000-byte file
        // against the default 10,485,760 shows the overflow dialog.
        if (fileSize > galleryParams.fileSizeLimit) {
            AlertDialogUtils.show(getActivity(), null, getString(R.string.message_gallery_max_size_overflow, fileSize, galleryParams.fileSizeLimit));
            return;
        }

        MediaData data = new MediaData();
        setMediaData(data, cursor);

        Long mediaId = data.get_id();
        // The checkbox is flipped first and reverted below if the pick limit refuses the add.
        holder.checkBox.setChecked(append);

        // With max 3 and three picks, a fourth add is refused; removing a pick still works at the
        // limit because append is false.
        if (selectedIds.size() == galleryParams.max && append) {
            holder.checkBox.setChecked(false);
            String message = getString(R.string.gallery_grid_view_max_append_message, galleryParams.max);
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            return;
        }

        if (!append) {
            // Removes the first matching id and the same index from selectedList, keeping the two
            // lists aligned.
            for (int i = 0, len = selectedIds.size(); i < len; i++) {
                if (selectedIds.get(i).equals(mediaId)) {
                    selectedIds.remove(i);
                    selectedList.remove(i);
                    break;
                }
            }
        } else {
            // Appended at the end, so the new pick gets the next order number in bindView.
            selectedIds.add(mediaId);
            selectedList.add(data);
        }
        updateBottomLayout();
        // A full rebind is needed because removing a pick shifts the numbers of every later pick.
        gridViewAdapter.notifyDataSetChanged(); // update selected no.

    }

    /**
     * Chooses the bar state from the pick count; the edit controls change only when filters loaded
     * and the device supports them.
     */
    private void updateBottomLayout() {
        int selectedCount = selectedIds.size();
        if (selectedCount > 0) {
            // E.g. 2 picks with max 5 passes 2 and 5 into the count format string.
            imageSelectCountView.setText(getResources().getString(R.string.gallery_append_count, selectedCount, galleryParams.max));
            appendButton.setVisibility(View.VISIBLE);
            disableButton.setVisibility(View.GONE);

            if (!imageFilterLoadFail && DeviceInfo.isSupportImageFilter()) {
                editButton.setVisibility(View.VISIBLE);
                disableEditButton.setVisibility(View.GONE);
            }
            
        } else {
            appendButton.setVisibility(View.GONE);
            disableButton.setVisibility(View.VISIBLE);

            if (!imageFilterLoadFail && DeviceInfo.isSupportImageFilter()) {
                editButton.setVisibility(View.GONE);
                disableEditButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies the current cursor row into data by column index, following the projection in
     * onCreateLoader; the cursor must already sit on the wanted row.
     */
    private static void setMediaData(MediaData data, Cursor cursor) {
        long mediaId = cursor.getLong(0);
        data.set_id(mediaId);
        data.setPath(cursor.getString(1));
        data.setName(cursor.getString(2));
        data.setSize(cursor.getInt(3));
        // DATE_MODIFIED holds seconds, and appending "000" as text turns it into a millisecond
        // string, e.g. "123" becomes "123000".
        data.setDate(cursor.getString(4) + "000");
        data.setFolderName(cursor.getString(5));
        data.setType(1000);
        // Content Uri formed from EXTERNAL_CONTENT_URI with the image id appended.
        data.setUri(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId));
    }

    /**
     * Cursor-backed adapter whose cursor arrives only through swapCursor from the loader
     * callbacks; it reads the fragment's selectedIds to mark picked cells.
     */
    private class GridViewAdapter extends CursorAdapter {
        public GridViewAdapter(Context context) {
            // Starts with no cursor and no auto-requery flags; the loader drives every data
            // change.
            super(context, null, false);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The holder caches the four child views so bindView needs no lookups on recycled
            // cells.
            View view = inflater.inflate(R.layout.view_gallery_grid_item, null);
            GridViewHolder holder = new GridViewHolder();
            holder.imageView = (ImageView)view.findViewById(R.id.id_gallery_grid_image);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Children are made non-focusable so taps on a cell reach the grid and trigger
            // onItemClick.
            holder.imageView.setFocusable(false);
            holder.selectView = view.findViewById(R.id.id_gallery_grid_select_view);
            holder.selectView.setFocusable(false);
            holder.selectCountView = (TextView)view.findViewById(R.id.id_gallery_grid_image_selected_count);
            holder.selectCountView.setFocusable(false);
            holder.checkBox = (CheckBox)view.findViewById(android.R.id.checkbox);
            view.setTag(holder);
            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            GridViewHolder holder = (GridViewHolder)view.getTag();
            // Thumbnail Uri built from the id column read as a string, the same form setMediaData
            // builds with withAppendedId.
            Uri originalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendPath(cursor.getString(0)).build();

            // Decodes a square thumbnailWidth bitmap, center-cropped, with a cross-fade on
            // arrival.
            GlideApp.with(context)
                    .asBitmap()
                    .load(originalImageUri)
                    .override(thumbnailWidth, thumbnailWidth)
                    .centerCrop()
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(holder.imageView);

            // Selection visuals are reset first because a recycled cell may still show the
            // previous row's state.
            holder.selectView.setVisibility(View.GONE);
            holder.checkBox.setChecked(false);

            // A pick's 1-based position in selectedIds is its badge number; e.g. the id at index 0
            // shows "1".
            for (int i = 0, len = selectedIds.size(); i < len; i++) {
                if (selectedIds.get(i).equals(cursor.getLong(0))) {
                    holder.selectView.setVisibility(View.VISIBLE);
                    holder.selectCountView.setText(String.valueOf(i+1));
                    holder.checkBox.setChecked(true);
                    break;
                }
            }
        }
    }

    private static class GridViewHolder {
        public ImageView imageView;
        public View selectView;
        public TextView selectCountView;
        public CheckBox checkBox;

        /**
         * Equality and hash use imageView, selectView and selectCountView; checkBox is part of
         * neither.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GridViewHolder)) return false;

            GridViewHolder that = (GridViewHolder) o;

            if (imageView != null ? !imageView.equals(that.imageView) : that.imageView != null)
                return false;
            if (selectCountView != null ? !selectCountView.equals(that.selectCountView) : that.selectCountView != null)
                return false;
            return !(selectView != null ? !selectView.equals(that.selectView) : that.selectView != null);
        }

        @Override
        public int hashCode() {
            int result = imageView != null ? imageView.hashCode() : 0;
            result = 31 * result + (selectView != null ? selectView.hashCode() : 0);
            result = 31 * result + (selectCountView != null ? selectCountView.hashCode() : 0);
            return result;
        }
    }
}
