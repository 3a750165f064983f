/*
 * Zero-argument callback that cancels the captured WebView JsResult, answering the page's
 * JavaScript dialog with the negative choice.
 */
package com.tnkfactory.ad.basic;

import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsCancelAction extends Lambda implements Function0 {
    public final JsResult $result;

    public JsCancelAction(JsResult jsResult) {
        super(0);
        this.$result = jsResult;
    }

    @Override
    public final Object invoke() {
        // Each JsResult should be answered once. This call settles it as cancelled.
        this.$result.cancel();
        return Unit.INSTANCE;
    }
}
