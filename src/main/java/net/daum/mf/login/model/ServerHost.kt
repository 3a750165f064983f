/*
 * Picks the host name for each login-related service from one LoginPhase, all at construction. The
 * phase is not stored, so a new phase needs a new instance. Each property is a when with an else
 * branch. That means any phase not named, present or future, gets the default host and no branch
 * can fail to match.
 */
package net.daum.mf.login.model

class ServerHost(phase: LoginPhase) {

    /**
     * DEV and SANDBOX get their own host; CBT and every other phase share the default.
     */
    val loginHost = when (phase) {
        LoginPhase.DEV -> "dev-logins.portal.example"
        LoginPhase.SANDBOX -> "sandbox-logins.portal.example"
        else -> "logins.portal.example"
    }

    val memberHost = when (phase) {
        LoginPhase.DEV -> "dev-member.portal.example"
        LoginPhase.SANDBOX -> "sandbox-member.portal.example"
        else -> "member.portal.example"
    }
    val accountsHost = when (phase) {
        LoginPhase.DEV -> "dev-accounts.portal.example"
        LoginPhase.SANDBOX -> "sandbox-accounts.portal.example"
        else -> "accounts.portal.example"
    }

    /**
     * Only SANDBOX has its own host here, while DEV takes the default like the rest.
     */
    val csHost = when (phase) {
        LoginPhase.SANDBOX -> "cs.dev.portal.example"
        else -> "cs.portal.example"
    }

    /**
     * Unlike the portal hosts above, the messenger hosts also give CBT its own entry, so there are
     * four cases.
     */
    val kakaoAccountsHost = when (phase) {
        LoginPhase.DEV -> "alpha-accounts.messenger.example"
        LoginPhase.SANDBOX -> "sandbox-accounts.messenger.example"
        LoginPhase.CBT -> "beta-accounts.messenger.example"
        else -> "accounts.messenger.example"
    }

    val kakaoAuthHost = when (phase) {
        LoginPhase.DEV -> "alpha-auth.messenger.example"
        LoginPhase.SANDBOX -> "sandbox-auth.messenger.example"
        LoginPhase.CBT -> "beta-auth.messenger.example"
        else -> "auth.messenger.example"
    }

    val kakaoKauthHost = when (phase) {
        LoginPhase.DEV -> "alpha-kauth.messenger.example"
        LoginPhase.SANDBOX -> "sandbox-kauth.messenger.example"
        LoginPhase.CBT -> "beta-kauth.messenger.example"
        else -> "kauth.messenger.example"
    }

    val kakaoApiHost = when (phase) {
        LoginPhase.DEV -> "alpha-kapi.messenger.example"
        LoginPhase.SANDBOX -> "sandbox-kapi.messenger.example"
        LoginPhase.CBT -> "beta-kapi.messenger.example"
        else -> "kapi.messenger.example"
    }

}
