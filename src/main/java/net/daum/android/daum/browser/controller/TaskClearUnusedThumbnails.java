/*
 * Deletes tab thumbnail files in the app-private "browser_thumbnail" directory whose file name
 * matches no live browser view id. The id set is collected from BrowserViewManager on the calling
 * thread. The directory scan and the deletes then run fire-and-forget on the io scheduler.
 */
package net.daum.android.daum.browser.controller;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashSet;

import net.daum.android.daum.browser.BrowserViewManager;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.util.LogUtils;

public class TaskClearUnusedThumbnails {

    static public void run() {
        final HashSet<String> browserViewIds = new HashSet<>();
        for(BrowserWebViewInfo browserWebViewInfo : BrowserViewManager.getInstance().getBrowserWebViewInfoList()) {
            // Null entries and empty ids are skipped, so only real ids keep a file from being
            // deleted.
            if(browserWebViewInfo == null || TextUtils.isEmpty(browserWebViewInfo.getWebViewId())) {
                continue;
            }
            browserViewIds.add(browserWebViewInfo.getWebViewId());
        }

        // An empty id set would make every file look unused, so nothing is scheduled in that case.
        if(browserViewIds.isEmpty()) {
            return;
        }

        final Context context = AppContextHolder.getContext();

        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                File dir = context.getDir("browser_thumbnail", Context.MODE_PRIVATE);
                // list() returns null when the directory cannot be read, and then the task only
                // signals completion.
                String[] childs = dir.list();
                if(childs != null) {
                    for (String child : childs) {
                        File file = new File(dir, child);
                        if(!browserViewIds.contains(file.getName())) {
                            // A file that fails to delete is not logged and stays until a later
                            // run.
                            if(file.delete()) {
                                LogUtils.info("Delete the snapshot of unused tab " + file.getAbsolutePath());
                            }
                        }
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

}
