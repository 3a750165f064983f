/*
 * Keeps a running byte total of cached spans and uses a database of per-video entries to choose
 * evictions once the total exceeds maxCacheSize. onCacheInitialized seeds the total from entries
 * marked cached; added spans raise it and removed spans lower it. When an added span pushes the
 * total over the limit, entries accessed less often than the added one are removed, or the added
 * entry itself if they are too small. expireOrDecayEntries separately deletes stale entries and
 * halves the access counts of older ones.
 */
package unnamed

import com.obleria.sdk.room.ObleRiaCacheDatabase
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.runBlocking

class SizeLimitedCacheEvictor(
    private val database: ObleRiaCacheDatabase,
    private val maxCacheSize: Long,
) : CacheEvictor {
    /**
     * It is shared by all callbacks, and being atomic keeps concurrent additions and subtractions
     * from losing updates.
     */
    private val currentSize = AtomicLong(0)

    override fun onStartFile(cache: Cache, key: String, length: Long) {
        // 파일 추가 시작
    }

    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
        // runBlocking lets this non-suspending callback wait for the DAO calls. The size grows
        // even when no database entry matches the span key.
        runBlocking {
            val entry = database.obleRiaCacheDao().getEntryByKey(span.key)
            val cacheSize = currentSize.addAndGet(span.length)

            if (entry != null) {
                // Each added span counts as one access, and only spans that have an entry can
                // trigger eviction.
                entry.accessCount++
                database.obleRiaCacheDao().updateEntry(entry)

                if (cacheSize > maxCacheSize) {
                    evictLeastRecentlyUsed(cache, entry)
                }
            }
        }
    }

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
        currentSize.addAndGet(-span.length)
    }

    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {
        // 스팬 접근 시
    }

    override fun requiresCacheSpanTouches(): Boolean = false

    private suspend fun evictLeastRecentlyUsed(
        cache: Cache,
        entry: ObleRiaCacheEntity,
    ) {
        // A total already back within the limit evicts nothing.
        if (currentSize.get() <= maxCacheSize) return

        // 현재 엔트리보다 접근 횟수가 적은 캐시 항목만 삭제 후보로 삼는다
        val videosToRemove = database.obleRiaCacheDao().getLeastRecentlyUsed()
            .filter { it.accessCount < entry.accessCount }

        // 삭제 후보 파일들의 총 크기
        val totalSizeToRemove = videosToRemove.sumOf {
            it.fileSize
        }

        // Other entries are removed only if together they are at least as large as this entry. For
        // example, candidates of 40 and 30 bytes are removed for a 60-byte entry, but for an
        // 80-byte entry the new entry is dropped instead.
        if (videosToRemove.isNotEmpty() && totalSizeToRemove >= entry.fileSize) {
            for (video in videosToRemove) {
                if (currentSize.get() <= maxCacheSize) {
                    break
                }
                cache.removeResource(video.videoId)
                for (span in cache.getCachedSpans(video.videoId)) {
                    cache.removeSpan(span)
                }
                // The database row is kept and only marked as not cached.
                video.isCached = false
                saveEntry(video)
            }
        } else {
            cache.removeResource(entry.videoId)
            for (span in cache.getCachedSpans(entry.videoId)) {
                cache.removeSpan(span)
            }
            entry.isCached = false
            saveEntry(entry)
        }
    }

    override fun onCacheInitialized() {
        runBlocking {
            var actualSize = 0L

            // DB의 모든 엔트리 조회
            val allEntries = database.obleRiaCacheDao().getAllEntries()

            for (entry in allEntries) {
                if (entry.isCached) {
                    actualSize += entry.fileSize
                }
            }

            // set overwrites any amount counted before initialization.
            currentSize.set(actualSize)
        }
    }

    // 7일이 지난 항목은 캐시와 DB에서 지우고, 1일이 지난 항목은 접근 횟수를 절반으로 줄인다.
    suspend fun expireOrDecayEntries(cache: Cache, entries: List<ObleRiaCacheEntity>) {
        for (entry in entries) {
            val currentTimeMillis = System.currentTimeMillis()
            if (entry.lastAccessTime < currentTimeMillis - 604800000L) {
                val span = cache.getCachedSpans(entry.videoId).firstOrNull()
                if (span != null) {
                    // The total drops by the entry's recorded fileSize only when a span still
                    // exists, and only that first span is removed.
                    currentSize.addAndGet(-entry.fileSize)
                    cache.removeSpan(span)
                }
                database.obleRiaCacheDao().removeEntry(entry.videoId)
            } else {
                // Entries accessed within the last day are left untouched.
                if (entry.lastAccessTime >= currentTimeMillis - 86400000L) {
                    continue
                }
                if (cache.getCachedSpans(entry.videoId).firstOrNull() == null) {
                    entry.isCached = false
                }
                entry.lastUpdateTime = currentTimeMillis
                // Halving truncates, so 7 becomes 3 and 1 becomes 0.
                entry.accessCount = (entry.accessCount * 0.5).toInt()
                saveEntry(entry)
            }
        }
    }

    suspend fun saveEntry(entry: ObleRiaCacheEntity) {
        database.obleRiaCacheDao().updateEntry(entry)
    }
}
