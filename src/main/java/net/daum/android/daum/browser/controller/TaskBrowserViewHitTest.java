/*
 * Wraps a WebView hit-test lookup in an RxJava Single that resolves to the URL under the current
 * hit, tagged with the caller's menu id. On subscribe it builds a main-looper Handler message and
 * passes it to the view: requestImageRef for image hits and requestFocusNodeHref for every other
 * hit. The handler then completes the Single with the "url" entry from the message's data bundle.
 * Every failure path emits a bare RuntimeException.
 */
package net.daum.android.daum.browser.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.ref.WeakReference;

import lombok.Getter;

import net.daum.android.daum.webkit.AppWebView;

public class TaskBrowserViewHitTest {

    @Getter
    public static class HitTestResult {
        private int menuId;
        private String content;

        public HitTestResult(int menuId, String content) {
            this.menuId = menuId;
            this.content = content;
        }
    }

    public static Single<HitTestResult> createSingle(AppWebView webView, int menuId) {

        // Only a weak reference is captured, so the view may already be gone when the Single is
        // subscribed.
        WeakReference<AppWebView> wkAppWebView = new WeakReference<>(webView);

        return Single.create(new SingleOnSubscribe<HitTestResult>() {
            @Override
            public void subscribe(final SingleEmitter<HitTestResult> e) throws Exception {
                final AppWebView appWebView = wkAppWebView.get();
                // A missing or backgrounded view fails the Single at once rather than leaving it
                // pending.
                if(appWebView != null && appWebView.isForeground()) {
                    // The handler runs on the main thread whichever thread subscribes.
                    Message msg = new Handler(Looper.getMainLooper()) {
                        public void handleMessage(Message msg) {
                            String url = (String) msg.getData().get("url");
                            // A null or empty URL is an error, so a successful result never has
                            // empty content.
                            if (TextUtils.isEmpty(url)) {
                                e.onError(new RuntimeException());
                                return;
                            }

                            e.onSuccess(new HitTestResult(menuId, url));
                        }
                    }.obtainMessage(0, 0, 0);

                    WebView.HitTestResult result = appWebView.getHitTestResult();
                    if(result == null) {
                        e.onError(new RuntimeException());
                        return;
                    }

                    if (result.getType() != WebView.HitTestResult.IMAGE_TYPE) {
                        appWebView.requestFocusNodeHref(msg);
                    } else {
                        appWebView.requestImageRef(msg);
                    }
                } else {
                    e.onError(new RuntimeException());
                }
            }
        });

    }

}
