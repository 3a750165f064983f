/*
 * Sizes a banner ad's image container and image view on one pre-draw pass from the creative's
 * first image, then picks the container's background color. Match width and fill width stretch to
 * the banner width. Fit width keeps the image at its own size unless the banner is narrower. Any
 * other mode fits the image inside a layout size taken from the banner view. A layout change
 * listener wrapping the resize callback is attached afterward.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obleria.sdk.model.response.ObleRiaResponse;

import java.util.List;
import java.util.Set;

public final class ObleRiaLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ImageView view;
    public final ObleRiaResponse.Creative creative;
    public final NestBannerAdView adLayout;
    public final LoginContinuation resizeCallback;

    public ObleRiaLayoutPreDrawListener(ImageView imageView, ObleRiaResponse.Creative creative, NestBannerAdView adLayout, LoginContinuation resizeCallback) {
        this.view = imageView;
        this.creative = creative;
        this.adLayout = adLayout;
        this.resizeCallback = resizeCallback;
    }

    @Override
    public final boolean onPreDraw() {
        View imageView = this.view;
        // The listener removes itself first, so the sizing runs only once.
        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
        List<ObleRiaResponse.Creative.ImageInfo> images = this.creative.getImages();
        NestBannerAdView bannerView = this.adLayout;
        if(images != null) {
            ObleRiaResponse.Creative.ImageInfo info = images.get(0);
            if(info != null) {
                int width = info.getWidth();
                int height = info.getHeight();
                int scaledWidth = DisplayUnits.scale(width);
                int scaledHeight = DisplayUnits.scale(height);
                // ratio is the raw height over the raw width, so a 400 by 200 image gives 0.5.
                double ratio = (double)height / width;
                BannerAdSize adSize = bannerView.getAdSize();
                String bgColor = null;
                AdViewSize size;
                if(adSize != null && adSize.isMatchWidth()) {
                    int layoutWidth = bannerView.getWidth();
                    // With ratio 0.5, a banner 1080 wide gives a container and image of 1080 by
                    // 540.
                    int layoutHeight = (int)(layoutWidth * ratio);
                    size = new AdViewSize(layoutWidth, layoutHeight, layoutWidth, layoutHeight);
                } else {
                    BannerAdSize fillSize = bannerView.getAdSize();
                    if(fillSize != null && fillSize.isFillWidth()) {
                        int layoutWidth = bannerView.getWidth();
                        int layoutHeight = (int)(layoutWidth * ratio);
                        size = new AdViewSize(layoutWidth, layoutHeight, layoutWidth, layoutHeight);
                    } else {
                        BannerAdSize fitSize = bannerView.getAdSize();
                        if(fitSize != null && fitSize.isFitWidth()) {
                            // For a scaled image of 900 by 450 and ratio 0.5, a 1080 wide banner
                            // gives a container of 1080 by 450 with a 900 by 450 image, and a 600
                            // wide banner gives 600 by 300 for both.
                            int layoutWidth = bannerView.getWidth();
                            ValuePair imageSize;
                            // Keep the image at its own size unless the layout is narrower
                            if(layoutWidth >= scaledWidth) {
                                imageSize = new ValuePair(scaledWidth, scaledHeight);
                            } else {
                                imageSize = new ValuePair(layoutWidth, (int)(layoutWidth * ratio));
                            }
                            int imageWidth = ((Number)imageSize.first).intValue();
                            int imageHeight = ((Number)imageSize.second).intValue();
                            size = new AdViewSize(layoutWidth, imageHeight, imageWidth, imageHeight);
                        } else {
                            ValuePair layoutSize;
                            if(bannerView.getAdSize() != null) {
                                BannerAdSize currentSize = bannerView.getAdSize();
                                layoutSize = bannerView.sizeForAdSize(currentSize, ratio);
                            } else {
                                // Without an ad size, the banner measures a layout from the raw
                                // image size and the ratio.
                                layoutSize = bannerView.measureSize(width, height, ratio, null);
                            }
                            int layoutWidth = ((Number)layoutSize.first).intValue();
                            int layoutHeight = ((Number)layoutSize.second).intValue();
                            float imageWidth = scaledWidth;
                            float imageHeight = scaledHeight;
                            // Shrink the image to fit the layout, never enlarge it
                            float scale = Math.min(layoutWidth / imageWidth, Math.min(layoutHeight / imageHeight, 1.0F));
                            // For a 600 by 400 layout and a scaled image of 900 by 450, scale is
                            // min(0.667, 0.889, 1), so the image becomes 600 by 300.
                            size = new AdViewSize(layoutWidth, layoutHeight, (int)(imageWidth * scale), (int)(imageHeight * scale));
                        }
                    }
                }
                View container = bannerView.getObleRiaLayout$app_axzProd();
                container.setLayoutParams(new FrameLayout.LayoutParams(size.containerWidth, size.containerHeight));
                // Gravity 17 is center, so an image smaller than the container sits in its middle.
                imageView.setLayoutParams(new FrameLayout.LayoutParams(size.imageWidth, size.imageHeight, 17));
                Set sizes = UiUtils.hdSizes;
                Context context = bannerView.getContext();
                context.getClass();
                boolean nightMode = UiUtils.isNightMode(context, bannerView.getTheme$app_axzProd());
                NestBannerOptions options = bannerView.options;
                if(options != null) {
                    bgColor = options.bgColorForDefaultImage;
                }
                if(bgColor == null) {
                    bgColor = "";
                }
                String imageBgColor = info.resolveBackgroundColor(nightMode);
                NestBannerOptions currentOptions = bannerView.options;
                // Ordinal 0 prefers the image's color for the current night mode when that color
                // is not blank. Ordinal 1 keeps the options color and uses the image color only
                // when the options color is blank. Any other ordinal is reported and ends the pass
                // with false, so no background is set and no layout listener is attached.
                int ordinal = (currentOptions != null ? currentOptions.bgColorSelectionMode : SelectionMode2.AUTO).ordinal();
                if(ordinal != 0) {
                    if(ordinal != 1) {
                        ErrorLogger.report();
                        return false;
                    }
                    if(StringUtils2.isBlank(bgColor)) {
                        bgColor = imageBgColor;
                    }
                } else if(!StringUtils2.isBlank(imageBgColor)) {
                    bgColor = imageBgColor;
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                if(!StringUtils2.isBlank(bgColor)) {
                    bannerView.getObleRiaLayout$app_axzProd().setBackgroundColor(Color.parseColor(bgColor));
                }
            }
        }
        LoginContinuation callback = this.resizeCallback;
        // This is also reached when there are no images or the first image is null, so the
        // listener is then attached without any sizing.
        bannerView.addOnLayoutChangeListener(new LayoutChangeCallback(callback, 1));
        return true;
    }
}
