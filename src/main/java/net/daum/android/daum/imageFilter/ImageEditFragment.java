/*
 * Lets the user preview image-filter effects on one or more picked gallery images and then hands
 * the resulting image list on through the event bus. The chosen filter for each image is kept in
 * mApplyFilterArray, which shares its indexes with mOriginImageList and mOriginThumbnailMap, while
 * mSelectImageIndex marks the image shown in the large result view. Previews filter a screen-sized
 * bitmap and report back through onFinishAsyncFiltering. On confirmation, filtered images are
 * saved one at a time in a chain: requestImageEdit fills a queue, then requestImageFilter,
 * saveImage and onSaveImageFinished repeat until the queue is empty, and uploadImages then posts
 * the list.
 */
package net.daum.android.daum.imageFilter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.gallery.MediaData;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.glide.GlideRequest;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.FilePathUtils;
import net.daum.android.daum.util.RxStringFileLoader;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.otto.BusProvider;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.common.io.FlushedInputStream;
import net.daum.mf.imagefilter.MobileImageFilterLibrary;
import net.daum.mf.imagefilter.common.MTError;
import net.daum.mf.imagefilter.delegate.MTImageFilterDelegate;
import net.daum.mf.imagefilter.loader.MTFilter;

public class ImageEditFragment extends Fragment implements View.OnClickListener, MTImageFilterDelegate {
    public static final String TAG_FRAGMENT = "TAG_IAMGE_EDIT_FRAGMENT";
    public static final String ARGUMENT_KEY_SELECT_MEDIA_LIST = "select_media_list";

    /**
     * Edit modes: FILTER_MODE is entered when the filter strip is opened with the button, and only
     * in that mode does a touch on the result view bring the strip back.
     */
    private static final int DEFAULT_MODE = 0;
    private static final int FILTER_MODE = 1;
    /**
     * Index of the image the save chain is working on; set in requestImageFilter and read in
     * onSaveImageFinished to replace that list entry.
     */
    private int mSavedImageIndex;
    private HorizontalScrollView mOriginImageScrollView;
    private HorizontalScrollView mFilterImageScrollView;
    private LinearLayout mOriginImageListView;
    private LinearLayout mFilterImageListView;
    private ImageView mResultImageView;
    private TextView mFilterBtn;
    /**
     * Copy of the argument list; entries are replaced with the saved, filtered images before the
     * list is posted.
     */
    private ArrayList<MediaData> mOriginImageList;
    /**
     * Screen-sized decode of the selected image; previews are filtered from it, and the previous
     * bitmap is recycled whenever a new one arrives.
     */
    private Bitmap mOriginBitmap;
    private FilterThumbnailView mOriginFilterThumbnailView;
    /**
     * One slot per image, holding the chosen filter or null for none; the non-null count drives
     * the back-press prompt and whether saving is needed.
     */
    private MTFilter[] mApplyFilterArray;
    /**
     * Filter of the currently selected image, or null when it shows the original.
     */
    private MTFilter mEffectFilter;
    private int mSelectImageIndex = 0;
    /**
     * Set once the user confirms leaving, so later preview results are not drawn.
     */
    private boolean mBackPressed;
    private ProgressDialog mFilterProgress;
    private ProgressDialog mSaveProgress;
    private boolean mIsSingleMode;
    /**
     * Set when the save progress dialog is cancelled, so the finished chain does not post the
     * list.
     */
    private boolean mIsSaveCancel;
    /**
     * Bitmap loaded for the current save step; the one from the previous step is recycled when the
     * next arrives.
     */
    private Bitmap mSaveBitmap;
    /**
     * 100 px square crop of mOriginBitmap that every filter preview thumbnail is rendered from.
     */
    private Bitmap mOriginThumbnail;
    /**
     * Filter preview views keyed by filter id, rebuilt each time the filter strip is opened.
     */
    private HashMap<String, FilterThumbnailView> mFilterThumbnailMap = new HashMap<>();
    /**
     * Image thumbnails keyed by list index; filled only when more than one image was passed.
     */
    private HashMap<Integer, OriginThumbnailView> mOriginThumbnailMap = new HashMap<>();
    /**
     * Horizontal scroll offset of the filter strip saved per image index, so reopening the strip
     * for that image returns to where it was.
     */
    private SparseIntArray mFilterImageScrollX = new SparseIntArray();
    private int mEditMode = DEFAULT_MODE;
    /**
     * Pending save steps, each an image index and its filter, consumed in order by
     * requestImageFilter.
     */
    private Queue<ImageFilterData> mImageFilterQueue = new LinkedList<>();

    /**
     * Hides the support action bar while the editor is attached; onDetach shows it again.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity activity2 = (AppCompatActivity) getActivity();
            if (activity2 == null || activity2.getSupportActionBar() == null) {
                return;
            }
            activity2.getSupportActionBar().hide();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When recreated from saved state, no editor layout is built and none of the fields below
        // are initialised; the base Fragment view is returned instead.
        if (savedInstanceState != null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // ArrayList.clone is a shallow copy, so replacing entries later leaves the argument list
        // itself unchanged.
        mOriginImageList = (ArrayList<MediaData>) getArguments().getParcelableArrayList(ARGUMENT_KEY_SELECT_MEDIA_LIST).clone();
        View contentView = inflater.inflate(R.layout.view_image_editor, container, false);
        mOriginImageScrollView = contentView.findViewById(R.id.origin_image_scrollview);
        mOriginImageListView = contentView.findViewById(R.id.origin_image_list);
        mResultImageView = contentView.findViewById(R.id.image);
        mFilterImageScrollView = contentView.findViewById(R.id.filter_image_scrollview);
        mFilterImageListView = contentView.findViewById(R.id.filter_image_list);
        // With a single image the thumbnail strip is never built and mOriginThumbnailMap stays
        // empty, which is why later code checks mIsSingleMode before using that map.
        mIsSingleMode = mOriginImageList.size() == 1;
        // Sized to the image list so both share the same indexes.
        mApplyFilterArray = new MTFilter[mOriginImageList.size()];
        mFilterBtn = contentView.findViewById(R.id.image_filter_btn);
        mFilterBtn.setOnClickListener(this);
        if (!mIsSingleMode) {
            initOriginThumbnail();
        }
        // mSelectImageIndex starts at 0, so the first image is shown first.
        initResultView(mOriginImageList.get(mSelectImageIndex).getUri());
        LinearLayout okLayout = contentView.findViewById(R.id.ok);
        okLayout.setOnClickListener(this);
        TextView selectImageCount = okLayout.findViewById(R.id.id_gallery_grid_image_selected_count);
        selectImageCount.setText(getString(R.string.gallery_edit_append_count, mOriginImageList.size()));
        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }
    }

    /**
     * Asks for confirmation only when at least one image has a filter chosen; otherwise the
     * fragment is popped at once.
     */
    public void onBackPressed() {
        if (getEditedImageCount() > 0) {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Flag is set before popping so a preview result still in flight is
                        // ignored by onFinishAsyncFiltering.
                        mBackPressed = true;
                        mOriginThumbnailMap.clear();
                        getFragmentManager().popBackStack();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        dialog.cancel();
                    }
                }
            };
            AlertDialogUtils.show(getActivity(), 0, R.string.gallery_edit_back_press_message, R.string.ok, R.string.cancel, listener);
        } else {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFilterThumbnailMap != null) {
            mFilterThumbnailMap.clear();
        }
        if (mOriginThumbnailMap != null) {
            mOriginThumbnailMap.clear();
        }

        if (mOriginImageList != null) {
            mOriginImageList.clear();
        }

        if (mOriginImageListView != null && mFilterImageListView != null) {
            mOriginImageListView.removeAllViews();
            mFilterImageListView.removeAllViews();
        }

        mOriginFilterThumbnailView = null;
        // Only the crop thumbnail is recycled here; the Glide-loaded bitmaps are not touched.
        if (mOriginThumbnail != null) {
            mOriginThumbnail.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_filter_btn:
                // The filter button toggles the filter strip; opening it also reveals the
                // thumbnail strip in multi-image mode and rebuilds the filter previews from the
                // current bitmap.
                if (mFilterImageScrollView.getVisibility() == View.GONE) {
                    v.setSelected(true);
                    if (!mIsSingleMode && mOriginImageScrollView.getVisibility() == View.GONE) {
                        mOriginImageScrollView.setVisibility(View.VISIBLE);
                    }
                    initEffectThumbnail();
                    mFilterImageScrollView.setVisibility(View.VISIBLE);
                    mEditMode = FILTER_MODE;
                } else {
                    v.setSelected(false);
                    mFilterImageScrollView.setVisibility(View.GONE);
                    mEditMode = DEFAULT_MODE;
                }
                break;
            case R.id.ok:
                // Every source file must still exist on disk; the check stops at the first missing
                // one, and the editor is then closed after the alert.
                if (!checkOriginImageFile()) {
                    AlertDialogUtils.show(getActivity(), 0, R.string.gallery_edit_file_not_found,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getFragmentManager().popBackStack();
                                }
                            });
                    return;
                }

                // requestImageEdit runs only when this call returns false, that is, when no
                // disconnection message was shown.
                if (!NetworkManager.showMesageIfNetworkDisconnected()) {
                    requestImageEdit();
                }
                break;
        }
    }

    @Override
    public void onFinishAsyncFiltering(MTFilter mtFilter, Bitmap bitmap, MTError mtError) {
        dismissFilterProgress();
        if (mBackPressed) {
            return;
        }
        // The result is set even when null, which clears the view before the failure toast is
        // shown.
        mResultImageView.setImageBitmap(bitmap);
        if (bitmap == null) {
            Toast.makeText(getActivity(), R.string.gallery_edit_filter_fail, Toast.LENGTH_SHORT).show();
        } else if (!mIsSingleMode) {
            // In multi-image mode a successful filter marks the selected image's thumbnail as
            // edited.
            OriginThumbnailView originThumbnailView = mOriginThumbnailMap.get(mSelectImageIndex);
            if (originThumbnailView != null) {
                originThumbnailView.setChecked(true);
            }
        }
    }

    /**
     * Looks up the newly saved image in MediaStore, builds a MediaData from its row and puts it in
     * place of the original at mSavedImageIndex, then starts the next queued step. If the row
     * cannot be read, the original entry stays and the chain still continues; the cursor is closed
     * in every case.
     */
    void onSaveImageFinished(Uri imageUri) {
        Cursor cursor = null;
        try {
            MediaData data = new MediaData();
            cursor = getMediaData(imageUri);
            if (cursor != null && cursor.moveToFirst()) {
                setMediaData(data, cursor);
                mOriginImageList.set(mSavedImageIndex, data);
            }
            requestImageFilter();
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
    }

    // Private Methods ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void initResultView(Uri imageUri) {
        final FragmentActivity activity = getActivity();
        final Point point = getResizeImage(imageUri);
        GlideRequest<Bitmap> requestBuilder = GlideApp.with((Context) activity).asBitmap().load(imageUri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        if (point != null) {
            requestBuilder.override(point.x, point.y).fitCenter();
        }
        mFilterBtn.setEnabled(false);
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Recycles the previous image's bitmap before taking the new one, so only one
                // full-size preview source is held.
                if (mOriginBitmap != null && !mOriginBitmap.isRecycled()) {
                    mOriginBitmap.recycle();
                }
                mOriginBitmap = resource;
                mFilterBtn.setEnabled(true);
                // Reapplies the filter already chosen for this image, so switching back to an
                // edited image shows its filtered result.
                if (mEffectFilter == null) {
                    mResultImageView.setImageBitmap(mOriginBitmap);
                    mResultImageView.setBackgroundColor(0xFF333333);
                } else {
                    doFilterImage(mOriginBitmap, mEffectFilter);
                }
            }
        });

        // Runs right away, before the Glide callback, using whatever mOriginBitmap holds at this
        // moment; on the very first call that is null.
        if (mEffectFilter == null) {
            mResultImageView.setImageBitmap(mOriginBitmap);
            mResultImageView.setBackgroundColor(0xFF333333);
        } else {
            doFilterImage(mOriginBitmap, mEffectFilter);
        }

        // A touch toggles the thumbnail strip in multi-image mode and the filter strip, but the
        // filter strip is reopened only in FILTER_MODE; returning true consumes every touch event.
        mResultImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    /* Origin ScrollView */
                    if (!mIsSingleMode) {
                        if (mOriginImageScrollView.getVisibility() == View.VISIBLE) {
                            mOriginImageScrollView.setVisibility(View.GONE);
                        } else {
                            mOriginImageScrollView.setVisibility(View.VISIBLE);
                        }
                    }
                    /* Filter ScrollView */
                    if (mFilterImageScrollView.getVisibility() == View.VISIBLE) {
                        mFilterImageScrollView.setVisibility(View.GONE);
                        mFilterBtn.setSelected(false);
                    } else if (mEditMode == FILTER_MODE) {
                        mFilterImageScrollView.setVisibility(View.VISIBLE);
                        mFilterBtn.setSelected(true);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Adds one thumbnail per image, keyed by index, and marks the selected one. A click on another
     * thumbnail switches selection, closes the filter strip, leaves filter mode, restores that
     * image's stored filter and reloads the result view; mediaData is captured per iteration so
     * each listener loads its own image.
     */
    private void initOriginThumbnail() {
        int size = mOriginImageList.size();
        for (int i = 0; i < size; i++) {
            final MediaData mediaData = mOriginImageList.get(i);
            OriginThumbnailView originThumbnailView = new OriginThumbnailView(getActivity());
            originThumbnailView.setImage(mediaData.getUri(), i);
            mOriginThumbnailMap.put(i, originThumbnailView);
            if (i == mSelectImageIndex) {
                originThumbnailView.setSelected(true);
            }
            originThumbnailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OriginThumbnailView originThumbnailView = (OriginThumbnailView) v;
                    // Clicking the already selected image does nothing.
                    if (mSelectImageIndex == originThumbnailView.getIndex()) {
                        return;
                    }
                    mOriginThumbnailMap.get(mSelectImageIndex).setSelected(false);
                    originThumbnailView.setSelected(true);
                    mFilterBtn.setSelected(false);
                    mFilterImageScrollView.setVisibility(View.GONE);
                    mSelectImageIndex = originThumbnailView.getIndex();
                    mEffectFilter = mApplyFilterArray[mSelectImageIndex];
                    mEditMode = DEFAULT_MODE;
                    initResultView(mediaData.getUri());
                }
            });
            mOriginImageListView.addView(originThumbnailView);
        }
        mOriginImageScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the filter strip: first an entry for the original image, then one entry per filter
     * loaded from the bundled spec, all rendered from a fresh 100 px centre crop of the current
     * bitmap.
     */
    private void initEffectThumbnail() {
        mOriginThumbnail = cropCenterImage();
        mFilterImageListView.removeAllViews();
        mOriginFilterThumbnailView = new FilterThumbnailView(getActivity());
        mOriginFilterThumbnailView.setContentsWithBitmap(mOriginThumbnail, null, "원본");

        // With no filter chosen, the original entry is shown as the active one.
        if (mEffectFilter == null) {
            mOriginFilterThumbnailView.setFilterEnabled(true);
        }

        mOriginFilterThumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterThumbnailView filterThumbnailView = (FilterThumbnailView) v;
                // Choosing the original switches off the previously active filter entry, stores
                // null for this image and shows the unfiltered bitmap.
                if (mEffectFilter != null) {
                    mFilterThumbnailMap.get(mEffectFilter.getId()).setFilterEnabled(false);
                }
                mEffectFilter = null;
                filterThumbnailView.setFilterEnabled(true);
                filterThumbnailView.setSelected(false);
                mResultImageView.setImageBitmap(mOriginBitmap);
                mApplyFilterArray[mSelectImageIndex] = mEffectFilter;
                if (!mIsSingleMode) {
                    mOriginThumbnailMap.get(mSelectImageIndex).setChecked(false);
                }
            }
        });
        mFilterImageListView.addView(mOriginFilterThumbnailView);

        if (mFilterThumbnailMap != null) {
            mFilterThumbnailMap.clear();
        }

        try {
            // blockingGet waits on the calling thread until the asset text is read.
            String source = RxStringFileLoader.fromAssets("imagefilter/filter_spec.json").blockingGet();
            List<MTFilter> list = MobileImageFilterLibrary.getInstance().loadFilters(source, "assets://imagefilter");
            if (list != null && !list.isEmpty()) {
                for (MTFilter mtFilter : list) {
                    setEffectThumbnail(mtFilter);
                }

                // SparseIntArray returns -1 when no offset was saved for this image, which becomes
                // 0; for example, a first visit scrolls to 0 and a later visit returns to the
                // saved offset.
                int scrollX = mFilterImageScrollX.get(mSelectImageIndex, -1) == -1 ? 0 : mFilterImageScrollX.get(mSelectImageIndex);
                mFilterImageScrollView.scrollTo(scrollX, 0);
            }
        } catch (Exception e) {
            LogUtils.error(null, e);
        }
    }

    /**
     * Adds one filter entry whose preview is rendered from mOriginThumbnail and registers it under
     * the filter id. The entry is marked active when its id matches the filter already chosen for
     * this image, matched by id rather than by object.
     */
    private void setEffectThumbnail(final MTFilter mtFilter) {
        FilterThumbnailView filterThumbnailView = new FilterThumbnailView(getActivity());
        filterThumbnailView.setContentsWithFiltering(mOriginThumbnail, mtFilter, mtFilter.getAlias(), mFilterImageListView);
        mFilterThumbnailMap.put(mtFilter.getId(), filterThumbnailView);
        if (mEffectFilter != null && TextUtils.equals(mEffectFilter.getId(), mtFilter.getId())) {
            filterThumbnailView.setFilterEnabled(true);
        }
        filterThumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterThumbnailView filterThumbnailView = (FilterThumbnailView) v;
                // Clicking the filter already applied is ignored; this check compares object
                // references.
                if (mEffectFilter == filterThumbnailView.getFilter()) {
                    return;
                }

                // Exactly one entry stays active: either the previous filter's entry or the
                // original entry is switched off before the new one is switched on.
                if (mEffectFilter != null) {
                    mFilterThumbnailMap.get(mEffectFilter.getId()).setFilterEnabled(false);
                } else {
                    mOriginFilterThumbnailView.setFilterEnabled(false);
                }
                mEffectFilter = filterThumbnailView.getFilter();
                mFilterThumbnailMap.get(mEffectFilter.getId()).setFilterEnabled(true);
                // Scroll offset is saved for this image before filtering, so reopening the strip
                // later returns to the same place.
                mFilterImageScrollX.put(mSelectImageIndex, mFilterImageScrollView.getScrollX());
                doFilterImage(mOriginBitmap, mEffectFilter);
                mApplyFilterArray[mSelectImageIndex] = mEffectFilter;
            }
        });
        mFilterImageListView.addView(filterThumbnailView);

    }

    /**
     * A null filter shows the original bitmap and, in multi-image mode, clears the edited mark on
     * the selected thumbnail. Otherwise it shows a single shared progress dialog, creating it only
     * when needed, and starts asynchronous filtering with this fragment as delegate, which
     * receives the result.
     */
    private void doFilterImage(Bitmap bitmap, MTFilter mtFilter) {
        if (mtFilter == null) {
            mResultImageView.setImageBitmap(mOriginBitmap);
            if (!mIsSingleMode) {
                mOriginThumbnailMap.get(mSelectImageIndex).setChecked(false);
            }
        } else {
            if (mFilterProgress == null) {
                mFilterProgress = ProgressDialog.show(getActivity(), null);
            } else if (!mFilterProgress.isShowing()) {
                mFilterProgress.show();
            }
            MobileImageFilterLibrary.getInstance().filterAsyncWithImage(bitmap, mtFilter, 1, this);
        }
    }

    /**
     * Returns false as soon as one path is missing; an empty list returns true.
     */
    private boolean checkOriginImageFile() {
        boolean result = true;
        for (int i = 0, size = mOriginImageList.size(); i < size; i++) {
            File file = new File(mOriginImageList.get(i).getPath());
            if (!file.exists()) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Without any chosen filters the list is posted unchanged. Otherwise it shows the save
     * progress dialog, whose cancel clears the queue and sets mIsSaveCancel, queues each filtered
     * image by index in ascending order and starts the chain.
     */
    private void requestImageEdit() {
        if (getEditedImageCount() > 0) {
            if (mSaveProgress == null) {
                mSaveProgress = ProgressDialog.show(getActivity(), getActivity().getResources().
                        getString(R.string.gallery_edit_save_progress_message), true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mImageFilterQueue.clear();
                        mIsSaveCancel = true;
                    }
                });
            } else if (!mSaveProgress.isShowing()) {
                mSaveProgress.show();
            }
            // Cleared for each new run so an earlier cancel does not block this upload.
            mIsSaveCancel = false;

            try {
                for (int i = 0; i < mApplyFilterArray.length; i++) {
                    MTFilter mtFilter = mApplyFilterArray[i];
                    if (mtFilter != null) {
                        mImageFilterQueue.add(new ImageFilterData(i, mtFilter));
                    }
                }
                requestImageFilter();
            } catch (OutOfMemoryError e) {
                dismissSaveProgress();
                LogUtils.error(null, e);
            }
        } else {
            uploadImages();
        }
    }

    /**
     * Runs one step of the save chain. When the queue is empty it closes the progress dialog and
     * posts the list unless saving was cancelled. Otherwise it reloads the image from its Uri at
     * the same limited size, filters that copy with the stored filter and passes the result to
     * saveImage.
     */
    private void requestImageFilter() {
        if (mImageFilterQueue.isEmpty()) {
            dismissSaveProgress();
            if (!mIsSaveCancel) {
                uploadImages();
            }
        } else {
            final ImageFilterData filterData = mImageFilterQueue.poll();
            mSavedImageIndex = filterData.index;
            Uri uri = mOriginImageList.get(mSavedImageIndex).getUri();
            Point point = getResizeImage(uri);
            GlideRequest<Bitmap> requestBuilder = GlideApp.with(this).asBitmap().load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            if (point != null) {
                requestBuilder.override(point.x, point.y).fitCenter();
            }
            requestBuilder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (mSaveBitmap != null && !mSaveBitmap.isRecycled()) {
                        mSaveBitmap.recycle();
                        mSaveBitmap = null;
                    }
                    mSaveBitmap = resource;
                    // A separate delegate keeps save results out of onFinishAsyncFiltering, which
                    // would draw them in the preview.
                    MobileImageFilterLibrary.getInstance().filterAsyncWithImage(mSaveBitmap, filterData.filter, 1, new MTImageFilterDelegate() {
                        @Override
                        public void onFinishAsyncFiltering(MTFilter mtFilter, Bitmap resource, MTError error) {
                            if (resource != null) {
                                saveImage(resource);
                            } else {
                                // When filtering fails, the queue is cleared and the dialog closed
                                // without calling requestImageFilter again, so the list is not
                                // posted.
                                mImageFilterQueue.clear();
                                dismissSaveProgress();
                            }
                        }
                    });
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (mSaveBitmap != null && !mSaveBitmap.isRecycled()) {
                        mSaveBitmap.recycle();
                        mSaveBitmap = null;
                        mImageFilterQueue.clear();
                        dismissSaveProgress();
                    }
                }
            });
        }
    }

    /**
     * Writes the bitmap as a lossless PNG named IMG_<current millis>.png on a background thread
     * and returns its MediaStore Uri, or null on failure. The Uri continues the chain in
     * onSaveImageFinished, while null just closes the progress dialog.
     */
    private void saveImage(final Bitmap imageBitmap) {
        AsyncTask<Void, Void, Uri> task = new AsyncTask<Void, Void, Uri>() {
            @Override
            protected Uri doInBackground(Void... params) {
                Context context = AppContextHolder.getContext();
                String fileTitle = String.format("IMG_%d", System.currentTimeMillis());
                String fileName = String.format("%s.png", fileTitle);
                Uri resultUri = null;

                // From Android Q on, the image is inserted as a pending MediaStore row, written
                // through a file descriptor and then marked not pending, so other apps see it only
                // once it is complete.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension("png"));
                    values.put(MediaStore.Images.Media.IS_PENDING, 1);

                    ContentResolver resolver = context.getContentResolver();
                    Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    Uri item = resolver.insert(collection, values);

                    try {
                        ParcelFileDescriptor pfd = resolver.openFileDescriptor(item, "w", null);
                        if (pfd != null) {
                            try {
                                ParcelFileDescriptor.AutoCloseOutputStream fos = new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
                                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                imageBitmap.recycle();
                            } finally {
                                pfd.close();
                            }
                        }
                    } catch (IOException e) {
                        LogUtils.error(null, e);
                    }

                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    resolver.update(item, values, null, null);
                    resultUri = item;

                } else {
                    // Before Q, the file goes into the download directory; if it cannot be
                    // created, the stored path is cleared and the directory is retried once with
                    // whatever getDownloadPath then returns.
                    if (!FilePathUtils.createDirectoryIfNeeded(SharedPreferenceUtils.getDownloadPath())) {
                        SharedPreferenceUtils.setDownloadPath(null);
                        if (!FilePathUtils.createDirectoryIfNeeded(SharedPreferenceUtils.getDownloadPath())) {
                            return null;
                        }
                    }

                    File photoFile = new File(SharedPreferenceUtils.getDownloadPath() + File.separator + fileName);
                    String filePath = photoFile.getAbsolutePath();
                    if (TextUtils.isEmpty(filePath) || imageBitmap == null) {
                        return null;
                    }

                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(photoFile);
                        imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                        // The row is added only after compress has written the file, and it points
                        // at the file through the DATA column.
                        ContentValues values = new ContentValues(9);
                        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
                        values.put(MediaStore.Images.ImageColumns.DATA, filePath);
                        values.put(MediaStore.Images.ImageColumns.TITLE, fileTitle);
                        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
                        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                        values.put(MediaStore.Images.ImageColumns.SIZE, imageBitmap.getRowBytes());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            values.put(MediaStore.Images.ImageColumns.WIDTH, imageBitmap.getWidth());
                            values.put(MediaStore.Images.ImageColumns.HEIGHT, imageBitmap.getHeight());
                        }
                        Uri item = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        imageBitmap.recycle();
                        resultUri = item;
                    } catch (IOException e) {
                        LogUtils.error(null, e);
                        AppManager.sendExceptionWithDescription(e, String.format("path is invalid : %s", filePath));
                    } catch (IllegalStateException e) {
                        LogUtils.error(null, e);
                        AppManager.sendExceptionWithDescription(e, String.format("path is invalid : %s", filePath));
                    } finally {
                        CloseableUtils.closeQuietly(fos);
                    }
                }

                return resultUri;
            }

            @Override
            protected void onPostExecute(Uri imageUri) {
                if (imageUri != null) {
                    onSaveImageFinished(imageUri);
                } else {
                    dismissSaveProgress();
                }
            }
        };
        task.execute();
    }

    /**
     * Posts the current list, including any entries replaced by saved images, for the receiver to
     * upload.
     */
    private void uploadImages() {
        BusProvider.getInstance().post(new UiEvent.OnGalleryImageSelected(mOriginImageList));
    }

    /**
     * The reference is nulled after dismissing so the next use creates a new dialog.
     */
    private void dismissFilterProgress() {
        if (mFilterProgress != null && mFilterProgress.isShowing()) {
            mFilterProgress.dismiss();
            mFilterProgress = null;
        }
    }

    private void dismissSaveProgress() {
        if (mSaveProgress != null && mSaveProgress.isShowing()) {
            mSaveProgress.dismiss();
            mSaveProgress = null;
        }
    }

    /**
     * Queries the image columns that setMediaData reads; returns null for a null Uri or on a
     * caught failure. The caller owns and closes the returned cursor.
     */
    private Cursor getMediaData(Uri contentUri) {
        if (contentUri == null) {
            return null;
        }

        Cursor cursor = null;
        try {
            final String[] projection = new String[]{
                    MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            };
            cursor = getActivity().getContentResolver().query(contentUri, projection, null, null, null);
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } catch (NullPointerException e) {
            LogUtils.error(null, e);
            AppManager.sendExceptionWithDescription(e, String.format("getMediaData = %s", contentUri.toString()));
        }
        return cursor;
    }

    /**
     * Fills a MediaData from the cursor's current row. DATE_MODIFIED is stored in seconds, so
     * appending "000" to its text gives milliseconds, for example "12345" becomes "12345000". The
     * Uri is rebuilt from the row id under the external images collection.
     */
    private static void setMediaData(MediaData mediaData, Cursor c) {
        final long id = c.getLong(c.getColumnIndex(MediaStore.Images.Media._ID));
        mediaData.set_id(id);
        mediaData.setPath(c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA)));
        mediaData.setName(c.getString(c.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)));
        mediaData.setSize(c.getInt(c.getColumnIndex(MediaStore.Images.Media.SIZE)));
        mediaData.setDate(c.getString(c.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) + "000");
        mediaData.setFolderName(c.getString(c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
        mediaData.setType(1000);
        mediaData.setUri(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
    }

    /**
     * Finds an image row by its file path and builds its content Uri from the first match's id.
     * When no row matches, reading the id from past the end throws, and the catch-all leaves the
     * result null.
     */
    private Uri getUriFromPath(String filePath) {
        Cursor cursor = null;
        Uri uri = null;
        try {
            cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", new String[]{filePath}, null);
            if (cursor != null) {
                cursor.moveToNext();
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            }
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } catch (Throwable e) {
            // any other failure leaves the uri null
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return uri;
    }

    /**
     * Counts images with a filter chosen, for example [f, null, g] gives 2.
     */
    private int getEditedImageCount() {
        int editedCount = 0;
        for (int i = 0; i < mApplyFilterArray.length; i++) {
            if (mApplyFilterArray[i] != null) {
                editedCount++;
            }
        }
        return editedCount;
    }

    /**
     * Crops a centred square whose side is the shorter dimension and scales it to 100 px. For
     * 400x300: landscape, cropSize 300, scale 1/3, x = 50, giving a 100x100 crop of columns 50 to
     * 349.
     */
    private Bitmap cropCenterImage() {
        if (mOriginBitmap == null) {
            return null;
        }

        int width = mOriginBitmap.getWidth();
        int height = mOriginBitmap.getHeight();
        boolean landscape = width >= height;
        int cropSize = landscape ? height : width;
        int thumbnailSize = 100;
        float scale = (float) thumbnailSize / cropSize;

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        Bitmap result;
        if (landscape) {
            int x = (width - height) / 2;
            result = Bitmap.createBitmap(mOriginBitmap, x, 0, cropSize, cropSize, matrix, true);
        } else {
            int y = (height - width) / 2;
            result = Bitmap.createBitmap(mOriginBitmap, 0, y, cropSize, cropSize, matrix, true);
        }
        return result;
    }

    /**
     * Reads only the image bounds, then scales both sides by the ratio of screen pixel count to
     * image pixel count when the image has more pixels than the screen. For example, a 1080x1920
     * screen has 2,073,600 pixels and a 4000x3000 image has 12,000,000, so the factor is 0.1728
     * and the result is 691x518; smaller images keep their size. Null is returned only when the
     * Uri cannot be opened, and then callers load without an override.
     */
    private Point getResizeImage(Uri selectedUri) {
        FlushedInputStream inputStream = null;
        try {
            inputStream = new FlushedInputStream(getActivity().getContentResolver().openInputStream(selectedUri));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);

            int totalPixel = getResources().getDisplayMetrics().widthPixels * getResources().getDisplayMetrics().heightPixels;
            float sale = (float) totalPixel / (options.outWidth * options.outHeight);
            if (sale < 1) {
                return new Point((int) (options.outWidth * sale), (int) (options.outHeight * sale));
            } else {
                return new Point(options.outWidth, options.outHeight);
            }
        } catch (FileNotFoundException e) {
            LogUtils.error(null, e);
            return null;
        } finally {
            CloseableUtils.closeQuietly(inputStream);
        }
    }

    /**
     * One queued save step: the list index of an image and the filter to apply to it.
     */
    private static class ImageFilterData {
        MTFilter filter;
        int index;

        public ImageFilterData(int index, MTFilter filter) {
            this.filter = filter;
            this.index = index;
        }
    }
}
