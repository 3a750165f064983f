package net.daum.android.daum.browser.glue.upload;

/**
 * Callbacks an uploader uses to report a batch's start, each item's success or error, and the
 * batch's completion.
 */
public interface TenthUploaderListener {
    void onUploadStart();
    void onTenthUploadSuccess(String uri, int total, int current);
    void onTenthUploadError(int code, String message);
    void onUploadComplete();
}
