/*
 * A RelativeLayout with no behavior of its own: each constructor forwards to its RelativeLayout
 * counterpart, so it can be created from code or inflated from XML like a plain RelativeLayout.
 */
package com.kakao.tv.player.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SendGiftLayout extends RelativeLayout {

    public SendGiftLayout(Context context) {
        super(context);
    }

    public SendGiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendGiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument super constructor exists only from Lollipop on, so this form must not be
     * called on older platforms.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SendGiftLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
