/*
 * Produces fake home category data from a fixed list of sample streams, with a sandbox setting
 * choosing which live layouts appear. getCategory waits briefly, then throws a not-modified
 * exception if the last successful build is under ninety seconds old, or else builds a fresh
 * result with a new random hash. Each build groups the sample streams by type into playlist
 * entries, one category per type. The last-success timestamp and a per-type id cache live on this
 * singleton and persist across calls.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.random.Random
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.model.setting.values.HomeLiveTest
import net.daum.android.daum.home.model.CategoryDataResultDTO
import net.daum.android.daum.home.model.CategoryInfoDTO
import net.daum.android.daum.home.model.HomeLiveInfoDTO
import net.daum.android.daum.home.model.HomePlayListInfoDTO
import net.daum.android.daum.home.model.HomeTabLiveStatus.FINISHED
import net.daum.android.daum.home.model.HomeTabLiveStatus.ONAIR
import net.daum.android.daum.util.SandboxUtils
import java.util.UUID

internal object HomeCategoryTestDataSource : HomeCategoryDataSource {

    /**
     * Zero means no build has succeeded yet, so the first call always passes the freshness check.
     */
    var lastUpdatedMillis: Long = 0L
    /**
     * Keyed by type and never cleared, so each type keeps the same homeLiveId across rebuilds.
     */
    val liveIdCache = mutableMapOf<TestType, String>()
    private val liveTests = arrayListOf(
        LiveTest(TestType.Mini, "tbs TV Live 실시간 스트리밍", "c6dd1feb213b6209", "8427749", ONAIR),
        LiveTest(TestType.Big, "KBS 24시 뉴스", "1c6b8afe96eee164", "8458099", ONAIR),
        LiveTest(TestType.BigMulti, "YTN 데일리 라이브", "873179579b985817", "10128351", ONAIR),
        LiveTest(TestType.BigMulti, "JEI 재능 TV", "1260bb133543ab78", "8458070", ONAIR),
        LiveTest(TestType.BigMulti, "한국경제TV 생방송", "d926c774569793f0", "10128352", ONAIR),
        LiveTest(TestType.BigMulti, "연합뉴스TV 데일리 라이브", "0f8fdab40efb45a6", "9876533", FINISHED),
        LiveTest(TestType.BigMulti, "KBS 24시 뉴스", "1c6b8afe96eee164", "8458099", FINISHED)
    )
    /**
     * Any unrecognised setting value yields an empty list, so the build returns an empty category
     * map.
     */
    private val liveTypes: List<TestType>
        get() {
            val re = SandboxUtils.sandboxSettings.get(null, HomeLiveTest::class) // value = "all" 등으로
            return when (re.value) {
                "mini+big" -> listOf(TestType.Mini, TestType.Big)
                "big-multi" -> listOf(TestType.BigMulti)
                "mini+big-multi" -> listOf(TestType.Mini, TestType.BigMulti)
                "all" -> listOf(TestType.Mini, TestType.Big, TestType.BigMulti)
                "big" -> listOf(TestType.Big)
                "mini" -> listOf(TestType.Mini)
                else -> emptyList()
            }
        }

    suspend fun getCategory(): CategoryDataResultDTO = coroutineScope {
        delay(100L)
        // getOrThrow rethrows the not-modified exception, so the timestamp in also is updated only
        // on success.
        runCatching { getCategoryAfterDelay() }.getOrThrow().also {
            lastUpdatedMillis = System.currentTimeMillis()
        }
    }

    private fun getCategoryAfterDelay(): CategoryDataResultDTO {
        // Example: a success at time t and a call at t plus 60 seconds gives 60000, which is
        // within 90000 and throws; a call after t plus 90 seconds rebuilds.
        if (System.currentTimeMillis() - lastUpdatedMillis <= 90_000L) throw HttpNotModifiedException("304 Not Modified")

        val etag: String = generateId()
        val data = buildCategoryData(liveTypes)
        return CategoryDataResultDTO(
            version = "1",
            hashCode = etag,
            categoryMap = data
        )
    }

    private fun generateId(): String {
        // Removing the four hyphens leaves a 32-character hex string.
        return UUID.randomUUID().toString().filter { it != '-' }
    }

    private fun buildCategoryData(typeList: List<TestType>): Map<String, CategoryInfoDTO> {
        return typeList.associate { type ->
            val homeCategory = type.category
            val now = System.currentTimeMillis() / 1000
            val liveList = liveTests.filter { it.type == type }
            val playList = liveList
                .map { live ->
                    val snapshotId = live.snapshotId
                    // Finished entries get a snapshot-based id, while on-air entries keep their
                    // live id.
                    val vid = when (live.status) {
                        FINISHED -> "${snapshotId}@now"
                        ONAIR -> live.liveId
                    }
                    // The seconds timestamp changes the thumbnail URL at most once per second.
                    val imgUrl = "https://thumb.kakaocdn.net/dn/live_image/snapshot/${snapshotId}_ss.jpg?t=${now}"
                    val endTime = "2020-05-26T23:42:25+0900"
                    HomePlayListInfoDTO(
                        title = live.title,
                        liveId = vid,
                        thumbnail = imgUrl,
                        status = live.status,
                        playCount = 777L,
                        startTime = endTime,
                    )
                }

            // liveId 가 변경되지 않도록
            val cacheId = liveIdCache.getOrPut(type) { generateId() }

            // Kept at least 1 because Random.nextInt needs a positive bound; three on-air BigMulti
            // entries give an index of 0 to 2, and none gives 0.
            val onAirCount: Int = playList.count { it.status == ONAIR }.coerceAtLeast(1)
            val homeLiveInfoDTO = HomeLiveInfoDTO(
                homeLiveId = cacheId,
                type = type.liveType,
                index = Random.nextInt(onAirCount),
                playList = playList,
            ).also {
                LogUtils.log("Category", "buildHomeLiveInfo() test data ${type.name} liveId = '${cacheId} index = ${it.index}'", null)
            }

            val categoryInfoDTO = CategoryInfoDTO(
                homeLiveInfoList = listOf(homeLiveInfoDTO)
            )
            homeCategory to categoryInfoDTO
        }
    }

}
