package net.daum.mf.login.model

import android.os.SystemClock

import java.util.concurrent.TimeUnit

import net.daum.mf.login.util.LoginCookieUtils

/**
 * 현재의 로그인 상태를 나타내는 클래스입니다.
 */
sealed class DaumLoginState {

    /**
     * 로그인 계정을 반환합니다. 현재의 로그인 상태에 따라 `null` 일 수 있습니다.
     */
    abstract val account: DaumLoginAccount?

    /**
     * 로그인 시도 중인 상태를 나타내는 클래스입니다.
     */
    sealed class Waiting : DaumLoginState() {

        /**
         * 로그인 시도 초기 상태를 나타냅니다.
         *
         * 아직 로그인 정보를 가지고 있지 않으며 로그인 SDK의 초기 상태를 의미합니다.
         *
         * @property account 로그인 계정
         * @property requestKey 로그인 요청 고유 ID
         */
        data object Initial : Waiting() {
            override val account: DaumLoginAccount? = null
            /**
             * Initial is a singleton, so this key is generated once and shared by every use of
             * Initial.
             */
            val requestKey: DaumLoginRequestKey = DaumLoginRequestKey.generateUnspecified()
        }

        /**
         * 로그인이 진행중인 상태를 나타냅니다.
         *
         * 아직 로그인 정보를 가지고 있지 않으나 로그인이 진행중인 상태를 의미합니다.
         *
         * @property requestKey 로그인 요청 고유 ID
         * @property account 로그인 계정
         */
        data class InProgress internal constructor(
            val requestKey: DaumLoginRequestKey,
            override val account: DaumLoginAccount?
        ) : Waiting()

    }

    /**
     * 로그인 요청의 결과 상태를 나타내는 클래스입니다.
     */
    sealed class Result : DaumLoginState() {

        /**
         * {@link DaumLoginState}가 로그인 정보를 가지고 있음을 의미합니다.
         *
         * @property requestKey 로그인 요청 고유 ID
         * @property account 로그인 계정 정보
         */
        data class Login internal constructor(
            val requestKey: DaumLoginRequestKey,
            override val account: DaumLoginAccount
        ) : Result()

        /**
         * {@link DaumLoginState}가 로그아웃 정보를 가지고 있음을 의미합니다.
         */
        sealed class Logout : Result() {

            /**
             * 임시 로그아웃 결과를 나타냅니다.
             *
             * @property requestKey 로그인 요청 고유 ID
             * @property account 로그인 계정
             * @property exception 예외
             */
            data class Temporary internal constructor(
                val requestKey: DaumLoginRequestKey,
                override val account: DaumLoginAccount,
                private val exception: DaumLoginSdkException
            ) : Logout() {

                internal companion object {

                    /**
                     * Keeps the request key and account and swaps only the exception. The result
                     * is a new instance with a fresh creation time.
                     */
                    fun withException(
                        temporary: Temporary,
                        exception: DaumLoginSdkException
                    ): Temporary =
                        Temporary(temporary.requestKey, temporary.account, exception)

                }

            }

            /**
             * 로그아웃된 상태를 나타냅니다.
             *
             * @property requestKey 로그인 요청 고유 ID
             * @property exception 예외
             */
            data class Completely internal constructor(
                val requestKey: DaumLoginRequestKey,
                private val exception: DaumLoginSdkException?
            ) : Logout() {

                override val account: DaumLoginAccount? = null

                internal companion object {

                    /**
                     * Passing null produces a Completely with no exception.
                     */
                    fun withException(
                        completely: Completely,
                        exception: DaumLoginSdkException?
                    ): Completely =
                        Completely(completely.requestKey, exception)

                }

            }

        }

    }

    /**
     * Captured once per instance from the monotonic clock, so wall-clock changes do not affect
     * expiry; every new state object, including one from copy or withException, restarts this
     * timer.
     */
    private val time = SystemClock.elapsedRealtime()

    /**
     * 로그인 정보가 만료되었는지 확인합니다.
     *
     * 계정의 유효 기간에서 1시간을 뺀 시간(유효 기간이 1시간 이하이면 23시간)이 지나면 만료로 봅니다.
     */
    fun isExpired(): Boolean {
        // Without the cookie every state counts as expired.
        if (LoginCookieUtils.hasHmCuCookie()) {
            // The term is in seconds, so 86400 gives 86,400,000 ms. The cast needs the receiver to
            // be Result.Login on this path.
            val accountTermValidityMs = TimeUnit.SECONDS.toMillis((this as Result.Login).account.termOfLoginValidity.toLong())
            // With a term of 86400 s, the state expires 23 h after creation. A term of 3600 s or
            // less falls back to 23 h.
            val delayBeforeTermExpiry = if (accountTermValidityMs > TimeUnit.HOURS.toMillis(1)) {
                accountTermValidityMs - TimeUnit.HOURS.toMillis(1)
            } else {
                TimeUnit.HOURS.toMillis(23)
            }
            // Inclusive bound: at exactly the delay the state is still valid.
            if (SystemClock.elapsedRealtime() - time <= delayBeforeTermExpiry) {
                return false
            }
        }
        return true
    }

}
