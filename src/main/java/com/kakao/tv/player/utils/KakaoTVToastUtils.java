/*
 * Shows short toasts from any thread. When called off the main thread, the work is posted to a
 * main-looper Handler. One Toast is reused through a weak reference, so a new message replaces the
 * text of the toast still held instead of stacking a new one. The context passed when the toast is
 * first created is the only one used until that toast is garbage-collected.
 */
package com.kakao.tv.player.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class KakaoTVToastUtils {
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The garbage collector clears this once nothing else holds the toast, and showToast then
     * builds a fresh one.
     */
    private static WeakReference<Toast> toastRef;

    public static void show(final Context context, final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, text, Toast.LENGTH_SHORT);
                }
            });
        } else {
            showToast(context, text, Toast.LENGTH_SHORT);
        }
    }

    public static void show(final Context context, final int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final int resId, final int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, context.getString(resId), duration);
                }
            });
        } else {
            showToast(context, context.getString(resId), duration);
        }
    }

    public static void showToast(Context context, String text, int duration) {
        Toast toast;

        if(null != toastRef) {
            toast = toastRef.get();
        } else {
            toast = null;
        }

        if(null != toast) {
            toast.setText(text);
        } else {
            toast = create(context, text);
            toastRef = new WeakReference<Toast>(toast);
        }

        // Set on every call because a reused toast keeps the duration from its previous call, and
        // create always starts at LENGTH_SHORT.
        toast.setDuration(duration);
        toast.show();
    }

    private static Toast create(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

}
