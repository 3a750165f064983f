package net.daum.mf.login.data.account

import com.google.gson.annotations.SerializedName

/**
 * [LoginAccountPreferencesModel]는 마지막으로 로그인한 계정의 정보 데이터 모델입니다.
 * [loginId]: Daum 로그인 ID
 * [termOfLoginValidity]: 로그인 유효 기간
 * [useKakaoTalk]: 카카오톡을 통해서 로그인됨
 * [isSimpleAccount]: 간편 계정이면 true, 그렇지 않다면 false.
 */
data class LoginAccountPreferencesModel(
    @SerializedName("loginId")
    val loginId: String,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("daumId")
    val daumId: String?,
    @SerializedName("accountId")
    val kakaoAccountId: String?,
    @SerializedName("kakaoEmailId")
    val kakaoEmailId: String?,
    @SerializedName("termOfLoginValidity")
    val termOfLoginValidity: Long,
    @SerializedName("useKakaoTalk")
    val useKakaoTalk: Boolean,
    @SerializedName("isSimpleAccount")
    val isSimpleAccount: Boolean
)
