/*
 * Calls whichever platform method suits the running version: the renamed global layout listener
 * removal when PlayerVersionUtils.hasJellyBean() is true, and PowerManager.isInteractive instead
 * of isScreenOn when hasLollipop() is true. The TargetApi annotations cover the newer calls.
 */
package com.kakao.tv.player.utils.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kakao.tv.player.utils.PlayerVersionUtils;

public class PlayerApiCompat {

    @TargetApi(16)
    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener l) {
        if (PlayerVersionUtils.hasJellyBean()) {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(l);
        } else {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(l);
        }
    }

    @TargetApi(21)
    public static boolean isScreenOn(Context context){
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        return PlayerVersionUtils.hasLollipop() ? pm.isInteractive() : pm.isScreenOn();
    }
}
