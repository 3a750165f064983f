/*
 * Converts between a local search-history data source and domain models for four kinds of history:
 * keywords, music tracks, flowers and codes. Each insert first asks the data source whether a
 * matching entry exists. A match is refreshed in place with a new timestamp. Otherwise a new
 * database row is built with id 0 and added together with the 2000-row limit. The paged factories
 * map nullable database fields to non-null model fields, using "" for strings and 0 for numbers.
 * Timestamps everywhere are epoch milliseconds written as decimal strings.
 */
package net.daum.android.daum.core.data.history

import androidx.core.text.HtmlCompat
import androidx.paging.DataSource
import java.util.Calendar
import javax.inject.Inject
import net.daum.android.daum.core.database.history.CodeHistoryDbModel
import net.daum.android.daum.core.database.history.FlowerHistoryDbModel
import net.daum.android.daum.core.database.history.KeywordHistoryDbModel
import net.daum.android.daum.core.database.history.MusicHistoryDbModel
import net.daum.android.daum.core.database.history.SearchHistoryLocalDataSource
import net.daum.android.daum.core.model.history.CodeHistoryModel
import net.daum.android.daum.core.model.history.CodeType
import net.daum.android.daum.core.model.history.FlowerHistoryModel
import net.daum.android.daum.core.model.history.KeywordHistoryModel
import net.daum.android.daum.core.model.history.MusicHistoryModel
import net.daum.android.daum.core.model.suggest.SearchType

/**
 * Implements SearchHistoryRepository by delegating all storage to localDataSource and converting
 * the results; the class keeps no state of its own.
 */
class SearchHistoryRepositoryImpl @Inject constructor(
    private val localDataSource: SearchHistoryLocalDataSource,
) : SearchHistoryRepository {

    // ── Search History ──────────────────────────────────────────

    override suspend fun getRecentKeywordHistories(limit: Int): Result<List<KeywordHistoryModel>> =
        localDataSource.getKeywordHistoriesOrderByTimestamp(limit).map { it.toKeywordModels() }

    /**
     * Uses the same row conversion as getRecentKeywordHistories, but also hands the query string
     * to the data source along with the limit.
     */
    override suspend fun getKeywordHistories(query: String, limit: Int): Result<List<KeywordHistoryModel>> =
        localDataSource.getKeywordHistoriesOrderByTimestamp(query, limit).map { it.toKeywordModels() }

    /**
     * Wraps each row in a one-element list so that toKeywordModels can be reused; first() then
     * returns that single converted element.
     */
    override fun getKeywordHistoryFactory(): DataSource.Factory<Int, KeywordHistoryModel> =
        localDataSource.getKeywordHistoryFactory().map { listOf(it).toKeywordModels().first() }

    /**
     * map turns the exists check into a Result that holds another Result, and fold flattens it. A
     * failed check becomes this call's failure, and a successful check returns whatever the update
     * or add call returned.
     */
    override suspend fun insertSearchHistory(keyword: String, type: SearchType): Result<Unit> =
        localDataSource.existsKeywordHistory(keyword).map { exists ->
            if (exists) {
                // An existing keyword gets no new row; only its stored type and timestamp are
                // replaced.
                localDataSource.updateKeywordHistory(keyword, type.value, currentTimestampString())
            } else {
                // Every insert path in this class passes id 0 for a new row.
                val dbModel = KeywordHistoryDbModel(
                    id = 0,
                    keyword = keyword,
                    type = type.value,
                    timestamp = currentTimestampString(),
                )
                // The row limit HISTORY_MAX_SIZE is passed through to the data source with each
                // add.
                localDataSource.addKeywordHistory(dbModel, HISTORY_MAX_SIZE)
            }
        }.fold(onSuccess = { it }, onFailure = { Result.failure(it) })

    override suspend fun deleteKeywordHistories(idList: List<Int>): Result<Unit> =
        localDataSource.deleteCodeHistory(idList)

    override suspend fun clearHistory(): Result<Unit> =
        localDataSource.deleteAllKeywordHistories()

    override suspend fun insertHistories(
        keywordList: ArrayList<Int>,
        userId: String,
        timestamp: String,
    ): Result<Unit> =
        localDataSource.deleteCodeHistory(keywordList, userId, timestamp)

    override suspend fun deleteHistoryByIds(idList: List<Int>): Result<Unit> =
        localDataSource.deleteFlowerHistory(idList)

    override suspend fun insertHistoryList(
        keywordList: ArrayList<Int>,
        userId: String,
        timestamp: String,
    ): Result<Unit> =
        localDataSource.deleteFlowerHistory(keywordList, userId, timestamp)

    override suspend fun upsertHistories(
        keywordList: ArrayList<Int>,
        userId: String,
        timestamp: String,
    ): Result<Unit> =
        localDataSource.deleteMusicHistory(keywordList, userId, timestamp)

    override suspend fun removeHistories(idList: List<Int>): Result<Unit> =
        localDataSource.deleteMusicHistory(idList)

    override suspend fun deleteKeywordHistory(keyword: String): Result<Int> =
        localDataSource.deleteKeywordHistory(keyword)

    override fun getHistoryFlow(limit: Int): Result<ByteArray?> =
        localDataSource.getCount(limit)

    /**
     * Null albumTrackCount and trackNumber become 0, and null text fields become empty strings.
     */
    override fun getMusicHistoryFactory(): DataSource.Factory<Int, MusicHistoryModel> =
        localDataSource.getMusicHistoryFactory().map { db ->
            MusicHistoryModel(
                id = db.id,
                albumTitle = db.albumTitle.orEmpty(),
                albumTrackCount = db.albumTrackCount ?: 0,
                artist = db.artist.orEmpty(),
                genre = db.genre.orEmpty(),
                trackNumber = db.trackNumber ?: 0,
                trackTitle = db.trackTitle.orEmpty(),
                timestamp = db.timestamp.orEmpty(),
                url = db.url.orEmpty(),
            )
        }

    // ── Music History ───────────────────────────────────────────

    override suspend fun insertMusicHistory(
        musicHistory: MusicHistoryModel,
    ): Result<Unit> = localDataSource.existsMusicHistory(
        musicHistory.albumTitle,
        musicHistory.trackTitle,
        musicHistory.artist,
    ).map { exists ->
        if (exists) {
            // Music entries are matched on the combination of album title, track title and artist.
            // A match only gets a new timestamp, so its stored url is kept even if
            // musicHistory.url differs.
            localDataSource.updateMusicHistory(
                musicHistory.albumTitle,
                musicHistory.trackTitle,
                musicHistory.artist,
                currentTimestampString(),
            )
        } else {
            // albumTrackCount, genre and trackNumber are always stored as null here, so
            // getMusicHistoryFactory later reads them back as 0, "" and 0.
            val dbModel = MusicHistoryDbModel(
                id = 0,
                albumTitle = musicHistory.albumTitle,
                albumTrackCount = null,
                artist = musicHistory.artist,
                genre = null,
                trackNumber = null,
                trackTitle = musicHistory.trackTitle,
                timestamp = currentTimestampString(),
                url = musicHistory.url,
            )
            localDataSource.addMusicHistory(dbModel, HISTORY_MAX_SIZE)
        }
    }.fold(onSuccess = { it }, onFailure = { Result.failure(it) })

    // ── Flower History ──────────────────────────────────────────

    override suspend fun insertFlowerHistory(
        flowerHistory: FlowerHistoryModel,
        imgBytes: ByteArray,
    ): Result<Unit> = localDataSource.existsFlowerHistory(flowerHistory.flowerId).map { exists ->
        if (exists) {
            // A flower already stored under flowerId gets the current fields and timestamp.
            // imgBytes is only handed to the data source when the entry is new.
            localDataSource.updateFlowerHistory(
                flowerHistory.flowerId,
                flowerHistory.flowerName,
                flowerHistory.scientificName,
                flowerHistory.flowerLang,
                currentTimestampString(),
                flowerHistory.url,
            )
        } else {
            // The flower's flowerId is stored in the cid column; getFlowerHistoryFactory maps it
            // back, and a null cid reads as 0.
            val dbModel = FlowerHistoryDbModel(
                id = 0,
                name = flowerHistory.flowerName,
                scientificName = flowerHistory.scientificName,
                flowerLang = flowerHistory.flowerLang,
                timestamp = currentTimestampString(),
                cid = flowerHistory.flowerId,
                url = flowerHistory.url,
            )
            // Only this call receives imgBytes along with the row and the row limit.
            localDataSource.addFlowerHistory(dbModel, imgBytes, HISTORY_MAX_SIZE)
        }
    }.fold(onSuccess = { it }, onFailure = { Result.failure(it) })

    /**
     * Each row's cid becomes flowerId, and null text columns become empty strings.
     */
    override fun getFlowerHistoryFactory(): DataSource.Factory<Int, FlowerHistoryModel> =
        localDataSource.getFlowerHistoryFactory().map { db ->
            FlowerHistoryModel(
                id = db.id,
                flowerId = db.cid ?: 0,
                flowerName = db.name.orEmpty(),
                scientificName = db.scientificName.orEmpty(),
                flowerLang = db.flowerLang.orEmpty(),
                timestamp = db.timestamp.orEmpty(),
                url = db.url.orEmpty(),
            )
        }

    // ── Code History ────────────────────────────────────────────

    override suspend fun updateHistory(
        type: CodeType,
        title: String?,
        imgUrl: String,
    ): Result<Unit> = localDataSource.existsCodeHistory(imgUrl).map { exists ->
        if (exists) {
            // Code entries are matched by imgUrl alone. A match only gets a new timestamp, and the
            // title passed in is ignored even when it is present.
            localDataSource.updateCodeHistory(imgUrl, currentTimestampString())
        } else if (!title.isNullOrEmpty()) {
            // Legacy-mode parsing keeps only the text of the title, e.g. "<b>Foo</b> &amp; bar" is
            // stored as "Foo & bar".
            val spannedContents = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The data column holds the image URL, and contents holds the plain text of the title
            // after the HTML markup has been removed.
            val dbModel = CodeHistoryDbModel(
                rowId = 0,
                type = type.value,
                data = imgUrl,
                contents = spannedContents.toString(),
                timestamp = currentTimestampString(),
            )
            localDataSource.addCodeHistory(dbModel, HISTORY_MAX_SIZE)
        } else {
            // A new code entry needs a non-empty title, so a null or "" title returns a failure
            // here. fold then passes that failure on unchanged.
            Result.failure(Exception("No code title"))
        }
    }.fold(onSuccess = { it }, onFailure = { Result.failure(it) })

    /**
     * rowId becomes the model's id, and the stored type value is converted back through
     * CodeType.fromValue.
     */
    override fun getCodeHistoryFactory(): DataSource.Factory<Int, CodeHistoryModel> =
        localDataSource.getCodeHistoryFactory().map { db ->
            CodeHistoryModel(
                id = db.rowId,
                data = db.data.orEmpty(),
                contents = db.contents.orEmpty(),
                timestamp = db.timestamp.orEmpty(),
                type = CodeType.fromValue(db.type),
            )
        }

    // ── Private helpers ─────────────────────────────────────────

    private fun List<KeywordHistoryDbModel>.toKeywordModels(): List<KeywordHistoryModel> =
        map {
            // A stored type that matches no SearchType value, including a null one, falls back to
            // SearchType.LocalDictionary.
            KeywordHistoryModel(
                id = it.id,
                keyword = it.keyword.orEmpty(),
                type = SearchType.entries.find { st -> st.value == it.type }
                    ?: SearchType.LocalDictionary,
                timestamp = it.timestamp.orEmpty(),
            )
        }

    /**
     * The current time in milliseconds, as a decimal string; for example, a value of 1234 becomes
     * "1234".
     */
    private fun currentTimestampString(): String =
        Calendar.getInstance().timeInMillis.toString()

    /**
     * Holds the shared row limit that every add call in this class passes to the data source.
     */
    companion object {
        // Row limit passed to the data source on insert
        private const val HISTORY_MAX_SIZE = 2000
    }
}
