/*
 * Runs one of four background jobs, chosen by kind, on the input held in target. Kind 0 reads one
 * HTTP response from a receiver connection's socket, builds recognition data from its XML body by
 * calling that class's primary constructor through reflection, and posts the result to the
 * connection's handler. Kind 1 runs a decoder loop, kind 2 sends a GET ping built from a parameter
 * map, and every other kind stores a string through a cache store. For kind 0, the connection's
 * closed flag is shared with other threads and is read under its lock between blocking reads, so a
 * connection closed mid-response stops quietly. The connection's streams and socket are released
 * in a finally block.
 */
package unnamed;

import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.daum.android.daum.specialsearch.music.core.impl.core.MusicSearchRecognitionData;

import org.xmlpull.v1.XmlPullParser;

public final
class MultiTaskThread
extends Thread {
    /**
     * Selects the branch taken in run. The decoder constructor fixes it at 1, the no-argument
     * constructor at 0, and the remaining constructor takes it from the caller.
     */
    public final int kind;
    /**
     * Cast in run by kind: ReceiverConnection for 0, BaseDecoder for 1, HashMap of String to
     * String for 2, and String for any other value. It must therefore match kind before the thread
     * starts.
     */
    public Object target;

    public MultiTaskThread(BaseDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 1;
        this.target = decoder;
    }

    /**
     * For kind 2 the argument must be a HashMap of String to String, and for kinds other than 0, 1
     * and 2 it must be a String. A mismatch surfaces as a ClassCastException inside run, not here.
     */
    public MultiTaskThread(int n, Serializable serializable) {
        super();
        this.kind = n;
        this.target = serializable;
    }

    /**
     * Leaves target null, so a ReceiverConnection has to be assigned to target before start,
     * because the kind 0 branch reads it immediately.
     */
    public MultiTaskThread() {
        super();
        this.kind = 0;
    }

    /**
     * Appends each map entry as a query parameter in HashMap iteration order, so parameter order
     * is unspecified. getResponseCode performs the request, and a failure is only logged, never
     * thrown. For example, 204 counts as success, while 404 is logged.
     */
    private final void pingUrl() {
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        // This cast sits outside the try block, so a target of the wrong type escapes run as an
        // exception before any request is made.
        HashMap<String, String> params = (HashMap<String, String>) this.target;
        for (String key : params.keySet()) {
            builder.appendQueryParameter(key, params.get(key));
        }
        String url = builder.build().toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int responseCode = connection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    Log.w("HttpUrlPinger",
                            "Received non-success response code " + responseCode + " from pinging URL: " + url);
                }
            } finally {
                // Disconnects in finally so the connection is released even when getResponseCode
                // throws.
                connection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            Log.w("HttpUrlPinger", StringConcat.concat("Error while parsing ping URL: ", url, ". ", e.getMessage()), e);
        } catch (IOException | RuntimeException e) {
            Log.w("HttpUrlPinger", StringConcat.concat("Error while pinging URL: ", url, ". ", e.getMessage()), e);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReceiverConnection connection = (ReceiverConnection) this.target;
                // Priority -5 is more urgent than Android's default of 0, which favours this
                // thread's blocking socket reads.
                android.os.Process.setThreadPriority(-5);
                // Reads one HTTP response from the socket and hands the parsed recognition result to the handler.
                try {
                    Socket socket = connection.socket;
                    // With no usable socket the error is reported and nothing is read, but the
                    // finally block still closes the connection's streams.
                    if (socket == null || !socket.isConnected()) {
                        connection.setError(8198);
                        return;
                    }
                    boolean stopped;
                    // closed may be set by another thread, so it is read under the same lock. A
                    // closed connection returns without reporting an error.
                    synchronized (connection.lock) {
                        stopped = connection.closed;
                    }
                    if (stopped) {
                        return;
                    }
                    DataInputStream reader = connection.reader;
                    // A null line means the stream ended before any response arrived.
                    String statusLine = reader.readLine();
                    if (statusLine == null || statusLine.length() == 0) {
                        connection.setError(8199);
                        return;
                    }
                    // Set as soon as a status line arrives, before it is validated, so it stays
                    // true even when the line is then rejected.
                    connection.receiving.set(true);
                    // For example, "HTTP/1.1 200 OK" splits into ["HTTP/1.1", "200", "OK"] and
                    // passes both checks below, while "HTTP/1.1 404 Not Found" fails the second
                    // check and reports 8200.
                    String[] status = StringUtils2.split(statusLine, new String[]{" "}, 0).toArray(new String[0]);
                    if (status.length < 2) {
                        connection.setError(8199);
                        return;
                    }
                    if (!StringParsing.startsWith(status[0], "HTTP", false)) {
                        connection.setError(8199);
                        return;
                    }
                    if (!StringParsing.startsWith(status[1], "200", false)) {
                        connection.setError(8200);
                        return;
                    }
                    boolean hasContentLength = false;
                    int contentLength = 0;
                    boolean gzipped = false;
                    // Each pass consumes one header line, and the loop exits quietly if closed is
                    // seen after a header.
                    do {
                        String line = reader.readLine();
                        if (line == null) {
                            connection.setError(8199);
                            return;
                        }
                        // An empty line ends the headers. The body is read only when
                        // Content-Length was present and not negative, so a response without that
                        // header reports 8199.
                        if (line.equals("")) {
                            if (!hasContentLength) {
                                connection.setError(8199);
                                return;
                            }
                            if (contentLength < 0) {
                                connection.setError(8199);
                                return;
                            }
                            // Blocks until exactly contentLength bytes arrive; an early end of
                            // stream throws EOFException, which the outer catch turns into 8198.
                            byte[] body = readBody(reader, contentLength);
                            String response;
                            if (gzipped) {
                                // Inflates the whole body into memory before decoding it as UTF-8.
                                // The copy loop ends when read returns -1 at the end of the gzip
                                // data.
                                GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(body));
                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    int read = gzipStream.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                                response = output.toString("UTF-8");
                                gzipStream.close();
                                output.close();
                            } else {
                                response = new String(body, TextCharsets.UTF_8);
                            }
                            // Checked again because reading the body can take a long time. If the
                            // connection was closed meanwhile, the result is dropped.
                            synchronized (connection.lock) {
                                stopped = connection.closed;
                            }
                            if (stopped) {
                                return;
                            }
                            RuntimeConfig.get();
                            if (response.length() == 0) {
                                connection.setError(8199);
                                return;
                            }
                            AppLogger logger = LogHolder.logger;
                            logger.setTag("DU_c7c");
                            logger.logDebug(null, response);
                            Object parsed;
                            // A body of only whitespace leaves parsed null, which reports 8199
                            // below.
                            if (!StringUtils2.isBlank(response)) {
                                XmlPullParser parser = Xml.newPullParser();
                                // Namespace processing is off, so getName returns each tag's raw
                                // name, including any prefix.
                                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                                parser.setInput(new StringReader(response));
                                // Moves to the root start tag. Any root not named result makes
                                // parsed null.
                                parser.nextTag();
                                if (Equality.areEqual(parser.getName(), "result")) {
                                    // With no primary constructor, parameters becomes an empty
                                    // list and the argument map stays empty.
                                    ReflectedFunction constructor = ReflectUtils.primaryConstructor(
                                            Reflections.factory.classOf(MusicSearchRecognitionData.class));
                                    List parameters;
                                    if (constructor != null) {
                                        parameters = constructor.getParameters();
                                    } else {
                                        parameters = null;
                                    }
                                    if (parameters == null) {
                                        parameters = EmptyCollections.LIST;
                                    }
                                    Map map = new LinkedHashMap<>();
                                    // Each parameter is pre-filled while the parser sits on the
                                    // root start tag, where getText is null. readValue then yields
                                    // defaults: null for nullable parameters, otherwise 0, 0L,
                                    // false or "". Elements absent from the XML thus still have an
                                    // argument.
                                    for (Object item : parameters) {
                                        ReflectedParameter parameter = (ReflectedParameter) item;
                                        map.put(parameter, readValue(parameter, parser));
                                    }
                                    // Visits the root's direct children until the root's end tag.
                                    // Text between children is ignored because only START_TAG
                                    // events are handled.
                                    while (parser.next() != XmlPullParser.END_TAG) {
                                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                                            String name = parser.getName();
                                            ReflectedParameter match = null;
                                            // Picks the first parameter whose XmlElementName
                                            // value, or else its own name, equals the tag name.
                                            for (Object item : parameters) {
                                                ReflectedParameter candidate = (ReflectedParameter) item;
                                                XmlElementName annotation = null;
                                                for (Object element : candidate.getAnnotations()) {
                                                    if (element instanceof XmlElementName) {
                                                        annotation = (XmlElementName) element;
                                                        break;
                                                    }
                                                }
                                                String key;
                                                if (annotation == null || (key = annotation.value()) == null) {
                                                    key = candidate.getName();
                                                }
                                                if (Equality.areEqual(key, name)) {
                                                    match = candidate;
                                                    break;
                                                }
                                            }
                                            if (match != null) {
                                                Object value;
                                                // For example, <score>42</score> for an int
                                                // parameter gives 42, and <score>abc</score> gives
                                                // 0. An empty element gives END_TAG here and stores
                                                // null, replacing the default. After text, nextTag
                                                // moves to the element's end tag so the outer next()
                                                // steps past it.
                                                if (parser.next() == XmlPullParser.TEXT) {
                                                    value = readValue(match, parser);
                                                    parser.nextTag();
                                                } else {
                                                    value = null;
                                                }
                                                map.put(match, value);
                                            } else {
                                                // Skip the unknown element with all its children.
                                                int depth = 1;
                                                // For example, for <x><y/></x>: y's start raises
                                                // depth to 2, y's end lowers it to 1, and x's end
                                                // lowers it to 0, leaving the parser on x's end tag.
                                                while (depth != 0) {
                                                    int next = parser.next();
                                                    if (next == XmlPullParser.START_TAG) {
                                                        depth++;
                                                    } else if (next == XmlPullParser.END_TAG) {
                                                        depth--;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // callBy receives the map of parameter to value built above.
                                    ReflectedFunction factory = ReflectUtils.primaryConstructor(
                                            Reflections.factory.classOf(MusicSearchRecognitionData.class));
                                    if (factory != null) {
                                        parsed = factory.callBy(map);
                                    } else {
                                        parsed = null;
                                    }
                                } else {
                                    parsed = null;
                                }
                            } else {
                                parsed = null;
                            }
                            MusicSearchRecognitionData data = (MusicSearchRecognitionData) parsed;
                            // parsed is null when the body was blank, the root was not result, or
                            // no constructor was found.
                            if (data == null) {
                                connection.setError(8199);
                                return;
                            }
                            String gnUserId = data.getGnUserId();
                            // Only the first non-blank id is adopted, after trimming. Once
                            // connection.userId is non-empty, later ids are ignored and no further
                            // task is launched.
                            if (gnUserId != null && gnUserId.length() != 0) {
                                String trimmed = StringUtils2.trim(gnUserId).toString();
                                if (trimmed.length() != 0) {
                                    String current = connection.userId;
                                    if (current == null || current.length() == 0) {
                                        connection.userId = trimmed;
                                        CoroutineLauncher.launch(AppScopes.global(), null, null,
                                                new UserIdTask(trimmed, 3, null), 3);
                                    }
                                }
                            }
                            // Setting closed and sending the message under one lock means the
                            // result is posted at most once, and never after another thread has
                            // closed the connection.
                            synchronized (connection.lock) {
                                if (!connection.closed) {
                                    connection.closed = true;
                                    Message message = connection.handler.obtainMessage(8201, data);
                                    message.sendToTarget();
                                }
                            }
                            return;
                        }
                        // For example, "Content-Length: 512" splits into ["Content-Length", "
                        // 512"] and, once trimmed, sets contentLength to 512. A line without a
                        // colon reports 8199, and a non-numeric length makes parseInt throw, which
                        // reports 8198.
                        String[] header = StringUtils2.split(line, new String[]{":"}, 0).toArray(new String[0]);
                        if (header.length < 2) {
                            connection.setError(8199);
                            return;
                        }
                        if (Equality.areEqual(StringUtils2.trim(header[0]).toString(), "Content-Length")) {
                            contentLength = Integer.parseInt(StringUtils2.trim(header[1]).toString());
                            hasContentLength = true;
                        }
                        // For example, "Content-Encoding: gzip" marks the body for decompression
                        // before decoding.
                        if (Equality.areEqual(StringUtils2.trim(header[0]).toString(), "Content-Encoding")
                                && StringUtils2.contains(StringUtils2.trim(header[1]).toString(), "gzip", false)) {
                            gzipped = true;
                        }
                        synchronized (connection.lock) {
                            stopped = connection.closed;
                        }
                    } while (!stopped);
                } catch (Throwable throwable) {
                    // Any failure, including socket, XML, number-parsing or reflection errors, is
                    // reported with the same code.
                    connection.setError(8198);
                } finally {
                    AppLogger logger = LogHolder.logger;
                    logger.setTag("DU_c7c");
                    logger.logInfo("receiver thread stopped");
                    // Closing happens whatever the outcome, and the fields are nulled so later
                    // users see the streams as gone. The socket field is cleared only when the
                    // socket was still open, and errors while closing are swallowed.
                    try {
                        OutputStream writer = connection.writer;
                        if (writer != null) {
                            writer.close();
                        }
                        connection.writer = null;
                        InputStream input = connection.reader;
                        if (input != null) {
                            input.close();
                        }
                        connection.reader = null;
                        Socket openSocket = connection.socket;
                        if (openSocket != null && !openSocket.isClosed()) {
                            connection.socket.close();
                            connection.socket = null;
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 1: {
                BaseDecoder decoder = (BaseDecoder) this.target;
                try {
                    // Calls decodeNext until it returns false. An interrupt is passed to
                    // Assertions2.report, and the thread then ends.
                    while (decoder.decodeNext()) {
                    }
                } catch (InterruptedException interruptedException) {
                    Assertions2.report(interruptedException);
                }
                return;
            }
            case 2: {
                this.pingUrl();
                return;
            }
            default: {
                // Reached for every kind other than 0, 1 and 2, so target must be a String here.
                new CacheStore(null).store((String) this.target);
                return;
            }
        }
    }

    // Reads exactly length bytes, growing the buffer only as data arrives.
    private static byte[] readBody(DataInputStream reader, int length) throws IOException {
        // Initial capacity is capped at 8192 so that a large declared length does not preallocate
        // memory. A length of 0 returns an empty array without reading, and 20000 is read in
        // chunks of at most 8192, 8192 and 3616 bytes.
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] buffer = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            int read = reader.read(buffer, 0, Math.min(buffer.length, remaining));
            if (read < 0) {
                throw new EOFException();
            }
            output.write(buffer, 0, read);
            remaining -= read;
        }
        return output.toByteArray();
    }

    // Converts the parser's current text to the parameter's type; missing or malformed text
    // gives null for nullable parameters and 0, false or "" otherwise.
    private static Object readValue(ReflectedParameter parameter, XmlPullParser parser) {
        // Only int, long and boolean types are converted; any other type receives the raw text.
        // For example, text "7" for an int parameter gives 7.
        TypeClassifier classifier = parameter.getType().getClassifier();
        ClassResolver resolver = Reflections.factory;
        String text = parser.getText();
        if (Equality.areEqual(classifier, resolver.classOf(int.class))) {
            Integer value = text != null ? StringParsing.toIntOrNull(text) : null;
            if (parameter.getType().isMarkedNullable()) {
                return value;
            }
            return value != null ? value : 0;
        }
        if (Equality.areEqual(classifier, resolver.classOf(long.class))) {
            Long value = text != null ? StringParsing.toLongOrNull(text) : null;
            if (parameter.getType().isMarkedNullable()) {
                return value;
            }
            return value != null ? value : 0L;
        }
        if (Equality.areEqual(classifier, resolver.classOf(boolean.class))) {
            Boolean value = text != null ? StringUtils2.toBooleanOrNull(text) : null;
            if (parameter.getType().isMarkedNullable()) {
                return value;
            }
            return value != null ? value : false;
        }
        if (parameter.getType().isMarkedNullable()) {
            return text;
        }
        return text != null ? text : "";
    }
}
