/*
 * Reads a whole file or app asset into a String decoded as UTF-8 and delivers it as an RxJava
 * Single that does the reading on the I/O scheduler. Both factories wrap the stream in an Okio
 * buffered source and read it to the end. They close it in a finally block whatever the outcome.
 */
package net.daum.android.daum.util;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;

import okio.BufferedSource;
import okio.Okio;

public class RxStringFileLoader {

    public static Single<String> fromFile(final String path) {
        return Single.unsafeCreate(new SingleSource<String>() {
            @Override
            public void subscribe(SingleObserver<? super String> observer) {
                String result = null;
                BufferedSource src = null;
                try {
                    src = Okio.buffer(Okio.source(new File(path)));
                    result = src.readString(Charset.forName("utf-8"));
                    observer.onSuccess(result);
                } catch (IOException e) {
                    observer.onError(e);
                } finally {
                    CloseableUtils.closeQuietly(src);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    public static Single<String> fromAssets(final String assetsPath) {
        return Single.unsafeCreate(new SingleSource<String>() {
            @Override
            public void subscribe(SingleObserver<? super String> observer) {
                String result = null;
                // The asset path is resolved against the assets of the context returned by
                // AppContextHolder.
                Context context = AppContextHolder.getContext();
                BufferedSource src = null;
                try {
                    src = Okio.buffer(Okio.source(context.getAssets().open(assetsPath)));
                    result = src.readString(Charset.forName("utf-8"));
                    observer.onSuccess(result);
                } catch (IOException ex) {
                    observer.onError(ex);
                } finally {
                    CloseableUtils.closeQuietly(src);
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
