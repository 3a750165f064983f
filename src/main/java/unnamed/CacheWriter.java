/*
 * Streams one cache file at a time into a shared cache and registers it once done. openEntry
 * reserves the target byte range under the cache lock, creates a file in a random subdirectory and
 * opens a buffered stream on it. Callers write through outputStream and then call flushAndCommit.
 * flushAndCommit closes the stream and, under the same lock, checks the file against the content
 * index and adds it as a span. flushAndCommit always acts on the file from the latest openEntry,
 * and does nothing when no stream is open.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheWriter {
    public long bytesWritten;
    public final long maxCacheBytes;
    /**
     * Buffer size in bytes (20 KiB); a value of 0 or less makes openEntry write straight to the
     * FileOutputStream with no buffering.
     */
    public final int bufferSize = 20480;
    public final CacheWriter2 cache;

    public ReusableBufferedStream bufferedStream;
    public DataRequest dataSpec;
    public File currentFile;
    public OutputStream outputStream;
    public long currentFileLength;
    public long maxLength;

    public CacheWriter(CacheWriter2 cacheWriter2) {
        cacheWriter2.getClass();
        this.cache = cacheWriter2;
        // 5242880 bytes is 5 × 1024 × 1024, that is 5 MiB.
        this.maxCacheBytes = 5242880L;
    }

    /**
     * If flushing fails, the partial file is closed, deleted and the error rethrown. On success
     * the stream is closed and the cache lock is taken. If the file still exists and is non-empty,
     * it is checked, recorded in the file index when one exists, added as a span, and the index is
     * saved. The fields are cleared before the lock is taken, so a second call returns at once.
     */
    public final void flushAndCommit() throws IOException {
        OutputStream stream = this.outputStream;
        if (stream == null) {
            return;
        }
        try {
            stream.flush();
        } catch (Throwable e) {
            // The fields are nulled before the delete, so a later call finds no open file even
            // though this one throws.
            ScreenUtils.closeQuietly(this.outputStream);
            this.outputStream = null;
            File failed = this.currentFile;
            this.currentFile = null;
            failed.delete();
            throw e;
        }
        ScreenUtils.closeQuietly(this.outputStream);
        this.outputStream = null;
        File earlier = this.currentFile;
        this.currentFile = null;
        CacheWriter2 cacheWriter2 = this.cache;
        long j = this.currentFileLength;
        synchronized (cacheWriter2) {
            Checks.checkState(!cacheWriter2.released);
            if (earlier.exists()) {
                // an empty file is not worth keeping
                if (j == 0) {
                    earlier.delete();
                    return;
                }
                CacheFileEntry cacheSpanFileName = CacheFileEntry.fromFile(earlier, j, -9223372036854775807L, cacheWriter2.index);
                cacheSpanFileName.getClass();
                RangeRequestTracker contentRange = cacheWriter2.index.getContent(cacheSpanFileName.label);
                contentRange.getClass();
                // The span must lie inside the range reserved by openEntry. When the content
                // length is known (not -1), the span must also end at or before it. For example,
                // version 100 with length 50 needs a content length of at least 150.
                Checks.checkState(contentRange.containsRange(cacheSpanFileName.version, cacheSpanFileName.length));
                long j2 = ContentLimits.readLength(contentRange.policy);
                if (j2 != -1) {
                    Checks.checkState(cacheSpanFileName.version + cacheSpanFileName.length <= j2);
                }
                if (cacheWriter2.fileIndex != null) {
                    String name = earlier.getName();
                    try {
                        cacheWriter2.fileIndex.set(cacheSpanFileName.length, name, cacheSpanFileName.timestamp);
                    } catch (IOException e) {
                        // I/O failures from the index are wrapped in CacheIoException so callers
                        // see one cache error type.
                        throw new CacheIoException(e);
                    }
                }
                cacheWriter2.addSpan(cacheSpanFileName);
                try {
                    cacheWriter2.index.store();
                } catch (IOException e2) {
                    throw new CacheIoException(e2);
                }
                // Wakes any threads waiting on the cache monitor now that the new span is
                // registered.
                cacheWriter2.notifyAll();
                return;
            }
        }
    }

    /**
     * The length reserved is -1 when the request is unbounded, otherwise the bytes still to write
     * capped by maxLength. For example, length 1000 with 300 already written and maxLength 500
     * gives min(700, 500) = 500. The write position is the request position plus bytesWritten.
     */
    public final void openEntry(DataRequest dataSpec) throws FileNotFoundException, CacheIoException {
        long bytesRemaining = dataSpec.length;
        long length = -1;
        if (bytesRemaining != -1) {
            length = Math.min(bytesRemaining - this.bytesWritten, this.maxLength);
        }
        CacheWriter2 cache = this.cache;
        String key = dataSpec.key;
        String str = ScreenUtils.description;
        long position = dataSpec.position + this.bytesWritten;
        synchronized (cache) {
            Checks.checkState(!cache.released);
            cache.verifyState();
            RangeRequestTracker contentRange = cache.index.getContent(key);
            contentRange.getClass();
            Checks.checkState(contentRange.containsRange(position, length));
            // If the cache directory was removed from disk, it is recreated and rescanned so the
            // in-memory state matches the files.
            if (!cache.directory.exists()) {
                CacheWriter2.createDirectory(cache.directory);
                cache.rescanDirectory();
            }
            // The evictor is told the key and expected length before the file is created, so it
            // can act first.
            cache.evictor.onStartFile(cache, key, length);
            // spread files over ten subdirectories
            File file = new File(cache.directory, Integer.toString(cache.random.nextInt(10)));
            if (!file.exists()) {
                CacheWriter2.createDirectory(file);
            }
            this.currentFile = CacheFileEntry.buildFile(file, contentRange.sourceId, position, System.currentTimeMillis());
        }
        // The file is opened after the lock is released, so the disk open does not hold up other
        // cache users.
        FileOutputStream fileOutputStream = new FileOutputStream(this.currentFile);
        int i = this.bufferSize;
        // The buffered wrapper is built only once and then pointed at each new file, so its buffer
        // is reused across entries.
        if (i > 0) {
            ReusableBufferedStream reusableBufferedStream = this.bufferedStream;
            if (reusableBufferedStream == null) {
                this.bufferedStream = new ReusableBufferedStream(fileOutputStream, i);
            } else {
                reusableBufferedStream.reset(fileOutputStream);
            }
            this.outputStream = this.bufferedStream;
        } else {
            this.outputStream = fileOutputStream;
        }
        // The length count restarts for the new file; flushAndCommit reads it to decide whether
        // the file is empty.
        this.currentFileLength = 0L;
    }
}
