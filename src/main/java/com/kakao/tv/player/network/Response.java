/*
 * Holds the result of an HttpURLConnection: the status code, the headers flattened to one string
 * per name, and the whole body read into memory. createResponse reads the status first, then the
 * headers, then the body. For codes of 400 and up the body is taken from the error stream, so
 * error bodies can still be parsed, for example by MonetException. Callers get the body as bytes,
 * or as a String in the platform default charset.
 */
package com.kakao.tv.player.network;

import android.text.TextUtils;

import com.kakao.tv.player.utils.PlayerLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Response {
    private int statusCode;
    private Map<String, String> header = new HashMap<>();
    private byte[] body;

    private Response(int statusCode, Map<String, String> header, byte[] body) {
        this.statusCode = statusCode;
        this.header = header;
        this.body = body;
    }

    public static Response createResponse(HttpURLConnection connection)
            throws IOException {
        if (connection == null) {
            throw new NullPointerException("HttpURLConnection must not be null!");
        }

        int responseCode;

        // An IOException whose message contains "authentication challenge" is recorded as status
        // 401 instead of failing. Any other IOException is rethrown to the caller.
        try {
            responseCode = connection.getResponseCode();
        } catch (IOException ex) {
            if (!TextUtils.isEmpty(ex.getMessage()) && ex.getMessage().contains("authentication challenge")) {
                responseCode = 401;
            } else {
                throw ex;
            }
        }

        // Arguments are evaluated left to right, so the headers and body are read only after the
        // status code is known.
        return new Response(
                responseCode,
                readHeader(connection),
                readBody(connection)
        );
    }

    /**
     * Joins each header's list of values with " : ". For example, the values [a, b] become "a :
     * b". A missing connection or an empty header set gives an empty map, never null.
     */
    private static Map<String, String> readHeader(HttpURLConnection connection) {
        Map<String, String> map;

        if (connection == null) {
            map = new HashMap<>();
        } else {
            Map<String, List<String>> headers = connection.getHeaderFields();

            if (headers == null || headers.size() == 0) {
                map = new HashMap<>();
            } else {
                map = new HashMap<>();

                for (String s : headers.keySet()) {
                    // Skips the entry with a null or empty key, which is where HttpURLConnection
                    // reports the status line. A key that is the literal text "null" is skipped
                    // too.
                    if (!TextUtils.isEmpty(s) && !TextUtils.equals("null", s)) {
                        List<String> list = headers.get(s);

                        StringBuilder stringBuilder = new StringBuilder();

                        for (int i = 0; i < list.size(); i++) {
                            if (i != 0) {
                                stringBuilder.append(" : ");
                            }

                            stringBuilder.append(list.get(i));
                        }

                        map.put(s, stringBuilder.toString());
                    }
                }
            }
        }

        return map;
    }

    /**
     * Copies the chosen stream to its end in 1024-byte chunks and returns everything as one array.
     * An empty stream gives a zero-length array.
     */
    private static byte[] readBody(HttpURLConnection connection)
            throws IOException {
        byte[] data;

        if (connection == null) {
            data = new byte[0];
        } else {
            InputStream in = getInputStream(connection);

            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                byte[] byteBuffer = new byte[1024];

                while (true) {
                    int nLength = in.read(byteBuffer, 0, byteBuffer.length);

                    if (nLength == -1) {
                        break;
                    }

                    baos.write(byteBuffer, 0, nLength);
                }

                data = baos.toByteArray();
            } finally {
                // The stream is closed even when a read fails. A close error is ignored, so it
                // cannot replace the read error or the result.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        return data;
    }

    /**
     * Codes of 400 and up carry their body on the error stream. When that stream is null, or the
     * status cannot be read, an empty stream is returned, so readBody yields a zero-length body.
     */
    private static InputStream getInputStream(HttpURLConnection urlConnection) {
        InputStream r;

        try {
            if (urlConnection.getResponseCode() < 400) {
                r = urlConnection.getInputStream();
            } else {
                r = urlConnection.getErrorStream();
                if (r == null) {
                    r = new ByteArrayInputStream(new byte[]{});
                }
            }
        } catch (IOException e) {
            PlayerLog.e(e);
            r = new ByteArrayInputStream(new byte[]{});
        }

        return r;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public byte[] getBody() {
        return body;
    }

    /**
     * Decodes with the platform default charset. A null body yields the empty string.
     */
    public String getBodyString() {
        return body == null ? "" : new String(body, 0, body.length);
    }
}
