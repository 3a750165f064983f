/*
 * Takes one incoming push message from parsing to display. A parsed PushNotiMessage becomes a
 * PushProcessingRequest, which the processing use case either drops or marks for display as a
 * system notification. Every path except an ETIQUETTE_TIME drop sends a tracking event through
 * sendTiara. Every path stores a processing-history record, and that save is launched on
 * GlobalScope so the caller does not wait for it. A null message ends early as a parse failure
 * before any use case runs. After a notification is shown successfully, its id is passed with the
 * request to the private-notification use case.
 */
package net.daum.android.daum.push.fcm

import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.domain.push.EditUserPrivateNotificationUseCase
import net.daum.android.daum.core.domain.push.ProcessPushNotificationUseCase
import net.daum.android.daum.core.domain.push.SavePushProcessingHistoryUseCase
import net.daum.android.daum.core.log.tiara.Action
import net.daum.android.daum.core.log.tiara.PushTiara
import net.daum.android.daum.core.model.push.PushAlertTypeModel
import net.daum.android.daum.core.model.push.PushInstanceId
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.core.model.push.PushProcessingRequest
import net.daum.android.daum.core.model.push.PushProcessingResult
import net.daum.android.daum.core.model.push.PushServiceKeyModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationEditRequestModel
import net.daum.android.daum.core.ui.model.push.PushNotiMessage
import net.daum.android.daum.presentation.model.push.ShowNotificationRequestUiModel
import net.daum.android.daum.presentation.model.push.ShowNotificationResultUiModel
import net.daum.android.daum.push.PushServiceKeyUiModel
import net.daum.android.daum.push.toUiModel
import net.daum.android.daum.util.PushNotification

/**
 * Holds no mutable state of its own, so each call builds its request and history records from
 * scratch out of the injected collaborators.
 */
internal class PushViewModel @Inject constructor(
    private val pushNotification: PushNotification,
    private val processPushNotificationUseCase: ProcessPushNotificationUseCase,
    private val editUserPrivateNotificationUseCase: EditUserPrivateNotificationUseCase,
    private val savePushProcessingHistoryUseCase: SavePushProcessingHistoryUseCase
) {
    /**
     * Suspends while the processing and private-notification use cases run; a null argument stands
     * for a payload that could not be parsed.
     */
    suspend fun onReceivedNotiMessage(notiMessage: PushNotiMessage?) {
        if (notiMessage == null) {
            sendTiara(PushTiara.alertDropAction, null, "PARSE_FAIL")
            // Without a message there is no msgSeq or key, so the record uses an empty message id
            // and an Unknown key with an empty name, and the channel check is made for that same
            // empty key.
            val historyModel = PushProcessingHistoryModel(
                messageId = "",
                serviceKey = PushServiceKeyModel.Unknown(""),
                time = System.currentTimeMillis(),
                isSystemNotificationEnabled = pushNotification.isNotificationEnabled(),
                isNotificationChannelEnabled = pushNotification.isServiceKeyValid(PushServiceKeyUiModel.Unknown("")),
                status = PushProcessingHistoryModel.Status.DROPPED_BY_PARSE_FAIL
            )
            // Runs in its own coroutine so the return below does not wait on storage, and an
            // exception thrown by the save does not propagate to this caller.
            GlobalScope.launch {
                savePushProcessingHistoryUseCase(historyModel)
            }
            return
        }

        // Converts the raw message fields into the domain request. requireValidation is true
        // unless the field is explicitly false, and userId and msgSeq fall back to empty strings.
        // isPrivate is set when bit 0x2 of prop is on, so prop 3 gives true while prop 1 or null
        // gives false.
        val requestModel = PushProcessingRequest(
            isExpired = notiMessage.sendingTimestamp.let { sendingTimestamp ->
                // A sending timestamp of -1 disables the expiry check.
                val expirationMillis = if (sendingTimestamp != -1L) {
                    ((notiMessage.alertActiveSeconds ?: 0L) + (sendingTimestamp ?: 0L)) * 1000L
                } else {
                    0L
                }
                // The sum is in seconds, hence the ×1000. For example, alertActiveSeconds 600 and
                // sendingTimestamp 1,700,000,000 give 1,700,000,600,000 ms, which counts as
                // expired once the clock passes it. A zero result, from -1 or from both fields
                // being missing, never counts as expired.
                expirationMillis > 0L && expirationMillis < System.currentTimeMillis()
            },
            requireValidation = notiMessage.requireValidation != false,
            instanceId = notiMessage.instanceId
                ?.let {
                    // A missing or blank id becomes Empty, the literal "_multicast_" becomes
                    // MultiCast, and any other value is kept as Valid.
                    when {
                        it.isBlank() -> PushInstanceId.Empty
                        it == "_multicast_" -> PushInstanceId.MultiCast
                        else -> PushInstanceId.Valid(it)
                    }
                }
                ?: PushInstanceId.Empty,
            isPrivate = ((notiMessage.prop ?: 0) and 0x2) == 0x2,
            userId = notiMessage.userId.orEmpty(),
            msgSeq = notiMessage.msgSeq?.toString().orEmpty(),
            serviceKey = when (val toUiModel = PushServiceKeyUiModel.parse(notiMessage.notiKey)) {
                is PushServiceKeyUiModel.Unknown ->
                    PushServiceKeyModel.Unknown(toUiModel.keyName)

                is PushServiceKeyUiModel.Fixed ->
                    when (toUiModel) {
                        // This is the inverse of toUiModel: each Fixed constant maps back to the
                        // domain object of the same name, so the two tables must change together.
                        PushServiceKeyUiModel.Fixed.NEWS -> PushServiceKeyModel.News
                        PushServiceKeyUiModel.Fixed.TODAY_RECOMMEND -> PushServiceKeyModel.TodayRecommend
                        PushServiceKeyUiModel.Fixed.LOTTO -> PushServiceKeyModel.Lotto
                        PushServiceKeyUiModel.Fixed.WEATHER -> PushServiceKeyModel.Weather
                        PushServiceKeyUiModel.Fixed.EVENT -> PushServiceKeyModel.Event
                        PushServiceKeyUiModel.Fixed.FORTUNE -> PushServiceKeyModel.Fortune
                        PushServiceKeyUiModel.Fixed.MAIL -> PushServiceKeyModel.Mail
                        PushServiceKeyUiModel.Fixed.CAFE -> PushServiceKeyModel.Cafe
                        PushServiceKeyUiModel.Fixed.STORY -> PushServiceKeyModel.Story
                        PushServiceKeyUiModel.Fixed.KNOWLEDGE_TOAST -> PushServiceKeyModel.KnowledgeToast
                    }
            },
            alertType = when (notiMessage.alertType) {
                // Null is treated like 1. Any code not listed, including combined values such as
                // 3, becomes UNKNOWN.
                null, 1 -> PushAlertTypeModel.DEFAULT
                2 -> PushAlertTypeModel.NO_SOUND_VIBRATE
                4 -> PushAlertTypeModel.NO_SOUND_VIBRATE_BADGE
                8 -> PushAlertTypeModel.BADGE_ONLY
                16 -> PushAlertTypeModel.NOTIFICATION_CENTER_ONLY
                32 -> PushAlertTypeModel.DOZE_MODE
                64 -> PushAlertTypeModel.SILENT_PUSH
                else -> PushAlertTypeModel.UNKNOWN
            },
            message = notiMessage.message
        )

        // The use case decides between dropping the message and showing it, and these two result
        // kinds are the only ones handled.
        when (val result = processPushNotificationUseCase.process(requestModel)) {
            is PushProcessingResult.Dropped -> {
                // ETIQUETTE_TIME drops are not tracked, but they still get a history record below
                // like every other drop.
                if (result != PushProcessingResult.Dropped.ETIQUETTE_TIME) {
                    sendTiara(PushTiara.alertDropAction, notiMessage, result.name)
                }
                // Each drop reason maps one to one onto the history status with the matching name.
                val processingType = when (result) {
                    PushProcessingResult.Dropped.PARSE_FAIL ->
                        PushProcessingHistoryModel.Status.DROPPED_BY_PARSE_FAIL

                    PushProcessingResult.Dropped.EXPIRED ->
                        PushProcessingHistoryModel.Status.DROPPED_BY_EXPIRED

                    PushProcessingResult.Dropped.NOT_EXISTED_LOGGED_IN_ACCOUNT ->
                        PushProcessingHistoryModel.Status.DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT

                    PushProcessingResult.Dropped.INVALID_PUSH_USER_ID ->
                        PushProcessingHistoryModel.Status.DROPPED_BY_INVALID_PUSH_USER_ID

                    PushProcessingResult.Dropped.ETIQUETTE_TIME ->
                        PushProcessingHistoryModel.Status.DROPPED_BY_ETIQUETTE_TIME

                    PushProcessingResult.Dropped.UNKNOWN_ALERT_TYPE ->
                        PushProcessingHistoryModel.Status.DROPPED_BY_UNKNOWN_ALERT_TYPE
                }
                recordProcessingHistory(requestModel, processingType)
            }

            is PushProcessingResult.NeedShowNotification -> {
                // The show event is tracked before display, so it is sent even when
                // showNotification then fails.
                sendTiara(PushTiara.alertAction, notiMessage, null)

                // imageUrl is withheld for Mail keys, and needTiara is true only when cmpnCd is
                // non-empty.
                val uiRequest = ShowNotificationRequestUiModel(
                    title = notiMessage.title,
                    message = notiMessage.message,
                    serviceKey = requestModel.serviceKey.toUiModel(),
                    msgSeq = notiMessage.msgSeq,
                    url = notiMessage.url,
                    imageUrl = notiMessage.imageUrl.takeUnless { it == null || requestModel.serviceKey is PushServiceKeyModel.Mail },
                    bigIconUrl = notiMessage.bigIconUrl,
                    campaignCode = notiMessage.cmpnCd,
                    needTiara = notiMessage.cmpnCd.isNullOrEmpty().not()
                )
                val uiResult = pushNotification.showNotification(uiRequest)

                when (uiResult) {
                    is ShowNotificationResultUiModel.Success -> {
                        // Only a displayed notification reaches the private-notification use case,
                        // which receives the request together with the id returned in the success
                        // result.
                        val editRequestModel = UserPrivateNotificationEditRequestModel(
                            requestModel,
                            uiResult.notificationId
                        )
                        editUserPrivateNotificationUseCase.editUserPrivateNotification(editRequestModel)
                    }

                    is ShowNotificationResultUiModel.Fail -> Unit
                }

                // The history record is written after the edit use case has returned, and its
                // status follows the display outcome.
                recordProcessingHistory(
                    requestModel, when (uiResult) {
                        is ShowNotificationResultUiModel.Success ->
                            PushProcessingHistoryModel.Status.SHOW_NOTIFICATION

                        is ShowNotificationResultUiModel.Fail ->
                            PushProcessingHistoryModel.Status.NOTIFICATION_UI_ERROR
                    }
                )
            }
        }
    }

    /**
     * The notification-enabled and channel-enabled flags are read when the record is built, not
     * when the message arrived. msgSeq serves as the message id and is empty when the payload had
     * none.
     */
    private fun recordProcessingHistory(request: PushProcessingRequest, type: PushProcessingHistoryModel.Status) {
        val historyModel = PushProcessingHistoryModel(
            messageId = request.msgSeq,
            time = System.currentTimeMillis(),
            isSystemNotificationEnabled = pushNotification.isNotificationEnabled(),
            isNotificationChannelEnabled = pushNotification.isServiceKeyValid(request.serviceKey.toUiModel()),
            serviceKey = request.serviceKey,
            status = type
        )
        // As in the parse-failure branch, the save is launched without being awaited.
        GlobalScope.launch {
            savePushProcessingHistoryUseCase(historyModel)
        }
    }

    /**
     * When notiMessage is null, every meta field except the two fixed provider values and
     * contentType is null. contentType carries the drop reason name, "PARSE_FAIL", or null for a
     * shown notification.
     */
    private fun sendTiara(action: Action, notiMessage: PushNotiMessage?, tiaraContentType: String?) {
        action.build().apply {
            configureMeta {
                id(notiMessage?.msgSeq?.toString())
                name(notiMessage?.title)
                plink(notiMessage?.url)
                type(notiMessage?.notiKey)
                categoryId(notiMessage?.cmpnCd)
                provider("예시앱")
                providerId("exampleapp")
                contentType(tiaraContentType)
            }
        }.track()
    }
}
