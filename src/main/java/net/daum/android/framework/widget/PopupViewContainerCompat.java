package net.daum.android.framework.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Content wrapper of a popup window that has no background (as MenuPopup sets on old releases):
 * the Back key and a touch outside the content dismiss the popup.
 */
public class PopupViewContainerCompat extends FrameLayout {
    private final PopupWindow mPopupWindow;

    public PopupViewContainerCompat(Context context, PopupWindow popupWindow) {
        super(context);
        mPopupWindow = popupWindow;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            mPopupWindow.dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE
                || (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()))) {
            mPopupWindow.dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
