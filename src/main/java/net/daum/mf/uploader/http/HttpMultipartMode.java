package net.daum.mf.uploader.http;

/**
 * Available multipart modes.
 */
public enum HttpMultipartMode {
    /**
     * Only these two modes exist; no other value can be selected.
     */
    STRICT, BROWSER_COMPATIBLE
}
