/*
 * Resizes the tab container's page indicator on every measure pass. The indicator is 16% of the
 * offered height, but never less than the browser_tab_page_indicator_height dimension. Its layout
 * params are written before the RelativeLayout measures its children, so the new height takes
 * effect in the same pass.
 */
package net.daum.android.daum.browser.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.daum.android.daum.R;

public class TabContainerViewLayout extends RelativeLayout {

    private RelativeLayout tabTitleContainer;
    private View pageIndicator;

    public TabContainerViewLayout(final Context context) {
        super(context);
    }

    public TabContainerViewLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TabContainerViewLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Assumes the inflated layout contains page_indicator; onMeasure reads it without a null
        // check.
        pageIndicator = findViewById(R.id.page_indicator);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        final int defaultHeight = MeasureSpec.getSize(heightMeasureSpec);
        final ViewGroup.LayoutParams layout = pageIndicator.getLayoutParams();
        // Example: a 1000 px height spec gives round(160.0) = 160, which is used unless the
        // dimension resource is larger. Math.round returns a long here, so the max is cast back to
        // int.
        layout.height = (int) Math.max(Math.round(defaultHeight * 0.16),
                getResources().getDimensionPixelSize(R.dimen.browser_tab_page_indicator_height));
        pageIndicator.setLayoutParams(layout);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
