/*
 * Describes one media request: live flag, ids, session, credentials, user agent, and the chosen
 * protocol and profile, filled in through a mutable Builder.
 */
package com.kakao.kampmediaextension.common

class KampMediaItem(
    isLive: Boolean,
    id: String,
    tid: String,
    session: String?,
    authToken: String?,
    userAgent: String,
    authRequired: Boolean,
    protocol: MediaProtocol,
    profile: MediaProfile
) {

    companion object {
        private val DEFAULT_PROTOCOL: MediaProtocol = MediaProtocol.NPP
        private val DEFAULT_PROFILE: MediaProfile = MediaProfile.AUTO
    }

    /**
     * The protocol is fixed at construction: isNpp true gives NPP and false gives DASH. The
     * profile is always AUTO. Only the token, user agent and auth flag can change afterwards.
     */
    class Builder(id: String, tid: String, isNpp: Boolean) {
        var authToken: String? = null
        var userAgent: String = ""
        var authRequired: Boolean = false
        val protocol: MediaProtocol = if (isNpp) DEFAULT_PROTOCOL else MediaProtocol.DASH
        val profile: MediaProfile = DEFAULT_PROFILE
    }
}
