/*
 * Opens the flower-search capture screen for an image search and always marks the request as
 * coming from object search.
 */
package net.daum.android.daum.image;

import android.content.Context;

import net.daum.android.daum.specialsearch.flower.FlowerSearchParams;
import net.daum.android.daum.specialsearch.flower.FlowerSearchUtils;

public final class ImageSearchUtils {

    public static void startImageSearchCaptureActivity(Context context, ImageSearchParams params) {
        FlowerSearchParams flowerSearchParams = new FlowerSearchParams();
        flowerSearchParams.fromObjectSearch = true;

        // A null params still opens the screen, with widget left at its FlowerSearchParams
        // default.
        if (params != null) {
            flowerSearchParams.widget = params.widget;
        }

        FlowerSearchUtils.startFlowerSearchCaptureActivity(context, flowerSearchParams);
    }

}
