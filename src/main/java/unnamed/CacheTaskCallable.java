/*
 * Runs one of three cache jobs for a source and cache key, chosen by mode when the task is called.
 * Mode 0 deletes the cached file for the key while holding the source's write lock. Mode 1 fetches
 * an outcome through WidgetHelper and stores any composition it carries in the shared
 * CompositionCache. Every other mode returns CompositionLoader.load. The three-argument
 * constructor always picks mode 0.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CacheTaskCallable implements Callable {
   /**
    * Selects the branch in call(); only 0 and 1 have their own branches, and any other value falls
    * through to loading.
    */
   public final int mode;

   public final Context context;
   public final String source;
   public final String cacheKey;

   public CacheTaskCallable(Context context, String source, String cacheKey) {
      this.mode = 0;
      this.source = source;
      this.context = context;
      this.cacheKey = cacheKey;
   }

   @Override
   public final Object call() {
      int mode = this.mode;
      String cacheKey = this.cacheKey;
      String source = this.source;
      Context context = this.context;
      switch (mode) {
         case 0:
            ReentrantReadWriteLock lock = CacheFiles.lockFor(source);
            ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
            // If this thread already holds the write lock, the read holds are left in place and
            // counted as 0, because the reentrant write lock can be taken again while they are
            // held. Otherwise every read hold is counted so it can be released and restored.
            int writeHoldCount = lock.getWriteHoldCount();
            int index = 0;
            int readHoldCount;
            if (writeHoldCount == 0) {
               readHoldCount = lock.getReadHoldCount();
            } else {
               readHoldCount = 0;
            }

            // a read lock cannot be upgraded, so release held read locks before taking the write lock
            for (int released = 0; released < readHoldCount; released++) {
               readLock.unlock();
            }

            ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
            writeLock.lock();

            try {
               File directory = CacheFiles.directoryFor(context, source);
               File file = new File(directory, cacheKey);
               boolean deleted;
               // A missing file returns false without logging; the key and the delete result are
               // logged only when a file was present.
               if (file.exists()) {
                  Object[] args = new Object[2];
                  args[0] = cacheKey;
                  deleted = file.delete();
                  AtomicInteger counter = AtomicCounters.counter;
                  String tag = CacheFiles.tag;
                  tag.getClass();
                  args[1] = deleted;
                  LogUtil.log(tag, "Delete cache file %s: %s", args);
               } else {
                  deleted = false;
               }

               return deleted;
            } finally {
               // Takes back exactly as many read holds as were released before dropping the write
               // lock, so a caller that held the read lock twice still holds it twice afterwards,
               // even if deletion threw.
               for (; index < readHoldCount; index++) {
                  readLock.lock();
               }

               writeLock.unlock();
            }
         case 1:
            Outcome outcome = WidgetHelper.get(context).fetch(context, source, cacheKey);
            // A null key skips caching, and an outcome without a composition is returned as is
            // without touching the cache.
            if (cacheKey != null) {
               AnimationComposition composition = outcome.value;
               if (composition != null) {
                  CompositionCache.shared.entries.put(cacheKey, composition);
               }
            }

            return outcome;
         default:
            return CompositionLoader.load(context, source, cacheKey);
      }
   }

   public CacheTaskCallable(Context context, int mode, String source, String cacheKey) {
      this.mode = mode;
      this.context = context;
      this.source = source;
      this.cacheKey = cacheKey;
   }
}
