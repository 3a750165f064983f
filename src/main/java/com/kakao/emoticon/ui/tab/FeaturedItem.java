/*
 * Serves as the featured tab entry. It supplies an off icon and an on icon, a fixed item id and a
 * tracking event. It builds a single FeaturedView for the featured emoticon it was given, and it
 * reuses that view on every later call.
 */
package com.kakao.emoticon.ui.tab;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kakao.emoticon.R;
import com.kakao.emoticon.interfaces.IEmoticonContentView;
import com.kakao.emoticon.model.EmoticonFeaturedItem;
import com.kakao.emoticon.ui.FeaturedView;
import com.kakao.emoticon.util.ActionTracker;

public class FeaturedItem extends EmoticonTabItem {
    private final EmoticonFeaturedItem featuredEmoticon;
    private FeaturedView featuredView;

    public FeaturedItem(EmoticonFeaturedItem featuredEmoticon) {
        super();
        tabTag = TabTag.FEATURED;
        this.featuredEmoticon = featuredEmoticon;
    }

    @Override
    public void setIconImage(ImageView iconView) {
        iconView.setImageResource(R.drawable.now_off_and);
    }

    @Override
    public void setIconOnImage(ImageView iconView) {
        iconView.setImageResource(R.drawable.now_on_and);
    }

    @Override
    public String getItemId() {
        return "featuredItem";
    }

    @Override
    public boolean hasContentsView() {
        return true;
    }

    @Override
    public void actionTrack() {
        ActionTracker.pushLog("A001", "09");
    }

    @Override
    public IEmoticonContentView provideView(Context context) {
        // The view is built and given its data only once; later calls return the same instance. A
        // View can have only one parent, so the reuse path first detaches it. removeAllViews
        // clears every child of that old parent, not only this view.
        if (featuredView == null) {
            featuredView = new FeaturedView(context);
            featuredView.setFeaturedEmoticon(featuredEmoticon);
            return featuredView;
        } else {
            // detach from the previous parent before reuse
            if (featuredView.getParent() != null) {
                ((ViewGroup)featuredView.getParent()).removeAllViews();
            }
            return featuredView;
        }
    }
}
