/*
 * Image view that clears its current drawable and then loads a URL, either through the inherited
 * load method or through an external loader chosen by ExternalImageLoaderManager. The three public
 * overloads only choose the clearImage and filterColor arguments for the private loadImage, which
 * does the dispatch.
 */
package com.kakao.tv.player.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.kakao.tv.player.R;
import com.kakao.tv.player.network.widget.MonetImageView;
import com.kakao.tv.player.utils.image.ExternalImageLoaderManager;

public class KakaoTVImageView extends MonetImageView {
    public KakaoTVImageView(Context context) {
        super(context);
    }

    public KakaoTVImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KakaoTVImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImage(String url) {
        setImageDrawable(null);
        loadImage(url, false, 0);
    }

    public void loadImage(String url, boolean clearImage) {
        setImageDrawable(null);
        loadImage(url, clearImage, 0);
    }

    /**
     * Passing a filter color always turns on clearImage, so the color filter branch below runs
     * whenever external loaders are enabled.
     */
    public void loadImage(String url, int filterColor) {
        setImageDrawable(null);
        loadImage(url, true, filterColor);
    }

    private void loadImage(String url, boolean clearImage, int filterColor) {
        setImageDrawable(null);
        if (ExternalImageLoaderManager.getInstance().isEnableLoader()) {
            if (clearImage) {
                // Only a positive filterColor is applied; zero or a negative value falls back to
                // the competion_bg resource color.
                if (filterColor > 0) {
                    setColorFilter(filterColor);
                } else {
                    setColorFilter(ContextCompat.getColor(getContext(), R.color.competion_bg));
                }
            }
            // 0: built-in loader, 1: Universal Image Loader, 2: Picasso
            switch (ExternalImageLoaderManager.getInstance().getImageLoaderType()) {
                // A loader type outside 0 to 2 matches no case, which leaves the view cleared with
                // nothing loaded.
                case 0:
                    load(url, clearImage, filterColor);
                    break;
                case 1:
                    ExternalImageLoaderManager.getInstance().displayUniversalImageLoader(url, this);
                    break;
                case 2:
                    ExternalImageLoaderManager.getInstance().displayPicasso(url, this, getDefaultImage(), getFailedImageResource());
                    break;
            }
        } else {
            // With external loaders disabled, no color filter is set here, and the built-in loader
            // receives both arguments as given.
            load(url, clearImage, filterColor);
        }
    }
}
