/*
 * Builds a multipart/form-data body from named parts and writes it on demand. Each part goes out
 * as the header from partHeader, the body's own bytes and a CRLF, and the closing delimiter
 * follows the last part. getContentLength adds up exactly these pieces, so it and writeTo must
 * stay in step. getContent buffers the whole body in memory through writeTo.
 */
package net.daum.mf.uploader.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.daum.mf.uploader.http.content.ContentBody;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

/**
 * A multipart/form-data request body built from named parts. nameSet holds the names added so
 * far. In BROWSER_COMPATIBLE mode a part's header carries only its Content-Disposition and
 * Content-Type; STRICT adds its Content-Transfer-Encoding.
 */
public class MultipartEntity implements HttpEntity {

    private static final Charset ASCII = Charset.forName("US-ASCII");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    public final Set<String> nameSet = new HashSet<String>();

    private final HttpMultipartMode mode;
    private final String boundary;
    private final List<String> names = new ArrayList<String>();
    private final List<ContentBody> bodies = new ArrayList<ContentBody>();

    public MultipartEntity(HttpMultipartMode mode) {
        // A null mode is treated as STRICT, so the Content-Transfer-Encoding line is then written.
        this.mode = mode != null ? mode : HttpMultipartMode.STRICT;
        StringBuilder b = new StringBuilder();
        Random random = new Random();
        // Each of the 30 characters is picked from BOUNDARY_CHARS, an alphabet of 64 letters,
        // digits, '-' and '_', so the boundary is always 30 characters long.
        for (int i = 0; i < 30; i++) {
            b.append(BOUNDARY_CHARS[random.nextInt(BOUNDARY_CHARS.length)]);
        }
        this.boundary = b.toString();
    }

    public MultipartEntity() {
        this(HttpMultipartMode.STRICT);
    }

    public void addPart(String name, ContentBody body) {
        // A part with a null name or body is dropped without notice; duplicate names are not
        // rejected, so both parts are sent while nameSet keeps the name once.
        if (name == null || body == null) {
            return;
        }
        names.add(name);
        bodies.add(body);
        nameSet.add(name);
    }

    public String getBoundary() {
        return boundary;
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    @Override
    public long getContentLength() {
        long length = 0;
        for (int i = 0; i < bodies.size(); i++) {
            long bodyLength = bodies.get(i).getContentLength();
            // One body of unknown (negative) length makes the whole entity's length unknown,
            // reported as -1.
            if (bodyLength < 0) {
                return -1;
            }
            // Each part counts its header bytes, its body and the trailing CRLF (2). Example: a
            // 100-byte header and a 5-byte body add 107.
            length += partHeader(i).length + bodyLength + 2;
        }
        return length + closing().length;
    }

    @Override
    public Header getContentType() {
        return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public InputStream getContent() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (int i = 0; i < bodies.size(); i++) {
            out.write(partHeader(i));
            bodies.get(i).writeTo(out);
            out.write("\r\n".getBytes(ASCII));
        }
        out.write(closing());
        out.flush();
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void consumeContent() throws IOException {
    }

    private byte[] partHeader(int index) {
        ContentBody body = bodies.get(index);
        StringBuilder h = new StringBuilder();
        h.append("--").append(boundary).append("\r\n");
        h.append("Content-Disposition: form-data; name=\"").append(names.get(index)).append('"');
        if (body.getFilename() != null) {
            h.append("; filename=\"").append(body.getFilename()).append('"');
        }
        h.append("\r\n");
        h.append("Content-Type: ").append(body.getMimeType());
        if (body.getCharset() != null) {
            h.append("; charset=").append(body.getCharset());
        }
        h.append("\r\n");
        if (mode == HttpMultipartMode.STRICT && body.getTransferEncoding() != null) {
            h.append("Content-Transfer-Encoding: ").append(body.getTransferEncoding()).append("\r\n");
        }
        h.append("\r\n");
        // The header is encoded as UTF-8 so that non-ASCII names and filenames survive; its byte
        // length, not its character count, is what getContentLength adds.
        return h.toString().getBytes(UTF_8);
    }

    private byte[] closing() {
        // The final delimiter is the boundary followed by two dashes and a CRLF.
        return ("--" + boundary + "--\r\n").getBytes(ASCII);
    }
}
