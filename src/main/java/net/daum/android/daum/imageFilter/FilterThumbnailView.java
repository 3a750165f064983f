/*
 * Shows one filter choice as a square thumbnail with a caption and a touch mask that marks
 * selection. A caller can hand in a finished bitmap through setContentsWithBitmap. It can instead
 * pass a source bitmap through setContentsWithFiltering, which asks the image filter library to
 * filter it in the background and receives the result in onFinishAsyncFiltering, because this view
 * is the delegate. Detaching sets mIsDetached and drops the held views, and both setFilterEnabled
 * and the async callback check that flag first, so later calls are ignored.
 */
package net.daum.android.daum.imageFilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.mf.imagefilter.MobileImageFilterLibrary;
import net.daum.mf.imagefilter.common.MTError;
import net.daum.mf.imagefilter.delegate.MTImageFilterDelegate;
import net.daum.mf.imagefilter.loader.MTFilter;

public class FilterThumbnailView extends RelativeLayout implements MTImageFilterDelegate {
    private MTFilter mFilter;
    private ImageView mThumbnailImage;
    private ImageView mTouchMask;
    private TextView mThumbnailText;
    private String mFilterName;
    private boolean mIsDetached;
    private ViewGroup mParentView;

    public FilterThumbnailView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.image_filter_thumbnail, this, true);
        }

        mThumbnailImage = (ImageView)findViewById(R.id.thumbnail_view);
        mTouchMask = (ImageView)findViewById(R.id.touch_mask);
        mThumbnailText = (TextView)findViewById(R.id.thumbnail_text);

        // Only the thumbnail image is forced to a square of the filter item size; the mask and
        // caption keep their layout sizes.
        int size = getResources().getDimensionPixelSize(R.dimen.filter_item_size);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        mThumbnailImage.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is set before the views are cleared, so a filter result arriving later returns
        // early instead of touching a nulled image view.
        mIsDetached = true;
        mFilter = null;
        mFilterName = null;
        mThumbnailImage = null;
        mThumbnailText = null;
        super.onDetachedFromWindow();
    }

    public void setContentsWithBitmap(Bitmap bitmap, MTFilter filter, String name) {
        mFilter = filter;
        mFilterName = name;
        mThumbnailImage.setImageBitmap(bitmap);
        mThumbnailText.setText(mFilterName);
    }

    public void setContentsWithFiltering(Bitmap srcBitmap, MTFilter filter, String name, ViewGroup parentView) {
        mFilter = filter;
        mFilterName = name;
        mParentView = parentView;
        mThumbnailText.setText(mFilterName);

        // The image view is not updated here; it is set when the library calls
        // onFinishAsyncFiltering on this delegate.
        MobileImageFilterLibrary.getInstance().filterAsyncWithImage(srcBitmap, filter, 1.0f, this);
    }

    public MTFilter getFilter() {
        return mFilter;
    }

    public void setFilterEnabled(boolean enabled) {
        if (mIsDetached) {
            return;
        }
        if (enabled) {
            mTouchMask.setBackgroundResource(R.drawable.image_edit_selector_filter);
            mThumbnailText.setBackgroundResource(R.color.image_eidt_filter_thumbnail_bg_select_color);
        } else {
            mTouchMask.setBackgroundColor(Color.TRANSPARENT);
            mThumbnailText.setBackgroundResource(R.color.image_eidt_filter_thumbnail_bg_color);
        }
    }

    @Override
    public void onFinishAsyncFiltering(MTFilter filter, Bitmap resultImage, MTError error) {
        if (mIsDetached) {
            return;
        }

        // When filtering gave no bitmap and a parent was given, the whole thumbnail is removed
        // from that parent; without a parent the image is set even when the result is null.
        if (resultImage != null || mParentView == null) {
            mThumbnailImage.setImageBitmap(resultImage);
        } else {
            mParentView.removeView(this);
        }
    }
}
