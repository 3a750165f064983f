/*
 * Turns a login result into the app-facing LoginAccount, copying its fields and adding the two
 * flags the caller passes in.
 */
package net.daum.mf.login.model

internal fun DaumLoginResult.toLoginAccount(
    useKakaoTalk: Boolean,
    isSimpleAccount: Boolean
) = LoginAccount(
    loginId = loginId,
    userId = userId,
    daumId = daumId,
    kakaoAccountId = kakaoAccountId,
    kakaoEmailId = kakaoEmailId,
    termOfLoginValidity = termOfLoginValidity,
    isSimpleAccount = isSimpleAccount,
    useKakaoTalk = useKakaoTalk
)
