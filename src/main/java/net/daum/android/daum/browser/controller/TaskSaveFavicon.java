/*
 * Stores a favicon bitmap as PNG bytes against a URL in the browser content provider's images
 * table, fire-and-forget on the io scheduler. The bitmap is captured by reference, so the
 * isRecycled check only catches recycling that happens before the background job reaches it.
 */
package net.daum.android.daum.browser.controller;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;

public class TaskSaveFavicon {

    static public void run(final String url, final Bitmap favicon) {

        final Context context = AppContextHolder.getContext();

        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // A missing or recycled bitmap, or an empty URL, logs a warning and completes
                // without touching the provider.
                if (favicon == null || favicon.isRecycled() || TextUtils.isEmpty(url)) {
                    LogUtils.warn("favicon is null");
                    emitter.onComplete();
                    return;
                }
                ContentResolver resolver = context.getContentResolver();
                ByteArrayOutputStream imageByteOutStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument has no effect. If compression fails,
                // nothing is written.
                if (favicon.compress(Bitmap.CompressFormat.PNG, 100, imageByteOutStream)) {
                    ContentValues values = new ContentValues();
                    values.put("url_key", url);
                    values.put("favicon", imageByteOutStream.toByteArray());
                    // The selection is null and url_key travels inside the values, so which row
                    // this update matches is decided by the provider.
                    resolver.update(BrowserContract.Images.CONTENT_URI, values, null, null);
                }
                CloseableUtils.closeQuietly(imageByteOutStream);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();

    }

}
