package net.daum.mf.login.model

/**
 * 로그인 완료 계정 데이터
 */
data class LoginAccount(
    val loginId: String,
    val userId: String?,
    val daumId: String?,
    val kakaoAccountId: String?,
    val kakaoEmailId: String?,
    val termOfLoginValidity: Long,
    val isSimpleAccount: Boolean,
    val useKakaoTalk: Boolean,
)
