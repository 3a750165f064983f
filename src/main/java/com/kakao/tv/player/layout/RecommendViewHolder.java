/*
 * RecyclerView holder for one recommended clip; it shows the clip's thumbnail and title and
 * reports clicks with the clip it was last bound to.
 */
package com.kakao.tv.player.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kakao.tv.player.R;
import com.kakao.tv.player.model.impression.ClipLink;
import com.kakao.tv.player.utils.AccessibilityUtils;
import com.kakao.tv.player.utils.ImageUtil;

public class RecommendViewHolder extends RecyclerView.ViewHolder {

    private ClipLink clipLink;
    private KakaoTVImageView imageView;
    private TextView textView;

    RecommendViewHolder(View itemView, OnClickRecommendListener listener) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the clipLink field at click time, so a recycled holder reports its latest
                // bind, and a click before any bind passes null.
                listener.onClickRecommend(clipLink);
            }
        });
        imageView = (KakaoTVImageView) itemView.findViewById(R.id.kakaotv_recommend_thumb_image);
        textView = (TextView) itemView.findViewById(R.id.kakaotv_recommend_title_text);
    }

    public void bind(ClipLink clipLink) {
        this.clipLink = clipLink;
        String thumbnailUrl = ImageUtil.makeAlvoloThumbnail(clipLink.getClip().getThumbnailUrl(), "S266x150");
        imageView.loadImage(thumbnailUrl);
        textView.setText(clipLink.getDisplayTitle());

        // The accessibility description is rebuilt from the display title on every bind, so it
        // follows recycling.
        itemView.setContentDescription(AccessibilityUtils.getAccessibilityButtonDescription(itemView.getContext(), clipLink.getDisplayTitle()));
    }

    public interface OnClickRecommendListener {
        void onClickRecommend(ClipLink clipLink);
    }
}
