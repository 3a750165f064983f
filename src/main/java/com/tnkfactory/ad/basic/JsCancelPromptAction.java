package com.tnkfactory.ad.basic;

import android.webkit.JsResult;

import unnamed.aih;
import unnamed.p97;
import unnamed.uta;

/**
 * No-argument callback; cancel() reports the page's JavaScript dialog to the WebView as dismissed.
 */
public final class JsCancelPromptAction extends uta implements p97 {
    public final JsResult $result;

    public JsCancelPromptAction(JsResult jsResult) {
        super(0);
        this.$result = jsResult;
    }

    @Override
    public final Object invoke() {
        this.$result.cancel();
        return aih.a;
    }
}
