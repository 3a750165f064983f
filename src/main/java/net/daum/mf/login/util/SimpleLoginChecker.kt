package net.daum.mf.login.util

import android.app.Application
import android.util.Base64
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.daum.mf.login.SdkHolder
import net.daum.mf.login.data.account.toSimpleAccount
import net.daum.mf.login.util.packagemanager.getSigningHash
import net.daum.mf.login.util.packagemanager.getVersionCode

internal object SimpleLoginChecker {

    /**
     * 간편로그인 최대 계정 추가 가능 개수
     */
    private const val MAX_SIMPLE_LOGIN_COUNT = 5

    /**
     * Debug 빌드에서 사용하는 인증키 (kept in its stored form: the app's key is encoded the same way to compare)
     */
    private const val DEBUG_DAUM = "626B68726431427A4C30355852324A4F536C6455636B35475547644D634339324D455A4A50510A"

    /**
     * Release 빌드에서 사용하는 인증키 (kept in its stored form: the app's key is encoded the same way to compare)
     */
    private const val RELEASE_DAUM = "555730335A5446694C325649636A453064544D786245644D623070594F4739534E55354650510A"

    private fun encodeKey(key: String?): String? =
        key?.let { StringUtils.bytesToHex(Base64.encode(it.toByteArray(Charsets.UTF_8), Base64.NO_PADDING))?.uppercase() }

    /**
     * 다음 앱 패키지명과 간편로그인을 지원하는 최초 버전
     */
    private const val DAUM_SUPPORT_INTEGRATED_PACKAGE_NAME = "net.daum.android.daum"
    private const val DAUM_SUPPORT_INTEGRATED_VERSION = 120L

    /**
     * 통합계정 간편로그인을 지원하는 최초 버전
     */
    private const val DAUM_SUPPORT_INTEGRATED_KEYCHAIN_VERSION = 363L

    private val application: Application get() = SdkHolder.application

    private fun getStatus(): Status {
        return try {
            val hashKeyString = getSigningHash(
                application.packageManager,
                application.packageName,
            )

            // 빌드되었던 다음과 인증 키가 일치하지 않으면 지원하지 않는다.
            if (encodeKey(hashKeyString) != RELEASE_DAUM) {
                return Status.NOT_AVAILABLE
            }

            // 위에서 인증키 확인 메서드를 통해 다음 본섭의 패키지인 건 확실해졌기 때문에 안드로이드 다음 확인만 진행한다.
            val versionCode = getVersionCode(application.packageManager, DAUM_SUPPORT_INTEGRATED_PACKAGE_NAME)
            // Ranges: below 120 gives NOT_AVAILABLE, 120 to 362 gives SUPPORT_DAUM_ACCOUNT, and
            // 363 or higher gives SUPPORT_INTEGRATED_ACCOUNT. For example, 200 is Daum only and
            // 363 is integrated.
            when {
                versionCode < DAUM_SUPPORT_INTEGRATED_VERSION -> {
                    Status.NOT_AVAILABLE
                }
                !(DAUM_SUPPORT_INTEGRATED_VERSION..<DAUM_SUPPORT_INTEGRATED_KEYCHAIN_VERSION).contains(versionCode) -> {
                    Status.SUPPORT_INTEGRATED_ACCOUNT
                }
                else -> {
                    Status.SUPPORT_DAUM_ACCOUNT
                }
            }
        } catch (e: Throwable) {
            // Any exception from the hash or version lookup is logged and reported as
            // NOT_AVAILABLE, so callers never see it.
            Log.w("SimpleLoginChecker", e)
            Status.NOT_AVAILABLE
        }
    }

    /**
     * 다음 본섭 앱이 설치된 단말이며, 간편로그인 계정 추가 가능여부를 반환한다.
     * 이미 간편로그인 최대 개수에 도달한 경우 다음앱에서 간편로그인 추가는 불가능하다.
     *
     * @see net.daum.mf.login.util.SimpleLoginChecker.getStatus
     */
    suspend fun isAvailable(): Boolean = withContext(Dispatchers.IO) {
        // Both supported statuses pass here.
        if (getStatus() == Status.NOT_AVAILABLE) {
            return@withContext false
        }

        // With 4 accounts this gives true; with 5 it gives false.
        AccountManagerUtils.getAccounts(application).size < MAX_SIMPLE_LOGIN_COUNT
    }

    /**
     * (통합로그인 지원 안함.) 다음 본섭 앱이 설치된 단말이며, 매개변수와 동일한 다음 계정의 간편로그인이 가능한지 여부를 반환한다.
     * 다음앱에서 아래의 상황에서만 간편로그인이 가능하다.
     * - 이미 지원하는 아이디일경우 (즉, 추가된 상태에서 성공한 상태로 다시 로그인하는 경우) 기기의 등록 제한 개수를 넘어서더라도 성공시킨다.
     * - (MAX_SIMPLE_LOGIN_COUNT - 1) 개 이하의 계정이 추가된 경우
     *
     * @see net.daum.mf.login.util.SimpleLoginChecker.getStatus
     */
    suspend fun isDaumAccountAvailable(id: String?): Boolean = withContext(Dispatchers.IO) {
        // SUPPORT_INTEGRATED_ACCOUNT also passes this check, not only SUPPORT_DAUM_ACCOUNT.
        if (getStatus() == Status.NOT_AVAILABLE) {
            return@withContext false
        }

        val accounts = AccountManagerUtils.getAccounts(application)
        return@withContext if (accounts.size < MAX_SIMPLE_LOGIN_COUNT) {
            true
        } else {
            // At the limit, only an id that is already registered passes. A null id matches only
            // an account whose id is null.
            accounts.any { it.id == id }
        }
    }

    /**
     * (통합로그인 분기용) 간편로그인 추가 가능여부를 반환한다.
     * - 등록된 계정이 MAX_SIMPLE_LOGIN_COUNT 개 미만이면 자유롭게 추가 가능
     * - 그 이상이면 이미 등록된 계정과 일치하는 경우에만 추가 가능
     *    - 통합계정: loginId 또는 kakaoAccountId 일치
     *    - 다음계정: daumId 일치
     */
    suspend fun isIntegratedAccountAvailable(loginId: String?, kakaoAccountId: String?, daumId: String?): Boolean = withContext(Dispatchers.IO) {
        // SUPPORT_DAUM_ACCOUNT is rejected here, unlike in the other two checks.
        if (getStatus() != Status.SUPPORT_INTEGRATED_ACCOUNT) {
            return@withContext false
        }

        val accounts = AccountManagerUtils.getAccounts(application)
        return@withContext if (accounts.size < MAX_SIMPLE_LOGIN_COUNT) {
            true
        } else {
            accounts.map { it.toSimpleAccount }.any {
                when {
                    !it.accountId.isNullOrBlank() -> {
                        // A null or blank kakaoAccountId never matches by accountId. loginId is
                        // still compared, even when it is null.
                        it.loginId == loginId || (kakaoAccountId != null && kakaoAccountId.isNotBlank() && it.accountId == kakaoAccountId)
                    }
                    else -> {
                        // daumId is compared against the loginId of Daum accounts.
                        it.loginId == daumId
                    }
                }
            }
        }
    }

    enum class Status {
        NOT_AVAILABLE,
        SUPPORT_DAUM_ACCOUNT,
        SUPPORT_INTEGRATED_ACCOUNT,
    }
}
