/*
 * Turns a push payload into a ParsedPush, passes it to notifier.evaluate, and then either records
 * a drop reason or shows a notification on the main dispatcher. A null payload is recorded as a
 * parse failure and returns at once. Logged outcomes produce a RawLogEntry that dumpToStorage
 * hands to a coroutine on AppScopes.global, and most also send a tracking event through
 * logPushMeta. Shown notifications are also submitted to notificationQueue with their notification
 * id.
 */
package unnamed

/**
 * PUSH 처리 전체 과정에 관여하는 Class
 *
 */
class PushMessageHandler(
    private val settings: PushSettings,
    private val notifier: ChunkNode,
    private val notificationQueue: TypedHolder2,
    private val repository: HookHandler,
    private val scheduler: PushRepository,
    private val logger: ServerResponse
) {

    suspend fun handlePush(payload: PushPayload?) {
        if (payload == null) {
            // No content type is known here, so the stored entry has an empty hash and
            // CustomContentType(""), and its channel check uses "channel_contents".
            logPushMeta(PushTrackingEvents.dropped, null, "PARSE_FAIL")
            dumpToStorage(
                RawLogEntry(
                    contentHash = "",
                    contentId = CustomContentType(""),
                    displayTime = System.currentTimeMillis(),
                    sysNoti = ScreenHelpers.isNotificationsEnabled(AppGlobals.getDaumApplication()),
                    contentsType = ScreenHelpers.isChannelEnabled(
                        AppGlobals.getDaumApplication(),
                        "channel_contents"
                    ),
                    result = PushDeliveryResult.DROPPED_BY_PARSE_FAIL
                )
            )
            return
        }

        val targetUserId = payload.targetUserId
        val ttl = payload.ttl
        // a ttl of -1 means the push never expires
        val endTime = if (ttl != null && ttl == -1L) 0L else {
            // sentTime plus ttl is scaled by 1000 to compare with milliseconds. For example,
            // sentTime 1000 and ttl 60 give an endTime of 1,060,000.
            1000 * ((payload.sentTime ?: 0L) + (ttl ?: 0L))
        }
        // An endTime of 0 can never expire because the range starts at 1. Only a positive endTime
        // that is earlier than now counts as expired.
        val isExpire = endTime in 1 until System.currentTimeMillis()
        // A missing display flag counts as true.
        val display = payload.display != false

        // A null or blank id gives NoTarget, the literal "_multicast_" gives MulticastTarget, and
        // any other id gives UserTarget.
        val userId = if (targetUserId != null && !StringUtils.isBlank(targetUserId)) {
            when {
                targetUserId == "_multicast_" -> {
                    MulticastTarget
                }

                else -> UserTarget(targetUserId)
            }
        } else {
            NoTarget
        }
        // Tests bit 0x2: flags 3 gives true, flags 4 gives false, and null gives false.
        val showWindow = payload.flags?.let { (it and 0x2) == 0x2 } ?: false
        val tag = payload.tag ?: ""
        val contentId = payload.contentId?.toString() ?: ""

        val type = payload.type
        // Keys are matched ignoring case. An unmatched or null type falls back to a
        // RawContentTypeKey holding the raw string, or "" when the type is null.
        val matchedBucket = ContentTypeKey.valuesArray.firstOrNull { entry -> entry.key.equals(type, true) }
        val contentKey = matchedBucket ?: RawContentTypeKey(type ?: "")

        val contentType = when (contentKey) {
            is RawContentTypeKey -> {
                CustomContentType(contentKey.key)
            }

            is ContentTypeKey -> {
                // Maps ordinals 0 to 9 to the preset types in order. Any higher ordinal calls
                // WhenGuard.noBranch and returns without logging.
                when (contentKey.ordinal) {
                    0 -> PresetContentType0
                    1 -> PresetContentType1
                    2 -> PresetContentType2
                    3 -> PresetContentType3
                    4 -> PresetContentType4
                    5 -> PresetContentType5
                    6 -> PresetContentType6
                    7 -> PresetContentType7
                    8 -> PresetContentType8
                    9 -> PresetContentType9
                    else -> {
                        WhenGuard.noBranch()
                        return
                    }
                }
            }

            else -> {
                WhenGuard.noBranch()
                return
            }
        }

        // Codes 1 and null give DEFAULT, and each listed power of two gives its own mode. Any
        // other value, such as 3, gives UNKNOWN.
        val toneMode = when (payload.alertMode) {
            16 -> {
                PushAlertMode.NOTIFICATION_CENTER_ONLY
            }

            32 -> {
                PushAlertMode.DOZE_MODE
            }

            2 -> {
                PushAlertMode.NO_SOUND_VIBRATE
            }

            4 -> {
                PushAlertMode.NO_SOUND_VIBRATE_BADGE
            }

            8 -> {
                PushAlertMode.BADGE_ONLY
            }

            64 -> {
                PushAlertMode.SILENT_PUSH
            }

            1, null -> {
                PushAlertMode.DEFAULT
            }

            else -> {
                PushAlertMode.UNKNOWN
            }
        }

        val body = payload.body

        val message = ParsedPush(isExpire, display, userId, showWindow, tag, contentId, contentType, toneMode, body)

        val filterResult = notifier.evaluate(message)

        val result = when (filterResult) {
            is PushDropReason -> {
                // ETIQUETTE_TIME drops send no dropped event but still reach logResult.
                if (filterResult != PushDropReason.ETIQUETTE_TIME) logPushMeta(
                    PushTrackingEvents.dropped, payload, filterResult.name
                )
                // Maps by PushDropReason declaration order, so reordering that enum changes which
                // result is recorded. Ordinals above 5 return without logResult.
                when (filterResult.ordinal) {
                    0 -> {
                        PushDeliveryResult.DROPPED_BY_PARSE_FAIL
                    }

                    1 -> {
                        PushDeliveryResult.DROPPED_BY_EXPIRED
                    }

                    2 -> {
                        PushDeliveryResult.DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT
                    }

                    3 -> {
                        PushDeliveryResult.DROPPED_BY_INVALID_PUSH_USER_ID
                    }

                    4 -> {
                        PushDeliveryResult.DROPPED_BY_ETIQUETTE_TIME
                    }

                    5 -> {
                        PushDeliveryResult.DROPPED_BY_UNKNOWN_ALERT_TYPE
                    }

                    else -> {
                        WhenGuard.noBranch();
                        return
                    }
                }
            }

            is PushAccepted -> {
                logPushMeta(PushTrackingEvents.accepted, payload, null)

                val name = payload.name

                val plink = payload.plink
                val alert = payload.alert
                val ui = payload.uiType
                val categoryId = payload.categoryId
                // An empty string counts as not provided.
                val categoryIdProvided = !categoryId.isNullOrEmpty()

                val request = NotificationRequest(
                    pushName = name,
                    body = body,
                    sectionType = toSectionType(message.contentType),
                    contentId = payload.contentId,
                    plink = plink,
                    alert = if (alert != null && message.contentType !is PresetContentType6) alert else null,
                    uiType = ui,
                    categoryId = categoryId,
                    categoryIdProvided = categoryIdProvided
                )

                // Runs CoroutineTask3 with the application and request on the main immediate
                // dispatcher and uses its result below.
                val uiResult = CoroutineHelper.withContext(
                    AppCoroutines.mainDispatcher.immediate, CoroutineTask3(
                        AppGlobals.getDaumApplication(), request, null, 27
                    )
                )
                // Only a shown notification is queued, together with its id.
                when (uiResult) {
                    is NotificationShown -> {
                        val record = ShownNotificationRecord(message, uiResult.notificationId)
                        notificationQueue.submitBatch(record)
                    }
                }
                when (uiResult) {
                    is NotificationShown -> {
                        PushDeliveryResult.SHOW_NOTIFICATION
                    }

                    is NotificationFailed -> {
                        PushDeliveryResult.NOTIFICATION_UI_ERROR
                    }

                    else -> {
                        WhenGuard.noBranch();
                        return
                    }
                }
            }

            else -> {
                WhenGuard.noBranch()
                return
            }
        }

        // Reached only for mapped drop reasons and for shown or failed notifications.
        logResult(message, result)
    }

    /**
     * contentHash receives the content id string and the contentId field receives the content
     * type. The channel checked is the one for the content type's section.
     */
    private fun logResult(message: ParsedPush, result: PushDeliveryResult) {
        val contentId = message.contentId
        val contentType = message.contentType
        dumpToStorage(
            RawLogEntry(
                contentHash = contentId,
                contentId = contentType,
                displayTime = System.currentTimeMillis(),
                sysNoti = ScreenHelpers.isNotificationsEnabled(AppGlobals.getDaumApplication()),
                contentsType = ScreenHelpers.isChannelEnabled(
                    AppGlobals.getDaumApplication(),
                    toSectionType(contentType).notificationChannel().channelId
                ),
                result = result
            )
        )
    }

    /**
     * dumpToStorage is not a suspend function, so the entry is passed with this handler to
     * TrackingCoroutine launched on AppScopes.global.
     */
    private fun dumpToStorage(logEntry: RawLogEntry) {
        CoroutineHelper.launch(
            AppScopes.global, null, null, TrackingCoroutine(
                this,
                logEntry,
                null,
                28
            ), 3
        )
    }

    companion object {
        fun logPushMeta(event: TrackingEvent, payload: PushPayload?, contentType: String?) {
            // Meta is set on the copy, and the copy is what gets sent.
            val copy = event.copy()
            val builder = copy.getMetaBuilder()
            // With a null payload every one of these fields is null. contentType carries the drop
            // reason name, or null for accepted pushes.
            builder.id(payload?.contentId?.toString())
            builder.name(payload?.name)
            builder.plink(payload?.plink)
            builder.type(payload?.type)
            builder.categoryId(payload?.categoryId)
            // Fixed provider values are attached to every event.
            builder.provider("예시앱")
            builder.providerId("exampleapp")
            builder.contentType(contentType)
            copy.send()
        }
    }
}
