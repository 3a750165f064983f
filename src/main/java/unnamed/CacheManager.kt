/*
 * Sets up on-disk video and image caches tied to a Room database, sizes them from free storage,
 * and offers image eviction, access tracking and image writes. init must finish before any other
 * member is used, because it assigns every lateinit field. Once it has finished, the AtomicBoolean
 * makes later calls return at once. The last three methods suspend and share the same database and
 * imageCacheDir.
 */
package unnamed

import android.app.Application
import android.os.Environment
import androidx.room.Room
import com.obleria.sdk.room.ObleRiaCacheDatabase
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import net.daum.android.daum.ui.main.MainActivity

object CacheManager {
    lateinit var videoCacheDir: File
    var videoCacheLimit: Long = 0L

    lateinit var imageCacheDir: File
    var imageCacheLimit: Long = 0L

    lateinit var database: ObleRiaCacheDatabase
    lateinit var videoCache: CacheWriter2
    lateinit var cacheEvictor: SizeLimitedCacheEvictor
    private val initialized = AtomicBoolean(false)

    fun init(activity: MainActivity) {
        if (initialized.get()) return
        // Reuses the shared database instance and builds it at most once while holding
        // ObleRiaCacheDatabase.lock.
        database = synchronized(ObleRiaCacheDatabase.lock) {
            // The inner lock on the class object is taken while ObleRiaCacheDatabase.lock is
            // already held, so builds happen only under both locks.
            if (ObleRiaCacheDatabase.instance == null) {
                synchronized(ObleRiaCacheDatabase::class) {
                    ObleRiaCacheDatabase.instance = Room.databaseBuilder(
                        activity.applicationContext,
                        ObleRiaCacheDatabase::class.java,
                        "obleria-cache-database"
                    ).fallbackToDestructiveMigration().build()
                }
            }
            ObleRiaCacheDatabase.instance!!
        }

        // 비디오 캐시 폴더
        videoCacheDir = File(activity.filesDir, ".obleria/videoCache")

        // 이미지 캐시 폴더
        imageCacheDir = File(activity.filesDir, ".obleria/imageCache")

        // The cache budget is derived from free bytes on external storage, not from the filesDir
        // volume used below.
        val diskSize = Environment.getExternalStorageDirectory().freeSpace
        val sizeConstraint = 1024L * 1024 * 150

        // With more than 150 MiB free, the budget is 157,286,400 bytes. Otherwise it is 1% of free
        // space cut to whole bytes, so 100 MiB free gives 1,048,576.
        val maxCacheSize: Double =
            if (diskSize > sizeConstraint) sizeConstraint.toDouble()
            else (diskSize.toDouble() * 0.01).toLong().toDouble() // fallback: 1%

        // The budget splits 75/25: 157,286,400 gives 117,964,800 bytes for video and 39,321,600
        // for images.
        videoCacheLimit = (maxCacheSize * 0.75).toLong()
        imageCacheLimit = (maxCacheSize * 0.25).toLong()

        if (!videoCacheDir.exists()) {
            videoCacheDir.mkdirs()
        }
        if (!imageCacheDir.exists()) {
            imageCacheDir.mkdirs()
        }

        // The evictor only receives the video limit; the image limit is applied by
        // evictImagesToFit.
        cacheEvictor = SizeLimitedCacheEvictor(database, videoCacheLimit)
        videoCache = CacheWriter2(
            videoCacheDir, cacheEvictor, null, true
        )

        // Wipes every database row and recreates both folders, so nothing cached survives a new
        // init; the task is not awaited and may finish after init returns.
        CoroutineHelper.launchBackground {
            CacheManager.database.obleRiaCacheDao().deleteAll()
            CacheManager.imageCacheDir.deleteRecursively()
            CacheManager.imageCacheDir.mkdirs()
            CacheManager.videoCacheDir.deleteRecursively()
            CacheManager.videoCacheDir.mkdirs()
        }

        val application = activity.applicationContext
        if (application is Application) {
            application.registerActivityLifecycleCallbacks(
                AppLifecycleCallbacks(1)
            )
        }
        // The flag is set only after all fields are assigned.
        initialized.set(true)
    }

    /**
     * 최신 엔트리를 기준으로 오래된 항목부터 제거히여 목표 용량 이하로 얼번다.
     * @param data 새로 저장할 데이터
     */
    suspend fun evictImagesToFit(
        entries: List<CacheEntry>, data: ByteArray, entry: CacheEntry
    ): Boolean {
        // Only entries with fewer hits than the new entry can be removed, least recently accessed
        // first. Example: limit 100, total 90, data 30, candidates of 15 and 20; after the first
        // removal, 105 is still over, and after the second, 85 fits.
        var currentTotal = entries.sumOf { it.size }
        val entriesToEvict = entries.filter { it.hitCount < entry.hitCount }
            .sortedBy { it.lastAccessedAt }

        // Returns true whenever there was a candidate, even if the total still exceeds the limit.
        if (entriesToEvict.isEmpty()) return false
        entriesToEvict.forEach {
            if (currentTotal + data.size > imageCacheLimit) {
                // Files are named by the key's hashCode. An entry with no file on disk is neither
                // subtracted nor removed from the database.
                val file = File(imageCacheDir, it.key.hashCode().toString())
                if (file.exists()) {
                    currentTotal -= it.size
                    file.delete()
                    database.obleRiaCacheDao().delete(it.key)
                }
            }
        }
        return true
    }

    /**
     * 엔트리를 사용한 내역을 조작한다.
     */
    suspend fun markEntryAccessed(key: String) {
        // An unknown key changes nothing.
        database.obleRiaCacheDao().getEntry(key)?.let {
            it.hitCount += 1
            it.lastAccessedAt = System.currentTimeMillis()
            database.obleRiaCacheDao().update(it)
        }
    }

    /**
     * 이미지 파일 기록한다.
     */
    suspend fun writeImageFile(
        file: File, data: ByteArray, entry: CacheEntry
    ) {
        // The row is saved as cached before the bytes are written; outputStream replaces any
        // earlier file content.
        entry.isCached = true
        database.obleRiaCacheDao().update(entry)
        file.outputStream()
            .use { outputStream -> outputStream.write(data) }
    }
}
