/*
 * Wraps an upstream data source and copies the bytes it reads into a cache writer, splitting the
 * copy into several output streams when the spec asks for fragments. open() opens upstream first,
 * then gives the writer its spec, fragment size and first output stream. read() forwards upstream
 * bytes and writes them through, moving to a new output stream whenever the current one reaches
 * the fragment size. close() closes upstream and then the writer's current stream. bytesRemaining
 * tracks the unread length, with -1 meaning unknown, and IOExceptions from writing are wrapped in
 * DataSinkException and rethrown unchecked.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class CacheDataSource implements DataSource {
    public final DataSource upstream;
    public final CacheWriter dataSink;

    public long bytesRemaining;
    public boolean isWriting;

    public CacheDataSource(DataSource upstream, CacheWriter dataSink) {
        // Calling getClass() on each argument throws NullPointerException at once if it is null.
        upstream.getClass();
        this.upstream = upstream;
        dataSink.getClass();
        this.dataSink = dataSink;
    }

    @Override
    public void addTransferListener(TransferListener2 transferListener) {
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec)
            throws UnsupportedEncodingException,
            DataSourceOpenException,
            DataSinkException,
            UpstreamException {
        // When upstream reports a length of 0 there is nothing to read, so the writer is never
        // opened and isWriting stays false.
        bytesRemaining = upstream.open(dataSpec);
        if (bytesRemaining == 0) {
            return 0;
        }

        // An open-ended request (length -1) is narrowed with subrange(0, bytesRemaining) once
        // upstream reports a length, so the writer receives a spec with a known length.
        if (dataSpec.length == -1 && bytesRemaining != -1) {
            dataSpec = dataSpec.subrange(0, bytesRemaining);
        }

        int flags = dataSpec.flags;
        // This is set before the writer is touched, so close() still cleans up the writer if
        // opening its first stream throws.
        isWriting = true;
        dataSpec.key.getClass();
        // Flag 2: nothing is written when the length is unknown.
        if (dataSpec.length == -1 && (flags & 2) == 2) {
            dataSink.dataSpec = null;
        } else {
            dataSink.dataSpec = dataSpec;
            // Flag 4: the output is split into fragments of fragmentSize bytes.
            dataSink.dataSpecFragmentSize = (flags & 4) == 4 ? dataSink.fragmentSize : Long.MAX_VALUE;
            // The per-spec byte count restarts at zero on every open.
            dataSink.dataSpecBytesWritten = 0;
            try {
                dataSink.openNextOutputStream(dataSpec);
            } catch (IOException e) {
                throw new DataSinkException(e);
            }
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        try {
            // Returns end of input once a known length has been fully read; an unknown length
            // stays -1 and never reaches 0 here.
            if (bytesRemaining == 0) {
                return -1;
            }
            int bytesRead = upstream.read(buffer, offset, readLength);
            if (bytesRead > 0) {
                DataSpec sinkSpec = dataSink.dataSpec;
                if (sinkSpec != null) {
                    int written = 0;
                    // Loops because one upstream read can cross a fragment boundary; e.g. with
                    // fragment size 100, 30 bytes already in the stream and 90 bytes read, it
                    // writes 70 to fill the stream, moves to a new stream, and writes the
                    // remaining 20 there.
                    while (written < bytesRead) {
                        try {
                            if (dataSink.outputStreamBytesWritten == dataSink.dataSpecFragmentSize) {
                                dataSink.closeCurrentOutputStream();
                                dataSink.openNextOutputStream(sinkSpec);
                            }
                            // The cast cannot overflow, because the minimum is never larger than
                            // bytesRead - written, which is an int.
                            int bytesToWrite = (int) Math.min(bytesRead - written,
                                    dataSink.dataSpecFragmentSize - dataSink.outputStreamBytesWritten);
                            OutputStream outputStream = dataSink.outputStream;
                            outputStream.write(buffer, offset + written, bytesToWrite);
                            written += bytesToWrite;
                            dataSink.outputStreamBytesWritten += bytesToWrite;
                            dataSink.dataSpecBytesWritten += bytesToWrite;
                        } catch (IOException e) {
                            throw new DataSinkException(e);
                        }
                    }
                }
                // An unknown length of -1 is left unchanged, so it never counts down to 0.
                if (bytesRemaining != -1) {
                    bytesRemaining -= bytesRead;
                }
            }
            return bytesRead;
        } catch (Throwable t) {
            // sneakyThrow lets DataSinkException and other checked exceptions leave a method that
            // declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() {
        try {
            try {
                upstream.close();
            } finally {
                // Runs in finally, so the writer's stream is closed even when upstream.close()
                // throws; clearing isWriting first makes a second close skip the writer.
                if (isWriting) {
                    isWriting = false;
                    if (dataSink.dataSpec != null) {
                        try {
                            dataSink.closeCurrentOutputStream();
                        } catch (IOException e) {
                            throw new DataSinkException(e);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
