/*
 * Shows one channel entry: the constructors inflate a layout into this view, and onFinishInflate
 * looks up its child views. bindView then fills those views from a ChannelData and loads the
 * thumbnail asynchronously with Ion. The URL and code from the last successful bind are kept so a
 * caller can read them back through the getters. A null ChannelData hides the view with INVISIBLE,
 * which keeps its layout space, and a later non-null bind shows it again.
 */
package net.daum.android.daum.promotion.sazoo.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.data.ChannelData;

public class FortuneChannelItemView extends RelativeLayout {

    ImageView channelImage;
    TextView name;
    TextView contentCount;

    View button;

    String linkUrl;

    String code;

    public FortuneChannelItemView(Context context) {
        super(context);
        initView(context);
    }

    public FortuneChannelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FortuneChannelItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @TargetApi(21)
    public FortuneChannelItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout's children directly under this
        // RelativeLayout.
        inflate(context, R.layout.view_fortune_channel_item, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        channelImage = (ImageView) findViewById(R.id.channel_image);
        name = (TextView) findViewById(R.id.channel_name);
        contentCount = (TextView) findViewById(R.id.channel_content_count);
        button = findViewById(R.id.channel_item);
    }

    /**
     * Dereferences name and contentCount, so the child lookups in onFinishInflate must already
     * have run.
     */
    public void bindView(ChannelData data) {
        if (data == null) {
            setVisibility(INVISIBLE);
            return;
        }
        linkUrl = data.getUrl();
        code = data.getCode();
        String thumbnailUrl = data.getDjImage();
        // The image arrives after bindView returns. A null or empty URL starts no load and leaves
        // whatever bitmap an earlier bind set.
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            Ion.with(getContext()).load(thumbnailUrl).asBitmap().setCallback(new FutureCallback<Bitmap>() {
                @Override
                public void onCompleted(Exception e, Bitmap result) {
                    channelImage.setImageBitmap(result);
                }
            });
        }
        name.setText(data.getName());
        // A count of zero or less hides the text with INVISIBLE, so the row keeps its size. A
        // count of 3 is formatted through the sazoo_channel_content_count string.
        if (data.getContentCount() > 0) {
            contentCount.setText(getResources().getString(R.string.sazoo_channel_content_count, data.getContentCount()));
            contentCount.setVisibility(VISIBLE);
        } else {
            contentCount.setVisibility(INVISIBLE);
        }
        // Needed because an earlier bind with null data may have hidden this view.
        setVisibility(View.VISIBLE);
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getCode() {
        return code;
    }
}
