package com.tnkfactory.ad.basic;

import android.webkit.JsResult;

import unnamed.aih;
import unnamed.p97;
import unnamed.uta;

/**
 * No-argument callback; confirm() reports the page's JavaScript dialog to the WebView as accepted.
 */
public final class JsConfirmCloseAction extends uta implements p97 {
    public final JsResult $result;

    public JsConfirmCloseAction(JsResult jsResult) {
        super(0);
        this.$result = jsResult;
    }

    @Override
    public final Object invoke() {
        this.$result.confirm();
        return aih.a;
    }
}
