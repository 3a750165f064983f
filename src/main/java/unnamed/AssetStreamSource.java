/*
 * Streams bytes from an app's bundled assets through the transfer-source lifecycle. open turns the
 * URI path into an asset name, opens it, skips to the requested position and records how many
 * bytes may still be read. read takes bytes from the stream and counts that budget down. close
 * releases the stream and reports the end of the transfer. The fields inputStream, bytesRemaining
 * and opened carry state between these calls, so open must come before read and close.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamSource extends TransferSourceBase {
    public final AssetManager assets;
    /**
     * Bytes still allowed to be read; -1 means the length is unknown, and 0 makes read report end
     * of input.
     */
    public long bytesRemaining;
    public InputStream inputStream;
    /**
     * Set only after open succeeds, so close calls transferEnded once and never after a failed
     * open.
     */
    public boolean opened;
    public Uri uri;

    public AssetStreamSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(SourceSpec dataSpec) {
        try {
            try {
                Uri uri = dataSpec.uri;
                long position = dataSpec.position;
                this.uri = uri;
                String path = uri.getPath();
                // A URI without a path ends here with a NullPointerException, which the outer
                // catch rethrows unchanged.
                if (path == null) {
                    throw null;
                }
                // The prefix "/android_asset/" is 15 characters long, so
                // "/android_asset/img/a.png" becomes "img/a.png"; any other leading slash is
                // dropped, so "/a.png" becomes "a.png".
                if (path.startsWith("/android_asset/")) {
                    path = path.substring(15);
                } else if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                transferInitializing(dataSpec);
                // 1 = AssetManager.ACCESS_RANDOM
                if ((this.inputStream = this.assets.open(path, 1)).skip(position) < position) {
                    throw new SourceIoException(2008, null);
                }
                long length = dataSpec.length;
                // An explicit length from the spec wins. Otherwise available() is used, and a
                // result of Integer.MAX_VALUE is treated as an unknown length (-1).
                if (length != -1L) {
                    this.bytesRemaining = length;
                } else if ((this.bytesRemaining = this.inputStream.available()) == 2147483647L) {
                    this.bytesRemaining = -1L;
                }
            } catch (SourceIoException e) {
                throw e;
            } catch (IOException e) {
                throw new SourceIoException(e instanceof FileNotFoundException ? 2005 : 2000, e);
            }
            this.opened = true;
            transferStarted(dataSpec);
            return this.bytesRemaining;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable without wrapping it or declaring it as a
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read(int offset, int length, byte[] buffer) throws SourceIoException {
        // A zero-length request returns 0 without touching the stream, even when the budget is
        // used up.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining != 0) {
            int read;
            try {
                // Caps the request at the budget. With 100 bytes left and a length of 4096, it
                // reads at most 100; with an unknown budget (-1), it asks for the full length.
                int toRead = remaining != -1 ? (int) Math.min(remaining, (long) length) : length;
                InputStream stream = this.inputStream;
                int locale = LocaleUtil.LOCALE_FLAG;
                read = stream.read(buffer, offset, toRead);
            } catch (IOException e) {
                throw new SourceIoException(2000, e);
            }
            // A stream result of -1 means end of input; the budget is then left as it is and -1 is
            // returned.
            if (read != -1) {
                long current = this.bytesRemaining;
                if (current != -1) {
                    this.bytesRemaining = current - ((long) read);
                }
                bytesTransferred(read);
                return read;
            }
        }
        return -1;
    }

    @Override
    public final void close() throws SourceIoException {
        // The uri is cleared before closing, so getUri returns null even when stream.close throws.
        this.uri = null;
        try {
            InputStream stream = this.inputStream;
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            throw new SourceIoException(2000, e);
        } finally {
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable escapes unchecked; the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
