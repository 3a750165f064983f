package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 전화번호 인증후 전화번호 등록 요청 응답
 */
data class RequestPhoneVerificationCode(
    val ret_cd: Int//	1 : 성공, 0 : 실패, -1 : 회원가입 안되어 있을 경우
)
