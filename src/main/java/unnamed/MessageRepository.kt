/*
 * Stores and updates a user's assistant chat messages in a local database, turning user content
 * and card content into JSON with JsonHolder.json. Each public method runs its work inside
 * runCatching, so failures come back as a Result, and then calls ensureActive. That call throws if
 * the coroutine was cancelled, so a cancellation caught by runCatching still reaches the caller.
 * saveMessage and saveMenu insert rows, while dispatchInput and resolveMessage update or delete
 * rows depending on the LinkTarget subtype. refreshMessage first records a sync through the remote
 * api, then clears the user's stored data and re-resolves the newest view-more link.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class MessageRepository(
    val database: StateHolder3,
    val api: RemoteApi2,
) {
    /**
     * When item is null the message is stored with a null item id, and the scenario payload is
     * copied from the model only when one is present.
     */
    suspend fun saveMessage(item: NewItem?, model: BotUserScenarioPayloadModel, assistantMessageId: String): Result<Unit> {
        return runCatching {
            val conversationId = model.userId
            val messageId = item?.id

            val content = BotUserContentDbModel(model.scenarioPayload?.let { payload ->
                ScenarioPayload(payload.text, payload.data.let { ScenarioPayloadData(it.name, it.values) })
            })
            val contentJson = JsonHolder.json.encodeToString(
                BotUserContentDbModel.serializer(),
                content
            )

            // The type and card JSON slots are left null here, while saveMenu fills them with
            // "menus" and the menu card. The item id goes in the fifth slot and model.userId in
            // the last, the same order saveMenu uses.
            val message = AssistantMessage(
                System.currentTimeMillis(), assistantMessageId, null, null, messageId, contentJson, conversationId
            )
            database.insertAssistantMessage(message)
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun saveMenu(userId: String, item: NewItem, menu: MenuRequest): Result<Unit> {
        return runCatching {
            val menuId = menu.id
            val conversationId = item.id

            // The user content keeps the item text but gets an empty data name and an empty values
            // list, because a menu request carries no scenario data.
            val userContent = BotUserContentDbModel(
                ScenarioPayload(item.text, ScenarioPayloadData("", emptyList()))
            )
            val contentJson = JsonHolder.json.encodeToString(
                BotUserContentDbModel.serializer(),
                userContent
            )
            val menuContentJson = JsonHolder.json.encodeToString(
                ChannelConfig.serializer(),
                toCardModel(menu)
            )
            val message = AssistantMessage(
                System.currentTimeMillis(), menuId, "menus", menuContentJson, conversationId, contentJson, userId,
            )
            database.insertAssistantMessage(message)
        }.also { coroutineContext.ensureActive() }
    }

    /**
     * Order matters here: if sync throws, the user's messages, extension markers and ad channel
     * are not deleted. The latest message is read only after those deletions.
     */
    suspend fun refreshMessage(userId: String): Result<Unit> {
        return runCatching {
            sync(userId)

            database.deleteAssistantMessages(userId)
            database.deleteExtensionMarkers(userId)
            database.deleteAdChannel(userId)
            val message = database.getLatestAssistantMessage(userId)
            // Only the first ItemLinkWrapper among the parsed items is used. It is re-resolved
            // with its refreshed() content, which rewrites that message's type and card JSON.
            val viewMore = message?.parseContentItem()
                ?.filterIsInstance<ItemLinkWrapper>()
                ?.firstOrNull()
                ?.content
            if (viewMore != null) {
                resolveMessage(ItemLinkWrapper(viewMore.refreshed()))
            }
        }.also { coroutineContext.ensureActive() }
    }

    /**
     * Each stored row may parse into several content items. The rows are flattened in the order
     * the database returns them.
     */
    suspend fun getMessagesExcluding(request: BotHistoriesFetchRequest): Result<List<Any>> {
        return runCatching {
            database.getAssistantMessages(
                request.userId, request.excludes.map { it.id },
            ).flatMap {
                it.parseContentItem()
            }
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun dispatchInput(target: LinkTarget): Result<Unit> {
        return runCatching {
            when (target) {
                is NewItem -> {
                    // A null content argument clears the stored user content of the message with
                    // this id.
                    database.updateAssistantMessage(null, target.id)
                }
                is ExtensionMarker -> {
                    database.deleteAssistantMessageById(target.messageId)
                }
            }
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun resolveMessage(target: LinkTarget): Result<Unit> {
        return runCatching {
            when (target) {
                is NewItem -> {
                    val id = target.id
                    // A stored message that cannot be read or decoded is treated as having no user content.
                    val userContent = try {
                        val content = database.getAssistantMessage(id)
                        content?.userContentJson?.let { json ->
                            JsonHolder.json.decodeFromString(
                                BotUserContentDbModel.serializer(),
                                json
                            )
                        }
                    } catch (_: Throwable) {
                        null
                    }
                    // If no user content could be read, newContent stays null and the update below
                    // clears the column. Otherwise the payload keeps its data and takes
                    // target.text as its text, and a null payload stays null.
                    val newContent = userContent?.let {
                        val payload = it.scenarioPayload
                        JsonHolder.json.encodeToString(
                            BotUserContentDbModel.serializer(), BotUserContentDbModel(
                                payload?.let {
                                    ScenarioPayload(
                                        target.text, it.data
                                    )
                                }
                            )
                        )
                    }
                    database.updateAssistantMessage(newContent, id)
                }
                is ItemLinkWrapper -> {
                    // Each card subtype maps to the type string stored with the message, for
                    // example a MenuRequest is stored as "menus", the same value saveMenu writes.
                    val translatedViewed = when (target.content) {
                        is MenuRequest -> "menus"
                        is BotAccordionSingleLinkMessageModel -> "accordion_single_link"
                        is BotAccordionMultiLinkMessageModel -> "accordion_multi_link"
                        is BotLinkListMessageModel -> "link_list"
                        is BotAnalysisMessageModel -> "analysis"
                    }
                    database.updateAssistantMessageTranslatedViewed(
                        target.messageId, translatedViewed,
                        JsonHolder.json.encodeToString(
                            ChannelConfig.serializer(),
                            toCardModel(target.content)
                        )
                    )
                }
                is FailResult -> {}
                is TextContent -> {}
            }
        }.also { coroutineContext.ensureActive() }
    }

    // Records the current time for the user: updates the existing entry, or inserts a new one.
    private suspend fun sync(userId: String) {
        // The pending sync stamps the user with the current time in milliseconds. exists decides
        // whether that stamp is sent as an update or as an insert.
        val pendingSync = PendingSync(userId, System.currentTimeMillis())
        if (api.exists(userId)) {
            api.update(pendingSync)
        } else {
            api.insert(pendingSync)
        }
    }
}
