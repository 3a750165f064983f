/*
 * Builds a Single that looks up the stored favicon for a URL through BrowserProviderUtils on the
 * io scheduler and delivers a Result on the main thread.
 */
package net.daum.android.daum.browser.controller;

import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import lombok.Getter;

import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.framework.app.AppContextHolder;

public class TaskQueryFavicon {

    @Getter
    static public class Result {
        private String url;
        private Bitmap favicon;
    }

    static public Single<Result> createSingle(final String url) {

        AppContextHolder.getContext();

        return Single.create(new SingleOnSubscribe<Result>() {
            @Override
            public void subscribe(SingleEmitter<Result> emitter) throws Exception {
                // The Result always carries the URL exactly as given, untrimmed. Its favicon stays
                // null when the URL is null, empty or only whitespace, so subscribers must handle
                // a null bitmap.
                Result result = new Result();
                result.url = url;

                // isEmpty runs first and guards trim against null. The lookup key is trimmed, so "
                // a.com " is looked up as "a.com".
                if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim())) {
                    result.favicon = BrowserProviderUtils.getFavicon(url.trim());
                }
                emitter.onSuccess(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

}
