/*
 * A single layout listener serving three modes. Mode 0 detaches a draw listener from a view. Mode
 * 1 writes to a state holder whether a banner view is at least half on screen. Any other mode
 * tracks a banner fragment entering and leaving view: on entry it sends impression tracking URLs
 * when one is pending and notifies its listener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.obleria.sdk.model.response.ObleRiaResponse;

import java.util.Iterator;
import java.util.List;

public final class ImpressionCheckListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 0 and 1 select the first two paths. Any other value runs the fragment path, so first and
     * second must hold the types that path casts to.
     */
    public final int mode;

    public final Object first;

    public final Object second;

    public ImpressionCheckListener(int i2, Object obj, Object obj2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onGlobalLayout() {
        boolean visible;
        switch (this.mode) {
            case 0:
                DrawListener drawListener = (DrawListener) this.first;
                View view = (View) this.second;
                // Only the draw listener is removed. This layout listener stays registered.
                view.getViewTreeObserver().removeOnDrawListener(drawListener);
                return;
            case 1:
                NestBannerAdView nestBannerAdView = (NestBannerAdView) this.first;
                p8c mutableState = (p8c) this.second;
                // A detached view leaves the state as it was instead of setting it to false.
                if (nestBannerAdView.isAttachedToWindow()) {
                    Rect rect = new Rect();
                    if (nestBannerAdView.getGlobalVisibleRect(rect)) {
                        // Counts as in sight when at least half of the view is visible
                        if (rect.height() >= nestBannerAdView.getHeight() / 2) {
                            visible = true;
                        } else {
                            visible = false;
                        }
                        mutableState.setValue(Boolean.valueOf(visible));
                        return;
                    }
                    // getGlobalVisibleRect returns false when no part of the view is on screen, so
                    // the state becomes false.
                    mutableState.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                BannerAdControllerFragment bannerAdControllerFragment = (BannerAdControllerFragment) this.first;
                ObleRiaResponse.Creative creative = (ObleRiaResponse.Creative) this.second;
                // While the fragment is inactive nothing runs, and inView and the pending flag
                // stay as they were.
                if (bannerAdControllerFragment.active.get()) {
                    // Leaving view resets inView so the next entry counts again. When d5a.k
                    // matches the creative's duplicate flag with TRUE, a new impression is marked
                    // pending.
                    if (!ViewUtils4.isMostlyVisible(bannerAdControllerFragment)) {
                        bannerAdControllerFragment.inView = false;
                        if (d5a.k(creative.getSendDuplicateImpressionLog(), Boolean.TRUE)) {
                            bannerAdControllerFragment.impressionPending = true;
                            return;
                        }
                        return;
                    }
                    // Only the change from out of view to in view acts; further layouts while the
                    // banner stays visible do nothing.
                    if (!bannerAdControllerFragment.inView) {
                        bannerAdControllerFragment.inView = true;
                        // Creatives whose duplicate flag matches TRUE keep the flag and send again
                        // on every later entry. Others clear it with this send.
                        if (bannerAdControllerFragment.impressionPending) {
                            if (d5a.k(creative.getSendDuplicateImpressionLog(), Boolean.TRUE)) {
                                bannerAdControllerFragment.impressionPending = true;
                            } else {
                                bannerAdControllerFragment.impressionPending = false;
                            }
                            // An ImageView sends the impression URLs of the first image coded
                            // WideBannerImage, and a NestVideoAdView sends the video response's
                            // impressions. Any other view, or no match, passes a null list.
                            View view2 = bannerAdControllerFragment.adView;
                            List list = null;
                            if (view2 instanceof ImageView) {
                                List<ObleRiaResponse.Creative.ImageInfo> images = creative.getImages();
                                if (images != null) {
                                    Iterator it = ((Iterable) images).iterator();
                                    Object next;
                                    while (true) {
                                        if (!it.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = it.next();
                                        if (d5a.k(((ObleRiaResponse.Creative.ImageInfo) next).getCode(), "WideBannerImage")) {
                                            break;
                                        }
                                    }
                                    ObleRiaResponse.Creative.ImageInfo imageInfo = (ObleRiaResponse.Creative.ImageInfo) next;
                                    if (imageInfo != null) {
                                        list = imageInfo.getImpressionUrls();
                                    }
                                }
                            } else if (view2 instanceof NestVideoAdView) {
                                VastModelResponse vastModelResponse = creative.getVastModelResponse();
                                if (vastModelResponse != null) {
                                    list = vastModelResponse.getImpressions();
                                }
                            }
                            bannerAdControllerFragment.sendTrackingUrls(list, DispatcherSet.IMPRESSION);
                        }
                        // onImpression fires on every entry into view, whether or not URLs were
                        // sent. A null listener is skipped.
                        BannerListener bannerListener = bannerAdControllerFragment.bannerListener;
                        if (bannerListener != null) {
                            ((BannerAction) bannerListener).onImpression.invoke();
                        }
                    }
                }
                return;
        }
    }
}
