/*
 * A RelativeLayout that inflates its own child layout and shows one channel's image, name and
 * content count from a ChannelData. It keeps the channel's link URL and code so callers can read
 * them back. The constructors inflate the children, onFinishInflate looks them up and bindView
 * fills them, so bindView relies on onFinishInflate having run; that happens when this view is
 * itself inflated from XML.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.glide.GlideApp;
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

    public FortuneChannelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public FortuneChannelItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating into this adds the children during construction, before onFinishInflate looks
        // them up.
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

    public void bindView(ChannelData data) {
        // Null data hides the item with INVISIBLE, which keeps its space in the layout.
        if (data == null) {
            setVisibility(INVISIBLE);
            return;
        }
        linkUrl = data.getUrl();
        code = data.getCode();

        String image = data.getDjImage();

        // Glide is asked to load the image as a bitmap into channelImage only when the image
        // string is non-empty.
        if (!TextUtils.isEmpty(image)) {
            GlideApp.INSTANCE.getRequestManager(getContext()).asBitmap().load(image).into(channelImage);
        }
        name.setText(data.getName());
        // The count line appears only for a positive count. INVISIBLE rather than GONE keeps its
        // space, so the layout does not shift.
        if (data.getContentCount() > 0) {
            contentCount.setText(getResources().getString(R.string.fortune_teller_channel_content_count, data.getContentCount()));
            contentCount.setVisibility(VISIBLE);
        } else {
            contentCount.setVisibility(INVISIBLE);
        }
        // Visibility is restored here because an earlier bind with null data may have hidden the
        // view.
        setVisibility(VISIBLE);
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getCode() {
        return code;
    }
}
