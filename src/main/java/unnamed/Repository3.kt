/*
 * Records history entries of four kinds through the service, refreshing an entry if it exists and
 * inserting it if not. Each of checkCode, storeImageAnalysisData, performDictionaryLookup and
 * performTranslation first runs a Result-returning existence query. On true it calls an update
 * that carries a fresh timestamp. On false it saves a new row with a limit of 2000, and it passes
 * a failure from the query on unchanged. The other methods forward their arguments to the service.
 */
package unnamed

import android.text.Html
import java.util.Calendar

class Repository3(
    val service: SearchHistoryRepository
) {

    // ✅ Auto-fetch current timestamp
    fun currentTimestamp(): String {
        // The timestamp is a string of decimal digits counting milliseconds since the epoch. Each
        // call reads the clock again, so an update and a save made at different moments get
        // different values.
        return Calendar.getInstance().timeInMillis.toString()
    }

    /**
     * A null keyword or timestamp becomes an empty string. The type is matched against each
     * DictionaryCode's code and falls back to LocalDictionary when it is null or matches nothing.
     */
    fun List<KeywordHistoryDbModel>.toCodeEntries(): List<KeywordHistoryModel> =
        map { KeywordHistoryModel(it.rowId, it.keyword.orEmpty(), it.type?.let { DictionaryCode.entries.find { k -> k.code == it } ?: DictionaryCode.LocalDictionary }
            ?: DictionaryCode.LocalDictionary, it.timestamp.orEmpty()) }

    suspend fun checkCode(
        barcode: RecognitionResult,
        title: String?,
        variant: String
    ): Result<Any?> {
        // The Boolean from countOfName picks the branch: true refreshes the existing name's
        // timestamp, and false tries to insert a new row.
        return service.countOfName(variant).fold(
            onSuccess = { count ->
                if (count) service.waterOfNameAfter(variant, currentTimestamp())
                else when {
                    // With no stored entry and a null or empty title, nothing is saved and a
                    // failure is returned.
                    title.isNullOrEmpty() -> Result.failure(Exception("No code title"))
                    else -> service.saveEntry(
                        CodeHistoryDbModel(
                            barcode.id,
                            0,
                            variant,
                            Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString(),
                            currentTimestamp()
                        ),
                        2000
                    )
                }
            },
            onFailure = { Result.failure(it) }
        )
    }

    suspend fun storeImageAnalysisData(
        data: FlowerHistoryModel,
        imageBytes: ByteArray
    ): Result<Any?> {
        // The lookup is keyed by flowerId. When the entry exists, only its text fields and
        // timestamp are updated, and imageBytes are not passed on.
        return service.countOfIdentifier(data.flowerId).fold(
            onSuccess = { exists ->
                if (exists) {
                    // ✅ Gets the current timestamp automatically
                    service.updateTimestampOfIdentifier(
                        data.flowerId,
                        data.flowerName,
                        data.scientificName,
                        data.flowerLang,
                        data.url,
                        currentTimestamp()
                    )
                } else {
                    // The new row gets id 0 and stores the image bytes under the same limit of
                    // 2000.
                    service.saveImage(
                        body = FlowerImageDbModel(
                            0,
                            data.flowerName,
                            data.scientificName,
                            data.flowerLang,
                            currentTimestamp(),
                            data.flowerId,
                            data.url
                        ),
                        bytes = imageBytes,
                        cap = 2000
                    )
                }
            },
            onFailure = { Result.failure(it) }
        )
    }

    suspend fun performDictionaryLookup(
        input: String,
        selected: DictionaryCode
    ): Result<Any?> {
        // The Boolean from eliminateKeyword picks the branch: true calls eliminateItem with the
        // selected code, the input and a new timestamp, and false saves a new keyword row.
        return service.eliminateKeyword(input).fold(
            onSuccess = { exists ->
                if (exists) service.eliminateItem(selected.code, input, currentTimestamp())
                else {
                    service.saveSearchItem(
                        body = KeywordHistoryDbModel(
                            rowId = 0,
                            type = selected.code,
                            keyword = input,
                            timestamp = currentTimestamp() // ✅ Automatic
                        ),
                        cap = 2000
                    )
                }
            },
            onFailure = { Result.failure(it) }
        )
    }

    suspend fun performTranslation(
        input: MusicHistoryModel
    ): Result<Any?> {
        // An entry is matched by album title, provider and translation together. A new row leaves
        // three fields null and adds the url.
        return service.countOfMeaning(
            input.albumTitle,
            input.selectedProvider,
            input.translation
        ).fold(
            onSuccess = { count ->
                if (count) service.selectItem(
                    meaning = input.albumTitle,
                    creator = input.selectedProvider,
                    definition = input.translation,
                    timestamp = currentTimestamp() // ✅ Automatic
                )

                else service.saveTranslation(
                    body = MusicHistoryDbModel(
                        0,
                        input.albumTitle,
                        null,
                        input.translation,
                        null,
                        null,
                        input.selectedProvider,
                        currentTimestamp(),
                        input.url
                    ),
                    maxEntries = 2000
                )
            },
            onFailure = { Result.failure(it) }
        )
    }

    suspend fun deleteAllTranslationsInFolder() = service.eraseStoredImages()

    /**
     * These methods forward their arguments unchanged and return the service's result as it is.
     */
    suspend fun getAllImagesAnalysis(body: List<Any?>, imgIdentifier: String, imgType: String) = service.findItems(body, imgIdentifier, imgType)

    suspend fun getAllImagesInFolder(body: List<Any?>) = service.getTheImages(body)

    suspend fun getImagesAnalysis(body: List<Any?>, type: String, name: String) = service.findEachWord(body, type, name)

    suspend fun getPhotoAnalysisTranslation(body: List<KeywordHistoryModel>) = service.getPagedWords(body)

    suspend fun getByName(name: String) = service.getByName(name)

    suspend fun getItemsFor(body: List<Any?>, first: String, second: String) = service.getItemsFor(body, first, second)

    suspend fun getItems(body: List<Any?>) = service.getItems(body)

    suspend fun getAllModels(translation: String, limit: Int): Result<List<KeywordHistoryModel>> {
        // On success each row is converted by toCodeEntries, and a failure passes through
        // unchanged.
        return service.firstOfWord(translation, limit).map { it.toCodeEntries() }
    }

    suspend fun getCodeHistory(userId: Int) = service.getWords(userId).map { it.toCodeEntries() }
}
