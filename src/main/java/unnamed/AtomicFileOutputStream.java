/*
 * Wraps a FileOutputStream so that writes pass straight through, and closing flushes, forces the
 * written bytes to the storage device through the file descriptor's sync, and then closes the
 * stream. The closed flag makes close do this work once; later calls return at once.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream {
    public boolean closed = false;
    public final FileOutputStream fileOutput;

    public AtomicFileOutputStream(File file) throws FileNotFoundException {
        this.fileOutput = new FileOutputStream(file);
    }

    @Override
    public void close() throws IOException {
        FileOutputStream outputStream = fileOutput;
        if (closed) {
            return;
        }

        closed = true;
        flush();

        // A failed sync is only logged, so the underlying stream is still closed and the caller
        // gets no exception from this step.
        try {
            outputStream.getFD().sync();
        } catch (IOException e) {
            Log.w("AtomicFile", "Failed to sync file descriptor:", e);
        }

        outputStream.close();
    }

    @Override
    public void flush() throws IOException {
        fileOutput.flush();
    }

    @Override
    public void write(int value) throws IOException {
        fileOutput.write(value);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        fileOutput.write(buffer);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        fileOutput.write(buffer, offset, length);
    }
}
