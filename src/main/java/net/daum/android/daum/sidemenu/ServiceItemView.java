/*
 * Binds a title and an optional badge to the two text views found by the platform text1 and text2
 * ids after inflation. When badge text is non-empty, the badge is shown with that text. Otherwise
 * the badge returns to the visibility the layout gave it, which onFinishInflate records once. The
 * setters assume inflation has finished.
 */
package net.daum.android.daum.sidemenu;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServiceItemView extends LinearLayout {
    private TextView mTitleView;
    private TextView mBadgeView;
    private int mBadgeVisibility;

    public ServiceItemView(Context context) {
        super(context);
    }

    public ServiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ServiceItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTitleView = (TextView) findViewById(android.R.id.text1);
        mBadgeView = (TextView) findViewById(android.R.id.text2);
        mBadgeVisibility = mBadgeView.getVisibility();
    }

    public void setTitleText(String text) {
        mTitleView.setText(text);
    }

    public void setTitleText(int resId) {
        mTitleView.setText(resId);
    }

    public void setBadgeText(String text) {
        // Null or empty text does not hide the badge explicitly; it restores the inflated
        // visibility and keeps any earlier text.
        if (!TextUtils.isEmpty(text)) {
            mBadgeView.setText(text);
            mBadgeView.setVisibility(View.VISIBLE);
        } else {
            mBadgeView.setVisibility(mBadgeVisibility);
        }
    }
}
