/*
 * Throwable that wraps a failed GetAlexToken call and keeps the original cause.
 */
package net.daum.android.daum.player.chatting

class GetTokenError(
    cause: Throwable
) : Throwable("Error while calling GetAlexToken api", cause)
