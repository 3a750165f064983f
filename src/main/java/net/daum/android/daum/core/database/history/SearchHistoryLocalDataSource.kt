package net.daum.android.daum.core.database.history

import androidx.paging.DataSource
import java.io.Serializable

/**
 * This is the local store for music, code, flower and keyword history. Writes return Result<Unit>.
 * Several lookups return a nullable Serializable, so callers must check for null and for the
 * runtime type.
 */
interface SearchHistoryLocalDataSource {
    suspend fun deleteIds(ids: List<Int>): Result<Unit>

    /**
     * Unlike the other members, this one is not suspend and returns a bare Serializable instead of
     * a Result.
     */
    fun trimHistory(maxCount: Int): Serializable

    suspend fun saveAll(items: ArrayList<*>, first: String, second: String): Any?

    suspend fun deleteByIds(ids: List<Int>): Result<Unit>

    suspend fun updateAll(items: ArrayList<*>, first: String, second: String): Any?

    suspend fun containsKeyword(text: String): Serializable?

    fun getMusicHistoryFactory(): DataSource.Factory<Int, MusicHistoryDbModel>

    suspend fun clearAll(): Result<Unit>

    suspend fun deleteSelected(ids: List<Int>): Result<Unit>

    fun getCodeHistoryFactory(): DataSource.Factory<Int, CodeHistoryDbModel>

    suspend fun replaceAll(items: ArrayList<*>, first: String, second: String): Any?

    fun getFlowerHistoryFactory(): DataSource.Factory<Int, FlowerHistoryDbModel>

    suspend fun updateTimestamp(
        albumTitle: String?,
        trackTitle: String?,
        artist: String?,
        timestamp: String
    ): Result<Unit>

    suspend fun getKeywords(prefix: String, limit: Int): Result<List<KeywordHistoryDbModel>>

    suspend fun insertHistory(
        id: Int,
        query: String,
        type: String,
        timestamp: String,
        url: String,
        thumbnail: String
    ): Result<Unit>

    suspend fun getKeywordsLimit(limit: Int): Result<List<KeywordHistoryDbModel>>

    suspend fun findByAlbum(value: String): Serializable?

    suspend fun insertCode(model: CodeHistoryDbModel, maxCount: Int): Result<Unit>

    /**
     * maxCount matches the parameter of MusicHistoryDao.insertWithLimit, which bounds how many
     * music rows are kept.
     */
    suspend fun insertMusic(model: MusicHistoryDbModel, maxCount: Int): Result<Unit>

    suspend fun deleteByTitle(first: String, second: String): Result<Unit>

    suspend fun getCount(value: Int): Serializable?

    suspend fun updateKeyword(keyword: String, type: Int, value: String): Result<Unit>

    suspend fun insertKeyword(model: KeywordHistoryDbModel, maxCount: Int): Result<Unit>

    /**
     * The arguments mirror MusicHistoryDao.exists, where a null argument can never match. The
     * result is a nullable Serializable, not a Boolean.
     */
    suspend fun exists(albumTitle: String?, trackTitle: String?, artist: String?): Serializable?

    suspend fun insertFlower(model: FlowerHistoryDbModel, image: ByteArray, maxCount: Int): Result<Unit>

    suspend fun getTimestamp(value: String): Serializable?
}
