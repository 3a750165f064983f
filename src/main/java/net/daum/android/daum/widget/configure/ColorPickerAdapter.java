/*
 * Supplies a grid of rounded color swatches, one for each Integer ARGB color in the list given to
 * the constructor. Each cell is an ImageView whose drawable is a RoundRectShape filled with that
 * item's color and sized to one square dimension resource, with smaller corners when display
 * density is below 1. The color passed to setDefaultColor gets a selection background, white gets
 * its own selector, and every other color gets a shared one, and changing the default color
 * redraws the cells.
 */
package net.daum.android.daum.widget.configure;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import net.daum.android.daum.R;

public class ColorPickerAdapter extends ArrayAdapter<Integer> {
    
    /**
     * This is the same list the ArrayAdapter superclass holds, so getCount and getView index the
     * caller's list directly; the empty list created here is replaced in the constructor.
     */
    private ArrayList<Integer> mColorList = new ArrayList<Integer>();
    
    private Context mContext;
    /**
     * Cell size in pixels, kept square because the width is copied from this height.
     */
    private final int mColorDefaultHeight;
    private final int mColorDefaultWidth;

    /**
     * Color drawn with the selected background; it is 0 until setDefaultColor is called, so before
     * then only a list entry equal to 0 would be marked.
     */
    private int mdefaultColor;
    private float density;

    /**
     * RoundRectShape corner radii: eight values, an x and a y radius for each of the four corners,
     * in pixels.
     */
    private final static float[] mOuterR = new float[] { 6, 6, 6, 6, 6, 6, 6, 6 };
    private final static float[] mLowDensity_outerR = new float[] { 2, 2, 2, 2, 2, 2, 2, 2 };

    public ColorPickerAdapter(Context context,ArrayList<Integer> colorList) {
        super(context, 0, colorList);
        mContext = context;
        mColorList = colorList;
        mColorDefaultHeight = context.getResources().getDimensionPixelSize(R.dimen.picker_color_item_size);
        mColorDefaultWidth = mColorDefaultHeight;
        // Read once here; updateImageView chooses the radius table from it.
        density = getDisplayMetrics().density;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ImageView imageView;
        // Every cell is an ImageView created here, so a recycled view can be cast back; only new
        // views need the scale type and layout params.
        if (null == contentView) {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setLayoutParams(new AbsListView.LayoutParams(mColorDefaultWidth, mColorDefaultHeight));
        } else {
            imageView = (ImageView) contentView;
        }       
        return updateImageView(position, imageView, mColorDefaultWidth, mColorDefaultHeight);
    }

    private ImageView updateImageView(int position, ImageView imageView, int imageWidth, int imageHeight) {
        float[] outerR = mOuterR;
        // For example, ldpi density 0.75 selects the 2-pixel radii, while mdpi 1.0 and above keep
        // 6.
        if (density < 1) {
            // from mdpi to ldpi
            outerR = mLowDensity_outerR;
        }
        // A new drawable is built on each bind, so a recycled view never keeps the color of its
        // previous position.
        final ShapeDrawable colorShapeDrawable = new ShapeDrawable(new RoundRectShape(outerR, null, null));
        colorShapeDrawable.getPaint().setColor(mColorList.get(position).intValue());
        colorShapeDrawable.setIntrinsicWidth(imageWidth);
        colorShapeDrawable.setIntrinsicHeight(imageHeight);
        imageView.setImageDrawable(colorShapeDrawable);
        // The view id becomes the position, so each swatch's id is its index in the list.
        imageView.setId(position);
        
        int imageResourceId;
        
        // The selected check runs first, so a white default color shows the select icon rather
        // than the white selector.
        if (mColorList.get(position).equals(mdefaultColor)) {
            imageResourceId = R.drawable.ic_widget_conf_color_select;
        } else  {
            if (mColorList.get(position).intValue() == -1) {
                // white
                imageResourceId = R.drawable.bg_widget_color_white_selector;
            } else {
                imageResourceId = R.drawable.bg_widget_selected_color_selector;
            }            
        }
        imageView.setBackgroundResource(imageResourceId);
        return imageView;
    }

    @Override
    public int getCount() {
        return mColorList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
    
    /**
     * notifyDataSetChanged makes every visible cell rebind, which moves the selection mark to the
     * new color.
     */
    public void setDefaultColor(int color) {
        this.mdefaultColor = color;
        notifyDataSetChanged();
    }   
}
