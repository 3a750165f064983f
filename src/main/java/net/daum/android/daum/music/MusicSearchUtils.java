/*
 * Asks for the microphone permission and, only once it is granted, starts the music search screen
 * with an implicit action limited to this app's own package. The search parameters travel as an
 * extra, with a default instance used when none are given.
 */
package net.daum.android.daum.music;

import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.util.IntentUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionUtils;

public abstract class MusicSearchUtils {

    public static void startMusicSearchActivity(final Context context, final MusicSearchParams params) {
        net.daum.android.daum.util.PermissionUtils.requestPermissions(context,
                PermissionUtils.MICROPHONE, "마이크", new PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent("net.daum.android.daum.MUSIC");
                        intent.setPackage(context.getPackageName());
                        // REORDER_TO_FRONT brings an existing instance of the target activity
                        // forward instead of stacking a new one, and SINGLE_TOP reuses it when it
                        // is already on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // A null params value is replaced with a default object, so the extra is
                        // always present. The widget marker is added only for non-null params
                        // whose widget flag is set.
                        intent.putExtra("music.search.params", params == null ? new MusicSearchParams() : params);
                        if (params != null && params.getWidget()) {
                            net.daum.android.daum.util.AppWidgetUtils.putExtraAppWidget(intent);
                        }
                        IntentUtils.startActivity(context, intent);
                    }

                    // A denied permission does nothing and starts no activity.
                    @Override
                    public void onDenied() {
                    }
                });
    }

}
