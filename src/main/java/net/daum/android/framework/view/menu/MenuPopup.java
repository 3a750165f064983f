/*
 * Builds a focusable popup that drops down from an anchor, offset toward the right of the screen,
 * and shows one panel view at a time. Width and vertical offset come from dimension resources. On
 * Gingerbread MR1 and older the content is wrapped in PopupViewContainerCompat and no background
 * is set. A menu-key press dismisses the popup while it is showing.
 */
package net.daum.android.framework.view.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import net.daum.android.daum.R;
import net.daum.android.framework.widget.PopupViewContainerCompat;

public class MenuPopup extends PopupWindow {
    private RelativeLayout mPanel;
    private int mYOffset;
    private int mPopupWidth;
    
    public MenuPopup(Context context) {
        super(context);

        // Focusable so the content view gets the key events handled by the listener below.
        setFocusable(true);

        Resources mResources = context.getResources();
        mYOffset = mResources.getDimensionPixelSize(R.dimen.menu_popup_offset);
        mPopupWidth = mResources.getDimensionPixelSize(R.dimen.menu_popup_width);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            setBackgroundDrawable(null);
        } else {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Width is capped at menu_popup_width by the AT_MOST spec; height wraps the content.
        setWindowLayoutMode(View.MeasureSpec.makeMeasureSpec(mPopupWidth, View.MeasureSpec.AT_MOST), ViewGroup.LayoutParams.WRAP_CONTENT);
        
        final LayoutInflater inflater = LayoutInflater.from(context);

        final RelativeLayout container = (RelativeLayout) inflater.inflate(R.layout.menu_popup, null);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            PopupViewContainerCompat compat = new PopupViewContainerCompat(context, this);
            compat.addView(container);
            setContentView(compat);
        } else {
            setContentView(container);
        }

        // Found in the inflated container, not the compat wrapper, so it works on every version;
        // setPanelView and showAsDropDown(View, int) rely on it.
        mPanel = (RelativeLayout) container.findViewById(R.id.menu_panel);

        setAnimationStyle(R.style.PopupAnimation);

        getContentView().setFocusableInTouchMode(true);
        getContentView().setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;

                // Only a menu-key down closes the popup; key-up events and other keys return false
                // and pass on.
                if (((event.getKeyCode() == KeyEvent.KEYCODE_MENU) && (event.getAction() == KeyEvent.ACTION_DOWN))) {

                    if (isShowing()) {
                        dismiss();
                        handled = true;
                    }

                }

                return handled;
            }
        });
    }

    public void setPanelView(View panelView) {
        // Drops any earlier panel so only the new view is shown.
        mPanel.removeAllViews();
        mPanel.addView(panelView);
        mPanel.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Resources resource = anchor.getResources();
        DisplayMetrics dm = resource.getDisplayMetrics();
        // Offset is from the anchor's left edge: an anchor at the screen's left on a 1080 px
        // screen with a 600 px popup gives 480, so the popup's right edge meets the screen edge.
        int xOffSet = dm.widthPixels - mPopupWidth;
        showAsDropDown(anchor, xOffSet, mYOffset);
    }

    public void showAsDropDown(View anchor, int resId) {
        // With resId zero or negative, or no panel, nothing is set and the popup is not shown.
        if (mPanel != null && resId > 0) {
            mPanel.setBackgroundResource(resId);
            showAsDropDown(anchor);
        }
    }

    public void update(View anchor) {
        Resources resource = anchor.getResources();
        DisplayMetrics dm = resource.getDisplayMetrics();
        int xOffSet = dm.widthPixels - mPopupWidth;
        // Uses the same offsets as showAsDropDown, recomputed from the current display width, with
        // width fixed at menu_popup_width.
        update(anchor, xOffSet, mYOffset, mPopupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
