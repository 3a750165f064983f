/*
 * Keeps the push registration state and sends push requests to the service. The state lives in a
 * MutableStateFlow that callers can read through tokenFlow and replace only through setState. Most
 * calls read the saved PushToken from the store and pass it to the service with their own
 * arguments; updateSubscription is the one call that uses no token. The companion suspends until
 * Firebase returns the messaging token.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class PushRepository(
    private val service: HookHandler,
    private val store: AppConfig2
) {
    /**
     * The state starts as (false, null, false) until setState replaces it.
     */
    private val _tokenState = MutableStateFlow(PushRegistrationStateModel(false, null, false))
    val tokenFlow: StateFlowWrapper<PushRegistrationStateModel> = StateFlowWrapper(_tokenState)

    suspend fun updateSubscription(email: String, topic: String): Result<Any?> {
        return service.updateSubscription(email, topic)
    }

    suspend fun registerDevice(uid: String): Result<Any?> {
        // The token is read from the store on every call, so a newly saved token is used at once.
        val token = store.dataSource.getArgument(PushToken::class, null).value
        return service.registerDevice(token, uid)
    }

    suspend fun unregisterDevice(uid: String): Result<Any?> {
        val token = store.dataSource.getArgument(PushToken::class, null).value
        return service.unregisterDevice(token, uid)
    }

    suspend fun syncSettings(uid: String): Result<Any?> {
        val token = store.dataSource.getArgument(PushToken::class, null).value
        return service.syncSettings(token, uid)
    }

    fun setState(state: PushRegistrationStateModel) {
        // StateFlow compares values by equality, so setting a value equal to the current one sends
        // nothing to collectors.
        _tokenState.value = state
    }

    suspend fun sendWithTopic(topic: String, body: String): Result<Any?> {
        val token = store.dataSource.getArgument(PushToken::class, null).value
        return service.sendWithTopic(token, topic, body)
    }

    suspend fun fetchList(): Any? {
        val token = store.dataSource.getArgument(PushToken::class, null).value
        return service.fetchList(token)
    }

    suspend fun deleteAll(): Any? {
        val token = store.dataSource.getArgument(PushToken::class, null).value
        return service.deleteAll(token)
    }

    suspend fun removeItem(id: String): Any? {
        val token = store.dataSource.getArgument(PushToken::class, null).value
        return service.removeItem(token, id)
    }

    suspend fun markRead(id: String): Any? {
        val token = store.dataSource.getArgument(PushToken::class, null).value
        return service.markRead(token, id)
    }

    companion object {
        /**
         * Resumes once, when the Firebase task finishes. A failed or cancelled task gives null
         * instead of throwing.
         */
        suspend fun fetchFcmToken(): String? = suspendCoroutine { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                val result: String? = if (it.isSuccessful) it.result else null
                cont.resume(result)
            }
        }
    }
}
