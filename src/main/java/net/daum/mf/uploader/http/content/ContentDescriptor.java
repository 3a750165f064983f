package net.daum.mf.uploader.http.content;

/**
 * The MIME description of a part of an upload.
 */
public interface ContentDescriptor {

    String getMimeType();

    String getMediaType();

    String getSubType();

    String getCharset();

    String getTransferEncoding();

    long getContentLength();
}
