/*
 * Keeps a chat message list in a state flow and changes it without locks: each update reads the
 * current value, builds a new MessageList from a copy, and retries compareAndSet until no other
 * writer got in first. Outgoing text goes through sendMessage, which saves the context returned by
 * each call through httpClient and repeats while the server asks it to wait. Answers are put into
 * the list and passed to responseProcessor, and failed messages can be resent by key.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppHost(
    private val chatApi: ChatApi,
    private val httpClient: HttpClient2,
    private val responseProcessor: ResponseProcessor,
    private val idGenerator: IdGenerator
) {
    /**
     * Null until the first update and again after clearAndRefresh; orDefault stands in for it
     * while building updates.
     */
    private val state = MutableStateFlow<MessageList?>(null)
    val accountFlow = state.asStateFlow()

    fun addTextMessage(key: String) {
        do {
            val oldItems = state.value
            val current = oldItems.orDefault()
            val item = MessageItem2(TextContent(key), MessageStatus.Current)
            // Copying into a new list leaves the snapshot unchanged, so compareAndSet can detect a
            // concurrent change and the loop rebuilds from the newer value.
            val itemList = ArrayList(current.items)
            itemList.add(item)
        } while (!state.compareAndSet(oldItems, MessageList(itemList)))
    }

    fun addNewItem(key: String): BotInputMessage {
        // The id is created once, outside the retry loop, so repeated attempts do not use up extra
        // ids.
        val message = BotInputMessage(idGenerator.generateId(), key)
        do {
            val oldItems = state.value
            val current = oldItems.orDefault()
            val item = MessageItem2(message, MessageStatus.Current)
            val itemList = ArrayList(current.items)
            itemList.add(item)
        } while (!state.compareAndSet(oldItems, MessageList(itemList)))
        return message
    }

    suspend fun clearAndRefresh(question: String) = run {
        do {
            val oldItems = state.value
        } while (!state.compareAndSet(oldItems, null))

        responseProcessor.refreshMessage(question)
    }

    /**
     * Each emitted batch goes in at index 0, ahead of the current items: [A] plus batch [X, Y]
     * becomes [X, Y, A].
     */
    suspend fun loadHistory(request: BotHistoriesFetchRequest) = responseProcessor.getMessagesExcluding(request).map {
        do {
            val oldItems = state.value
            val current = oldItems.orDefault()
            val pastItems = it.map { content ->
                MessageItem2(content, MessageStatus.Past)
            }
            val itemList = ArrayList(current.items)
            itemList.addAll(0, pastItems)
        } while (!state.compareAndSet(oldItems, MessageList(itemList)))
    }

    // Repeats the request, waiting as long as the server asks, until it answers or fails.
    suspend fun sendMessage(key: String, scenario: Scenario): Result<ActionMessage> {
        while (true) {
            // The stored context is read again on every pass, and onSuccess saves the new one, so
            // a repeated request carries the context from the previous reply.
            val result = chatApi.sendMessage(key, scenario, httpClient.fetchValue(ChatContext::class, null).context)
                .onSuccess {
                    httpClient.getValueForObject(ChatContext(it.context), null)
                }
            when (val response = result.getOrNull()) {
                is CompletedResponse -> return Result.success(response.message)
                is ContextRequest -> delay(response.response)
                // Also covers a success that carries null, which has no exception and so becomes
                // the fallback error.
                null -> return Result.failure(result.exceptionOrNull() ?: IllegalStateException("unknown"))
            }
        }
    }

    suspend fun removeMessage(key: String) {
        val oldItems = state.value?.find(key)

        oldItems?.let {
            do {
                val oldList = state.value
                val items = oldList.orDefault().items.filter {
                    it.text != key
                }
            } while (!state.compareAndSet(oldList, MessageList(items)))
            // Only runs when the key was found, and only after the item has been removed from the
            // list.
            responseProcessor.dispatchInput(oldItems.message)
        }
    }

    suspend fun retryFailedMessage(key: String): Result<ActionMessage> {
        val finalStatus = MessageStatus.Current
        val oldItems = state.value?.find(key)
        val failedContent = oldItems?.message as? FailedContent
            ?: return Result.failure(
                IllegalStateException("not existed fetch failed message " + formatMessageKey(key))
            )
        // The message appears as plain text while it is resent; if sending fails, the same key is
        // set back to FailedContent.
        put(MessageItem2(TextContent(failedContent.key), finalStatus))
        return sendMessage(failedContent.key, failedContent.scenario).onSuccess {
            it.dispatchAction()
        }.onFailure {
            put(MessageItem2(FailedContent(key, failedContent.scenario), finalStatus))
        }
    }

    suspend fun ActionMessage.dispatchAction() {
        val item = MessageItem(this)
        put(MessageItem2(item, MessageStatus.Current))
        responseProcessor.resolveMessage(item)
    }

    private fun put(item: MessageItem2) {
        do {
            val items = state.value
            val oldItems = items.orDefault()
        } while (!state.compareAndSet(items, oldItems.put(item.text, item)))
    }

    suspend fun updateItem(newItem: MessageItem2) {
        val text = newItem.text
        val message = newItem.message
        val messageItem = state.value?.find(text)
        messageItem?.let { item ->
            do {
                val oldItems = state.value
            } while (!state.compareAndSet(oldItems, oldItems.orDefault().put(newItem.text, newItem)))
            // Does nothing when the key is absent; resolveMessage runs only if the stored content
            // actually changed.
            if (item.message != message) {
                responseProcessor.resolveMessage(message)
            }
        }
    }
}
