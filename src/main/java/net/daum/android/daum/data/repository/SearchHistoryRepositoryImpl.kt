/*
 * Records and manages four kinds of search history (codes, flowers, music and typed keywords)
 * through a local data source, plus a preference flag for keyword saving. Each insert first asks
 * whether a matching row exists: if so it only refreshes some fields and the timestamp, otherwise
 * it builds a new row and adds it with a cap of 2000 entries. The existence check and the write
 * each return a Result, and the two are merged into one, so a failure in either step reaches the
 * caller. Paging factories, reads and deletes pass straight through to the data source or its
 * DAOs.
 */
package net.daum.android.daum.data.repository

import android.graphics.Bitmap
import androidx.core.text.HtmlCompat
import androidx.paging.DataSource
import java.io.ByteArrayOutputStream
import java.util.Calendar
import javax.inject.Inject
import net.daum.android.daum.core.model.setting.values.UseSearchSaveKeyword
import net.daum.android.daum.data.datasource.local.SearchHistoryLocalDataSource
import net.daum.android.daum.data.dto.local.history.CodeHistory
import net.daum.android.daum.data.dto.local.history.FlowerHistory
import net.daum.android.daum.data.dto.local.history.FlowerHistoryMinimal
import net.daum.android.daum.data.dto.local.history.KeywordHistory
import net.daum.android.daum.data.dto.local.history.MusicHistory
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerEntity
import net.daum.android.daum.domain.repository.SearchHistoryRepository
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.mf.musicsearch.MusicSearchClientResult

/**
 * The only field is the injected data source, so every method works either on it or on shared
 * preferences.
 */
class SearchHistoryRepositoryImpl @Inject constructor(
    private val localDataSource: SearchHistoryLocalDataSource
) : SearchHistoryRepository {

    // Code History ----------------

    override fun getCodeHistoryFactory(): DataSource.Factory<Int, CodeHistory> {
        // The DAO's factory is handed to the paging library as is; page loading is driven from
        // there.
        return localDataSource.codeHistoryDao.getAll()
    }

    /**
     * A matching row is found by content alone, so a repeat scan with a different title or type
     * counts as the same entry. If the existence check fails, its exception is returned and
     * nothing is written.
     */
    override suspend fun insertCodeHistory(type: String, title: String?, content: String): Result<Unit> =
        localDataSource.existsCodeHistory(content).map { exists ->
            if (exists) {
                // Only the timestamp is refreshed, so the stored title and type stay as first
                // saved.
                localDataSource.updateCodeHistory(content, currentTimeMillisString())
            } else if (!title.isNullOrEmpty()) {
                // A new row needs a non-empty title. Any HTML in it is reduced to plain text, so
                // "<b>A</b>&amp;B" is stored as "A&B".
                val codeHistory = CodeHistory(
                    type = type,
                    content = content,
                    title = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                    timestamp = currentTimeMillisString()
                )
                localDataSource.addCodeHistory(codeHistory, MAX_HISTORY_COUNT)
            } else {
                // This branch is reached only for new content without a title; existing content is
                // still refreshed even when the title is null.
                Result.failure(Exception("No code title"))
            }
        }.fold(onSuccess = { it }, onFailure = { Result.failure(it) }) // flattens the nested result

    override suspend fun deleteCodeHistory(idxList: List<Int>): Result<Unit> {
        return localDataSource.deleteCodeHistories(idxList)
    }

    override suspend fun deleteCodeHistory(idxList: List<Int>, key: String, value: String): Result<Unit> {
        return localDataSource.deleteCodeHistories(idxList, key, value)
    }

    // Flower History ----------------

    override fun getFlowerHistoryFactory(): DataSource.Factory<Int, FlowerHistoryMinimal> {
        return localDataSource.flowerHistoryDao.getAll()
    }

    /**
     * A matching row is found by the flower's catalogId.
     */
    override suspend fun insertFlowerHistory(flowerCode: FlowerEntity, flowerImage: Bitmap): Result<Unit> =
        localDataSource.existsFlowerHistory(flowerCode.catalogId).map { exists ->
            if (exists) {
                // Names, language, link and timestamp are overwritten, but the stored image is
                // not, so it stays as first saved.
                localDataSource.updateFlowerHistory(
                    flowerCode.catalogId,
                    flowerCode.flowerNameKo,
                    flowerCode.flowerNameEn,
                    flowerCode.flowerLanguage,
                    flowerCode.flowerLinkDaum,
                    currentTimeMillisString()
                )
            } else {
                val timestamp = currentTimeMillisString()
                val bOutStream = ByteArrayOutputStream()
                // The bitmap is encoded only for new rows, as JPEG at quality 70, and the
                // resulting bytes are stored in the row.
                flowerImage.compress(Bitmap.CompressFormat.JPEG, 70, bOutStream)
                val dataImage = bOutStream.toByteArray()

                val flowerHistory = FlowerHistory(
                    name = flowerCode.flowerNameKo,
                    nameEn = flowerCode.flowerNameEn,
                    language = flowerCode.flowerLanguage,
                    timestamp = timestamp,
                    key = flowerCode.catalogId,
                    url = flowerCode.flowerLinkDaum,
                    image = dataImage
                )

                localDataSource.addFlowerHistory(flowerHistory, MAX_HISTORY_COUNT)
            }
        }.fold(onSuccess = { it }, onFailure = { Result.failure(it) }) // flattens the nested result

    override suspend fun deleteFlowerHistory(idxList: List<Int>): Result<Unit> {
        return localDataSource.deleteFlowerHistories(idxList)
    }

    override suspend fun deleteFlowerHistory(idxList: List<Int>, key: String, value: String): Result<Unit> {
        return localDataSource.deleteFlowerHistories(idxList, key, value)
    }

    // Music History ----------------

    override fun getMusicHistoryFactory(): DataSource.Factory<Int, MusicHistory> {
        return localDataSource.musicHistoryDao.getAll()
    }

    /**
     * A matching row is found by the album, title and artist together; the url is not part of that
     * match.
     */
    override suspend fun insertMusicHistory(musicItem: MusicSearchClientResult): Result<Unit> =
        localDataSource.existsMusicHistory(musicItem.album, musicItem.title, musicItem.artist).map { exists ->
            if (exists) {
                // The url is not passed here, so an existing row keeps the url it was first saved
                // with.
                localDataSource.updateMusicHistory(
                    musicItem.album,
                    musicItem.title,
                    musicItem.artist,
                    currentTimeMillisString()
                )
            } else {
                val musicHistory = MusicHistory(
                    album = musicItem.album,
                    title = musicItem.title,
                    artist = musicItem.artist,
                    timestamp = currentTimeMillisString(),
                    url = musicItem.url
                )

                localDataSource.addMusicHistory(musicHistory, MAX_HISTORY_COUNT)
            }
        }.fold(onSuccess = { it }, onFailure = { Result.failure(it) }) // flattens the nested result

    override suspend fun deleteMusicHistory(idxList: List<Int>): Result<Unit> {
        return localDataSource.deleteMusicHistories(idxList)
    }

    override suspend fun deleteMusicHistory(idxList: List<Int>, key: String, value: String): Result<Unit> {
        return localDataSource.deleteMusicHistories(idxList, key, value)
    }

    // Keyword History ----------------

    override suspend fun searchKeywordHistory(key: String, limit: Int): Result<List<KeywordHistory>> {
        // The key and limit are passed through unchanged; how the key matches rows is decided by
        // the data source.
        return localDataSource.getKeywordHistories(key, limit)
    }

    /**
     * A matching row is found by the keyword text; on a repeat, both the type and the timestamp
     * are overwritten.
     */
    override suspend fun insertKeyword(value: String, type: Int): Result<Unit> =
        localDataSource.existsKeywordHistory(value).map { exists ->
            if (exists) {
                localDataSource.updateKeywordHistory(value, type, currentTimeMillisString())
            } else {
                val history = KeywordHistory(
                    key = value,
                    type = type,
                    timestamp = currentTimeMillisString()
                )
                localDataSource.addKeywordHistory(history, MAX_HISTORY_COUNT)
            }
        }.fold(onSuccess = { it }, onFailure = { Result.failure(it) }) // flattens the nested result

    override suspend fun getKeywordHistories(count: Int): Result<List<KeywordHistory>> {
        return localDataSource.getKeywordHistories(count)
    }

    /**
     * Unlike the other deletes, this one returns an Int result from the data source.
     */
    override suspend fun deleteKeywordHistory(key: String): Result<Int> {
        return localDataSource.deleteKeywordHistory(key)
    }

    override suspend fun deleteAllKeywordHistory(): Result<Unit> {
        return localDataSource.deleteAllKeywordHistory()
    }

    /**
     * Only the preference is written here. insertKeyword does not read this flag, so callers must
     * check isHistoryEnabled before inserting.
     */
    override suspend fun setHistoryEnabled(enabled: Boolean) {
        SharedPreferenceUtils.saveUseSearchSaveKeyword(UseSearchSaveKeyword(enabled))
    }

    override fun isHistoryEnabled(): Boolean {
        return SharedPreferenceUtils.get(UseSearchSaveKeyword::class).value
    }


    /**
     * Epoch milliseconds from Calendar do not depend on the time zone. The value is stored as a
     * decimal string, so sorting the strings matches time order only while they all have the same
     * number of digits.
     */
    private fun currentTimeMillisString(): String {
        return Calendar.getInstance().timeInMillis.toString()
    }

    /**
     * The same cap is passed to the add call of all four history kinds.
     */
    companion object {
        // Maximum number of entries kept per history table
        private const val MAX_HISTORY_COUNT = 2000
    }
}
