/*
 * Base for uploaders: startUpload resets the shared total and current counters from the list size
 * and stores the listener, which subclasses then advance and notify.
 */
package net.daum.android.daum.browser.glue.upload;

import java.util.ArrayList;

public abstract class TenthUploader {
    protected int total;
    protected int current;
    protected TenthUploaderListener listener;

    public void startUpload(ArrayList<String> contentUrlList, TenthUploaderListener listener) {
        total = contentUrlList.size();
        current = 0;
        this.listener = listener;
        this.listener.onUploadStart();
    }

    public abstract void cancelAll();
}
