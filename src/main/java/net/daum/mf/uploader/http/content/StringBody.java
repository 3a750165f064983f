/*
 * Turns a string into a UTF-8 byte array once, in the constructor, and serves every other method
 * from it: the stream, the written bytes, the length and the checksum all come from the same
 * bytes, so getContentLength matches what writeTo sends.
 */
package net.daum.mf.uploader.http.content;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A text form field of a multipart upload, sent as UTF-8 text/plain.
 */
public class StringBody extends AbstractContentBody {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final byte[] content;

    public StringBody(final String text) {
        super("text/plain");
        // A null text becomes an empty body of length 0 instead of failing.
        this.content = (text == null ? "" : text).getBytes(UTF_8);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new ByteArrayInputStream(content);
    }

    @Override
    public void writeTo(final OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        out.write(content);
        out.flush();
    }

    @Override
    public String getFilename() {
        return null;
    }

    @Override
    public String makeChecksum(String algorithm) {
        try {
            // The digest of the content bytes is turned into hex characters; an algorithm name the
            // platform lacks gives null instead of an exception.
            return new String(Hex.encodeHex(MessageDigest.getInstance(algorithm).digest(content)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    @Override
    public String getUploadKey() {
        return null;
    }

    @Override
    public String getCharset() {
        return UTF_8.name();
    }

    @Override
    public String getTransferEncoding() {
        return "8bit";
    }

    @Override
    public long getContentLength() {
        return content.length;
    }
}
