package net.daum.android.daum.browser.controller;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.browser.model.BrowserTabData;
import net.daum.android.daum.browser.persistent.SnapshotFileUtils;
import net.daum.android.daum.browser.ui.view.BrowserWebView;
import net.daum.android.daum.util.BitmapUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.otto.BusProvider;

/**
 * Captures a BrowserWebView as a thumbnail, keeps it in a weak in-memory cache, writes it as a
 * JPEG file keyed by the view id on the io scheduler, and posts UiEvent.OnThumbnailCapture on the
 * main thread once the write completes. The capture, the cache update and the tab-data snapshot
 * all run on the calling thread, which reads the title and URL from the view. The cache is a plain
 * HashMap with no locking, so getCachedThumbnail and run belong on one thread.
 */
public class TaskSaveThumbnail {

    /**
     * After run there is at most one entry, because run clears the map before putting. The weak
     * value lets the bitmap be collected once nothing else holds it, though the background save
     * keeps it alive until the file is written.
     */
    static HashMap<String, WeakReference<Bitmap>> mThumbnailCache = new HashMap<String, WeakReference<Bitmap>>(1);

    static public Bitmap getCachedThumbnail(String browserViewId) {
        Bitmap bitmap = null;
        // An entry whose bitmap was collected is removed on read, so the miss returns null and the
        // stale key does not linger.
        if(mThumbnailCache.containsKey(browserViewId)) {
            bitmap = mThumbnailCache.get(browserViewId).get();
            if(bitmap == null) {
                mThumbnailCache.remove(browserViewId);
            }
        }

        return bitmap;
    }

    static public void run(BrowserWebView webView) {
        final Point screenSize = BitmapUtils.calculateThumbnailSize(webView.getContext());

        // The capture height is twice the thumbnail width, so a width of 360 captures 720 pixels
        // tall.
        final Bitmap thumbnail = BitmapUtils.capture(webView, screenSize.x, (int) (screenSize.x * 2.0f));
        // With no capture, nothing is cached or written and no event is posted.
        if(thumbnail == null) {
            return;
        }

        final String browserViewId = webView.getWebViewId();
        if(TextUtils.isEmpty(browserViewId)) {
            return;
        }

        // Every older reference is cleared first, so only the newest tab's thumbnail stays cached.
        if(mThumbnailCache.size() > 0) {
            for(WeakReference<Bitmap> weakReference : mThumbnailCache.values()) {
                weakReference.clear();
            }
            mThumbnailCache.clear();
        }

        mThumbnailCache.put(browserViewId, new WeakReference<Bitmap>(thumbnail));

        final BrowserTabData data = new BrowserTabData();
        data.setId(browserViewId);
        data.setTitle(webView.getTitle());
        data.setUrl(webView.getUrl());

        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                File file = new File(SnapshotFileUtils.path(browserViewId, "browser_thumbnail"));
                // If the file neither exists nor can be created, the Completable neither completes
                // nor errors, so no event is posted.
                if(file.exists() || file.createNewFile()) {
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // The JPEG is written at quality 50, and the stream is closed even if
                        // compress throws.
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    } finally {
                        CloseableUtils.closeQuietly(fos);
                    }
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }).subscribe(new Action() {
            // The event is posted on the main thread only after completion. It carries the id,
            // title and URL captured before the save began.
            @Override
            public void run() throws Exception {
                BusProvider.getInstance().post(new UiEvent.OnThumbnailCapture(data));
            }
        });
    }
}
