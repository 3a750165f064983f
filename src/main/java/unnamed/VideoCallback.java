/*
 * Callback object serving two interfaces. invoke forwards the target, the flag and the incoming
 * value to one of four static handlers chosen by kind. onSuccess treats the target as a Context
 * and stores the flag under "proxy_retention" in preferences from ProfileUiHelper. The target must
 * match the cast of whichever method is called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class VideoCallback implements com.naver.ads.internal.video.hu.a, Provider5 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public VideoCallback(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 0, 1 and 2 each pick their own handler; any other value falls through to the
        // fourth.
        switch (this.kind) {
            case 0:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, this.flag,
                        (com.naver.ads.internal.video.l4) obj);
                return;
            case 1:
                com.naver.ads.internal.video.de.d((com.naver.ads.internal.video.l4.b) this.target, this.flag,
                        (com.naver.ads.internal.video.l4) obj);
                return;
            case 2:
                com.naver.ads.internal.video.de.c((com.naver.ads.internal.video.l4.b) this.target, this.flag,
                        (com.naver.ads.internal.video.l4) obj);
                return;
            default:
                com.naver.ads.internal.video.de.b((com.naver.ads.internal.video.l4.b) this.target, this.flag,
                        (com.naver.ads.internal.video.l4) obj);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Context context = (Context) this.target;
        Void result = (Void) obj;
        SharedPreferences.Editor editorEdit = ProfileUiHelper.getFirebaseMessagingPrefs(context).edit();
        editorEdit.putBoolean("proxy_retention", this.flag);
        // apply updates the in-memory preferences and writes to disk in the background, so the
        // method returns without waiting for the write.
        editorEdit.apply();
    }
}
