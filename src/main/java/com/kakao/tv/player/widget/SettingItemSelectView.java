/*
 * A settings row made of an icon and a title. It inflates its own layout into itself and, when
 * built from XML, fills both views from the SettingItemSelectView styleable attributes. The
 * setters skip null drawables and empty titles, so values from the inflated layout stay unless a
 * real value is given.
 */
package com.kakao.tv.player.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kakao.tv.player.R;

public class SettingItemSelectView extends LinearLayout {

    private ImageView imageIcon;
    private TextView textTitle;

    /**
     * Created from code, the view reads no attributes, so the icon and title keep whatever the
     * inflated layout defines until a setter is called.
     */
    public SettingItemSelectView(Context context) {
        super(context);
        init(context);
    }

    public SettingItemSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttr(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SettingItemSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttr(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SettingItemSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
        initAttr(context, attrs, defStyleAttr);
    }

    /**
     * Must run before initAttr, because the setters it triggers write into the views looked up
     * here.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_setting_item_select, this, true);
        imageIcon = (ImageView) findViewById(R.id.image_setting_item_icon);
        textTitle = (TextView) findViewById(R.id.text_setting_item_title);
    }

    /**
     * Both values are read before recycle(), because the TypedArray must not be used after it is
     * recycled. The setters then apply them, ignoring a missing icon or an empty title.
     */
    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.SettingItemSelectView, defStyleAttr, 0);
        if(attr != null){
            Drawable imageIcon = attr.getDrawable(R.styleable.SettingItemSelectView_setting_item_icon);
            String title = attr.getString(R.styleable.SettingItemSelectView_sttring_item_title);
            attr.recycle();
            setIconImage(imageIcon);
            setTitle(title);
        }
    }



    /**
     * Sets the icon from a resource id without any check, unlike the Drawable overload, which
     * ignores null.
     */
    public void setIconImage(int resId) {
        imageIcon.setImageResource(resId);
    }

    public void setIconImage(Drawable drawable) {
        if (drawable != null) {
            imageIcon.setImageDrawable(drawable);
        }
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
    }

    /**
     * Gives callers direct access to the icon view, for changes beyond swapping the image.
     */
    public ImageView getImageIcon() {
        return imageIcon;
    }


}
