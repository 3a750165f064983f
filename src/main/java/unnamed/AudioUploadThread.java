/*
 * Streams recorded audio to a recognition server as one chunked multipart HTTP POST, or, when
 * built with a CacheStore, runs that store's initialization; kind picks the run() branch. For the
 * upload, run() calls connect() to publish the socket, streams and a started reader thread on the
 * AudioRecognitionClient. It then writes the headers, a parameters form part, and one chunk per
 * queued audio frame until a frame marked last closes the body. Between phases it reads
 * client.stopped under client.lock, and it also stops on cancel or a closed socket. All body bytes
 * pass through writeChunk, which adds the chunk framing.
 */
package unnamed;

import android.os.Build;
import android.os.ConditionVariable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AudioUploadThread extends Thread {
    /**
     * Selects the run() branch: 0 for the audio upload, any other value for cache initialization
     * (the constructors set only 0 or 1).
     */
    public final int kind;
    /**
     * Holds the AudioRecognitionClient when kind is 0 and the ConditionVariable when kind is 1;
     * secondary holds the client's audio queue or the CacheStore.
     */
    public final Object primary;
    public final Object secondary;

    public AudioUploadThread(AudioRecognitionClient client) {
        super();
        this.kind = 0;
        this.primary = client;
        this.secondary = client.audioQueue;
    }

    /**
     * When chunked is set, data is preceded by "\r\n", its length in hex and "\r\n"; e.g. a
     * 320-byte frame gets the prefix "\r\n140\r\n". The leading CRLF ends the previous chunk, so
     * callers never append a trailing CRLF, and the final terminator is written unchunked. Each
     * call also sets the calling thread's priority to -10 again.
     */
    public static void writeChunk(DataOutputStream dataOutputStream, byte[] data, boolean chunked) throws IOException {
        if (chunked) {
            String str = String.format("\r\n%x\r\n", Arrays.copyOf(new Object[]{Integer.valueOf(data.length)}, 1));
            Charset charset = Charset.forName("UTF-8");
            charset.getClass();
            byte[] bytes = str.getBytes(charset);
            bytes.getClass();
            dataOutputStream.write(bytes);
        }
        dataOutputStream.write(data);
        android.os.Process.setThreadPriority(-10);
    }

    /**
     * Connects with a 5000 ms timeout, then assigns socket, output and input on the client in that
     * order, so the reader thread is started only after input is set. Any exception yields false
     * instead of propagating.
     */
    public boolean connect() {
        AudioRecognitionClient client = (AudioRecognitionClient) this.primary;
        try {
            Socket socket = new Socket();
            String str = client.host;
            int i = client.port;
            // Constructing an InetSocketAddress from a host name performs the lookup; a failed
            // lookup leaves getAddress() null, and the next line throws into the catch.
            InetAddress address = new InetSocketAddress(str, i).getAddress();
            address.getClass();
            socket.connect(new InetSocketAddress(address, i), 5000);
            client.socket = socket;
            client.output = new DataOutputStream(socket.getOutputStream());
            client.input = new DataInputStream(socket.getInputStream());
            ResponseReaderThread reader = new ResponseReaderThread();
            reader.client = client;
            client.receiverThread = reader;
            reader.start();
            LazyValue lazyValue = TrackerConfig.CONFIG;
            Tracker tracker = TrackerProvider.get();
            tracker.getClass();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                AudioRecognitionClient client = (AudioRecognitionClient) this.primary;
                // Runs the upload at priority -10, a lower nice value than the default.
                android.os.Process.setThreadPriority(-10);
                LazyValue lazyValue = TrackerConfig.CONFIG;
                Tracker tracker = TrackerProvider.get();
                tracker.getClass();
                // stays true until the first audio frame has been encoded; failures before that are reported
                boolean noFrameYet = true;
                try {
                    // A failed connect reports code 8198 to the client and ends the thread before
                    // anything is written; the finally block still logs the stop.
                    if (!connect()) {
                        AudioRecognitionClient.notifyError(client, 8198);
                        return;
                    }
                    DataOutputStream dataOutputStream = client.output;
                    dataOutputStream.getClass();
                    int i2 = client.port;
                    // Port 80 is left out of the Host header; any other port is appended, e.g.
                    // port 8080 gives "host:8080".
                    String host = i2 == 80 ? client.host : String.format("%s:%d", Arrays.copyOf(new Object[]{client.host, Integer.valueOf(i2)}, 2));
                    StringBuilder sb = new StringBuilder(1024);
                    String str = String.format("POST %s HTTP/1.1\r\n", Arrays.copyOf(new Object[]{client.path}, 1));
                    sb.append(str);
                    String str2 = String.format("Host: %s\r\n", Arrays.copyOf(new Object[]{host}, 1));
                    sb.append(str2);
                    String str3 = String.format("User-Agent: %s\r\n", Arrays.copyOf(new Object[]{AudioRecognitionClient.userAgent(client)}, 1));
                    sb.append(str3);
                    // The header block ends with a single CRLF; the leading "\r\n" of the first
                    // chunked write supplies the blank line that ends the headers, so this block
                    // must be written unchunked and followed by a chunked write.
                    String str4 = "Accept: text/xml\r\nAccept-Language: kr, en\r\nAccept-Encoding: gzip,deflate\r\n" + "Content-Type: multipart/form-data; boundary=---------------------------14737809831466499882746641449\r\n" + "Transfer-Encoding: chunked\r\n" + "Connection: close\r\n";
                    sb.append(str4);
                    String string = sb.toString();
                    Charset charset = Charset.forName("UTF-8");
                    charset.getClass();
                    byte[] bytes = string.getBytes(charset);
                    bytes.getClass();
                    writeChunk(dataOutputStream, bytes, false);
                    boolean stopped;
                    // The stop flag is read under client.lock before each phase, so a stop
                    // requested while headers are sent ends the thread before the parameters part.
                    synchronized (client.lock) {
                        stopped = client.stopped;
                    }
                    if (stopped) {
                        return;
                    }
                    StringBuilder sb2 = new StringBuilder(1024);
                    // The parameters declare 8000 Hz, 16-bit raw PCM, matching the byte layout
                    // written per frame below; the audioStream part header is left open so the
                    // frames become its content.
                    sb2.append("-----------------------------14737809831466499882746641449\r\nContent-Disposition: form-data; name=\"parameters\"\r\n\r\nprotocolVer=1.0");
                    String str6 = String.format("&resultPageType=%s", Arrays.copyOf(new Object[]{client.resultPageType}, 1));
                    sb2.append(str6);
                    String str7 = String.format("&appName=%s", Arrays.copyOf(new Object[]{client.appName}, 1));
                    sb2.append(str7);
                    String str8 = String.format("&appVersion=%s", Arrays.copyOf(new Object[]{client.appVersion}, 1));
                    sb2.append(str8);
                    sb2.append("&platform=android");
                    String str10 = String.format("&deviceModelName=%s", Arrays.copyOf(new Object[]{Build.MODEL}, 1));
                    sb2.append(str10);
                    String str11 = String.format("&sdkVersion=%d", Arrays.copyOf(new Object[]{Integer.valueOf(Build.VERSION.SDK_INT)}, 1));
                    sb2.append(str11);
                    String str12 = String.format("&deviceIdHash=%s", Arrays.copyOf(new Object[]{client.deviceIdHash}, 1));
                    sb2.append(str12);
                    String str13 = String.format("&pcmSamplingRate=%d", Arrays.copyOf(new Object[]{8000}, 1));
                    sb2.append(str13);
                    String str14 = String.format("&pcmSampleSize=%d", Arrays.copyOf(new Object[]{16}, 1));
                    sb2.append(str14);
                    String str15 = String.format("&compressedAudioFormat=%s", Arrays.copyOf(new Object[]{"raw"}, 1));
                    sb2.append(str15);
                    String str16 = String.format("&gnUserId=%s", Arrays.copyOf(new Object[]{client.gnUserId}, 1));
                    sb2.append(str16);
                    sb2.append("\r\n\r\n-----------------------------14737809831466499882746641449\r\nContent-Disposition: form-data; name=\"audioStream\"; filename=\"recordedmusic.dat\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                    String string2 = sb2.toString();
                    Charset charset2 = Charset.forName("UTF-8");
                    charset2.getClass();
                    byte[] bytes2 = string2.getBytes(charset2);
                    bytes2.getClass();
                    writeChunk(dataOutputStream, bytes2, true);
                    synchronized (client.lock) {
                        stopped = client.stopped;
                    }
                    if (stopped) {
                        return;
                    }
                    while (true) {
                        synchronized (client.lock) {
                            stopped = client.stopped;
                        }
                        if (stopped) {
                            break;
                        }
                        LinkedBlockingQueue queue = (AudioFrameQueue) this.secondary;
                        AudioFrame frame = null;
                        if (queue != null) {
                            try {
                                // Waits at most 10 seconds; a timeout or interruption leaves frame
                                // null and the loop returns to the stop check, so the thread exits
                                // only on stop, cancel, a closed socket, a last frame or an
                                // exception.
                                frame = (AudioFrame) queue.poll(10L, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                // treated as no frame available
                            }
                        }
                        if (frame != null) {
                            short[] sArr = frame.samples;
                            // Each frame must hold at least 160 samples (20 ms at 8000 Hz), which
                            // fill exactly 320 bytes; e.g. sample 0x1234 becomes bytes 0x34 then
                            // 0x12.
                            byte[] bArr = new byte[320];
                            // 16-bit samples as little-endian bytes
                            for (int i3 = 0; i3 < 160; i3++) {
                                bArr[i3 * 2] = (byte) (sArr[i3] & 255);
                                int i4 = i3 * 2;
                                int i5 = i4 + 1;
                                short s = sArr[i3];
                                bArr[i5] = (byte) ((s & 65280) >> 8);
                            }
                            if (noFrameYet) {
                                noFrameYet = false;
                            }
                            Socket socket = client.socket;
                            // A missing or closed socket or a cancelled client ends the loop
                            // before this frame is written.
                            if (socket == null || socket.isClosed() || client.cancelled.get()) {
                                break;
                            }
                            writeChunk(dataOutputStream, bArr, true);
                            // After the last frame, the closing boundary goes out as its own
                            // chunk, then "\r\n0\r\n\r\n" written raw ends that chunk and sends
                            // the zero-length chunk that ends the body; flush pushes everything
                            // out.
                            if (frame.isLast) {
                                Charset charset3 = Charset.forName("UTF-8");
                                charset3.getClass();
                                byte[] bytes3 = "\r\n-----------------------------14737809831466499882746641449--\r\n".getBytes(charset3);
                                bytes3.getClass();
                                writeChunk(dataOutputStream, bytes3, true);
                                Charset charset4 = Charset.forName("UTF-8");
                                charset4.getClass();
                                byte[] bytes4 = "\r\n0\r\n\r\n".getBytes(charset4);
                                bytes4.getClass();
                                writeChunk(dataOutputStream, bytes4, false);
                                dataOutputStream.flush();
                                break;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Errors before the first frame are reported with code 8198 unless the client
                    // was cancelled; later errors, or any on cancel, are only logged.
                    if (noFrameYet && !client.cancelled.get()) {
                        AudioRecognitionClient.notifyError(client, 8198);
                        BookmarkFragmentFactory.logError("c7c", th);
                    } else {
                        BookmarkFragmentFactory.logError("c7c", th);
                    }
                } finally {
                    // Runs on every exit path, including the early returns inside the try.
                    DebugLogger debugLogger = LogHolder.logger;
                    debugLogger.tag("DU_".concat("c7c"));
                    debugLogger.debug("sender thread stopped");
                }
                return;
            }
            default:
                // Opens the condition variable, then initializes the store and notifies its
                // listener while holding the store's monitor; a thread released by open() that
                // also synchronizes on the store waits until both calls have finished.
                synchronized ((CacheStore) this.secondary) {
                    ((ConditionVariable) this.primary).open();
                    CacheStore.initialize((CacheStore) this.secondary);
                    ((CacheStore) this.secondary).listener.onInitialized();
                }
                return;
        }
    }

    public AudioUploadThread(CacheStore cacheStore, ConditionVariable conditionVariable) {
        // Sets kind 1 so run() takes the cache branch, on a thread named for ExoPlayer's cache
        // initialization.
        super("ExoPlayer:SimpleCacheInit");
        this.kind = 1;
        this.secondary = cacheStore;
        this.primary = conditionVariable;
    }
}
