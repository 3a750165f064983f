/*
 * Displays one original image as a thumbnail loaded with Glide from a Uri, with a touch mask that
 * marks selection and a check mark that can be shown or hidden. The index records the image's
 * position for the caller and can be changed through setIndex without reloading the image.
 */
package net.daum.android.daum.imageFilter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.daum.android.daum.R;
import net.daum.android.daum.glide.GlideApp;

public class OriginThumbnailView extends RelativeLayout {
    private ImageView mImageView;
    private ImageView mTouchMask;
    private ImageView mCheckView;
    private int index;

    public OriginThumbnailView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.image_edit_origin_thumbnail, this, true);
        }
        mImageView = (ImageView)findViewById(R.id.thumbnail_view);
        mTouchMask = (ImageView)findViewById(R.id.touch_mask);
        mCheckView = (ImageView)findViewById(R.id.image_edit_check);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Because the child references are cleared here, setSelected and setChecked must not be
        // called once the view has left the window.
        mImageView = null;
        mTouchMask = null;
        mCheckView = null;
        super.onDetachedFromWindow();
    }

    public void setImage(Uri uri, int index) {
        GlideApp.with(getContext())
                .load(uri)
                .into(mImageView);

        this.index = index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            mTouchMask.setBackgroundResource(R.drawable.image_edit_selector_origin);
        } else {
            mTouchMask.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setChecked(boolean checked) {
        if (checked) {
            mCheckView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden check mark takes no layout space.
            mCheckView.setVisibility(View.GONE);
        }
    }
}
