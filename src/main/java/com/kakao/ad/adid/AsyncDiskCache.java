/*
 * Runs the disk cache's writes, reads, trims and entry edits on one background executor thread, so
 * callers never touch the disk themselves. Writes take a supplier that is evaluated on that
 * thread. Each successful write, abort or remove checks whether a trim is needed, and two atomic
 * flags stop duplicate reads and trims from queueing. Reading hands the next stored entry, wrapped
 * in an AsyncEditor, to the constructor's callback, which can abort or remove it through the same
 * executor.
 */
package com.kakao.ad.adid;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdActionRunnable;
import unnamed.KakaoAdTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.kakao.ad.logging.Logger2;

public final class AsyncDiskCache {

    private final DiskCache diskCache;
    /**
     * Receives an AsyncEditor for each entry openEntry finds, and is not called when none is left.
     */
    private final Function1 entryCallback;
    private final ThreadPoolExecutor executor;
    /**
     * Set by scheduleRead and cleared only at the start of openEntry; repeated scheduleRead calls
     * before then queue nothing.
     */
    private final AtomicBoolean readPending;
    private final AtomicBoolean trimPending;

    public AsyncDiskCache(Context context, Function1 entryCallback) {
        this.entryCallback = entryCallback;
        String directory = context.getFilesDir() + "/kakaoad_cache";
        this.diskCache = new DiskCache(directory);
        // With no core threads and an unbounded queue the pool keeps at most one thread, so tasks
        // run one at a time in submission order. The thread starts on demand and ends after 60
        // idle seconds.
        this.executor = new ThreadPoolExecutor(/* corePoolSize = */ 0, /* maximumPoolSize = */ 1, /* keepAliveTime = */ 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        this.readPending = new AtomicBoolean(false);
        this.trimPending = new AtomicBoolean(false);
    }

    private static final void writeEntry(Function0 p, AsyncDiskCache c1, long l) {
        // The supplier runs here on the cache thread. A null result means nothing is stored and no
        // trim check follows; a failed write is logged and also skips it.
        String invoke = (String) p.invoke();
        if (invoke == null) {
            return;
        }
        try {
            c1.diskCache.write(l, invoke);
        } catch (IOException e) {
            Logger2.instance.warn("Failed to write data", e);
            return;
        }
        c1.scheduleTrim();
    }

    private final void scheduleTrim() {
        // Only the caller that flips the flag queues a trim. trimCache resets the flag before
        // trimming, so writes made during a trim can queue another.
        if (this.diskCache.needsTrim() && this.trimPending.compareAndSet(false, true)) {
            this.executor.execute(new AdActionRunnable(this, 1));
        }
    }

    private static final void openEntry(AsyncDiskCache c1) {
        // Cleared before looking for an entry, so a scheduleRead issued from inside the callback
        // can queue the next read.
        c1.readPending.set(false);
        DiskCache.CacheEditor nextEditor = c1.diskCache.nextEditor();

        if (nextEditor == null) {
            return;
        }

        AsyncEditor a1 = c1.new AsyncEditor(nextEditor);
        c1.entryCallback.invoke(a1);

    }

    private static final void trimCache(AsyncDiskCache c1) {
        c1.trimPending.set(false);
        try {
            c1.diskCache.trim();
        } catch (IOException e) {
            Logger2.instance.error("Failed to trim the cache", e);
        }
    }

    public static void runOpenEntry(AsyncDiskCache c1) {
        openEntry(c1);
    }

    public static void runTrimCache(AsyncDiskCache c1) {
        trimCache(c1);
    }

    public static final void runScheduleTrim(AsyncDiskCache c1) {
        c1.scheduleTrim();
    }

    public static void runWrite(Function0 p, AsyncDiskCache c1, long l) {
        writeEntry(p, c1, l);
    }

    public final void submitWrite(Function0 p) {
        long currentTimeMillis = System.currentTimeMillis();
        // The time is taken on the caller's thread at submit, so the write records when it was
        // requested, not when it ran.
        executor.execute(() -> runWrite(p, this, currentTimeMillis));
    }

    public final void scheduleRead() {
        if (readPending.compareAndSet(false, true)) {
            executor.execute(new AdActionRunnable(this, 0));
        }
    }

    /**
     * Wraps one opened cache entry. Its abort and remove run on the owning cache's executor, after
     * any writes and trims already queued, and each success is followed by a trim check.
     */
    public final class AsyncEditor {
        private final DiskCache.CacheEditor editor;

        public AsyncEditor(DiskCache.CacheEditor editor) {
            this.editor = editor;
        }

        public final String getKey() {
            return editor.getKey();
        }

        private static final void abortEntry(AsyncEditor a1, AsyncDiskCache c1) {
            try {
                // Lets the checked exception be caught although the call does not declare it.
                if (false) {
                    throw (IOException) null;
                }
                a1.editor.abort();
            } catch (IOException e) {
                Logger2.instance.error("Failed to abort data", e);
                return;
            }
            c1.scheduleTrim();
        }

        private static final void removeEntry(AsyncEditor a1, AsyncDiskCache c1) {
            try {
                a1.editor.remove();
            } catch (IOException e) {
                Logger2.instance.error("Failed to remove data", e);
                return;
            }
            c1.scheduleTrim();
        }

        public static void runRemoveEntry(AsyncEditor a1, AsyncDiskCache c1) {
            removeEntry(a1, c1);
        }

        public final void removeAsync() {
            executor.execute(new KakaoAdTask(this, AsyncDiskCache.this, 1));
        }

        public static void runAbortEntry(AsyncEditor a1, AsyncDiskCache c1) {
            abortEntry(a1, c1);
        }

        public final void abortAsync() {
            executor.execute(new KakaoAdTask(this, AsyncDiskCache.this, 0));
        }

    }
}
