/*
 * Deletes the thumbnail file for one browser view id, fire-and-forget on the io scheduler, using
 * the same SnapshotFileUtils path and "browser_thumbnail" name that TaskSaveThumbnail writes to.
 */
package net.daum.android.daum.browser.controller;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import net.daum.android.daum.browser.persistent.SnapshotFileUtils;
import net.daum.android.framework.util.LogUtils;

public class TaskDeleteThumbnail {

    static public void run(final String browserViewId) {
        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // A null or empty id deletes nothing but still completes.
                if(!TextUtils.isEmpty(browserViewId)) {
                    File file = new File(SnapshotFileUtils.path(browserViewId, "browser_thumbnail"));
                    if(file.exists()) {
                        // A failed delete is not reported, and completion is signalled either way.
                        if(file.delete()) {
                            LogUtils.info("Delete the snapshot of tab " + file.getAbsolutePath());
                        }
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

}
