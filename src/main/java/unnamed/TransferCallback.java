/*
 * Receives the events of one transfer: its size and unresizable flag, status codes, written and
 * total counts, and its completion, failure or I/O error.
 */
package unnamed;

import java.io.IOException;

public interface TransferCallback {

    public abstract void onComplete();

    public abstract void onFailure(String message, Exception exception);

    public abstract void onIoError(IOException e);

    public abstract void onProgress(int written, int total);

    public abstract void onSize(long size, boolean unresizable);

    public abstract void onStatus(int status);
}
