/*
 * Works out, once at construction, the host names of the login, member, account and auth servers
 * for a DaumLoginPhase.
 */
package net.daum.mf.login.model

class DaumLoginServerHost(phase: DaumLoginPhase) {
    val daumLogin: String
    val daumMember: String
    private val daumAccount: String
    val kakaoAccount: String
    private val kakaoAuth: String

    /**
     * DEV and SANDBOX share the sandbox portal hosts, but the account-service hosts tell them
     * apart. PRODUCTION falls through to each else branch, so it gets, for example,
     * logins.daum.net and accounts.kakao.com.
     */
    init {
        daumLogin = when (phase) {
            DaumLoginPhase.DEV, DaumLoginPhase.SANDBOX -> "sandbox-logins.portal.example"
            DaumLoginPhase.CBT -> "cbt-logins.portal.example"
            else -> "logins.daum.net"
        }
        daumMember = when (phase) {
            DaumLoginPhase.DEV, DaumLoginPhase.SANDBOX -> "sandbox-member.portal.example"
            DaumLoginPhase.CBT -> "cbt-member.portal.example"
            else -> "member.daum.net"
        }
        daumAccount = when (phase) {
            DaumLoginPhase.DEV, DaumLoginPhase.SANDBOX -> "sandbox-accounts.portal.example"
            DaumLoginPhase.CBT -> "cbt-accounts.portal.example"
            else -> "accounts.daum.net"
        }
        // CBT maps to the beta account-service host, not to a cbt-prefixed one.
        kakaoAccount = when (phase) {
            DaumLoginPhase.DEV -> "alpha-accounts.account-service.example"
            DaumLoginPhase.SANDBOX -> "sandbox-accounts.account-service.example"
            DaumLoginPhase.CBT -> "beta-accounts.account-service.example"
            else -> "accounts.kakao.com"
        }
        kakaoAuth = when (phase) {
            DaumLoginPhase.DEV -> "alpha-auth.account-service.example"
            DaumLoginPhase.SANDBOX -> "sandbox-auth.account-service.example"
            DaumLoginPhase.CBT -> "beta-auth.account-service.example"
            else -> "auth.kakao.com"
        }
    }
}
