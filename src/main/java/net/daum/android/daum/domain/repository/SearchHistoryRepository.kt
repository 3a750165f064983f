/*
 * Declares the storage contract behind the search-history use cases, covering keyword, flower,
 * music and code records. Each record kind has suspend insert and delete calls that report through
 * Result, plus a Paging factory for listing. The keyword insert use case checks isHistoryEnabled
 * before it calls insertKeyword, so turning the flag off stops new keywords from being recorded.
 */
package net.daum.android.daum.domain.repository

import android.graphics.Bitmap
import androidx.paging.DataSource
import net.daum.android.daum.data.dto.local.history.CodeHistory
import net.daum.android.daum.data.dto.local.history.FlowerHistoryMinimal
import net.daum.android.daum.data.dto.local.history.KeywordHistory
import net.daum.android.daum.data.dto.local.history.MusicHistory
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerEntity
import net.daum.mf.musicsearch.MusicSearchClientResult

/**
 * 검색 기록 관련 Repository
 */
interface SearchHistoryRepository {

    // ─────────────────────────────────────────────────────────────────────────
    // 검색어 기록
    // ─────────────────────────────────────────────────────────────────────────

    suspend fun getKeywordHistories(max: Int): Result<List<KeywordHistory>>
    /**
     * The count comes back inside Result, and the keyword deletion use case reads a failure as 0.
     */
    suspend fun countKeywordHistory(keyword: String): Result<Int>
    /**
     * The insert use case passes type 3 when the search version equals "v" (ignoring case) and
     * type 1 otherwise.
     */
    suspend fun insertKeyword(keyword: String, type: Int): Result<Unit>
    /**
     * The deletion use case calls this when the keyword is null or blank, and it checks only
     * isSuccess.
     */
    suspend fun deleteAllKeywordHistory(): Result<Unit>
    /**
     * Takes the same type codes as insertKeyword.
     */
    suspend fun searchKeywordHistory(keyword: String, type: Int): Result<List<KeywordHistory>>

    /**
     * 검색 기록 사용 여부
     */
    fun isHistoryEnabled(): Boolean

    /**
     * 검색 기록 사용 여부를 설정함
     */
    suspend fun setHistoryEnabled(enabled: Boolean)


    // ─────────────────────────────────────────────────────────────────────────
    // 식물 검색 기록
    // ─────────────────────────────────────────────────────────────────────────

    suspend fun insertFlowerHistory(entity: FlowerEntity, bitmap: Bitmap): Result<Unit>
    /**
     * Deletes flower records by id list alone.
     */
    suspend fun deleteFlowerHistories(ids: List<Int>): Result<Unit>
    /**
     * Takes the id list along with a type and value pair.
     */
    suspend fun deleteFlowerHistory(ids: List<Int>, type: String, value: String): Result<Unit>
    /**
     * Not suspending: it returns a Paging DataSource.Factory keyed by Int, from which paged lists
     * of FlowerHistoryMinimal rows are built.
     */
    fun getFlowerHistoryFactory(): DataSource.Factory<Int, FlowerHistoryMinimal>

    // ─────────────────────────────────────────────────────────────────────────
    // 음악 검색 기록
    // ─────────────────────────────────────────────────────────────────────────

    suspend fun insertMusicHistory(music: MusicSearchClientResult): Result<Unit>
    /**
     * Deletes music records by id list alone.
     */
    suspend fun deleteMusicHistories(ids: List<Int>): Result<Unit>
    /**
     * Takes the id list along with a type and value pair.
     */
    suspend fun deleteMusicHistoryBy(ids: List<Int>, type: String, value: String): Result<Unit>
    /**
     * Paging factory keyed by Int that yields MusicHistory rows.
     */
    fun getMusicHistoryFactory(): DataSource.Factory<Int, MusicHistory>

    // ─────────────────────────────────────────────────────────────────────────
    // 코드 검색 기록
    // ─────────────────────────────────────────────────────────────────────────

    suspend fun insertCodeHistory(typeName: String, codeKey: String?, contents: String) : Result<Unit>
    /**
     * Deletes code records by id list alone.
     */
    suspend fun deleteCodeHistories(ids: List<Int>) : Result<Unit>
    /**
     * Takes the id list along with a nameKey and codeKey pair.
     */
    suspend fun deleteCodeHistoryBy(ids: List<Int>, nameKey: String, codeKey: String) : Result<Unit>
    /**
     * Paging factory keyed by Int that yields CodeHistory rows.
     */
    fun getCodeHistoryFactory(): DataSource.Factory<Int, CodeHistory>

}
