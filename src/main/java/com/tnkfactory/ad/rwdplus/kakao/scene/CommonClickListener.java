/*
 * Debounces clicks: a click reaches onClick() only if over a second has passed since the last
 * accepted click on any instance.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene;

import android.view.View;

public abstract class CommonClickListener implements View.OnClickListener {
    static long lastTime;
    @Override
    public void onClick(View v) {
        if (lastTime < (System.currentTimeMillis() - 1000)) {
            lastTime = System.currentTimeMillis();
            onClick();
        }
    }
    public abstract void onClick();
}
