/*
 * Builds the thin progress bar shown while a browser page loads. It is a determinate horizontal
 * bar from 0 to 100, hidden until a caller shows it, full width, with a fixed height from
 * resources and layout params for a RelativeLayout parent.
 */
package net.daum.android.daum.browser.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import net.daum.android.daum.R;

public class BrowserUiUtils {

    public static ProgressBar createPageProgressBar(@NonNull Context context) {
        ProgressBar pageProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Using the framework progress id lets a parent find the bar with
        // findViewById(android.R.id.progress).
        pageProgressBar.setId(android.R.id.progress);
        pageProgressBar.setIndeterminate(false);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.progress_horizontal_gg);
        pageProgressBar.setProgressDrawable(drawable);
        // mutate() gives this bar its own drawable state, so the alpha of 200 out of 255 (about
        // 78% opaque) does not leak to other users of the same drawable resource.
        pageProgressBar.getProgressDrawable().mutate().setAlpha(200);
        pageProgressBar.setMax(100);
        pageProgressBar.setVisibility(View.GONE);

        Resources resources = context.getResources();
        int progressBarHeight = resources.getDimensionPixelSize(R.dimen.browser_progressbar_height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, progressBarHeight);
        pageProgressBar.setLayoutParams(params);
        return pageProgressBar;
    }
}
