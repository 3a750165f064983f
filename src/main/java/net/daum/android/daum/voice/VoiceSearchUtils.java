/*
 * Opens this app's voice activity after microphone permission is granted, passing the search
 * parameters along, and reports whether those parameters select reco mode; a denied permission
 * does nothing.
 */
package net.daum.android.daum.voice;

import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.util.IntentUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionUtils;

public abstract class VoiceSearchUtils {
    public static void startVoiceSearchActivity(final Context context, final VoiceSearchParams params) {
        net.daum.android.daum.util.PermissionUtils.requestPermissions(context, PermissionUtils.MICROPHONE, "마이크", new PermissionListener() {

            @Override
            public void onGranted() {
                Intent intent = new Intent("net.daum.android.daum.VOICE");
                // Restricting the implicit action to this package keeps it from resolving to
                // another app's activity.
                intent.setPackage(context.getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Null params are replaced by a default instance, so the opened activity always
                // finds this extra.
                intent.putExtra("voice.search.params", params == null ? new VoiceSearchParams() : params);

                if (params != null && params.widget == true) {
                    IntentUtils.putExtraAppWidget(intent);
                }

                IntentUtils.startActivity(context, intent);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    public static boolean isRecoMode(VoiceSearchParams voiceSearchParams) {
        // Only voiceMode 1 counts as reco mode; null params return false.
        if (voiceSearchParams != null && voiceSearchParams.voiceMode == 1) {
            return true;
        }
        return false;
    }
}
