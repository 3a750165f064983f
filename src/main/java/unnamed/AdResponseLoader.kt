/*
 * Reads an HTTP ad response, decodes it into an ObleRiaResponse and publishes the outcome through
 * the holders passed in. For a 200, load reads the body, may insert a log, parses each creative's
 * VAST and then sets either statusHolder or stateHolder. For a 400 or 500 it only sets a status,
 * and for any other code it throws. The connection is disconnected on every path, including thrown
 * exceptions.
 */
package unnamed

import com.obleria.sdk.model.response.NestAdResponseState
import com.obleria.sdk.model.response.ObleRiaResponse
import java.io.StringReader
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineScope
import org.w3c.dom.Document
import org.xml.sax.InputSource

/**
 * adState must hold an ActionLog whenever a 200 is handled, because it is cast without a check;
 * adType is passed to the success and insufficient-ads tests.
 */
internal class AdResponseLoader(
    private val actionLogStore: ActionLogHolder?,
    private val adState: DialogOwner<ActionLog>,
    private val rawResponse: DialogOwner<String?>,
    private val scope: CoroutineScope,
    private val statusHolder: DialogOwner<ResponseStatus?>,
    private val stateHolder: DialogOwner<NestAdResponseState?>,
    private val adType: Int,
) {
    suspend fun load(connection: HttpURLConnection) {
        try {
            // Reading responseCode may perform the request and can throw IOException; that
            // exception leaves load, and the finally block still disconnects.
            val responseCode = connection.responseCode
            when (responseCode) {
                200 -> {
                        val stringBuilder = StringBuilder()
                        // forEachLine drops line terminators, so a newline is re-added after every
                        // line: a body "a\r\nb" becomes "a\nb\n", and an empty body becomes an
                        // empty string.
                        connection.inputStream
                            .bufferedReader(StandardCharsets.UTF_8)
                            .use { reader ->
                                reader.forEachLine {
                                    stringBuilder.append(it).append("\n")
                                }
                            }
                        val responseString = stringBuilder.toString()

                        // The log is read before httpResponse is filled in below, so the inserted
                        // copy does not carry the body; with no actionLogStore nothing is
                        // inserted.
                        actionLogStore?.let { store ->
                            val currentLog = adState.value as ActionLog
                            // Stores the current log inside a database transaction
                            RoomCoroutines.execute(
                                store.database,
                                true,
                                ActionLogInsertCallable(0, store, currentLog),
                            )
                        }

                        adState.value = (adState.value as ActionLog).copy(
                            httpResponse = responseString,
                        )
                        rawResponse.value = responseString

                        // Decoding failures are not caught and leave load as exceptions; by then
                        // rawResponse and adState already hold the body.
                        var adsResponse = DefaultDecoder.json.decodeFromString(
                            ObleRiaResponse.serializer(),
                            responseString,
                        )
                        val creatives = adsResponse.creatives
                        if (!creatives.isNullOrEmpty()) {
                            // Unparseable or missing VAST leaves the matching model null, and
                            // impressionCapInHour comes only from the preview VAST model, so it is
                            // null when previewVast is absent or broken.
                            val updatedCreatives = creatives.map { creative ->
                                val vastDocument = parseVast(creative.vast)
                                val previewVastDocument = parseVast(creative.previewVast)

                                val previewVastModel = previewVastDocument?.let { doc ->
                                    VastModelResponse(doc, creative.previewVast)
                                }
                                creative.copy(
                                    vastModel = vastDocument?.let { doc ->
                                        VastModelResponse(doc, creative.vast)
                                    },
                                    previewVastModel = previewVastModel,
                                    impressionCapInHour = previewVastModel?.impressionCapInHour,
                                )
                            }
                            adsResponse = adsResponse.copy(creatives = updatedCreatives)
                        }

                        // A non-null status takes precedence and leaves stateHolder untouched;
                        // matching uses the exact enum constant name, so an unmatched value such
                        // as "foo" becomes UNKNOWN.
                        val statusStr = adsResponse.status
                        if (statusStr != null) {
                            statusHolder.value = ResponseStatus.values()
                                .find { it.name == statusStr } ?: ResponseStatus.UNKNOWN
                        } else {
                            val currentAdLog = adState.value as ActionLog
                            // Order matters: a PARTNER_MEDIATION type becomes Mediation even if it
                            // would also pass isSuccess, and success is tested before insufficient
                            // ads; when none applies the status is NO_ADS.
                            when {
                                adsResponse.type == "PARTNER_MEDIATION" -> {
                                    stateHolder.value = NestAdResponseState.Mediation(adsResponse)
                                }
                                adsResponse.isSuccess(adType) -> {
                                    stateHolder.value = NestAdResponseState.Success(
                                        response = adsResponse,
                                        adLog = currentAdLog,
                                    )
                                }
                                adsResponse.isInsufficientAds(adType) -> {
                                    stateHolder.value = NestAdResponseState.InsufficientAds(
                                        response = adsResponse,
                                        adLog = currentAdLog,
                                    )
                                }
                                else -> {
                                    statusHolder.value = ResponseStatus.NO_ADS
                                }
                            }
                        }
                }
                400 -> {
                    statusHolder.value = ResponseStatus.BAD_REQUEST
                }
                500 -> {
                    statusHolder.value = ResponseStatus.INTERNAL_SERVER_ERROR
                }
                else -> {
                    connection.responseCode
                    val responseMessage = connection.responseMessage
                    // A 404 with the message "Not Found" throws "Not Found HTTP response code:
                    // 404", and a blank message gives only "HTTP response code: 404"; any 2xx code
                    // other than 200 also ends here.
                    val errorDescription = if (responseMessage.isNullOrBlank()) {
                        "HTTP response code: ${connection.responseCode}"
                    } else {
                        "$responseMessage HTTP response code: ${connection.responseCode}"
                    }
                    throw HttpResponseException(errorDescription)
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Returns null for null or blank input and for any exception during parsing, so one bad VAST
     * string does not fail the whole load.
     */
    private fun parseVast(xml: String?): Document? {
        if (xml.isNullOrBlank()) return null
        return try {
            val factory = DocumentBuilderFactory.newInstance()
            val builder = factory.newDocumentBuilder()
            builder.parse(InputSource(StringReader(xml)))
        } catch (e: Exception) {
            null
        }
    }
}
