/*
 * Declares a suspend call on the api/subscription path that takes a SubscriptionBody and returns a
 * list of UnsubscribeChannelInfo.
 */
package unnamed

interface SubscriptionApi {
    @m1d(value = "api/subscription")
    suspend fun subscribe(@c71 body: SubscriptionBody): List<UnsubscribeChannelInfo>
}
